package bom.game.aids.ui.activity;

import android.os.Bundle;

import bom.game.aids.App;
import bom.game.aids.base.BaseAppCompatActivity;
import bom.game.aids.data.PathInfo;
import bom.game.aids.databinding.ActivitySetBinding;
import bom.game.aids.util.LayoutUtils;

/**
 * 设置：Shizuku 模式开关，游戏文件修复
 */
public class SetActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySetBinding binding = ActivitySetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.ivBack.setOnClickListener(v -> finish());
        binding.sShizuku.setChecked(App.isShizuku());
        binding.sShizuku.setOnCheckedChangeListener((v, isChecked) -> App.setShizuku(isChecked));
        binding.linFileShizuku.setOnClickListener(v -> binding.sShizuku.toggle());
        binding.linFileShizukuDown.setOnClickListener(v -> toOutBrowser("https://shizuku.rikka.app/download/"));
        //文件修复
        binding.linHdActive.setOnClickListener(v -> LayoutUtils.sheetFileRepair(this,
                PathInfo.Hd_A_PATH.getPath(), "和平精英Active.sav将恢复默认，是否修复？", "hd/Active.sav"));
        binding.linHdUserCustom.setOnClickListener(v -> LayoutUtils.sheetFileRepair(this,
                PathInfo.HD_UC_PATH.getPath(), "和平精英UserCustom.ini将恢复默认，是否修复？", "hd/UserCustom.ini"));
        binding.linIgActive.setOnClickListener(v -> LayoutUtils.sheetFileRepair(this,
                PathInfo.IG_A_PATH.getPath(), "PUBG MOBILE Active.sav将恢复默认，是否修复？", "ig/Active.sav"));
    }
}
