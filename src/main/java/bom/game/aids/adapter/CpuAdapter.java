/*
 * Binds a list of CpuItem rows, each showing the values from getBfb, getMhz, getTitle and getFw
 * plus a small MPAndroidChart bar chart. onBindViewHolder fills the text views and hands the
 * item's bar entries and colours to initChar. initChar builds a fresh data set and sets up a
 * static chart each time a row is bound. setCpuData swaps the list and redraws every row.
 */
package bom.game.aids.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import bom.game.aids.base.BaseAdapter;
import bom.game.aids.databinding.ItemCpuBinding;
import bom.game.aids.item.CpuItem;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * CPU适配器
 */
@SuppressLint("NotifyDataSetChanged")
public class CpuAdapter extends BaseAdapter<CpuAdapter.MyViewHolder> {

    //项数据
    private List<CpuItem> cpuData;

    /**
     * Keeps the Activity in its own field, which hides the inherited mContext of the same name
     * that the other adapters use.
     */
    private final Activity mContext;

    /**
     * 适配器
     *
     * @param cpuData 项数据
     */
    public CpuAdapter(Activity mContext, List<CpuItem> cpuData) {
        super(mContext);
        // 接收参数
        this.mContext = mContext;
        this.cpuData = cpuData;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setCpuData(List<CpuItem> cpuData) {
        this.cpuData = cpuData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCpuBinding itemCpuBinding = ItemCpuBinding.inflate(LayoutInflater.from(mContext));
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        itemCpuBinding.getRoot().setLayoutParams(lp);
        MyViewHolder myViewHolder = new MyViewHolder(itemCpuBinding);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.itemView.setTag(position);
        CpuItem cpuItem = cpuData.get(position);
        holder.view.tvBfb.setText(cpuItem.getBfb() + "%");
        holder.view.tvMhz.setText(cpuItem.getMhz());
        holder.view.tvTitle.setText(cpuItem.getTitle());
        holder.view.tvFw.setText(cpuItem.getFw());
        // The chart is rebuilt on every bind, so a recycled holder never keeps the previous row's
        // bars.
        initChar(holder.view.chart1, cpuItem.getEntries(), cpuItem.getColors());
    }


    /**
     * 初始化图表
     *
     * @param barChart 图
     * @param l        实体
     * @param color    颜色
     */
    private void initChar(BarChart barChart, ArrayList<BarEntry> l, List<Integer> color) {
        BarDataSet set1 = new BarDataSet(l, null);
        // The Integer colour list is unboxed into the int[] form that setColors takes;
        // MPAndroidChart cycles the colours when there are fewer colours than entries, and a null
        // list would throw here.
        set1.setColors(color.stream().mapToInt(Integer::intValue).toArray());
        set1.setDrawValues(false);
        set1.setLabel(null);
        BarData data = new BarData(set1);
        barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        // An empty label list leaves the x axis with no names to show for the bar indices.
        barChart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(new ArrayList<>()));
        barChart.getXAxis().setDrawGridLines(false);
        barChart.getXAxis().setTextColor(Color.GRAY);
        barChart.getXAxis().setTextSize(12);
        barChart.getXAxis().setAxisLineWidth(12);
        barChart.getXAxis().setAxisLineColor(Color.TRANSPARENT);
        // The left axis is fixed to 0–100 and then hidden, so bar heights read as percentages
        // whatever the data's own range, with no visible scale.
        barChart.getAxisLeft().setAxisMaximum(100);
        barChart.getAxisLeft().setAxisMinimum(0);
        barChart.getAxisRight().setEnabled(false);
        barChart.getAxisLeft().setEnabled(false);
        barChart.getDescription().setEnabled(false);
        barChart.setBackgroundColor(Color.WHITE);
        barChart.setNoDataText("暂无数据");
        // Touch, drag, scale and zoom are all off, so the chart is display-only inside the
        // scrolling list.
        barChart.setDragEnabled(false);
        barChart.setScaleEnabled(false);
        barChart.setDrawBorders(false);
        barChart.setTouchEnabled(false);
        barChart.setPinchZoom(false);
        barChart.setData(data);
        barChart.getLegend().setEnabled(false);
    }

    @Override
    public int getItemCount() {
        return cpuData.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ItemCpuBinding view;

        /**
         * 创建视图持有者
         *
         * @param itemView 视图
         */
        MyViewHolder(ItemCpuBinding itemView) {
            super(itemView.getRoot());
            view = itemView;
        }
    }
}
