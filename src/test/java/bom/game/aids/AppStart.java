/*
 * Launches the app under Robolectric the way a user reaches its main screen, and prints what that
 * screen shows; launch is shared with the tour test, which calls it after its own setup.
 */
package bom.game.aids;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import bom.game.aids.stub.WebServiceStandIn;
import bom.game.aids.ui.activity.FrameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start (README): Robolectric hosts the app. Starts the web-service stand-in, registers the
 * documents-provider stand-in, launches MainActivity, follows it to FrameActivity and prints the visible screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        FrameActivity frame = launch();
        // The printed texts are those under the pager's first child view.
        View page = ((ViewPager2) frame.findViewById(R.id.vp2)).getChildAt(0);
        System.out.println("Activity: " + frame.getClass().getName());
        System.out.println("Shown tab: " + Host.texts(page));
    }

    /** The start's path to FrameActivity (also the whole-app tour's). */
    static FrameActivity launch() throws Exception {
        WebServiceStandIn.start();
        Host.registerStorage("bom.game.aids");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity either finishes on its own after starting the next screen, or shows a
        // dialog first; clicking cv_define in that dialog moves on.
        Host.waitFor(() -> main.isFinishing() || ShadowDialog.getLatestDialog() != null);
        if (!main.isFinishing()) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            System.out.println("MainActivity shows: " + Host.texts(dialog.getWindow().getDecorView()));
            dialog.findViewById(R.id.cv_define).performClick();
        }
        // Robolectric records started activities instead of launching them, so the intent
        // MainActivity started is replayed by hand.
        Intent next = shadowOf(main).getNextStartedActivity();
        FrameActivity frame = Robolectric.buildActivity(FrameActivity.class, next).setup().get();
        // A condition that is always true idles the main looper once, running the work already
        // posted.
        Host.waitFor(() -> true);
        return frame;
    }
}
