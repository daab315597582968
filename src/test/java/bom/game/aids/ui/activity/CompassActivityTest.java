/*
 * Exercises the crosshair overlay end to end. setUp opens CompassActivity through the Home tab's
 * compass row. switchOn taps the switch and builds CompassService from the start intent
 * Robolectric recorded. restart switches off, destroys that service and switches on again, to
 * check what persists. The static helpers window, compass, resId and pixel find overlay windows in
 * the shadow WindowManager and read which drawable and tint a compass image shows;
 * CompassServiceTest reuses them. Values in GameTools_Compass are read back to confirm what was
 * saved.
 */
package bom.game.aids.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import bom.game.aids.Host;
import bom.game.aids.R;
import bom.game.aids.service.CompassService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * The crosshair overlay, started from the Home tab: CompassActivity, CompassService (its windows
 * and notification) and SelectCompassActivity. Native graphics, so a tint shows in the pixels.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class CompassActivityTest {
    /**
     * The tint a compass shows when no colour has been chosen.
     */
    public static final int PRIMARY = 0xFF1393CF;

    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("GameTools_Compass", Context.MODE_PRIVATE);
    private ServiceController<CompassService> service;
    private Intent startIntent;
    private CompassActivity activity;

    @Before
    public void setUp() {
        // Granted by default so that switchOn reaches the service. The permission test revokes it
        // again.
        ShadowSettings.setCanDrawOverlays(true);
        FrameActivity frame = Robolectric.buildActivity(FrameActivity.class).setup().get();
        // Waits until the Home tab has inflated its compass row before clicking it.
        Host.waitFor(() -> frame.findViewById(R.id.lin_compass) != null);
        frame.findViewById(R.id.lin_compass).performClick();
        // Building from the recorded intent gives the activity whatever extras FrameActivity put
        // on it.
        activity = Robolectric.buildActivity(CompassActivity.class, shadowOf(frame).getNextStartedActivity()).setup().get();
    }

    /** Switches the overlay on and runs the service the switch started (Robolectric only records it). */
    private void switchOn() {
        activity.findViewById(R.id.s_compass).performClick();
        // This is the start intent the switch sent. overlayOn checks its extras.
        startIntent = shadowOf(app).getNextStartedService();
        // startCommand runs onStartCommand, after which the windows and the notification are
        // present.
        service = Robolectric.buildService(CompassService.class, startIntent).create().startCommand(0, 1);
        Host.waitFor(() -> true);
    }

    /** Switches the overlay off and on again. */
    private void restart() {
        activity.findViewById(R.id.s_compass).performClick();
        // Switching off only records the stop, so the old service is destroyed by hand before a
        // new one is built.
        service.destroy();
        switchOn();
    }

    /** The overlay window holding the view with this id: rl_back is the compass, sb_compass_set_size the controller. */
    public static View window(int id) {
        WindowManager wm = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        // Returns the first attached root that contains the id, or null when no such overlay is
        // present.
        for (View v : ((ShadowWindowManagerImpl) shadowOf(wm)).getViews()) {
            if (v.findViewById(id) != null) return v;
        }
        return null;
    }

    public static ImageView compass() {
        return window(R.id.rl_back).findViewById(R.id.iv_compass);
    }

    public static int resId(ImageView view) {
        // The resource id the drawable was created from, which tells which compass is shown.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** The centre pixel of the image as drawn (placeholders are grey shapes, so a tint shows). */
    public static int pixel(ImageView view) {
        Drawable d = view.getDrawable();
        // Drawing at a fixed 64 by 64 makes the centre pixel at 32,32 reflect the tint under
        // native graphics.
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        d.setBounds(0, 0, 64, 64);
        d.draw(new Canvas(bitmap));
        return bitmap.getPixel(32, 32);
    }

    private void click(View root, int id) {
        root.findViewById(id).performClick();
        Host.waitFor(() -> true);
    }

    private void tapNotification(int id) {
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Inflates notification 1's custom content view into a throwaway parent and clicks the
        // button inside it.
        click(shadowOf(nm).getNotification(1).contentView.apply(app, new FrameLayout(app)), id);
    }

    @Test
    public void overlayOn() {
        switchOn();
        assertEquals(CompassService.class.getName(), startIntent.getComponent().getClassName());
        // Defaults on the first start: size 200, alpha 100, and both lamp and controller on.
        assertEquals(200, startIntent.getIntExtra("Size", 0));
        assertEquals(100, startIntent.getIntExtra("Alpha", 0));
        assertTrue(startIntent.getBooleanExtra("Lamp", false));
        assertTrue(startIntent.getBooleanExtra("Controller", false));
        assertNotNull(window(R.id.rl_back));
        assertNotNull(window(R.id.sb_compass_set_size));
        assertNotNull(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1));
    }

    @Test
    public void overlayOff() {
        switchOn();
        activity.findViewById(R.id.s_compass).performClick();
        // Only the stop request is recorded, so the test destroys the service before checking that
        // both windows and the notification are gone.
        assertEquals(CompassService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        service.destroy();
        assertNull(window(R.id.rl_back));
        assertNull(window(R.id.sb_compass_set_size));
        assertNull(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1));
    }

    @Test
    public void withoutOverlayPermissionAsksForIt() {
        ShadowSettings.setCanDrawOverlays(false);
        activity.findViewById(R.id.s_compass).performClick();
        // Without overlay permission, the switch opens the permission settings, stays unchecked
        // and starts no service.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(activity).getNextStartedActivity().getAction());
        assertFalse(((Switch) activity.findViewById(R.id.s_compass)).isChecked());
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void settingsReachTheOverlay() {
        switchOn();
        ((SeekBar) activity.findViewById(R.id.sb_size)).setProgress(300);
        ((SeekBar) activity.findViewById(R.id.sb_alpha)).setProgress(40);
        click(activity.getWindow().getDecorView(), R.id.iv_lamp);
        click(activity.getWindow().getDecorView(), R.id.cv_color);
        Host.waitFor(() -> true);
        // The size of 300 from the activity's bar becomes the window width.
        assertEquals(300, window(R.id.rl_back).getLayoutParams().width);
        // the drawn alpha is the chosen one, applied once
        assertEquals(0.4f, compass().getAlpha() * window(R.id.rl_back).getAlpha(), 0.001f);
        assertEquals(View.GONE, window(R.id.rl_back).findViewById(R.id.iv_back).getVisibility());
        // Clicking the colour card leaves the compass tinted 0xFFE53935.
        assertEquals(0xFFE53935, pixel(compass()));

        // the colour and the settings are kept for the next start of the overlay
        restart();
        assertEquals(0xFFE53935, pixel(compass()));
        // The size and the lamp setting survive the restart through the preferences.
        assertEquals(300, prefs.getInt("size", 0));
        assertFalse(prefs.getBoolean("lamp", true));
    }

    @Test
    public void controllerChangesTheOverlayAndActivityFollows() {
        switchOn();
        View set = window(R.id.sb_compass_set_size);
        SeekBar size = set.findViewById(R.id.sb_compass_set_size);
        size.setProgress(350);
        // The size is applied on drag end, so the listener's stop callback is called by hand.
        shadowOf(size).getOnSeekBarChangeListener().onStopTrackingTouch(size);
        click(set, R.id.iv_compass_set_right);
        click(set, R.id.iv_compass_set_top);
        // The activity's size bar follows the controller's change to 350.
        assertEquals(350, ((SeekBar) activity.findViewById(R.id.sb_size)).getProgress());
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) window(R.id.rl_back).getLayoutParams();
        assertEquals(350, params.width);
        // One tap right moves x by +10, and one tap up moves y by -10.
        assertEquals(10, params.x);
        assertEquals(-10, params.y);

        click(set, R.id.iv_compass_set_close);
        assertNull(window(R.id.sb_compass_set_size));
        // Closing the controller dims the activity's controller button to 0.3.
        assertEquals(0.3f, activity.findViewById(R.id.iv_set).getAlpha(), 0.001f);

        // the position and the size are kept (compass_x / compass_y)
        restart();
        params = (WindowManager.LayoutParams) window(R.id.rl_back).getLayoutParams();
        assertEquals(10, params.x);
        assertEquals(-10, params.y);
        // The x position is saved under compass_x.
        assertEquals(10, prefs.getInt("compass_x", 0));
        assertEquals(350, prefs.getInt("size", 0));
    }

    @Test
    public void choosingACompass() {
        switchOn();
        activity.findViewById(R.id.iv_select_compass).performClick();
        SelectCompassActivity select = Robolectric.buildActivity(SelectCompassActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        RecyclerView rv = select.findViewById(R.id.rv_select_compass);
        // A tap selects adapter position 5, which shows compass06. A long press marks position 7
        // as a favourite.
        rv.findViewHolderForAdapterPosition(5).itemView.performClick();
        rv.findViewHolderForAdapterPosition(7).itemView.performLongClick();
        Host.waitFor(() -> true);
        assertEquals(R.drawable.compass06, resId(compass()));
        // No colour has been chosen, so the default PRIMARY tint shows.
        assertEquals(PRIMARY, pixel(compass()));
        // Favourites are stored as a list of positions wrapped in commas, here ",7,".
        assertEquals(",7,", prefs.getString("compass_list", null));
        assertEquals(View.VISIBLE, rv.findViewHolderForAdapterPosition(7).itemView.findViewById(R.id.iv_compass_tuck).getVisibility());

        // after a restart: the same compass, and the favourite fills the controller's first slot
        restart();
        assertEquals(R.drawable.compass06, resId(compass()));
        // The favourite at position 7 fills the first quick-pick slot and shows compass08.
        assertEquals(R.drawable.compass08, resId(window(R.id.sb_compass_set_size).findViewById(R.id.iv_compass_1)));
    }

    @Test
    public void notificationButtons() {
        switchOn();
        // Each tap on the compass button toggles the compass window, and the controller button
        // toggles the controller the same way.
        tapNotification(R.id.iv_compass);
        assertNull(window(R.id.rl_back));
        tapNotification(R.id.iv_compass);
        assertNotNull(window(R.id.rl_back));
        tapNotification(R.id.iv_controller);
        assertNull(window(R.id.sb_compass_set_size));
        tapNotification(R.id.iv_controller);
        assertNotNull(window(R.id.sb_compass_set_size));

        // Cancel stops the service. Once the service is destroyed, the activity's switch shows
        // off.
        tapNotification(R.id.iv_canle);
        assertEquals(CompassService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        service.destroy();
        Host.waitFor(() -> true);
        assertFalse(((Switch) activity.findViewById(R.id.s_compass)).isChecked());
    }
}
