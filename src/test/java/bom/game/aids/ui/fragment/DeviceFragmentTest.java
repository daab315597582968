package bom.game.aids.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import bom.game.aids.Host;
import bom.game.aids.R;
import bom.game.aids.ServiceTest;
import bom.game.aids.ui.activity.FrameActivity;
import bom.game.aids.util.HttpHandy;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class DeviceFragmentTest extends ServiceTest {

    /**
     * Each call builds a new FrameActivity, so the count is fetched again rather than read from an
     * earlier screen.
     */
    private static String samePhone() {
        FrameActivity frame = Robolectric.buildActivity(FrameActivity.class).setup().get();
        ((BottomNavigationView) frame.findViewById(R.id.frame_bnv)).setSelectedItemId(R.id.item_device);
        // The label starts empty, and the "(" prefix marks the value that came back from the
        // service.
        Host.waitFor(() -> frame.findViewById(R.id.tv_same_phone) != null
                && ((TextView) frame.findViewById(R.id.tv_same_phone)).getText().toString().startsWith("("));
        return ((TextView) frame.findViewById(R.id.tv_same_phone)).getText().toString();
    }

    //与 PromotionActivity 相同的登录上报
    private static void login(String device) {
        // A one-element array lets the anonymous listener set the flag that the wait reads.
        boolean[] done = {false};
        HttpHandy.WebApi(new HttpHandy.onWebApiListener() {
            @Override
            public void onSetParameter(JSONObject json) throws JSONException {
                json.put("method", "v1.login").put("device", device).put("model", Build.MODEL);
            }

            @Override
            public void onRequest(String data) {
                // Only a success sets the flag; onRequestError leaves it false, so a failed login
                // keeps the wait from passing.
                done[0] = true;
            }

            @Override
            public void onRequestError(String error) {
            }
        });
        Host.waitFor(() -> done[0]);
    }

    @Test
    public void samePhoneCountComesFromService() {
        //只有本机：0 台同款
        assertEquals("(0)", samePhone());
        // Three logins from two new device ids, one of them repeated, move the count from (0) to
        // (1).
        login("a0000000000000a1");
        login("a0000000000000a2");
        login("a0000000000000a2");
        assertEquals("(1)", samePhone());
    }

    @Test
    public void cpuThreadShowsTheScreenAndEndsWithIt() {
        // Threads alive before the tab opens are kept aside, so removeAll leaves only those
        // started afterwards.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        ActivityController<FrameActivity> controller = Robolectric.buildActivity(FrameActivity.class).setup();
        ((BottomNavigationView) controller.get().findViewById(R.id.frame_bnv)).setSelectedItemId(R.id.item_device);
        // cores whose frequency can't be read (as in a container) are left out; the rest shows
        Host.waitFor(() -> controller.get().findViewById(R.id.nsv_view) != null
                && controller.get().findViewById(R.id.nsv_view).getVisibility() == View.VISIBLE);
        Set<Thread> cpu = new HashSet<>(Thread.getAllStackTraces().keySet());
        cpu.removeAll(before);
        // A thread is kept only if some frame on its stack belongs to DeviceFragment or a class
        // nested in it, since those share the name prefix.
        cpu.removeIf(t -> Arrays.stream(t.getStackTrace()).noneMatch(f -> f.getClassName().startsWith(DeviceFragment.class.getName())));
        assertFalse(cpu.isEmpty());
        // Destroying the controller must end every kept thread; one still alive keeps the wait
        // from passing.
        controller.destroy();
        Host.waitFor(() -> cpu.stream().noneMatch(Thread::isAlive));
    }
}
