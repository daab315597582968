package bom.game.aids.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.SeekBar;

import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import bom.game.aids.R;
import bom.game.aids.data.CompassImage;
import bom.game.aids.databinding.WindowCompassBinding;
import bom.game.aids.databinding.WindowCompassSetBinding;

public class CompassService extends Service {

    public static String ACTION_OPEN_COMPASS = "bom.game.tools.service.CompassService.action_open_compass";
    public static String ACTION_CLOSE_COMPASS = "bom.game.tools.service.CompassService.action_close_compass";
    public static String ACTION_OPEN_COMPASS_SET = "bom.game.tools.service.CompassService.action_open_compass_set";
    public static String ACTION_CLOSE_COMPASS_SET = "bom.game.tools.service.CompassService.action_close_compass_set";
    private static String ACTION_CLOSE_SERVICE = "bom.game.tools.service.CompassService.action_close_service";

    public static String ACTION_ACTIVITY_COMPASS_SIZE = "bom.game.tools.service.CompassService.action_activity_compass_size";
    public static String ACTION_ACTIVITY_COMPASS_ALPHA = "bom.game.tools.service.CompassService.action_activity_compass_alpha";
    public static String ACTION_ACTIVITY_COMPASS_OPEN_LAMP = "bom.game.tools.service.CompassService.action_activity_compass_open_lamp";
    public static String ACTION_ACTIVITY_COMPASS_CLOSE_LAMP = "bom.game.tools.service.CompassService.action_activity_compass_close_lamp";
    public static String ACTION_ACTIVITY_START = "bom.game.tools.service.CompassService.action_activity_start";
    public static String ACTION_ACTIVITY_DESTROY = "bom.game.tools.service.CompassService.action_activity_destroy";
    public static String ACTION_SET_COMPASS = "bom.game.tools.service.CompassService.action_set_compass";
    public static String ACTION_COMPASS_COLOR = "bom.game.tools.service.CompassService.action_compass_color";

    private WindowManager mWindowManager;
    private NotificationManager mNotificationManager;
    private WindowManager.LayoutParams mCompassLayoutParams;
    private WindowManager.LayoutParams mCompassSetLayoutParams;
    private BroadcastReceiver mReceiver;

    private boolean mCompassOpen = false;
    private boolean mCompassSetOpen;

    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    private WindowCompassBinding mWindowCompassBinding;
    private WindowCompassSetBinding mWindowCompassSetBinding;

    private View mCompassView;
    private View mCompassSetView;

    private boolean controller;
    private boolean lamp;
    private int size;
    private int alpha;
    private int drift;
    private int compass_id = 0;
    private int compass_x;
    private int compass_y;
    private int color;
    private boolean isActivity = true;

    public void setController(boolean controller) {
        this.controller = controller;
        mEditor.putBoolean("controller", controller).apply();
    }

    public void setLamp(boolean lamp) {
        this.lamp = lamp;
        mEditor.putBoolean("lamp", lamp).apply();
    }

    public void setSize(int size) {
        this.size = size;
        mEditor.putInt("size", size).apply();
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
        mEditor.putInt("alpha", alpha).apply();
    }

    public void setColor(int color) {
        this.color = color;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Every action updates a field first and then calls updateWindow() or sendNotification().
        // This keeps the overlay windows and the notification icons in step with mCompassOpen and
        // mCompassSetOpen.
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (ACTION_ACTIVITY_START.equals(intent.getAction())) {
                    isActivity = true;
                } else if (ACTION_OPEN_COMPASS.equals(intent.getAction())) {
                    // addView is only valid while the view is detached. mCompassOpen records that,
                    // and updateWindow() and onDestroy() check it before touching mCompassView.
                    // A second start of the service sends this again while the compass shows.
                    if (!mCompassOpen) {
                        mWindowManager.addView(mCompassView, mCompassLayoutParams);
                    }
                    mCompassOpen = true;
                    sendNotification();
                } else if (ACTION_CLOSE_COMPASS.equals(intent.getAction())) {
                    mWindowManager.removeView(mCompassView);
                    mCompassOpen = false;
                    sendNotification();
                } else if (ACTION_OPEN_COMPASS_SET.equals(intent.getAction())) {
                    setController(true);
                    updateWindow();
                    sendNotification();
                } else if (ACTION_CLOSE_COMPASS_SET.equals(intent.getAction())) {
                    setController(false);
                    updateWindow();
                    sendNotification();
                } else if (ACTION_CLOSE_SERVICE.equals(intent.getAction())) {
                    stopService(new Intent(CompassService.this, CompassService.class));
                } else if (ACTION_ACTIVITY_COMPASS_SIZE.equals(intent.getAction())) {
                    setSize(intent.getIntExtra(ACTION_ACTIVITY_COMPASS_SIZE, 200));
                    updateWindow();
                } else if (ACTION_ACTIVITY_COMPASS_OPEN_LAMP.equals(intent.getAction())) {
                    setLamp(true);
                    updateWindow();
                } else if (ACTION_ACTIVITY_COMPASS_CLOSE_LAMP.equals(intent.getAction())) {
                    setLamp(false);
                    updateWindow();
                } else if (ACTION_ACTIVITY_COMPASS_ALPHA.equals(intent.getAction())) {
                    setAlpha(intent.getIntExtra(ACTION_ACTIVITY_COMPASS_ALPHA, 100));
                    updateWindow();
                } else if (ACTION_SET_COMPASS.equals(intent.getAction())) {
                    int requested_id = intent.getIntExtra("compass_id", 0);
                    // Ids outside the image table are dropped, so compass_id stays a valid index
                    // into CompassImage.getCompassImage() for initView() and later tinting.
                    if (requested_id < 0 || requested_id >= CompassImage.getCompassImage().length) {
                        return;
                    }
                    compass_id = requested_id;
                    mEditor.putInt("compass_id", compass_id).apply();
                    mWindowCompassBinding.ivCompass.setImageResource(CompassImage.getCompassImage()[compass_id]);
                    // Only images with ids 0 through 21 take the user colour. Higher ids are shown
                    // with their own colours.
                    if (compass_id <= 21) {
                        Drawable drawable = mWindowCompassBinding.ivCompass.getDrawable();
                        DrawableCompat.setTint(drawable, color);
                        mWindowCompassBinding.ivCompass.setImageDrawable(drawable);
                    }
                    mWindowCompassSetBinding.ivThisCompass.setImageResource(CompassImage.getCompassImage()[compass_id]);
                    if (compass_id <= 21) {
                        Drawable drawable = mWindowCompassSetBinding.ivThisCompass.getDrawable();
                        DrawableCompat.setTint(drawable, color);
                        mWindowCompassSetBinding.ivThisCompass.setImageDrawable(drawable);
                    }
                    updateWindow();
                } else if (ACTION_COMPASS_COLOR.equals(intent.getAction())) {
                    // When the sender gives no "color" extra, colorPrimary is used. That is the
                    // same default used when reading preferences in onCreate().
                    color = intent.getIntExtra("color", getResources().getColor(R.color.colorPrimary, null));
                    // Only the floating compass is retinted here. The preview in the controller
                    // window keeps its earlier tint until the next ACTION_SET_COMPASS.
                    if (compass_id <= 21) {
                        Drawable drawable = mWindowCompassBinding.ivCompass.getDrawable();
                        DrawableCompat.setTint(drawable, color);
                        mWindowCompassBinding.ivCompass.setImageDrawable(drawable);
                    }
                    updateWindow();
                } else if (ACTION_ACTIVITY_DESTROY.equals(intent.getAction())) {
                    isActivity = false;
                }
            }
        };

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_OPEN_COMPASS);
        intentFilter.addAction(ACTION_CLOSE_COMPASS);
        intentFilter.addAction(ACTION_OPEN_COMPASS_SET);
        intentFilter.addAction(ACTION_CLOSE_COMPASS_SET);
        intentFilter.addAction(ACTION_CLOSE_SERVICE);
        intentFilter.addAction(ACTION_ACTIVITY_COMPASS_SIZE);
        intentFilter.addAction(ACTION_ACTIVITY_COMPASS_ALPHA);
        intentFilter.addAction(ACTION_ACTIVITY_COMPASS_OPEN_LAMP);
        intentFilter.addAction(ACTION_ACTIVITY_COMPASS_CLOSE_LAMP);
        intentFilter.addAction(ACTION_ACTIVITY_DESTROY);
        intentFilter.addAction(ACTION_ACTIVITY_START);
        intentFilter.addAction(ACTION_SET_COMPASS);
        intentFilter.addAction(ACTION_COMPASS_COLOR);
        // The receiver is not exported, so only broadcasts from inside this app reach it. That
        // includes the notification's own PendingIntents.
        registerReceiver(mReceiver, intentFilter, RECEIVER_NOT_EXPORTED);

        mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        mWindowManager = (WindowManager) getApplicationContext().getSystemService(WINDOW_SERVICE);

        // Android 8 and later needs a channel before notify(). Creating a channel that already
        // exists only updates its name and description.
        NotificationChannel channel = new NotificationChannel("leo", "name", NotificationManager.IMPORTANCE_LOW);
        mNotificationManager.createNotificationChannel(channel);

        // Preferences must load before initView(), because it reads compass_id, color, drift and
        // compass_list.
        mSharedPreferences = getSharedPreferences("GameTools_Compass", MODE_PRIVATE);
        drift = mSharedPreferences.getInt("drift", 10);
        compass_id = mSharedPreferences.getInt("compass_id", 0);
        color = mSharedPreferences.getInt("color", getResources().getColor(R.color.colorPrimary, null));
        compass_x = mSharedPreferences.getInt("compass_x", 0);
        compass_y = mSharedPreferences.getInt("compass_y", 0);
        // The setters write through mEditor, so none of them may run before this line.
        mEditor = mSharedPreferences.edit();

        // The order matters. initView() creates the views, and updateWindow() later needs both the
        // views and the layout params.
        initView();
        initCompassLayoutParams();
        sendNotification();

    }

    /**
     * This applies the current fields to both windows. It adds or removes the controller window
     * only when `controller` differs from mCompassSetOpen, so repeated calls are idempotent.
     */
    private void updateWindow() {
        mCompassLayoutParams.width = size;
        mCompassLayoutParams.height = size;
        mCompassLayoutParams.x = compass_x;
        mCompassLayoutParams.y = compass_y;
        mWindowCompassBinding.ivBack.setVisibility(lamp ? View.VISIBLE : View.GONE);
        // Alpha is a percentage. For example, 100 gives a fully opaque image and 40 gives 0.4.
        mWindowCompassBinding.ivCompass.setAlpha(alpha / 100f);
        // Setting progress here fires onProgressChanged, which resizes the compass and writes
        // "alpha" again.
        mWindowCompassSetBinding.sbCompassSetSize.setProgress(size);
        mWindowCompassSetBinding.sbCompassSetAlpha.setProgress(alpha);

        if (mCompassOpen) {
            mWindowManager.updateViewLayout(mCompassView, mCompassLayoutParams);
        }
        if (controller) {
            if (mCompassSetOpen) {
                mWindowManager.updateViewLayout(mCompassSetView, mCompassSetLayoutParams);
            } else {
                // The flag is set before addView, so the state reads as open by the time the
                // broadcast below arrives.
                mCompassSetOpen = true;
                mWindowManager.addView(mCompassSetView, mCompassSetLayoutParams);
                // CompassActivity is told only while it is alive. ACTION_ACTIVITY_START and
                // ACTION_ACTIVITY_DESTROY keep isActivity current.
                if (isActivity) {
                    Intent intent = new Intent("bom.game.tools.ui.activity.CompassActivity.action_update_compass_set");
                    intent.putExtra("bom.game.tools.ui.activity.CompassActivity.action_update_compass_set", true);
                    sendBroadcast(intent);
                }
                mEditor.putBoolean("controller", true).apply();
            }
        } else {
            if (mCompassSetOpen) {
                mCompassSetOpen = false;
                mWindowManager.removeView(mCompassSetView);
                if (isActivity) {
                    Intent intent = new Intent("bom.game.tools.ui.activity.CompassActivity.action_update_compass_set");
                    intent.putExtra("bom.game.tools.ui.activity.CompassActivity.action_update_compass_set", false);
                    sendBroadcast(intent);
                }
                mEditor.putBoolean("controller", false).apply();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregistering first means no late broadcast can add or remove a view while the windows
        // are being torn down.
        unregisterReceiver(mReceiver);

        // removeView on a view that is not attached would throw, so each window is removed only if
        // its flag says it is showing.
        if (mCompassOpen) {
            mWindowManager.removeView(mCompassView);
        }
        if (mCompassSetOpen) {
            mWindowManager.removeView(mCompassSetView);
        }

        // The id matches the one passed to notify() in sendNotification().
        mNotificationManager.cancel(1);

        if (isActivity) {
            sendBroadcast(new Intent("bom.game.tools.ui.activity.CompassActivity.action_update_service"));
        }
    }

    private void initCompassLayoutParams() {

        mCompassLayoutParams = new WindowManager.LayoutParams();
        mCompassLayoutParams.x = 0;
        mCompassLayoutParams.y = 0;
        mCompassLayoutParams.width = 300;
        mCompassLayoutParams.height = 300;
        mCompassLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        // With CENTER gravity, x and y are offsets from the screen centre. So compass_x =
        // compass_y = 0 puts the compass in the middle, which is what the reset button relies on.
        mCompassLayoutParams.gravity = Gravity.CENTER;
        // FLAG_NOT_TOUCHABLE lets touches pass through the compass to the app beneath. Only the
        // controller window takes input.
        mCompassLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        mCompassLayoutParams.format = PixelFormat.RGBA_8888;

        mCompassSetLayoutParams = new WindowManager.LayoutParams();
        mCompassSetLayoutParams.x = 0;
        mCompassSetLayoutParams.y = 0;
        mCompassSetLayoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mCompassSetLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mCompassSetLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        // The controller is pinned to the top edge, and dragging moves it by changing x and y.
        mCompassSetLayoutParams.gravity = Gravity.TOP;
        mCompassSetLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        mCompassSetLayoutParams.format = PixelFormat.RGBA_8888;
    }

    private void initView() {
        mWindowCompassBinding = WindowCompassBinding.inflate(LayoutInflater.from(this));
        mCompassView = mWindowCompassBinding.getRoot();
        // compass_id comes from preferences here without the range check used in the receiver. The
        // stored value must therefore be a valid index.
        mWindowCompassBinding.ivCompass.setImageResource(CompassImage.getCompassImage()[compass_id]);
        if (compass_id <= 21) {
            Drawable drawable = mWindowCompassBinding.ivCompass.getDrawable();
            DrawableCompat.setTint(drawable, color);
            mWindowCompassBinding.ivCompass.setImageDrawable(drawable);
        }

        mWindowCompassSetBinding = WindowCompassSetBinding.inflate(LayoutInflater.from(this));
        mCompassSetView = mWindowCompassSetBinding.getRoot();
        mWindowCompassSetBinding.tvCompassSetDrift.setText("" + drift);
        mWindowCompassSetBinding.ivThisCompass.setImageResource(CompassImage.getCompassImage()[compass_id]);
        if (compass_id <= 21) {
            Drawable drawable = mWindowCompassSetBinding.ivThisCompass.getDrawable();
            DrawableCompat.setTint(drawable, color);
            mWindowCompassSetBinding.ivThisCompass.setImageDrawable(drawable);
        }

        // The list is stored as a comma-prefixed string of ids. Splitting ",5,12" gives ["", "5",
        // "12"], so index 0 is empty and the loop starts at 1. The default "," splits to an empty
        // array, and no slot gets a saved compass.
        String compass_list = mSharedPreferences.getString("compass_list", ",");
        String[] compass_id_s = compass_list.split(",");
        // These are the four quick-pick slots in the controller window. Saved ids fill them from
        // the front, so the saved list should hold at most four ids.
        ImageView[] iv = new ImageView[4];
        iv[0] = mWindowCompassSetBinding.ivCompass1;
        iv[1] = mWindowCompassSetBinding.ivCompass2;
        iv[2] = mWindowCompassSetBinding.ivCompass3;
        iv[3] = mWindowCompassSetBinding.ivCompass4;
        int[] compass_image_id = CompassImage.getCompassImage();
        int ivL = 0;
        // `id` is effectively final per iteration, so each click listener sends its own slot's id.
        for (int i = 1; i < compass_id_s.length; i++) {
            int id = Integer.parseInt(compass_id_s[i]);
            iv[ivL].setImageResource(compass_image_id[id]);
            if (id <= 21) {
                Drawable drawable = iv[ivL].getDrawable();
                DrawableCompat.setTint(drawable, color);
                iv[ivL].setImageDrawable(drawable);
            }
            iv[ivL].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(ACTION_SET_COMPASS);
                    intent.putExtra("compass_id", id);
                    sendBroadcast(intent);
                }
            });
            ivL++;
        }
        // Remaining slots are filled with default compasses, indexed by slot position
        int[] other_compass = new int[]{22, 23, 24, 28};
        for (int i = ivL; i < 4; i++) {
            int id = other_compass[i];
            iv[ivL].setImageResource(compass_image_id[id]);
            iv[ivL].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(ACTION_SET_COMPASS);
                    intent.putExtra("compass_id", id);
                    sendBroadcast(intent);
                }
            });
            ivL++;
        }

        mCompassSetView.setOnTouchListener(new View.OnTouchListener() {

            // The start point is reset on every move, so each ACTION_MOVE adds only the step since
            // the previous event. For example, raw x going 100 → 104 → 109 moves the window by 4
            // and then by 5.
            private int mTouchStartX, mTouchStartY, mTouchCurrentX, mTouchCurrentY;
            private int mMoveX, mMoveY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mTouchStartX = (int) event.getRawX();
                    mTouchStartY = (int) event.getRawY();
                    mMoveX = 0;
                    mMoveY = 0;
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    mTouchCurrentX = (int) event.getRawX();
                    mTouchCurrentY = (int) event.getRawY();
                    mMoveX = mTouchCurrentX - mTouchStartX;
                    mMoveY = mTouchCurrentY - mTouchStartY;
                    mTouchStartX = mTouchCurrentX;
                    mTouchStartY = mTouchCurrentY;
                    mCompassSetLayoutParams.x = mCompassSetLayoutParams.x + mMoveX;
                    mCompassSetLayoutParams.y = mCompassSetLayoutParams.y + mMoveY;
                    mWindowManager.updateViewLayout(mCompassSetView, mCompassSetLayoutParams);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    mWindowManager.updateViewLayout(mCompassSetView, mCompassSetLayoutParams);
                }

                // Returning false leaves the event unconsumed, so it is still dispatched further.
                return false;
            }
        });

        mWindowCompassSetBinding.ivCompassSetResetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Zero offsets return the compass to the screen centre because of its CENTER
                // gravity.
                mEditor.putInt("compass_x", 0).putInt("compass_y", 0).apply();
                compass_x = 0;
                compass_y = 0;
                updateWindow();
            }
        });
        mWindowCompassSetBinding.ivCompassSetDriftAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drift = drift + 1;
                // Drift is the step in pixels for the arrow buttons and is kept within 1 to 20. It
                // starts at 10 when nothing is stored.
                if (drift > 20) {
                    drift = 20;
                }
                mEditor.putInt("drift", drift).apply();
                mWindowCompassSetBinding.tvCompassSetDrift.setText("" + drift);
            }
        });
        mWindowCompassSetBinding.ivCompassSetDriftAbate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drift = drift - 1;
                if (drift < 1) {
                    drift = 1;
                }
                mEditor.putInt("drift", drift).apply();
                mWindowCompassSetBinding.tvCompassSetDrift.setText("" + drift);
            }
        });
        mWindowCompassSetBinding.ivCompassSetTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The y offset grows downward, so "top" subtracts the drift. With drift 10, y goes
                // from 0 to -10.
                compass_y = compass_y - drift;
                mEditor.putInt("compass_y", compass_y).apply();
                updateWindow();
            }
        });
        mWindowCompassSetBinding.ivCompassSetBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                compass_y = compass_y + drift;
                mEditor.putInt("compass_y", compass_y).apply();
                updateWindow();
            }
        });
        mWindowCompassSetBinding.ivCompassSetLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                compass_x = compass_x - drift;
                mEditor.putInt("compass_x", compass_x).apply();
                updateWindow();
            }
        });
        mWindowCompassSetBinding.ivCompassSetRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                compass_x = compass_x + drift;
                mEditor.putInt("compass_x", compass_x).apply();
                updateWindow();
            }
        });

        mWindowCompassSetBinding.sbCompassSetSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The seek bar value is used directly as the compass window's width and height.
                // This is applied live, but `size` and preferences change only when tracking
                // stops.
                mCompassLayoutParams.width = progress;
                mCompassLayoutParams.height = progress;
                if (mCompassOpen) {
                    mWindowManager.updateViewLayout(mCompassView, mCompassLayoutParams);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                // Once the user releases the bar, the final value is saved and sent to
                // CompassActivity so its own control shows the same size.
                setSize(progress);
                if (isActivity) {
                    Intent intent = new Intent("bom.game.tools.ui.activity.CompassActivity.action_update_compass_size");
                    intent.putExtra("Size", progress);
                    sendBroadcast(intent);
                }
            }
        });
        mWindowCompassSetBinding.sbCompassSetAlpha.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mEditor.putInt("alpha", progress).apply();
                // Set on ivCompass, as updateWindow() does, so the drawn alpha is the chosen one.
                mWindowCompassBinding.ivCompass.setAlpha(progress / 100f);
                if (mCompassOpen) {
                    mWindowManager.updateViewLayout(mCompassView, mCompassLayoutParams);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                setAlpha(progress);
                if (isActivity) {
                    Intent intent = new Intent("bom.game.tools.ui.activity.CompassActivity.action_update_compass_alpha");
                    intent.putExtra("Alpha", progress);
                    sendBroadcast(intent);
                }
            }
        });
        mWindowCompassSetBinding.ivCompassSetClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing goes through the receiver, so `controller` is saved, the window is
                // removed and the notification is refreshed in the same way as from the
                // notification button.
                sendBroadcast(new Intent(ACTION_CLOSE_COMPASS_SET));
            }
        });

    }

    /**
     * The notification is rebuilt on every state change so each button shows the current icon and
     * toggles to the opposite action.
     */
    private void sendNotification() {
        RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.notification_compass);
        remoteViews.setImageViewResource(R.id.iv_compass, mCompassOpen ? R.drawable.ic_compass_yes : R.drawable.ic_compass_no);
        remoteViews.setImageViewResource(R.id.iv_controller, mCompassSetOpen ? R.drawable.ic_compass_set_yes : R.drawable.ic_compass_set_no);
        // All three PendingIntents share request code 121. They stay distinct because their intent
        // actions differ, and intents that differ in action are never matched as the same
        // PendingIntent.
        remoteViews.setOnClickPendingIntent(R.id.iv_canle, PendingIntent.getBroadcast(this, 121, new Intent(ACTION_CLOSE_SERVICE), PendingIntent.FLAG_IMMUTABLE));
        remoteViews.setOnClickPendingIntent(R.id.iv_compass, PendingIntent.getBroadcast(this, 121, mCompassOpen ? new Intent(ACTION_CLOSE_COMPASS) : new Intent(ACTION_OPEN_COMPASS), PendingIntent.FLAG_IMMUTABLE));
        remoteViews.setOnClickPendingIntent(R.id.iv_controller, PendingIntent.getBroadcast(this, 121, mCompassSetOpen ? new Intent(ACTION_CLOSE_COMPASS_SET) : new Intent(ACTION_OPEN_COMPASS_SET), PendingIntent.FLAG_IMMUTABLE));
        Notification notification = new NotificationCompat.Builder(this, "BomGameTools")
                .setSmallIcon(R.drawable.ic_icon_hyaline)
                .setCustomContentView(remoteViews)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(false)
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .setOnlyAlertOnce(true)
                .build();
        NotificationChannel channel = new NotificationChannel("BomGameTools", "GameTools", NotificationManager.IMPORTANCE_DEFAULT);
        mNotificationManager.createNotificationChannel(channel);
        // The fixed id 1 makes each call replace the previous notification. setOnlyAlertOnce keeps
        // those updates silent.
        mNotificationManager.notify(1, notification);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The launching intent supplies the initial state, with the defaults used here (size 200,
        // alpha 100, lamp and controller on) when an extra is absent. Each setter also writes it to
        // preferences, and a sticky restart, which brings no intent, takes the state from there.
        if (intent == null) {
            intent = new Intent().putExtra("Size", mSharedPreferences.getInt("size", 200))
                    .putExtra("Alpha", mSharedPreferences.getInt("alpha", 100))
                    .putExtra("Lamp", mSharedPreferences.getBoolean("lamp", true))
                    .putExtra("Controller", mSharedPreferences.getBoolean("controller", true));
        }
        setSize(intent.getIntExtra("Size", 200));
        setAlpha(intent.getIntExtra("Alpha", 100));
        setLamp(intent.getBooleanExtra("Lamp", true));
        setController(intent.getBooleanExtra("Controller", true));
        // This runs before the compass window is open, so only the controller window can be added
        // here. The compass window is added later, when the broadcast below reaches the receiver.
        updateWindow();

        // Opening goes through the receiver so that mCompassOpen, the addView call and the
        // notification refresh stay in one place.
        sendBroadcast(new Intent(ACTION_OPEN_COMPASS));

        return super.onStartCommand(intent, flags, startId);
    }

}
