/*
 * Builds the fragment's view once from a binding supplied by the subclass and reuses it each time
 * the view is created again. It runs the subclass's InitLazy once the fragment has been resumed
 * and is visible, whether visibility comes from hide/show or from the pager visibility hint.
 * onDestroyView clears the flags behind that check, so InitLazy runs again when the view comes
 * back. It also provides shared bottom sheets: a loading sheet, a membership offer, and two
 * editors. Each editor reads the SettingConfig_C entry under PathInfo.ALL_A_PATH through SavUtils
 * on a worker thread, shows the value for editing on the UI thread, and writes it back the same
 * way.
 */
package bom.game.aids.base;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import bom.game.aids.R;
import bom.game.aids.data.PathInfo;
import bom.game.aids.databinding.SheetBrightnessImprovementBinding;
import bom.game.aids.databinding.SheetLoadingBinding;
import bom.game.aids.databinding.SheetOpenMemberBinding;
import bom.game.aids.databinding.SheetTaFpsBinding;
import bom.game.aids.ui.activity.MemberActivity;
import bom.game.aids.util.SavUtils;
import bom.game.aids.util.ShareUtils;
import bom.game.aids.util.ToastUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import java.util.Map;

/**
 * T is the concrete view binding type. Subclasses must implement onCreateViewBinding to inflate it
 * and InitLazy to load their data.
 */
public abstract class BaseFragment<T extends ViewBinding> extends Fragment {


    /**
     * Both are created on the first onCreateView and kept for the fragment's whole life.
     * onDestroyView does not clear them, so a recreated view reuses the same widgets and their
     * state.
     */
    private T binding;
    private View view;

    //创建Binding
    protected abstract T onCreateViewBinding(@NonNull LayoutInflater inflater, ViewGroup container);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated only once; later calls return the cached root instead of
        // inflating a new layout.
        if (view == null) {
            binding = onCreateViewBinding(inflater, container);
            view = binding.getRoot();
        }
        // The cached view can still be attached to the container of the previous view. A view with
        // a parent cannot be added again (addView throws IllegalStateException), so it is detached
        // first.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing these flags makes the next resume or visibility event run InitLazy again
        // against the reused binding.
        isLoaded = false;
        isVisible = false;
        isCallResume = false;
        isCallHint = false;
    }

    @SuppressWarnings("unused")
    public T binding() {
        return binding;
    }

    /**
     * 懒加载：Fragment 可见且已调用 onResume 后只执行一次
     */
    public abstract void InitLazy();

    /**
     * isCallHint records that setUserVisibleHint has been used, so from then on the hint, not
     * isHidden(), decides visibility in onResume.
     */
    private boolean isLoaded = false;
    private boolean isVisible = false;
    private boolean isCallResume = false;
    private boolean isCallHint = false;

    @Override
    public void onResume() {
        super.onResume();
        isCallResume = true;//防止首次进入时，setUserVisibleHint将IsLazy调用了
        // In a pager an off-screen page is not hidden but gets a false hint. Overwriting isVisible
        // here would load a page the user cannot see.
        if (!isCallHint) {
            isVisible = !isHidden();
        }
        IsLazy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Covers fragments shown and hidden through transactions rather than a pager.
        isVisible = !isHidden();
        IsLazy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The hint can arrive before onResume. In that case isCallResume is still false, IsLazy
        // does nothing, and the load waits for onResume.
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        isCallHint = true;
        IsLazy();
    }

    private void IsLazy() {
        // All three conditions must hold at once. isLoaded then blocks every later event until
        // onDestroyView clears it.
        if (!isLoaded && isVisible && isCallResume) {
            InitLazy();
            isLoaded = true;
        }
    }

    /**
     * Used by the worker threads below to return to the UI. When getActivity() is null, the action
     * is dropped without running.
     */
    public void runOnUiThread(Runnable action) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(action);
        }
    }

    //跳转应用
    protected void toApp(String packageName) {
        PackageManager packageManager = requireContext().getPackageManager();
        // The package manager returns null when it has no launch intent for the package, for
        // example when the app is not installed. A warning toast is shown instead.
        Intent open = packageManager.getLaunchIntentForPackage(packageName);
        if (open != null) {
            startActivity(open);
        } else {
            showWarn("启动失败");
        }
    }

    //跳转Activity
    protected void toActivity(Class<?> clazz) {
        startActivity(new Intent(getContext(), clazz));
    }

    //加载框
    protected BottomSheetDialog loadDialog() {
        // The sheet is already showing and cannot be cancelled by the user, so the caller must
        // dismiss the returned dialog itself.
        BottomSheetDialog loadingDialog = new BottomSheetDialog(requireContext(), R.style.SheetDialogTheme);
        SheetLoadingBinding loadingBinding = SheetLoadingBinding.inflate(getLayoutInflater());
        loadingDialog.setContentView(loadingBinding.getRoot());
        loadingDialog.setCancelable(false);
        loadingDialog.show();
        return loadingDialog;
    }

    //开通会员
    protected void loadMember(boolean isPay, boolean isShare, boolean isTask) {
        // No way at all: a broken file's repair sheet is showing instead
        if (!isPay && !isShare && !isTask) {
            return;
        }
        // Each of the three cards is shown only when its flag is set. A hidden card also has its
        // click handler cleared.
        BottomSheetDialog sheetDialog = new BottomSheetDialog(requireContext(), R.style.SheetDialogTheme);
        SheetOpenMemberBinding loadingBinding = SheetOpenMemberBinding.inflate(getLayoutInflater());
        sheetDialog.setContentView(loadingBinding.getRoot());
        sheetDialog.show();

        if (isPay) {
            loadingBinding.cvPay.setVisibility(View.VISIBLE);
            loadingBinding.cvPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sheetDialog.dismiss();
                    toActivity(MemberActivity.class);
                }
            });
        } else {
            loadingBinding.cvPay.setVisibility(View.GONE);
            loadingBinding.cvPay.setOnClickListener(null);
        }
        if (isTask) {
            loadingBinding.cvTask.setVisibility(View.VISIBLE);
            loadingBinding.cvTask.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        } else {
            loadingBinding.cvTask.setVisibility(View.GONE);
            loadingBinding.cvTask.setOnClickListener(null);
        }
        if (isShare) {
            // The card shows the current share count out of 3 and refreshes it after each
            // completed share.
            ShareUtils instance = ShareUtils.getInstance();
            loadingBinding.cvShare.setVisibility(View.VISIBLE);
            String text = "已分享：" + instance.getShareCount() + "/3次";
            loadingBinding.tvShareCount.setText(text);

            loadingBinding.cvShare.setOnClickListener(v -> {
                instance.onClickShare(requireActivity(), new IUiListener() {
                    @Override
                    public void onComplete(Object o) {
                        // shareSuccess returns the updated count used for the text, so a second
                        // completed share shows 2/3. When checkShare is true the sheet is closed,
                        // and the text is still updated.
                        int count = instance.shareSuccess();
                        if (instance.checkShare()) {
                            sheetDialog.dismiss();
                        }
                        String text = "已分享：" + count + "/3次";
                        loadingBinding.tvShareCount.setText(text);
                    }

                    @Override
                    public void onError(UiError uiError) {
                        Toast.makeText(requireContext(), "分享失败", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onCancel() {
                        Toast.makeText(requireContext(), "分享取消", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onWarning(int i) {
                        Toast.makeText(requireContext(), "分享失败", Toast.LENGTH_LONG).show();
                    }
                });
            });
        } else {
            loadingBinding.cvShare.setVisibility(View.GONE);
            loadingBinding.cvShare.setOnClickListener(null);
        }

        // FROM_HTML_MODE_LEGACY renders the fixed message, including its font colours, bold
        // headings and line breaks.
        loadingBinding.tvContent.setText(Html.fromHtml("尊敬的用户：<br>" + "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;您还未激活<font color=\"#1393CF\">GameTools</font>的会员！为了给您更好的用户体验建议你开通会员，感谢您的支持！<br><br>开通会员尊享以下权益：<br>" + "<font color=\"#000000\"><b>和平精英：</b></font><br>" + "<font color=\"#1393CF\">灵敏度超频、基础设置、逐行解析、SAV编辑器、亮度提升、代码编辑（UC/EC/US）</font><br>" + "<font color=\"#000000\"><b>PUBG MOBILE：</b></font><br>" + "<font color=\"#1393CF\">灵敏度超频、SAV编辑器、亮度提升、经典广角</font>", Html.FROM_HTML_MODE_LEGACY));

    }

    //亮度提升
    protected void loadBrightnessImprovement() {
        // The loading sheet is shown on the UI thread before the worker thread starts, and it is
        // dismissed only in the posted callback.
        BottomSheetDialog dialog = loadDialog();
        new Thread(() -> {
            Map<String, Object> map = new ArrayMap<>();
            // The key must be in the map before the read. Afterwards the code reads the entry back
            // as the starting value, so if the entry still holds 1f the bar starts at 100.
            map.put("ScreenLightness", 1f);
            // The true flag separates this read from the write at the Start button, which passes
            // false. If this step fails, SavUtils.msgError is shown instead of the sheet.
            final boolean savIs = SavUtils.sav(PathInfo.ALL_A_PATH.getPath(), "SettingConfig_C", map, true);
            runOnUiThread(() -> {
                dialog.dismiss();
                if (savIs) {
                    BottomSheetDialog sheetDialog = new BottomSheetDialog(requireContext(), R.style.SheetDialogTheme2);
                    SheetBrightnessImprovementBinding bindingBI = SheetBrightnessImprovementBinding.inflate(LayoutInflater.from(requireContext()));
                    sheetDialog.setContentView(bindingBI.getRoot());
                    sheetDialog.show();
                    // Presets are matched to the views by index, so tapping the fourth view sets
                    // the bar to 400.
                    int[] size = new int[]{170, 200, 300, 400, 666, 1888};
                    View[] views = new View[]{bindingBI.tvSize170, bindingBI.tvSize200, bindingBI.tvSize300, bindingBI.tvSize400, bindingBI.tvSize666, bindingBI.tvSize1888};
                    for (int i = 0; i < views.length; i++) {
                        // The loop index is copied because the listener can only capture an
                        // effectively final variable.
                        int finalI = i;
                        views[i].setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                bindingBI.sbWideAngle.setProgress(size[finalI]);
                            }
                        });
                    }
                    // Setting the bar's progress updates only the tvWideAngle label, not this
                    // field, so typing does not feed back into the text being edited.
                    bindingBI.edValue.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // An empty field is ignored. Other input is clamped to 10..2000, so 5
                            // becomes 10 and 3000 becomes 2000, and input that is not an int (past
                            // its range, a lone minus) by its sign.
                            if (!s.toString().equals("")) {
                                int value;
                                try {
                                    value = Integer.parseInt(s.toString());
                                } catch (NumberFormatException e) {
                                    value = s.toString().startsWith("-") ? 10 : 2000;
                                }
                                if (value < 10) {
                                    value = 10;
                                } else if (value > 2000) {
                                    value = 2000;
                                }
                                bindingBI.sbWideAngle.setProgress(value);
                            }
                        }
                    });
                    bindingBI.tvAd1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // All four step buttons keep the value within 10..2000. For example,
                            // 1995 plus 10 gives 2000, and 15 minus 10 gives 10.
                            int value = bindingBI.sbWideAngle.getProgress() + 1;
                            if (value > 2000) {
                                value = 2000;
                            }
                            bindingBI.sbWideAngle.setProgress(value);
                        }
                    });
                    bindingBI.tvRe1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int value = bindingBI.sbWideAngle.getProgress() - 1;
                            if (value < 10) {
                                value = 10;
                            }
                            bindingBI.sbWideAngle.setProgress(value);
                        }
                    });
                    bindingBI.tvad10.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int value = bindingBI.sbWideAngle.getProgress() + 10;
                            if (value > 2000) {
                                value = 2000;
                            }
                            bindingBI.sbWideAngle.setProgress(value);
                        }
                    });
                    bindingBI.tvRe10.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int value = bindingBI.sbWideAngle.getProgress() - 10;
                            if (value < 10) {
                                value = 10;
                            }
                            bindingBI.sbWideAngle.setProgress(value);
                        }
                    });
                    // The label is set here directly because the seek bar listener that keeps it
                    // in step is attached only further down.
                    bindingBI.tvWideAngle.setText("" + getFloat2Int(map.get("ScreenLightness")));
                    bindingBI.sbWideAngle.setProgress(getFloat2Int(map.get("ScreenLightness")));
                    bindingBI.cvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            sheetDialog.dismiss();
                        }
                    });
                    bindingBI.sbWideAngle.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                            // Runs on every progress change, whether it comes from a drag, a
                            // preset, a step button or the text field.
                            bindingBI.tvWideAngle.setText("" + progress);

                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {

                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {

                        }
                    });
                    bindingBI.cvStart.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            sheetDialog.dismiss();
                            BottomSheetDialog dialog = loadDialog();
                            new Thread(() -> {
                                // The bar holds hundredths, so progress 250 is stored as 2.5f. The
                                // map from the first read is reused, so any other entries it holds
                                // are written back unchanged.
                                map.put("ScreenLightness", (float) bindingBI.sbWideAngle.getProgress() / 100);
                                boolean savIs2 = SavUtils.sav(PathInfo.ALL_A_PATH.getPath(), "SettingConfig_C", map, false);
                                runOnUiThread(() -> {
                                    dialog.dismiss();
                                    if (savIs2) {
                                        showInfo("配置成功，启动游戏即可");
                                    } else {
                                        showError("配置失败");
                                    }
                                });
                            }).start();
                        }
                    });
                } else {
                    showError("配置失败：" + SavUtils.msgError);
                }
            });
        }).start();
    }

    //FpsLevel_TA 设置
    protected void loadTAFPS() {
        BottomSheetDialog dialog = loadDialog();
        new Thread(() -> {
            Map<String, Object> map = new ArrayMap<>();
            // 2 is the key's starting value and also the level checked if the read leaves it
            // unchanged.
            map.put("FpsLevel_TA", 2);
            final boolean savIs = SavUtils.sav(PathInfo.ALL_A_PATH.getPath(), "SettingConfig_C", map, true);
            runOnUiThread(() -> {
                dialog.dismiss();
                if (savIs) {
                    BottomSheetDialog sheetDialog = new BottomSheetDialog(requireContext(), R.style.SheetDialogTheme2);
                    SheetTaFpsBinding binding = SheetTaFpsBinding.inflate(LayoutInflater.from(requireContext()));
                    sheetDialog.setContentView(binding.getRoot());
                    sheetDialog.show();

                    // Radio button i stands for level i + 2, so rbFps2 through rbFps7 cover levels
                    // 2 to 7. A stored value outside that range leaves every button unchecked.
                    int defValue = (int) map.get("FpsLevel_TA");
                    RadioButton[] views = new RadioButton[]{binding.rbFps2, binding.rbFps3, binding.rbFps4, binding.rbFps5, binding.rbFps6, binding.rbFps7};
                    for (int i = 0; i < views.length; i++) {
                        if (defValue == (i + 2)) {
                            views[i].setChecked(true);
                        }
                    }
                    binding.cvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            sheetDialog.dismiss();
                        }
                    });
                    binding.cvStart.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            sheetDialog.dismiss();
                            // This loading sheet shadows the options sheet of the same name, so
                            // the dismiss in the callback closes the loading sheet.
                            BottomSheetDialog sheetDialog = loadDialog();
                            new Thread(() -> {
                                // With no button checked the level stays 2. With several checked,
                                // the last one in the array wins.
                                int fpsLevel = 2;
                                for (int i = 0; i < views.length; i++) {
                                    if (views[i].isChecked()) {
                                        fpsLevel = (i + 2);
                                    }
                                }
                                map.put("FpsLevel_TA", fpsLevel);
                                boolean savIs1 = SavUtils.sav(PathInfo.ALL_A_PATH.getPath(), "SettingConfig_C", map, false);
                                runOnUiThread(() -> {
                                    sheetDialog.dismiss();
                                    if (savIs1) {
                                        showInfo("配置成功");
                                    } else {
                                        showError("配置失败");
                                    }
                                });
                            }).start();
                        }
                    });

                } else {
                    showError("配置失败：" + SavUtils.msgError);
                }
            });
        }).start();
    }

    /**
     * Scales a stored value to hundredths for the seek bar. 1.5f gives 150, Integer 2 gives 200,
     * and any other type or null gives 0. Floats are rounded, so 1.05f gives 105.
     */
    private int getFloat2Int(Object obj) {
        int param = 0;
        if (obj instanceof Float) {
            float objFloat = (Float) obj;
            param = Math.round(objFloat * 100);
        } else if (obj instanceof Integer) {
            param = ((int) obj) * 100;
        }
        return param;
    }

    //Toast
    protected void showInfo(String msg) {
        // requireContext throws IllegalStateException when the fragment is not attached, so these
        // toasts must be called only while it is attached.
        ToastUtils.showInfo(requireContext(), msg);
    }

    protected void showWarn(String msg) {
        ToastUtils.showWarn(requireContext(), msg);
    }

    protected void showError(String msg) {
        ToastUtils.showError(requireContext(), msg);
    }
}
