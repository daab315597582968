/*
 * Shows the lines of a configuration text as editable rows: each row has a description label
 * derived from the line's content and an EditText holding the line itself. Edits flow back into
 * the LineByLineParsingItem objects through a TextWatcher, so getLists returns the list with the
 * user's changes. The row position travels through the itemView tag: onBindViewHolder writes it,
 * and the watcher reads it to find which item to update. setLists replaces the whole list and
 * redraws.
 */
package bom.game.aids.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import bom.game.aids.base.BaseAdapter;
import bom.game.aids.databinding.ItemLineByLineParsingBinding;
import bom.game.aids.item.LineByLineParsingItem;

import java.util.List;

public class LineByLineParsingAdapter extends BaseAdapter<LineByLineParsingAdapter.MyViewHolder> {

    private final Activity mContext;
    private List<LineByLineParsingItem> lists;

    public LineByLineParsingAdapter(Activity mContext, List<LineByLineParsingItem> lists) {
        super(mContext);
        this.mContext = mContext;
        this.lists = lists;
    }

    /**
     * Returns the list this adapter reads and writes, so its items reflect every edit made in the
     * rows.
     */
    public List<LineByLineParsingItem> getLists() {
        return lists;
    }

    public void setLists(List<LineByLineParsingItem> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    @Override
    public LineByLineParsingAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemLineByLineParsingBinding itemLineByLineParsingBinding = ItemLineByLineParsingBinding.inflate(LayoutInflater.from(mContext));
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        itemLineByLineParsingBinding.getRoot().setLayoutParams(lp);
        LineByLineParsingAdapter.MyViewHolder myViewHolder = new LineByLineParsingAdapter.MyViewHolder(itemLineByLineParsingBinding);
        // One watcher per holder, attached once; it writes each change of edValue into the item
        // whose position is in the tag at that moment.
        myViewHolder.binding.edValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only afterTextChanged acts; the other two callbacks are empty.
                int position = (int) myViewHolder.itemView.getTag();
                LineByLineParsingItem item = lists.get(position);
                item.setValue(editable.toString());
            }
        });
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(LineByLineParsingAdapter.MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The tag has to be set before the setText below, because setText fires afterTextChanged,
        // which writes the text to lists.get(tag). With the old tag still in place on a recycled
        // holder, the new row's text would overwrite the item of the row it showed before. In this
        // order the watcher only writes the item's own value back to it.
        holder.itemView.setTag(position);
        LineByLineParsingItem item = lists.get(position);
        // The label is computed from the value at bind time only, so after an edit it changes only
        // when the row is bound again. The value must be non-null here, since getKey calls
        // contains on it.
        holder.binding.tvKey.setText(getKey(item.getValue()));
        holder.binding.edValue.setText(item.getValue());
    }

    /**
     * Maps a line to a fixed description by plain substring tests, checked from top to bottom, and
     * returns the first match. Example: "+CVars=r.UserShadowSwitch=1" fails the two earlier tests
     * and returns the shadow-switch label. Because contains matches anywhere in the line, order
     * decides overlaps: any line containing "UserCustom" gets the header label before any key is
     * tested. A new key that is a substring of an existing one must go after it.
     */
    private String getKey(String value) {
        if (value.contains("UserCustom"))
            return "代码头部";
        if (value.contains("r.UserQualitySetting"))
            return "画面品质 值0-3 0:流畅 1:均衡 2:高清/HDR高清 3:超高清";
        if (value.contains("r.UserShadowSwitch"))
            return "阴影开关 值0-1 0:关 1:开";
        if (value.contains("r.MaterialQualityLevel"))
            return "阴影贴图等级范围 值0-2 0:流畅 1:均衡 2:高清";
        if (value.contains("r.Shadow.MaxCSMResolution"))
            return "阴影质量范围 值4-2048";
        if (value.contains("r.Shadow.CSM.MaxMobileCascades"))
            return "渲染阴影动态光源数量 值0-2";
        if (value.contains("r.Shadow.DistanceScale"))
            return "阴影渲染范围值0-2";
        if (value.contains("r.ShadowQuality"))
            return "物体反光 值0-1 0:关 1:开";
        if (value.contains("r.PUBGDeviceFPSDef"))
            return "大厅帧率 值20-60/6";
        if (value.contains("r.PUBGDeviceFPSLow"))
            return "流畅帧率 值20-60/6";
        if (value.contains("r.PUBGDeviceFPSMid"))
            return "均衡帧率 值20-60/6";
        if (value.contains("r.PUBGDeviceFPSHigh"))
            return "高清帧率 值20-60/6";
        if (value.contains("r.PUBGDeviceFPSHDR"))
            return "HDR高清帧率 值20-60/6";
        if (value.contains("r.PUBGDeviceFPSUltralHigh"))
            return "超高清帧率 值20-60/6";
        if (value.contains("r.MobileContentScaleFactor"))
            return "分辨率 值0.75-3.0(新版2k为1.48)";
        if (value.contains("r.Mobile.SceneColorFormat"))
            return "场景色彩渲染器 值0-2 0:关 1:32位 2:64位";
        if (value.contains("r.UserHDRSetting"))
            return "画面风格 值0-6(5) 0/1:经典 2:鲜艳 3:写实 4:柔和 6:电影";
        if (value.contains("r.UserMSAASetting"))
            return "抗锯齿开关 值0-1 0:关 1:开";
        if (value.contains("r.DefaultFeature.AntiAliasing"))
            return "抗锯齿方法 值0-3 0:关 1:性能消耗最低，但效果最差，以此类推";
        if (value.contains("r.MobileMSAA"))
            return "模型抗锯齿程度 值0-4 0:关 1:性能消耗最低，但效果最差，以此类推";
        if (value.contains("r.MSAACount"))
            return "人物抗锯齿程度 值0-4 0:关 1:性能消耗最低，但效果最差，以此类推";
        if (value.contains("r.StaticMeshLODDistanceScale"))
            return "网格渲染距离值0.8-1.3";
        if (value.contains("foliage.LODDistanceScale"))
            return "植被渲染距离值0.8-1.3";
        if (value.contains("r.MaxAnisotropy"))
            return "异向性过滤 值0-8 数值越大最清晰，越消耗性能";
        if (value.contains("r.Streaming.PoolSize"))
            return "地面材质 值200-300";
        if (value.contains("r.EmitterSpawnRateScale"))
            return "发射器频率比列(特性范围) 值0.5-1";
        if (value.contains("r.OpenGL.StripExtensions"))
            return "OpenGL优化代码";
        if (value.contains("r.UserVulkanSetting"))
            return "Vlukan优化代码 0:关闭 1:开启";
        if (value.contains("r.PUBGLDR"))
            return "OpenGL优化代码";
        if (value.contains("r.MobileHDR"))
            return "高清画质 值0-1 0:高清 1:HDR高清";
        if (value.contains("r.DepthOfFieldQuality"))
            return "调整景深质量 值：不支持修改";
        if (value.contains("r.RefractionQuality"))
            return "调整质量或性能的失真个折射质量 值：不支持修改";
        if (value.contains("r.DetailMode"))
            return "细节模式 值0-2";
        if (value.contains("r.ParticleLODBias"))
            return "粒子系统LOD偏差 值0-2";
        if (value.contains("r.PUBGVersion"))
            return "版本号 值:默认5";
        if (value.contains("foliage.MinLOD"))
            return "树叶最小多细节层次 值：不支持修改";
        if (value.contains("r.MobileSimpleShader"))
            return "简单着色器 值0-1（开启后不可使用阴影）0:关 1:开";
        if (value.contains("r.MobileNumDynamicPointLights"))
            return "动态光源数量 值0-1";
        if (value.contains("r.ACESStyle"))
            return "ACES风格 值0-9";
        // Fallback for every line that contains none of the keys above, blank lines included.
        return "优化代码,效果未知";
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ItemLineByLineParsingBinding binding;

        MyViewHolder(ItemLineByLineParsingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
