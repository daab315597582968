package bom.game.aids.ui.game;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import bom.game.aids.R;
import bom.game.aids.base.BaseFragment;
import bom.game.aids.data.PathInfo;
import bom.game.aids.databinding.FragmentPubgBinding;
import bom.game.aids.databinding.SheetWideAngleBinding;
import bom.game.aids.ui.activity.SavEditorActivity;
import bom.game.aids.ui.activity.SensitivityActivity;
import bom.game.aids.util.HttpHandy;
import bom.game.aids.util.LayoutUtils;
import bom.game.aids.util.PowerUtils;
import bom.game.aids.util.SavUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Map;

public class PubgFragment extends BaseFragment<FragmentPubgBinding> {

    /**
     * 防止用户连续点击
     */
    private boolean oneClick = true;

    @Override
    protected FragmentPubgBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        FragmentPubgBinding binding = FragmentPubgBinding.inflate(inflater);
        //超高帧率
        View[] video = {binding.cvCgq90, binding.cvHdr90, binding.cvGq90, binding.cvJh90, binding.cvLc90};
        // Matched by index to the video array, so the first card gets 5 and the last gets 1.
        // Reordering one array without the other changes which level a card applies.
        int[] quality = {5, 4, 3, 2, 1};
        for (int i = 0; i < video.length; i++) {
            // The anonymous listener can only capture an effectively final copy of the loop index.
            int finalI = i;
            video[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every frame-rate card passes the same fps value of 7; only the quality level
                    // differs.
                    initPubg(quality[finalI], 7);
                }
            });
        }
        //广角
        binding.cvGj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (oneClick) {
                    oneClick = false;
                    binding.pbGj.setVisibility(View.VISIBLE);
                    // Uses the same path, file name and asset path as the repair sheet in
                    // initPubg.
                    HttpHandy.isMember(requireContext(), PathInfo.ALL_A_PATH.getPath(), "Active.sav", "ig/Active.sav", new HttpHandy.onMemberListener() {
                        @Override
                        public void onTrue(long time) {
                            //是会员
                            binding.pbGj.setVisibility(View.GONE);
                            // Reset before opening the dialog, so the button works again whether
                            // or not the user goes on.
                            oneClick = true;
                            loadWideAngle();
                        }

                        @Override
                        public void onFalse(boolean z, boolean g, boolean k) {
                            //不是会员
                            binding.pbGj.setVisibility(View.GONE);
                            // Also reset on a failed membership check, or every gated button would
                            // stay inert.
                            oneClick = true;
                            loadMember(z, g, k);
                        }
                    });
                }
            }
        });

        //Sav修改器
        binding.cvSav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (oneClick) {
                    oneClick = false;
                    binding.pbSav.setVisibility(View.VISIBLE);
                    HttpHandy.isMember(requireContext(), PathInfo.ALL_A_PATH.getPath(), "Active.sav", "ig/Active.sav", new HttpHandy.onMemberListener() {
                        @Override
                        public void onTrue(long time) {
                            binding.pbSav.setVisibility(View.GONE);
                            oneClick = true;
                            //跳转到SAV编辑页
                            toActivity(SavEditorActivity.class);
                        }

                        @Override
                        public void onFalse(boolean z, boolean g, boolean k) {
                            binding.pbSav.setVisibility(View.GONE);
                            oneClick = true;
                            loadMember(z, g, k);
                        }
                    });
                }
            }
        });

        //路灯透视
        binding.cvLdts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (oneClick) {
                    oneClick = false;
                    binding.pbLdts.setVisibility(View.VISIBLE);
                    HttpHandy.isMember(requireContext(), PathInfo.ALL_A_PATH.getPath(), "Active.sav", "ig/Active.sav", new HttpHandy.onMemberListener() {
                        @Override
                        public void onTrue(long time) {
                            binding.pbLdts.setVisibility(View.GONE);
                            oneClick = true;
                            loadBrightnessImprovement();
                        }

                        @Override
                        public void onFalse(boolean z, boolean g, boolean k) {
                            binding.pbLdts.setVisibility(View.GONE);
                            oneClick = true;
                            loadMember(z, g, k);
                        }
                    });
                }

            }
        });
        //灵敏调校
        binding.cvLmd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (oneClick) {
                    oneClick = false;
                    binding.pbLmd.setVisibility(View.VISIBLE);
                    HttpHandy.isMember(requireContext(), PathInfo.ALL_A_PATH.getPath(), "Active.sav", "ig/Active.sav", new HttpHandy.onMemberListener() {
                        @Override
                        public void onTrue(long time) {
                            binding.pbLmd.setVisibility(View.GONE);
                            oneClick = true;
                            toActivity(SensitivityActivity.class);
                        }

                        @Override
                        public void onFalse(boolean z, boolean g, boolean k) {
                            binding.pbLmd.setVisibility(View.GONE);
                            oneClick = true;
                            //进行开卡操作
                            loadMember(z, g, k);
                        }
                    });
                }
            }
        });
        return binding;
    }

    @Override
    public void InitLazy() {
    }

    /**
     * 修改广角
     */
    private void loadWideAngle() {
        //显示加载弹框
        BottomSheetDialog sheetDialog = loadDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {
                /**
                 * 读取sav文件
                 * 1、读取配置文件
                 * 最小80，最大150
                 */
                Map<String, Object> map = new ArrayMap<>();
                // 80 is only a fallback. The read call below overwrites it when the key is found,
                // and the same map is reused later for the write.
                map.put("TpViewValue", 80);
                //参数为true的时候代表读取
               boolean ok = SavUtils.sav(PathInfo.ALL_A_PATH.getPath(),"SettingConfig_C",map,true);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        sheetDialog.dismiss();
                        // If the read fails, no editor is shown and nothing is written.
                        if (ok){
                            //创建一个广角dialog
                            BottomSheetDialog dialog = new BottomSheetDialog(requireContext(), R.style.SheetDialogTheme2);
                            SheetWideAngleBinding wideAngleBinding = SheetWideAngleBinding.inflate(LayoutInflater.from(requireContext()));
                            dialog.setContentView(wideAngleBinding.getRoot());
                            dialog.show();
                            wideAngleBinding.edValue.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {

                                }

                                @Override
                                public void afterTextChanged(Editable s) {
                                    // An empty field is skipped, so deleting the text leaves the
                                    // slider where it was.
                                    if (!s.toString().equals("")){
                                        int value;
                                        try {
                                            value = Integer.parseInt(s.toString());
                                        } catch (NumberFormatException e) {
                                            // Parsing fails only for non-numeric text or values
                                            // beyond int range. Text starting with "-" is treated
                                            // as too small and anything else as too large, so
                                            // "99999999999" becomes 150 and a lone "-" becomes 80.
                                            value = s.toString().startsWith("-") ? 80 : 150;
                                        }
                                        // Clamp to 80..150, so "200" gives 150 and "50" gives 80.
                                        // Only the slider moves; the typed text is left as
                                        // entered.
                                        if (value>=80){
                                            if (value>150){
                                                value = 150;
                                            }
                                        }else {
                                            value = 80;
                                        }
                                        wideAngleBinding.sbWideAngle.setProgress(value);
                                    }
                                }
                            });
                            //加1
                            wideAngleBinding.tvAd1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Step buttons clamp to the same 80..150 range as typed input,
                                    // so 146 + 10 gives 150.
                                    int value = wideAngleBinding.sbWideAngle.getProgress()+1;
                                    if (value>150){
                                        value = 150;
                                    }
                                    wideAngleBinding.sbWideAngle.setProgress(value);
                                }
                            });
                            //-1
                            wideAngleBinding.tvRe1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // 81 - 1 gives 80, and 80 - 1 stays at 80.
                                    int value = wideAngleBinding.sbWideAngle.getProgress()-1;
                                    if (value<80){
                                        value = 80;
                                    }
                                    wideAngleBinding.sbWideAngle.setProgress(value);
                                }
                            });
                            //+10
                            wideAngleBinding.tvad10.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    int value = wideAngleBinding.sbWideAngle.getProgress()+10;
                                    if (value>150){
                                        value = 150;
                                    }
                                    wideAngleBinding.sbWideAngle.setProgress(value);
                                }
                            });
                            //-10
                            wideAngleBinding.tvRe10.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    int value = wideAngleBinding.sbWideAngle.getProgress()-10;
                                    if (value<80){
                                        value = 80;
                                    }
                                    wideAngleBinding.sbWideAngle.setProgress(value);
                                }
                            });
                            //设置默认值
                            wideAngleBinding.tvWideAngle.setText(map.get("TpViewValue")+"");
                            // The SeekBar listener is attached only after this call, so the label
                            // is filled by hand just above. The cast requires the value read back
                            // to be an Integer.
                            wideAngleBinding.sbWideAngle.setProgress((Integer) map.get("TpViewValue"));
                            //关闭Dialog
                            wideAngleBinding.cvCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                            //监听SeekBar
                            wideAngleBinding.sbWideAngle.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                                @Override
                                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                                    // Keeps the label in step with the slider for typing, step
                                    // buttons and dragging alike.
                                    wideAngleBinding.tvWideAngle.setText(progress + "");
                                }

                                @Override
                                public void onStartTrackingTouch(SeekBar seekBar) {

                                }

                                @Override
                                public void onStopTrackingTouch(SeekBar seekBar) {

                                }
                            });
                            //修改广角
                            wideAngleBinding.cvStart.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    //显示加载弹框
                                    BottomSheetDialog sheetDialog = loadDialog();
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            //修改广角
                                            map.put("TpViewValue",wideAngleBinding.sbWideAngle.getProgress());
                                            // false switches SavUtils.sav from reading to writing.
                                            boolean ok = SavUtils.sav(PathInfo.ALL_A_PATH.getPath(),"SettingConfig_C",map,false);
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    sheetDialog.dismiss();
                                                    if (ok){
                                                        showInfo("配置成功，启动游戏即可");
                                                    }else {
                                                        showError("配置失败");
                                                    }

                                                }
                                            });
                                        }
                                    }).start();
                                }
                            });
                        }else {
                            showError("配置失败 False");
                        }
                    }
                });
            }
        }).start();
    }


    /**
     * 画质配置
     *
     * @param quality 画质等级
     * @param fps 帧率等级
     */
    private void initPubg(int quality, int fps) {
        BottomSheetDialog sheetDialog = loadDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {
                //检测文件是否存在
                if (PowerUtils.checkFile(PathInfo.ALL_A_PATH.getPath())) {
                    //文件不存在
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            sheetDialog.cancel();
                            LayoutUtils.sheetFileRepair(requireContext(), PathInfo.ALL_A_PATH.getPath(), "Active.sav", "ig/Active.sav");
                        }
                    });
                } else {
                    /**
                     * 写入sav文件
                     * 1、修改配置文件
                     */
                    Map<String, Object> map = new ArrayMap<>();
                    // Lobby and battle keys get the same values, so both stay at the chosen level.
                    map.put("ArtQuality", quality);
                    map.put("BattleRenderQuality", quality);
                    map.put("FPSLevel", fps);
                    map.put("BattleFPS", fps);
                    map.put("LobbyFPS", fps);
                    boolean ok = SavUtils.sav(PathInfo.ALL_A_PATH.getPath(), "SettingConfig_C", map, false);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            sheetDialog.cancel();
                            if (ok) {
                                showInfo("配置成功");
                            } else {
                                // SavUtils.msgError is appended so the user can pass the failure
                                // reason on.
                                showError("配置失败，请联系客服处理：" + SavUtils.msgError);
                            }
                        }
                    });
                }
            }
        }).start();
    }
}
