/*
 * Drives CompassService through the broadcasts it receives. The service is built and started once
 * per test, with no CompassActivity running. send broadcasts an intent and then waits once, so the
 * intent is handled before the asserts. window and compass, taken from CompassActivityTest, find
 * the overlay views. prefs holds the service's saved state, which is read back to check what
 * persists. updatesToActivity counts the update broadcasts aimed at CompassActivity, compared
 * before and after an action.
 */
package bom.game.aids.service;

import static bom.game.aids.ui.activity.CompassActivityTest.PRIMARY;
import static bom.game.aids.ui.activity.CompassActivityTest.compass;
import static bom.game.aids.ui.activity.CompassActivityTest.pixel;
import static bom.game.aids.ui.activity.CompassActivityTest.resId;
import static bom.game.aids.ui.activity.CompassActivityTest.window;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.SeekBar;

import bom.game.aids.Host;
import bom.game.aids.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;

/** The rules CompassService applies to the broadcasts it receives. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class CompassServiceTest {
    /**
     * Action of the broadcast the service sends to update CompassActivity. Here it is counted, not
     * received.
     */
    private static final String UPDATE_SET = "bom.game.tools.ui.activity.CompassActivity.action_update_compass_set";

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The preferences file where the asserts find size, alpha, lamp, controller and compass_id.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("GameTools_Compass", Context.MODE_PRIVATE);
    private ServiceController<CompassService> service;

    @Before
    public void setUp() {
        // Starting with an intent puts up both the compass and controller windows, which later
        // tests use without opening them.
        service = Robolectric.buildService(CompassService.class, new Intent(app, CompassService.class)).create().startCommand(0, 1);
        // Host.waitFor on an always-true condition serves throughout as a single settle step after
        // an action.
        Host.waitFor(() -> true);
    }

    private void send(String action) {
        send(new Intent(action));
    }

    private void send(Intent intent) {
        app.sendBroadcast(intent);
        Host.waitFor(() -> true);
    }

    private long updatesToActivity() {
        // The shadow keeps every broadcast sent since the test began, so callers compare counts
        // rather than absolute values.
        return shadowOf(app).getBroadcastIntents().stream().filter(i -> UPDATE_SET.equals(i.getAction())).count();
    }

    @Test
    public void eachAction() {
        // The size and alpha values travel in an extra keyed by the action name itself.
        send(new Intent(CompassService.ACTION_ACTIVITY_COMPASS_SIZE).putExtra(CompassService.ACTION_ACTIVITY_COMPASS_SIZE, 260));
        assertEquals(260, window(R.id.rl_back).getLayoutParams().width);
        send(new Intent(CompassService.ACTION_ACTIVITY_COMPASS_ALPHA).putExtra(CompassService.ACTION_ACTIVITY_COMPASS_ALPHA, 50));
        // Alpha is a percentage, so 50 becomes 0.5 on the image.
        assertEquals(0.5f, compass().getAlpha(), 0.001f);
        send(CompassService.ACTION_ACTIVITY_COMPASS_CLOSE_LAMP);
        assertEquals(View.GONE, window(R.id.rl_back).findViewById(R.id.iv_back).getVisibility());
        send(CompassService.ACTION_ACTIVITY_COMPASS_OPEN_LAMP);
        assertEquals(View.VISIBLE, window(R.id.rl_back).findViewById(R.id.iv_back).getVisibility());
        // Each change is saved. Lamp ends up true after the close and the reopen.
        assertEquals(260, prefs.getInt("size", 0));
        assertEquals(50, prefs.getInt("alpha", 0));
        assertEquals(true, prefs.getBoolean("lamp", false));

        send(CompassService.ACTION_CLOSE_COMPASS);
        // Closing the compass removes its window outright, and opening adds it back.
        assertNull(window(R.id.rl_back));
        send(CompassService.ACTION_OPEN_COMPASS);
        assertNotNull(window(R.id.rl_back));

        // the controller window; CompassActivity hears of it only between its start and destroy
        long updates = updatesToActivity();
        send(CompassService.ACTION_CLOSE_COMPASS_SET);
        assertNull(window(R.id.sb_compass_set_size));
        assertFalse(prefs.getBoolean("controller", true));
        // Closing the controller saves false and tells the activity once.
        assertEquals(updates + 1, updatesToActivity());
        send(CompassService.ACTION_ACTIVITY_DESTROY);
        send(CompassService.ACTION_OPEN_COMPASS_SET);
        assertNotNull(window(R.id.sb_compass_set_size));
        // After ACTIVITY_DESTROY, reopening the controller sends no update. After ACTIVITY_START,
        // the next close sends one again.
        assertEquals(updates + 1, updatesToActivity());
        send(CompassService.ACTION_ACTIVITY_START);
        send(CompassService.ACTION_CLOSE_COMPASS_SET);
        assertEquals(updates + 2, updatesToActivity());

        send(new Intent(CompassService.ACTION_COMPASS_COLOR).putExtra("color", 0xFF43A047));
        assertEquals(0xFF43A047, pixel(compass()));
        // A colour broadcast without a color extra returns to the default PRIMARY tint.
        send(CompassService.ACTION_COMPASS_COLOR);
        assertEquals(PRIMARY, pixel(compass()));
    }

    @Test
    public void controllerSeekBarsAreKept() {
        View set = window(R.id.sb_compass_set_size);
        SeekBar size = set.findViewById(R.id.sb_compass_set_size);
        SeekBar alpha = set.findViewById(R.id.sb_compass_set_alpha);
        size.setProgress(350);
        // setProgress alone does not call the listener's stop callback, so the test calls it to
        // stand for the end of a drag.
        shadowOf(size).getOnSeekBarChangeListener().onStopTrackingTouch(size);
        alpha.setProgress(40);
        shadowOf(alpha).getOnSeekBarChangeListener().onStopTrackingTouch(alpha);
        // a later change (the lamp) redraws the windows from the service's values
        send(CompassService.ACTION_ACTIVITY_COMPASS_CLOSE_LAMP);
        assertEquals(350, window(R.id.rl_back).getLayoutParams().width);
        assertEquals(350, size.getProgress());
        // Alpha may be split between the image and the window. Their product must equal the 40%
        // set, applied once.
        assertEquals(0.4f, compass().getAlpha() * window(R.id.rl_back).getAlpha(), 0.001f);
        assertEquals(350, prefs.getInt("size", 0));
        assertEquals(40, prefs.getInt("alpha", 0));
    }

    @Test
    public void startedAgainOrRestartedWithoutIntent() {
        // CompassActivity starts the service again while the compass shows
        service.startCommand(0, 2);
        Host.waitFor(() -> true);
        // The compass window is still shown after the second start command.
        assertNotNull(window(R.id.rl_back));

        // the system's sticky restart brings no intent: the saved state comes back
        send(new Intent(CompassService.ACTION_ACTIVITY_COMPASS_SIZE).putExtra(CompassService.ACTION_ACTIVITY_COMPASS_SIZE, 260));
        send(CompassService.ACTION_CLOSE_COMPASS_SET);
        service.destroy();
        // A fresh service started with a null intent has only the preferences to go on. It
        // restores the saved size of 260 and keeps the controller closed.
        Robolectric.buildService(CompassService.class).create().get().onStartCommand(null, 0, 1);
        Host.waitFor(() -> true);
        assertEquals(260, window(R.id.rl_back).getLayoutParams().width);
        assertNull(window(R.id.sb_compass_set_size));
    }

    @Test
    public void outOfRangeCompassIdsAreDropped() {
        // -1 and 85 fall outside the range and change neither the image nor the saved id.
        send(new Intent(CompassService.ACTION_SET_COMPASS).putExtra("compass_id", -1));
        send(new Intent(CompassService.ACTION_SET_COMPASS).putExtra("compass_id", 85));
        assertEquals(R.drawable.compass01, resId(compass()));
        assertEquals(0, prefs.getInt("compass_id", 0));
        // 84 is accepted and shows compass_pro63.
        send(new Intent(CompassService.ACTION_SET_COMPASS).putExtra("compass_id", 84));
        assertEquals(R.drawable.compass_pro63, resId(compass()));

        // a quick-pick slot of the controller (empty favourites: 22, 23, 24, 28) is kept as well
        window(R.id.sb_compass_set_size).findViewById(R.id.iv_compass_4).performClick();
        Host.waitFor(() -> true);
        // Slot 4 of the empty favourites is id 28, which shows compass_pro07 and is saved.
        assertEquals(R.drawable.compass_pro07, resId(compass()));
        assertEquals(28, prefs.getInt("compass_id", 0));
    }

    @Test
    public void onlyIdsUpTo21TakeTheColour() {
        send(new Intent(CompassService.ACTION_COMPASS_COLOR).putExtra("color", 0xFFE53935));
        send(new Intent(CompassService.ACTION_SET_COMPASS).putExtra("compass_id", 21));
        // Id 21 takes the colour both on the overlay and in the controller's preview.
        assertEquals(0xFFE53935, pixel(compass()));
        assertEquals(0xFFE53935, pixel(window(R.id.sb_compass_set_size).findViewById(R.id.iv_this_compass)));
        send(new Intent(CompassService.ACTION_SET_COMPASS).putExtra("compass_id", 22));
        // From id 22 on, the tint applies to neither.
        assertNotEquals(0xFFE53935, pixel(compass()));
        assertNotEquals(0xFFE53935, pixel(window(R.id.sb_compass_set_size).findViewById(R.id.iv_this_compass)));
    }
}
