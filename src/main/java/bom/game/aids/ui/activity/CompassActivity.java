/*
 * Drives the floating crosshair service from a settings screen and keeps both sides in step
 * through broadcasts. On start the screen reads saved settings and whether the service is running,
 * then tells the service it is in front. Its sliders and its lamp, controller and color buttons
 * send broadcasts the service acts on, while the service's own broadcasts move the sliders and the
 * switch here. The receiver is registered in onCreate and removed in onDestroy, which also tells
 * the service the screen is gone.
 */
package bom.game.aids.ui.activity;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.SeekBar;

import bom.game.aids.R;
import bom.game.aids.base.BaseAppCompatActivity;
import bom.game.aids.databinding.ActivityCompassBinding;
import bom.game.aids.service.CompassService;

/**
 * 准星：开关悬浮准星，调整大小、透明度、背景灯、控制器和颜色，选择准星样式
 */
public class CompassActivity extends BaseAppCompatActivity {
    //服务发给本页的广播
    private static final String ACTION_UPDATE_COMPASS_SET = "bom.game.tools.ui.activity.CompassActivity.action_update_compass_set";
    private static final String ACTION_UPDATE_COMPASS_SIZE = "bom.game.tools.ui.activity.CompassActivity.action_update_compass_size";
    private static final String ACTION_UPDATE_COMPASS_ALPHA = "bom.game.tools.ui.activity.CompassActivity.action_update_compass_alpha";
    private static final String ACTION_UPDATE_SERVICE = "bom.game.tools.ui.activity.CompassActivity.action_update_service";
    //可选颜色，点击颜色卡片依次切换
    private static final int[] COLORS = {0xFF1393CF, 0xFFE53935, 0xFF43A047, 0xFFFDD835, 0xFFFFFFFF};

    private ActivityCompassBinding mBinding;
    private SharedPreferences mPreferences;
    /**
     * lamp, controller and color mirror the service's state here. This screen writes only color
     * back to preferences; lamp and controller changes go out as broadcasts only.
     */
    private boolean lamp;
    private boolean controller;
    private int color;

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (ACTION_UPDATE_COMPASS_SET.equals(intent.getAction())) {
                // The extra uses the action name as its key, and the current value is the fallback
                // if no extra is sent.
                controller = intent.getBooleanExtra(ACTION_UPDATE_COMPASS_SET, controller);
                updateIcon();
            } else if (ACTION_UPDATE_COMPASS_SIZE.equals(intent.getAction())) {
                // setProgress fires the slider listener, which broadcasts the value back to the
                // service.
                mBinding.sbSize.setProgress(intent.getIntExtra("Size", 200));
            } else if (ACTION_UPDATE_COMPASS_ALPHA.equals(intent.getAction())) {
                mBinding.sbAlpha.setProgress(intent.getIntExtra("Alpha", 100));
            } else if (ACTION_UPDATE_SERVICE.equals(intent.getAction())) {
                // Unchecking here runs the switch listener, which calls stopService.
                mBinding.sCompass.setChecked(false);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityCompassBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        //与CompassService使用同一份设置
        mPreferences = getSharedPreferences("GameTools_Compass", MODE_PRIVATE);
        lamp = mPreferences.getBoolean("lamp", true);
        controller = mPreferences.getBoolean("controller", true);
        color = mPreferences.getInt("color", getResources().getColor(R.color.colorPrimary, null));
        // These run before the slider listener is attached below, so restoring saved values sends
        // no broadcasts.
        mBinding.sbSize.setProgress(mPreferences.getInt("size", 200));
        mBinding.sbAlpha.setProgress(mPreferences.getInt("alpha", 100));
        mBinding.cvColor.setCardBackgroundColor(color);
        // Also set before the switch listener exists, so marking a running service as checked does
        // not start it again.
        mBinding.sCompass.setChecked(isServiceRunning());
        updateIcon();

        mBinding.ivBack.setOnClickListener(v -> finish());
        mBinding.ivSelectCompass.setOnClickListener(v -> toActivity(SelectCompassActivity.class));
        mBinding.sCompass.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!isChecked) {
                stopService(new Intent(this, CompassService.class));
            } else if (Settings.canDrawOverlays(this)) {
                Intent intent = new Intent(this, CompassService.class);
                intent.putExtra("Size", mBinding.sbSize.getProgress());
                intent.putExtra("Alpha", mBinding.sbAlpha.getProgress());
                intent.putExtra("Lamp", lamp);
                intent.putExtra("Controller", controller);
                startService(intent);
            } else {
                //悬浮窗需要“显示在其他应用上层”权限
                showWarn("请授予悬浮窗权限");
                // Resetting the switch re-enters this listener with false before the permission
                // settings screen opens.
                buttonView.setChecked(false);
                startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())));
            }
        });
        SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                //服务以动作名作为数值的键
                String action = seekBar == mBinding.sbSize ? CompassService.ACTION_ACTIVITY_COMPASS_SIZE : CompassService.ACTION_ACTIVITY_COMPASS_ALPHA;
                // This fires for every change, whether fromUser or not, so progress set by the
                // receiver is also sent on.
                sendBroadcast(new Intent(action).putExtra(action, progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        mBinding.sbSize.setOnSeekBarChangeListener(seekBarListener);
        mBinding.sbAlpha.setOnSeekBarChangeListener(seekBarListener);
        mBinding.ivLamp.setOnClickListener(v -> {
            lamp = !lamp;
            // The flag flips first so the action chosen matches the new state; the icon is then
            // dimmed or lit to match.
            sendBroadcast(new Intent(lamp ? CompassService.ACTION_ACTIVITY_COMPASS_OPEN_LAMP : CompassService.ACTION_ACTIVITY_COMPASS_CLOSE_LAMP));
            updateIcon();
        });
        mBinding.ivSet.setOnClickListener(v -> {
            controller = !controller;
            sendBroadcast(new Intent(controller ? CompassService.ACTION_OPEN_COMPASS_SET : CompassService.ACTION_CLOSE_COMPASS_SET));
            updateIcon();
        });
        mBinding.cvColor.setOnClickListener(v -> {
            // next stays 0 when color matches no entry, so an unknown saved color moves to
            // COLORS[0]. From the last entry, index 4, (4 + 1) % 5 wraps to 0.
            int next = 0;
            for (int i = 0; i < COLORS.length; i++) {
                if (COLORS[i] == color) {
                    next = (i + 1) % COLORS.length;
                }
            }
            color = COLORS[next];
            //服务启动时读取"color"
            mPreferences.edit().putInt("color", color).apply();
            sendBroadcast(new Intent(CompassService.ACTION_COMPASS_COLOR).putExtra("color", color));
            mBinding.cvColor.setCardBackgroundColor(color);
        });

        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_UPDATE_COMPASS_SET);
        filter.addAction(ACTION_UPDATE_COMPASS_SIZE);
        filter.addAction(ACTION_UPDATE_COMPASS_ALPHA);
        filter.addAction(ACTION_UPDATE_SERVICE);
        // Not exported, so only broadcasts from this app reach the receiver.
        registerReceiver(mReceiver, filter, RECEIVER_NOT_EXPORTED);
        //告诉服务本页在前台，服务的改动会通知本页
        sendBroadcast(new Intent(CompassService.ACTION_ACTIVITY_START));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistered before telling the service, mirroring the register-then-announce order in
        // onCreate.
        unregisterReceiver(mReceiver);
        sendBroadcast(new Intent(CompassService.ACTION_ACTIVITY_DESTROY));
    }

    //背景灯与控制器的开关状态
    private void updateIcon() {
        // Off shows at 0.3 alpha, on at full opacity.
        mBinding.ivLamp.setAlpha(lamp ? 1f : 0.3f);
        mBinding.ivSet.setAlpha(controller ? 1f : 0.3f);
    }

    @SuppressWarnings("deprecation")
    private boolean isServiceRunning() {
        ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        // Matches on class name across running services. getRunningServices is deprecated and on
        // newer Android lists only the caller's own services, which still covers CompassService.
        for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (CompassService.class.getName().equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
