package bom.game.aids.ui.activity;

import android.os.Bundle;
import android.util.ArrayMap;

import bom.game.aids.R;
import bom.game.aids.adapter.SensitivityAdapter;
import bom.game.aids.adapter.SensitivitySelectAdapter;
import bom.game.aids.base.BaseAppCompatActivity;
import bom.game.aids.data.PathInfo;
import bom.game.aids.databinding.ActivitySensitivityBinding;
import bom.game.aids.databinding.SheetSensitivitySelectBinding;
import bom.game.aids.item.SensitivityItem;
import bom.game.aids.util.SavUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * 灵敏度超频：按分类读取Active.sav里的灵敏度，修改后应用(写入改过的项)
 */
public class SensitivityActivity extends BaseAppCompatActivity {

    //分类，与存档键名前缀一一对应
    private static final String[] TITLES = {"镜头灵敏度", "开火镜头灵敏度", "陀螺仪灵敏度", "开火陀螺仪灵敏度"};
    private static final String[] KEYS = {"CamLens", "FireCamLens", "Gyroscope", "FireGyroscope"};
    //键名为 前缀 + "Sen" + 镜头
    private static final String[] SCOPES = {"NoneSniper", "NoneSniperFP", "RedDotSniper", "2XSniper", "3XSniper", "4XSniper", "6XSniper", "8XSniper"};
    private static final String[] SCOPE_TITLES = {"第三人称不开镜", "第一人称不开镜", "红点、全息、机瞄、侧面瞄准镜", "2倍镜、Win94、P90", "3倍镜", "4倍镜、VSS", "6倍镜", "8倍镜、战术瞄准镜"};

    private ActivitySensitivityBinding mBinding;
    private SensitivityAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivitySensitivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mBinding.ivBack.setOnClickListener(v -> finish());
        mBinding.fabOperate.setOnClickListener(v -> setValue());
        //选择分类
        mBinding.linThisSensitivity.setOnClickListener(v -> {
            BottomSheetDialog sheetDialog = new BottomSheetDialog(this, R.style.SheetDialogTheme2);
            SheetSensitivitySelectBinding selectBinding = SheetSensitivitySelectBinding.inflate(getLayoutInflater());
            sheetDialog.setContentView(selectBinding.getRoot());
            sheetDialog.show();
            selectBinding.rvSelectSensitivity.setAdapter(new SensitivitySelectAdapter(this, TITLES, title -> {
                sheetDialog.dismiss();
                mBinding.tvThisSensitivity.setText("当前：" + title);
                loadLowValue(Arrays.asList(TITLES).indexOf(title));
            }));
            selectBinding.tvCancel.setOnClickListener(view -> sheetDialog.dismiss());
        });
    }

    //应用：只写入改过的项，提示写入的个数
    private void setValue() {
        if (mAdapter == null) {
            showError("未选择灵敏度");
            return;
        }
        BottomSheetDialog sheetDialog = loadDialog();
        new Thread(() -> {
            Map<String, Object> map = new ArrayMap<>();
            for (SensitivityItem item : mAdapter.getList()) {
                if (item.getValue() != item.getLowValue()) {
                    map.put(item.getKey(), item.getValue() / 100f);
                }
            }
            int lastSize = map.size();
            boolean isOk = lastSize != 0 && SavUtils.setSav(PathInfo.ALL_A_PATH.getPath(), map);
            runOnUiThread(() -> {
                sheetDialog.dismiss();
                if (lastSize == 0) {
                    showWarn("未更改任何灵敏度");
                } else if (isOk) {
                    showInfo("成功->配置灵敏度 " + (lastSize - map.size()) + " 个！");
                } else {
                    showError("失败->配置灵敏度 " + (lastSize - map.size()) + " 个！");
                }
            });
        }).start();
    }

    //读取分类的当前值，文件里是倍数(1.0为100%)
    private void loadLowValue(int group) {
        BottomSheetDialog sheetDialog = loadDialog();
        new Thread(() -> {
            Map<String, Object> keys = new ArrayMap<>();
            for (String scope : SCOPES) {
                keys.put(KEYS[group] + "Sen" + scope, 1f);
            }
            Map<String, Object> datas = SavUtils.getSav(keys);
            List<SensitivityItem> list = new ArrayList<>();
            for (int i = 0; i < SCOPES.length; i++) {
                String key = KEYS[group] + "Sen" + SCOPES[i];
                list.add(new SensitivityItem(SCOPE_TITLES[i], key, Math.round(((Number) datas.get(key)).floatValue() * 100)));
            }
            runOnUiThread(() -> {
                if (mAdapter != null) {
                    mAdapter.setList(list);
                } else {
                    mAdapter = new SensitivityAdapter(this, list);
                    mBinding.rvSensitivity.setAdapter(mAdapter);
                }
                sheetDialog.dismiss();
            });
        }).start();
    }
}
