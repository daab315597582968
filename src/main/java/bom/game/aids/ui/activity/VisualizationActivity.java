/*
 * Reads the config file at ALL_UC_PATH, decodes it with CodeEncryption.jiemi and shows the current
 * value of a fixed set of engine settings in a list. Each VisualizationItem holds a label, the
 * config key, parallel arrays of display names and stored values, and a default value. The parse
 * loop overwrites that default with the value found in the file, and the filled list is handed to
 * VisualizationAdapter.
 */
package bom.game.aids.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import bom.game.aids.adapter.VisualizationAdapter;
import bom.game.aids.base.BaseAppCompatActivity;
import bom.game.aids.code.CodeEncryption;
import bom.game.aids.data.PathInfo;
import bom.game.aids.databinding.ActivityVisualizationBinding;
import bom.game.aids.item.VisualizationItem;
import bom.game.aids.util.StringUtils;
import bom.game.aids.util.SuperFile;

import java.util.ArrayList;
import java.util.List;

public class VisualizationActivity extends BaseAppCompatActivity {
    private ActivityVisualizationBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityVisualizationBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        String ucData = new SuperFile(PathInfo.ALL_UC_PATH.getPath()).readFile();

        List<VisualizationItem> data = new ArrayList<>();
        // The names and values arrays are parallel, so index i of one pairs with index i of the
        // other. For example, "HDR" maps to 21, which the parse step below produces when
        // r.MobileHDR is 1.
        data.add(new VisualizationItem("游戏画质品质", "r.UserQualitySetting",
                new String[]{"流畅", "均衡", "高清", "HDR", "超高清"},
                new String[]{"0", "1", "2", "21", "3"}, "0"));

        data.add(new VisualizationItem("游戏阴影开关", "r.UserShadowSwitch",
                new String[]{"关", "开"}, new String[]{"0", "1"}, "0"));

        data.add(new VisualizationItem("游戏阴影贴图等级范围", "r.MaterialQualityLevel",
                new String[]{"流畅", "均衡", "高清"}, new String[]{"0", "1", "2"}, "0"));

        data.add(new VisualizationItem("游戏阴影质量范围", "r.Shadow.MaxCSMResolution",
                new String[]{"低", "中", "高", "超高"},
                new String[]{"4", "512", "1024", "2048"}, "0"));

        data.add(new VisualizationItem("游戏渲染阴影动态光源数量", "r.Shadow.CSM.MaxMobileCascades",
                new String[]{"低", "中", "高"}, new String[]{"0", "1", "2"}, "0"));

        data.add(new VisualizationItem("游戏阴影渲染范围", "r.Shadow.DistanceScale",
                new String[]{"低", "中", "高"}, new String[]{"0", "1", "2"}, "0"));

        data.add(new VisualizationItem("游戏物体反光", "r.ShadowQuality",
                new String[]{"关", "开"}, new String[]{"0", "1"}, "0"));

        // The labels and values are not on one scale: the label "90" is stored as 6, while the
        // others are stored as 20 to 60.
        data.add(new VisualizationItem("游戏帧率", "r.PUBGDeviceFPSDef",
                new String[]{"低", "中", "高", "超高", "极限", "90"},
                new String[]{"20", "25", "30", "40", "60", "6"}, "20"));

        data.add(new VisualizationItem("游戏分辨率", "r.MobileContentScaleFactor",
                new String[]{"0.75", "0.85", "1.0", "1.25", "1.5", "1.48"},
                new String[]{"0.75", "0.85", "1.0", "1.25", "1.5", "1.48"}, "0"));

        data.add(new VisualizationItem("游戏场景色彩渲染器", "r.Mobile.SceneColorFormat",
                new String[]{"关", "32位", "64位"}, new String[]{"0", "1", "2"}, "0"));

        data.add(new VisualizationItem("游戏画面风格", "r.UserHDRSetting",
                new String[]{"经典", "鲜艳", "写实", "柔和", "电影"},
                new String[]{"1", "2", "3", "4", "6"}, "1"));

        data.add(new VisualizationItem("游戏抗锯齿开关", "r.UserMSAASetting",
                new String[]{"关", "开"}, new String[]{"0", "1"}, "0"));

        data.add(new VisualizationItem("游戏抗锯齿方法", "r.DefaultFeature.AntiAliasing",
                new String[]{"关", "方法1", "方法2", "方法3"},
                new String[]{"0", "1", "2", "3"}, "0"));

        data.add(new VisualizationItem("游戏抗锯齿程度", "r.MobileMSAA",
                new String[]{"关", "1x", "2x", "4x"}, new String[]{"0.0", "1.0", "2.0", "4.0"}, "0.0"));

        data.add(new VisualizationItem("游戏网格渲染距离", "r.StaticMeshLODDistanceScale",
                new String[]{"低", "中", "高"}, new String[]{"0.8", "1.0", "1.3"}, "0.8"));

        data.add(new VisualizationItem("游戏植被渲染距离", "foliage.LODDistanceScale",
                new String[]{"低", "中", "高", "超高"},
                new String[]{"0.6", "0.8", "1.0", "1.3"}, "0.8"));

        data.add(new VisualizationItem("游戏异向性过滤", "r.MaxAnisotropy",
                new String[]{"低", "中", "高", "超高", "极限"},
                new String[]{"0", "2", "4", "6", "8"}, "0"));

        data.add(new VisualizationItem("游戏地面材质", "r.Streaming.PoolSize",
                new String[]{"低", "中", "高"}, new String[]{"200", "240", "300"}, "200"));

        data.add(new VisualizationItem("游戏发射器频率比列/特效范围", "r.EmitterSpawnRateScale",
                new String[]{"低", "高"}, new String[]{"0.5", "1.0"}, "0.5"));

        data.add(new VisualizationItem("OpenGL优化", "r.OpenGL.StripExtensions",
                new String[]{"关", "骁龙", "麒麟", "联发科"},
                new String[]{"0.5", "1.0", "1.1", "1.2"}, "0.5"));

        data.add(new VisualizationItem("Vulkan优化", "r.UserVulkanSetting",
                new String[]{"关", "开"}, new String[]{"0", "1"}, "0"));

        // 解密数据
        ucData = CodeEncryption.jiemi(ucData);
        // Lines are scanned from the top and scanning stops at the [BackUp DeviceProfile] marker,
        // so settings in the backup section below it never reach the list.
        String[] split = ucData.split("\n");
        for (String value : split) {
            if (value.contains("[BackUp DeviceProfile]")) {
                break;
            }
            for (int i = 0; i < data.size(); i++) {
                // The key is matched with its "=", so r.UserQualitySettingTA never matches
                // r.UserQualitySetting. If the key appears on several lines before the backup
                // marker, the last one wins.
                if (value.contains(data.get(i).getKey() + "=")) {
                    // The text after "key=" on this line becomes the value; for example, a line
                    // r.UserShadowSwitch=1 yields 1.
                    String s = StringUtils.cutText(value, data.get(i).getKey() + "=", null);
                    // For the quality key, an r.MobileHDR value of 1 replaces the read value with
                    // 21, the HDR entry. This check searches all of ucData, including the backup
                    // section, and the contains guard keeps cutText from running when the key is
                    // absent.
                    if (data.get(i).getKey().equals("r.UserQualitySetting") && ucData.contains("r.MobileHDR")) {
                        if (StringUtils.cutText(ucData, "r.MobileHDR=", "\n")
                                .equals("1")) {
                            s = "21";
                        }
                    }
                    data.get(i).setValue(s);
                }
            }
        }

        mBinding.rvVisualization.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives the items with the values parsed from the file already set, and
        // defaults where a key was not found.
        mBinding.rvVisualization.setAdapter(new VisualizationAdapter(this, data));
    }
}
