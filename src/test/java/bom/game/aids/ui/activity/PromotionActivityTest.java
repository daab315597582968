/*
 * Logs one device in with a fixed model, then opens PromotionActivity, which logs this device in
 * too. samePhone then asks the service how many devices used that model, and the test checks the
 * game and device tabs and the device list.
 */
package bom.game.aids.ui.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import bom.game.aids.Host;
import bom.game.aids.R;
import bom.game.aids.ServiceTest;
import bom.game.aids.util.HttpHandy;

import com.google.android.material.tabs.TabLayout;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

public class PromotionActivityTest extends ServiceTest {

    //the service's count of devices that logged in with this model
    private static int samePhone(String login) {
        // -1 marks no reply yet; onRequest sets 0 or 2, and an error leaves -1, so the wait does
        // not end on that path.
        int[] count = {-1};
        HttpHandy.WebApi(new HttpHandy.onWebApiListener() {
            @Override
            public void onSetParameter(JSONObject json) throws JSONException {
                // A null argument asks how many devices share the model; otherwise that device id
                // logs in with the model.
                json.put("method", login == null ? "v1.query.same.phone" : "v1.login").put("device", login).put("model", "推广机");
            }

            @Override
            public void onRequest(String data) {
                // Only a reply containing a count of 2 counts; any other reply gives 0.
                count[0] = data.contains("\"count\":2") ? 2 : 0;
            }

            @Override
            public void onRequestError(String error) {
            }
        });
        Host.waitFor(() -> count[0] >= 0);
        return count[0];
    }

    @Test
    public void showsGameAndDeviceTabsAndLogsIn() {
        ShadowBuild.setModel("推广机");
        samePhone("b0000000000000b1");
        PromotionActivity activity = Robolectric.buildActivity(PromotionActivity.class).setup().get();
        // Waits for the activity's loading dialog to close, which happens after its own login.
        Host.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // The earlier device and the activity's login make two devices with this model.
        assertEquals(2, samePhone(null));
        TabLayout tab = activity.findViewById(R.id.tab);
        assertEquals("游戏", tab.getTabAt(0).getText());
        assertEquals("设备", tab.getTabAt(1).getText());
        Host.waitFor(() -> activity.findViewById(R.id.cv_zero).getVisibility() == View.VISIBLE);
        tab.getTabAt(1).select();
        ViewPager pager = activity.findViewById(R.id.v_partition);
        // The device tab lists an entry ending with the model name.
        Host.waitFor(() -> Host.texts(pager).stream().anyMatch(t -> t.endsWith(" 推广机")));
    }
}
