/*
 * Starts WelfareActivity on its own, with no caller passing data. It checks that the list binds at
 * least one row whose only text is the expected one, and that iv_back ends the activity.
 */
package bom.game.aids.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import bom.game.aids.Host;
import bom.game.aids.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WelfareActivityTest {

    @Test
    public void startedDirectlyShowsItsRowsAndGoesBack() {
        WelfareActivity activity = Robolectric.buildActivity(WelfareActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv_welfare);
        Host.waitFor(() -> rv.getChildCount() > 0);
        assertEquals("[敬请期待]", Host.texts(rv.getChildAt(0)).toString());
        activity.findViewById(R.id.iv_back).performClick();
        // isFinishing is already true right after the click, so the back icon finishes this
        // activity instead of moving elsewhere.
        assertTrue(activity.isFinishing());
    }
}
