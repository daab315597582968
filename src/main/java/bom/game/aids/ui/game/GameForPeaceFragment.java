/*
 * Builds a screen of tool tiles that edit a game's local config files, puts most tools behind a
 * membership check, and does all file work on background threads. Eight tiles share the oneClick
 * flag. A tap on one shows that tile's progress bar and calls HttpHandy.isMember with a path, a
 * file name and an asset name. On onTrue the tile opens an activity or a loader, and on onFalse it
 * passes the three flags to loadMember. File edits open the sheet from loadDialog, read or write
 * on a new Thread, then post the outcome back with runOnUiThread, which shows a message and
 * dismisses the sheet. The rbUc/rbEc radio pair decides whether quality presets and restore act on
 * the UC file or the EC file.
 */
package bom.game.aids.ui.game;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import bom.game.aids.R;
import bom.game.aids.base.BaseFragment;
import bom.game.aids.code.GameForPeace;
import bom.game.aids.data.PathInfo;
import bom.game.aids.databinding.FragmentGameForPeaceBinding;
import bom.game.aids.ui.activity.BasicSettingsActivity;
import bom.game.aids.ui.activity.CodeEditorActivity;
import bom.game.aids.ui.activity.CustomActivity;
import bom.game.aids.ui.activity.LineByLineParsingActivity;
import bom.game.aids.ui.activity.SavEditorActivity;
import bom.game.aids.ui.activity.SensitivityActivity;
import bom.game.aids.util.HttpHandy;
import bom.game.aids.util.LayoutUtils;
import bom.game.aids.util.PowerUtils;
import bom.game.aids.util.StringUtils;
import bom.game.aids.util.SuperFile;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Every listener is attached in onCreateViewBinding and InitLazy is empty, so all wiring happens
 * once, when the binding is inflated.
 */
public class GameForPeaceFragment extends BaseFragment<FragmentGameForPeaceBinding> {
    // Guards against starting a second membership check while one is running
    private boolean oneClick = true;

    /**
     * Inflates the layout and makes UC the default target. It attaches every tile and radio
     * listener and starts the thread that loads the sound settings, then returns the binding that
     * the listeners have captured.
     */
    @Override
    protected FragmentGameForPeaceBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup group) {
        final FragmentGameForPeaceBinding binding = FragmentGameForPeaceBinding.inflate(inflater);
        // With UC checked, quality presets go through GameForPeace.ucGame and restore deletes the
        // UC file until the user picks EC.
        binding.rbUc.setChecked(true);

        binding.cvCodeEditor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is shared by all eight gated tiles, so while any membership request is
                // pending, taps on this tile or any other gated tile are ignored. Both callbacks
                // set it back to true, so it resets only once isMember answers.
                if(oneClick){
                    oneClick = false;
                    binding.pbCodeEditor.setVisibility(View.VISIBLE);
                    // The code editor and custom tiles check against UserCustom.ini at
                    // ALL_UC_PATH. The line-by-line tile uses HD_UC_PATH, and the other five use
                    // Active.sav at Hd_A_PATH.
                    HttpHandy.isMember(requireContext(), PathInfo.ALL_UC_PATH.getPath(), "UserCustom.ini", "hd/UserCustom.ini", new HttpHandy.onMemberListener() {
                        @Override
                        public void onTrue(long endMillis) {
                            // The progress bar is hidden and the flag is reset before navigating,
                            // so the tile is ready again when the user comes back to this screen.
                            binding.pbCodeEditor.setVisibility(View.GONE);
                            oneClick = true;
                            toActivity(CodeEditorActivity.class);
                        }

                        @Override
                        public void onFalse(boolean isExpired, boolean isFirst, boolean isUse) {
                            binding.pbCodeEditor.setVisibility(View.GONE);
                            oneClick = true;
                            // On denial the expired, first and use flags from the check are passed
                            // unchanged to loadMember.
                            loadMember(isExpired, isFirst, isUse);
                        }
                    });
                }
            }
        });

        // Uses the same gate as the code editor tile, written as a lambda and checked against
        // Active.sav. Success opens SavEditorActivity.
        binding.cvSav.setOnClickListener(v -> {
            if(oneClick){
                oneClick = false;
                binding.pbSav.setVisibility(View.VISIBLE);
                HttpHandy.isMember(requireContext(), PathInfo.Hd_A_PATH.getPath(), "Active.sav", "hd/Active.sav", new HttpHandy.onMemberListener() {
                    @Override
                    public void onTrue(long endMillis) {
                        binding.pbSav.setVisibility(View.GONE);
                        oneClick = true;
                        toActivity(SavEditorActivity.class);
                    }

                    @Override
                    public void onFalse(boolean isExpired, boolean isFirst, boolean isUse) {
                        binding.pbSav.setVisibility(View.GONE);
                        oneClick = true;
                        loadMember(isExpired, isFirst, isUse);
                    }
                });
            }
        });

        // Uses the same Active.sav gate, and success opens SensitivityActivity.
        binding.cvLmd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(oneClick){
                    oneClick = false;
                    binding.pbLmd.setVisibility(View.VISIBLE);
                    HttpHandy.isMember(requireContext(), PathInfo.Hd_A_PATH.getPath(), "Active.sav", "hd/Active.sav", new HttpHandy.onMemberListener() {
                        @Override
                        public void onTrue(long endMillis) {
                            binding.pbLmd.setVisibility(View.GONE);
                            oneClick = true;
                            toActivity(SensitivityActivity.class);
                        }

                        @Override
                        public void onFalse(boolean isExpired, boolean isFirst, boolean isUse) {
                            binding.pbLmd.setVisibility(View.GONE);
                            oneClick = true;
                            loadMember(isExpired, isFirst, isUse);
                        }
                    });
                }
            }
        });

        // Unlike the code editor tile, this one checks UserCustom.ini at HD_UC_PATH, the same path
        // the quality presets check before writing.
        binding.cvLineByParsing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(oneClick){
                    oneClick = false;
                    binding.pbLineByParsing.setVisibility(View.VISIBLE);
                    HttpHandy.isMember(requireContext(), PathInfo.HD_UC_PATH.getPath(), "UserCustom.ini", "hd/UserCustom.ini", new HttpHandy.onMemberListener() {
                        @Override
                        public void onTrue(long endMillis) {
                            binding.pbLineByParsing.setVisibility(View.GONE);
                            oneClick = true;
                            toActivity(LineByLineParsingActivity.class);
                        }

                        @Override
                        public void onFalse(boolean isExpired, boolean isFirst, boolean isUse) {
                            binding.pbLineByParsing.setVisibility(View.GONE);
                            oneClick = true;
                            loadMember(isExpired, isFirst, isUse);
                        }
                    });
                }
            }
        });

        // Uses the same Active.sav gate, and success opens BasicSettingsActivity.
        binding.cvJcsz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(oneClick){
                    oneClick = false;
                    binding.pbJcsz.setVisibility(View.VISIBLE);
                    HttpHandy.isMember(requireContext(), PathInfo.Hd_A_PATH.getPath(), "Active.sav", "hd/Active.sav", new HttpHandy.onMemberListener() {
                        @Override
                        public void onTrue(long endMillis) {
                            binding.pbJcsz.setVisibility(View.GONE);
                            oneClick = true;
                            toActivity(BasicSettingsActivity.class);
                        }

                        @Override
                        public void onFalse(boolean isExpired, boolean isFirst, boolean isUse) {
                            binding.pbJcsz.setVisibility(View.GONE);
                            oneClick = true;
                            loadMember(isExpired, isFirst, isUse);
                        }
                    });
                }
            }
        });

        binding.cvLdts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(oneClick){
                    oneClick = false;
                    binding.pbLdts.setVisibility(View.VISIBLE);
                    HttpHandy.isMember(requireContext(), PathInfo.Hd_A_PATH.getPath(), "Active.sav", "hd/Active.sav", new HttpHandy.onMemberListener() {
                        @Override
                        public void onTrue(long endMillis) {
                            binding.pbLdts.setVisibility(View.GONE);
                            oneClick = true;
                            // Unlike most gated tiles, success here runs loadBrightnessImprovement
                            // in this fragment instead of opening an activity.
                            loadBrightnessImprovement();
                        }

                        @Override
                        public void onFalse(boolean isExpired, boolean isFirst, boolean isUse) {
                            binding.pbLdts.setVisibility(View.GONE);
                            oneClick = true;
                            loadMember(isExpired, isFirst, isUse);
                        }
                    });
                }
            }
        });

        // This tile is a layout row rather than a card, but it follows the same gate, and success
        // runs loadTAFPS.
        binding.linTaFps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(oneClick){
                    oneClick = false;
                    binding.pbTaFps.setVisibility(View.VISIBLE);
                    HttpHandy.isMember(requireContext(), PathInfo.Hd_A_PATH.getPath(), "Active.sav", "hd/Active.sav", new HttpHandy.onMemberListener() {
                        @Override
                        public void onTrue(long endMillis) {
                            binding.pbTaFps.setVisibility(View.GONE);
                            oneClick = true;
                            loadTAFPS();
                        }

                        @Override
                        public void onFalse(boolean isExpired, boolean isFirst, boolean isUse) {
                            binding.pbTaFps.setVisibility(View.GONE);
                            oneClick = true;
                            loadMember(isExpired, isFirst, isUse);
                        }
                    });
                }
            }
        });

        // Reads the user settings file off the UI thread to show the current sound quality and the
        // active mode. The sound row stays hidden behind pbSound until the second posted runnable
        // runs.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String ustext = new SuperFile(PathInfo.ALL_US_PATH.getPath()).readFile();
                if(!TextUtils.isEmpty(ustext)){
                    // Takes the text between "+CVars=SoundQualityType=" and the next newline, so a
                    // line "+CVars=SoundQualityType=1" gives "1" and the middle label is
                    // highlighted.
                    final String trim = StringUtils.cutText(ustext, "+CVars=SoundQualityType=", "\n");
                    // If the file has no text or no value, the labels keep their layout colours,
                    // but the mode label and the sound row are still revealed below.
                    if(!TextUtils.isEmpty(trim)){
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // At most one label gets colorPrimary, and only when the value is
                                // exactly "0", "1" or "2". Any other value, such as "1 " with a
                                // trailing space, leaves all three in colorBlack.
                                final String[] keys = {"0", "1", "2"};
                                final TextView[] texts = {binding.tvSoundQualityType0, binding.tvSoundQualityType1, binding.tvSoundQualityType2};
                                for (int i = 0; i < keys.length; i++) {
                                    texts[i].setTextColor(getResources().getColor(trim.equals(keys[i]) ? R.color.colorPrimary : R.color.colorBlack, null));
                                }
                            }
                        });
                    }
                }
                // The mode label depends only on whether the EC file exists, not on the radio
                // selection. It shows UC whenever that file is absent.
                final SuperFile ecFile = new SuperFile(PathInfo.ALL_EC_PATH.getPath());
                // Posted whether or not a sound value was found, so the row always leaves its
                // loading state.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.tvMode.setText(ecFile.exists() ? "EC模式" : "UC模式");
                        binding.pbSound.setVisibility(View.GONE);
                        binding.linSound.setVisibility(View.VISIBLE);
                    }
                });
            }
        }).start();

        // Each of the three label rows writes its own value through setSoundQualityType. The label
        // is highlighted only after the write succeeds.
        binding.linToneQuality0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSoundQualityType("0");
            }
        });
        binding.linToneQuality1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSoundQualityType("1");
            }
        });
        binding.linToneQuality2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSoundQualityType("2");
            }
        });

        // Each preset tile maps by index to a quality level: cvCgq90 gives 4, cvHdr90 3, cvGq90 2,
        // cvJh90 1 and cvLc90 0. Both arrays must keep the same length and order.
        View[] views = {binding.cvCgq90, binding.cvHdr90, binding.cvGq90, binding.cvJh90, binding.cvLc90};
        final int[] quality = {4, 3, 2, 1, 0};
        for (int i = 0; i < views.length; i++) {
            // Copies the loop index into a final local so each listener captures its own tile's
            // index.
            final int finalI = i;
            views[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final BottomSheetDialog sheetDialog = loadDialog();
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // When PowerUtils.checkFile reports the HD_UC file, no config is
                            // generated. The sheet is closed and the repair sheet for
                            // UserCustom.ini is shown instead.
                            if(PowerUtils.checkFile(PathInfo.HD_UC_PATH.getPath())){
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        sheetDialog.dismiss();
                                        LayoutUtils.sheetFileRepair(requireContext(), PathInfo.HD_UC_PATH.getPath(), "UserCustom.ini", "hd/UserCustom.ini");
                                    }
                                });
                            }else{
                                // Builds the config text for the chosen level. For example,
                                // tapping cvGq90 calls codeGameK(2, 5). The same text feeds both
                                // targets.
                                String overallContent = GameForPeace.codeGameK(quality[finalI], 5);
                                // The radio is read when the worker runs, not when the tile is
                                // tapped.
                                if(binding.rbUc.isChecked()){
                                    final int result = GameForPeace.ucGame(overallContent);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Turns ucGame's result code into a message: 1 is
                                            // success, 0 is failure, -1 asks the user to start the
                                            // game once, -2 is a file permission error and -3 a
                                            // BackUp DeviceProfile error. Any other code shows no
                                            // message, but the sheet is still dismissed.
                                            switch (result) {
                                                case 0:
                                                    showError("操作失败");
                                                    break;
                                                case 1:
                                                    showInfo("操作成功");
                                                    break;
                                                case -1:
                                                    showError("请启动一次游戏");
                                                    break;
                                                case -2:
                                                    showError("文件权限异常");
                                                    break;
                                                case -3:
                                                    showError("BackUp DeviceProfile异常");
                                                    break;
                                            }
                                            sheetDialog.dismiss();
                                        }
                                    });
                                }else{
                                    // For EC the text is converted by codeGameECK and written to
                                    // the EC path, and only the result of that write is reported.
                                    String ecContent = GameForPeace.codeGameECK(overallContent);
                                    final boolean saved = new SuperFile(PathInfo.ALL_EC_PATH.getPath()).writeFile(ecContent);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if(saved){
                                                showInfo("保存成功");
                                            }else{
                                                showError("保存失败");
                                            }
                                            sheetDialog.dismiss();
                                        }
                                    });
                                }
                            }
                        }
                    }).start();
                }
            });
        }

        // Uses the same gate as the code editor tile, on UserCustom.ini at ALL_UC_PATH. Success
        // opens CustomActivity.
        binding.cvCustom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(oneClick){
                    oneClick = false;
                    binding.pbCustom.setVisibility(View.VISIBLE);
                    HttpHandy.isMember(requireContext(), PathInfo.ALL_UC_PATH.getPath(), "UserCustom.ini", "hd/UserCustom.ini", new HttpHandy.onMemberListener() {
                        @Override
                        public void onTrue(long endMillis) {
                            binding.pbCustom.setVisibility(View.GONE);
                            oneClick = true;
                            toActivity(CustomActivity.class);
                        }

                        @Override
                        public void onFalse(boolean isExpired, boolean isFirst, boolean isUse) {
                            binding.pbCustom.setVisibility(View.GONE);
                            oneClick = true;
                            loadMember(isExpired, isFirst, isUse);
                        }
                    });
                }
            }
        });

        // Restores by deleting the target file: the UC file unless rbEc is checked when the worker
        // runs. A failed delete reports failure, and success tells the user to restart the game.
        binding.cvHyuc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final BottomSheetDialog sheetDialog = loadDialog();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        String path = PathInfo.ALL_UC_PATH.getPath();
                        if(binding.rbEc.isChecked()){
                            path = PathInfo.ALL_EC_PATH.getPath();
                        }
                        // Whatever the delete returns is shown as is, so a file that did not exist
                        // can be reported as a failed restore.
                        final boolean delete = new SuperFile(path).delete();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                sheetDialog.dismiss();
                                if(delete){
                                    showInfo("恢复成功,需要重启一次游戏");
                                }else{
                                    showError("恢复失败");
                                }
                            }
                        });
                    }
                }).start();
            }
        });

        // Writes a fixed [FansSwitcher] block of CVar lines to the EC path. It ignores the radio
        // selection and does no membership check.
        binding.tvEcLock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final BottomSheetDialog sheetDialog = loadDialog();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        final boolean saved = new SuperFile(PathInfo.ALL_EC_PATH.getPath()).writeFile(
                                "[FansSwitcher]\n+CVars=r.PUBGMaxSupportQualityLevel=3\n+CVars=r.PUBGDeviceFPSDef=6" +
                                "\n+CVars=r.PUBGDeviceFPSLow=6\n+CVars=r.PUBGDeviceFPSMid=6\n+CVars=r.PUBGDeviceFPSHigh=6" +
                                "\n+CVars=r.PUBGDeviceFPSHDR=6\n+CVars=r.PUBGDeviceFPSUltralHigh=6\n+CVars=r.PUBGMSAASupport=4" +
                                "\n+CVars=r.PUBGLDR=1\n");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if(saved){
                                    showInfo("解锁成功");
                                }else{
                                    showError("解锁失败");
                                }
                                sheetDialog.dismiss();
                            }
                        });
                    }
                }).start();
            }
        });

        // The two radios only relabel the restore tile. The actual target is read from rbEc or
        // rbUc by each worker.
        binding.rbEc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.cvHyuc.setText("还原画质代码（EC）");
            }
        });

        binding.rbUc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.cvHyuc.setText("还原画质代码（UC）");
            }
        });

        return binding;
    }

    /**
     * Sets SoundQualityType in the user settings file to qualityType, off the UI thread. If
     * checkFile flags the file, the repair sheet for UserSettings.ini is shown instead. Otherwise
     * the current value is cut out, and every occurrence of the prefix plus that value is replaced
     * by the prefix plus qualityType. For example, current "0" and choice "2" turn
     * "+CVars=SoundQualityType=0" into "+CVars=SoundQualityType=2". On success the labels are
     * recoloured to match.
     */
    private void setSoundQualityType(final String qualityType) {
        final BottomSheetDialog sheetDialog = loadDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {
                if(PowerUtils.checkFile(PathInfo.ALL_US_PATH.getPath())){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            sheetDialog.dismiss();
                            LayoutUtils.sheetFileRepair(requireContext(), PathInfo.ALL_US_PATH.getPath(), "UserSettings.ini", "hd/UserSettings.ini");
                        }
                    });
                }else{
                    final SuperFile file = new SuperFile(PathInfo.ALL_US_PATH.getPath());
                    String text = file.readFile();
                    String key = StringUtils.cutText(text, "+CVars=SoundQualityType=", "\n");
                    final boolean saved = file.writeFile(text.replace("+CVars=SoundQualityType=" + key, "+CVars=SoundQualityType=" + qualityType));
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // If the write fails, the labels keep their old highlight, so the
                            // screen still shows the value that is on disk.
                            if(saved){
                                refreshSoundView(qualityType);
                                showInfo("设置成功");
                            }else{
                                showError("设置失败");
                            }
                            sheetDialog.dismiss();
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Recolours the three labels the same way the loader thread does, but through binding(). It
     * touches views, so it is called only from a runnable posted to the UI thread.
     */
    private void refreshSoundView(String qualityType) {
        final String[] keys = {"0", "1", "2"};
        final TextView[] texts = {binding().tvSoundQualityType0, binding().tvSoundQualityType1, binding().tvSoundQualityType2};
        for (int i = 0; i < keys.length; i++) {
            texts[i].setTextColor(getResources().getColor(qualityType.equals(keys[i]) ? R.color.colorPrimary : R.color.colorBlack, null));
        }
    }

    /**
     * Nothing is loaded lazily, because all setup is done in onCreateViewBinding.
     */
    @Override
    public void InitLazy() {

    }
}
