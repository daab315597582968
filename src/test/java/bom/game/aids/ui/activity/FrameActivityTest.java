/*
 * Checks that FrameActivity keeps its bottom navigation and ViewPager2 in step in both directions,
 * and that the device tab shows battery temperature, Android version, brand and model, and a value
 * in Hz. The second test builds a CpuAdapter row directly, binds one core's data and checks its
 * texts and chart.
 */
package bom.game.aids.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.BatteryManager;
import android.os.Build;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;
import androidx.viewpager2.widget.ViewPager2;

import bom.game.aids.Host;
import bom.game.aids.R;
import bom.game.aids.adapter.CpuAdapter;
import bom.game.aids.item.CpuItem;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FrameActivityTest {

    @Test
    public void tabsSwitchAndDeviceTabShowsTheDevice() {
        // A sticky broadcast is delivered when the activity registers its receiver, so the
        // temperature is known at start; 312 tenths of a degree is shown as "31.2℃".
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 312));
        FrameActivity frame = Robolectric.buildActivity(FrameActivity.class).setup().get();
        ViewPager2 pager = frame.findViewById(R.id.vp2);
        BottomNavigationView bnv = frame.findViewById(R.id.frame_bnv);
        bnv.setSelectedItemId(R.id.item_device);
        // The device item maps to page index 2.
        assertEquals(2, pager.getCurrentItem());
        // The device page's views are created asynchronously, so its texts are read only after
        // tv_wd exists.
        Host.waitFor(() -> frame.findViewById(R.id.tv_wd) != null);
        List<String> texts = Host.texts(pager);
        assertTrue(texts.toString(), texts.contains("31.2℃"));
        assertTrue(texts.toString(), texts.contains(Build.VERSION.RELEASE + "(35)"));
        assertTrue(texts.contains(Build.BRAND + " " + Build.MODEL));
        assertTrue(texts.stream().anyMatch(t -> t.endsWith("Hz")));
        bnv.setSelectedItemId(R.id.item_home);
        assertEquals(0, pager.getCurrentItem());
        // The reverse direction: moving the pager to page 3 selects the "me" item.
        pager.setCurrentItem(3, false);
        assertEquals(R.id.item_me, bnv.getSelectedItemId());
    }

    @Test
    public void cpuChartsShowEachCore() {
        FrameActivity frame = Robolectric.buildActivity(FrameActivity.class).setup().get();
        List<Integer> colors = new ArrayList<>(Arrays.asList(1, 2));
        ArrayList<BarEntry> entries = new ArrayList<>(Arrays.asList(new BarEntry(0, 10), new BarEntry(1, 90)));
        CpuAdapter adapter = new CpuAdapter(frame, Arrays.asList(new CpuItem("核心1", "90", "1800MHz", "300~2000MHz", entries, colors)));
        // A raw adapter type lets createViewHolder and bindViewHolder take a plain ViewHolder
        // without casts.
        @SuppressWarnings("rawtypes") RecyclerView.Adapter raw = adapter;
        // The pager serves only as a parent ViewGroup for inflating the row.
        RecyclerView.ViewHolder holder = raw.createViewHolder(frame.findViewById(R.id.vp2), 0);
        raw.bindViewHolder(holder, 0);
        View item = holder.itemView;
        // The usage "90" is shown with a percent sign appended.
        assertTrue(Host.texts(item).containsAll(Arrays.asList("90%", "1800MHz", "核心1", "300~2000MHz")));
        BarChart chart = item.findViewById(R.id.chart1);
        // Two entries give two bars in the first data set.
        assertEquals(2, chart.getData().getDataSets().get(0).getEntries().size());
    }
}
