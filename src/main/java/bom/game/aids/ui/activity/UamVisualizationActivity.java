/*
 * Lets the user pick a picture-quality and a frame-rate option and write a config file built from
 * an asset template, and offers a member-only repair that renames a config directory and recreates
 * a set of ini files. Saving reads the template on a worker thread and swaps the [画质] and [帧率]
 * placeholders for the fragments returned by getHm and getFps. It then passes the text through
 * ByteArr.hexStrToBytes, writes the bytes to the UAM_UDC path and reports the result on the UI
 * thread. Repair first checks membership through HttpHandy, and only a non-negative vipDay reaches
 * repairCode.
 */
package bom.game.aids.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import bom.game.aids.base.BaseAppCompatActivity;
import bom.game.aids.data.PathInfo;
import bom.game.aids.databinding.ActivityUamVisualizationBinding;
import bom.game.aids.util.ByteArr;
import bom.game.aids.util.HttpHandy;
import bom.game.aids.util.SuperFile;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Random;

public class UamVisualizationActivity extends BaseAppCompatActivity {
    private ActivityUamVisualizationBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityUamVisualizationBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // These preset choices are what a save writes if the user changes nothing: hm1 maps to the
        // first quality fragment, and fps3 falls through to the last frame-rate fragment in
        // getFps.
        mBinding.hm1.setChecked(true);
        mBinding.fps3.setChecked(true);

        mBinding.tvSav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is shown before the worker starts and is dismissed on both the success
                // and the empty-template branch.
                BottomSheetDialog sheetDialog = loadDialog();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        String config = SuperFile.readAssetFile(UamVisualizationActivity.this,
                                "uam/no_msaa.txt");
                        if (!TextUtils.isEmpty(config)) {
                            // Placeholders are replaced before the text is converted from hex, so
                            // the template must be hex text containing exactly these tokens, and
                            // each 32-character fragment becomes part of that same hex stream.
                            config = config.replace("[画质]", getHm()).replace("[帧率]", getFps());
                            SuperFile superFile = new SuperFile(PathInfo.UAM_UDC.getPath());
                            boolean isSuccess = superFile.writeFileToByte(ByteArr.hexStrToBytes(config));
                            // The result must be shown from the main thread, so the write outcome
                            // and superFile are captured by this runnable, which also dismisses
                            // the sheet.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (isSuccess) {
                                        showInfo("配置成功");
                                    } else {
                                        showError("配置失败：" + superFile.getError());
                                    }
                                    sheetDialog.dismiss();
                                }
                            });
                        } else {
                            showError("数据异常");
                            sheetDialog.dismiss();
                        }
                    }
                }).start();
            }
        });

        mBinding.tvRepair.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabling the button stops repeated membership requests; each callback below
                // re-enables it.
                mBinding.tvRepair.setEnabled(false);
                HttpHandy.isMember(new HttpHandy.onMemberListener() {
                    @Override
                    public void onTrue(long vipDay) {
                        mBinding.tvRepair.setEnabled(true);
                        // A vipDay of zero still counts as a member; only negative values are
                        // refused.
                        if (vipDay >= 0) {
                            repairCode();
                        } else {
                            showError("必须是付费会员才能使用");
                            // A negative vipDay is handled like a failed check with effective set
                            // to true, so the same pay-or-task prompt appears after the error.
                            onFalse(true, false, false);
                        }
                    }

                    @Override
                    public void onFalse(boolean effective, boolean isAd, boolean showClockLock) {
                        mBinding.tvRepair.setEnabled(true);
                        loadMemberPayOrTask(effective, showClockLock);
                    }
                });
            }
        });
    }

    /**
     * Renames the UAM_REPAIR_UDC directory to "config" plus a random number, then builds a
     * SuperFile with the flag true for each listed ini under the original path's Android folder.
     * nextInt(900000) gives 0 to 899999 and adding 100000 gives 100000 to 999999, so the suffix
     * always has six digits: a draw of 42 gives config100042. If the rename fails, no files are
     * touched and a failure message is shown.
     */
    private void repairCode() {
        BottomSheetDialog sheetDialog = loadDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {
                SuperFile superFile = new SuperFile(PathInfo.UAM_REPAIR_UDC.getPath());
                boolean rename = superFile.rename("config" + (new Random().nextInt(900000) + 100000));
                if (rename) {
                    String[] fileName = {"UserDefineConfig.ini", "MemoryScalability.ini",
                            "GameUserSettings.ini", "FrontEnd.ini", "Engine.ini",
                            "DeviceQualityScalability.ini", "DeviceConsoleConfig.ini"};
                    // Only the constructor runs for each name; nothing else is called on these
                    // objects.
                    for (String s : fileName) {
                        superFile = new SuperFile(PathInfo.UAM_REPAIR_UDC.getPath() +
                                "/Android/" + s, true);
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            sheetDialog.dismiss();
                            showInfo("修复成功，请重新启动一次暗区突围");
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            sheetDialog.dismiss();
                            showInfo("修复失败");
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * The checks run in order fps1, then fps2, and anything else, including fps3, returns the last
     * fragment; the values are opaque fragments spliced into the hex template.
     */
    private String getFps() {
        if (mBinding.fps1.isChecked()) {
            return "615C46FD41D33E353AFCA0B87B31ED92";
        }
        if (mBinding.fps2.isChecked()) {
            return "B193DA62CE367705BB5BD3967F8EDA8B";
        }
        return "46D4ADF12872D94754799276CAC453DB";
    }

    /**
     * The first checked option wins, and if none of hm1 to hm4 is checked, the fifth fragment is
     * returned.
     */
    private String getHm() {
        if (mBinding.hm1.isChecked()) {
            return "AFEDF9D506B38E272B3E2301007A42CA";
        }
        if (mBinding.hm2.isChecked()) {
            return "11F7EDF92315A7D453EB883F7CCED2E8";
        }
        if (mBinding.hm3.isChecked()) {
            return "2161ABF4061A537E01371AE4A70F2C45";
        }
        if (mBinding.hm4.isChecked()) {
            return "0455FA38C332EE1AC00823FB697B020A";
        }
        return "EDA276C638F4B60B47DC0E90E9544796";
    }
}
