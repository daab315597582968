/*
 * Shows save entries as editable rows and writes any edits back into the shared item list. Each
 * row's position is stored in its view tag by onBindViewHolder. The text watcher, attached once in
 * onCreateViewHolder, reads that tag to find the item to update, so the tag must be set before the
 * field text is. getTitle turns raw keys into display labels, and for sensitivity keys it adds a
 * scope suffix from getScopeSuffix. The title color marks changed and new entries, and only int,
 * float and bool entries can be edited.
 */
package bom.game.aids.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import bom.game.aids.base.BaseAdapter;
import bom.game.aids.databinding.ItemSavEditorBinding;
import bom.game.aids.item.SavEditorItem;

import java.util.List;

public class SavEditorAdapter extends BaseAdapter<SavEditorAdapter.MyViewHolder> {
    private final Activity mContext;
    /**
     * The list is held by reference. Edits are written into the list passed in or given to
     * setLists, and getLists returns that same object.
     */
    private List<SavEditorItem> lists;

    public SavEditorAdapter(Activity mContext, List<SavEditorItem> lists) {
        super(mContext);
        this.mContext = mContext;
        this.lists = lists;
    }

    public List<SavEditorItem> getLists() {
        return lists;
    }

    public void setLists(List<SavEditorItem> lists) {
        this.lists = lists;
        // A new list can have a different size and order, so every row is rebound rather than
        // single items.
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The binding is inflated without a parent, so the row's width and height are set here:
        // full width, with height taken from its content.
        ItemSavEditorBinding binding = ItemSavEditorBinding.inflate(LayoutInflater.from(mContext));
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.getRoot().setLayoutParams(layoutParams);
        MyViewHolder myViewHolder = new MyViewHolder(binding);
        // Only one watcher is added per holder. Because holders are reused for other positions, it
        // finds its item through the tag rather than through a captured position.
        myViewHolder.binding.edValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The tag holds the position from the latest bind. The setText call in
                // onBindViewHolder also fires this callback, which then writes the shown value
                // back into the same item.
                int position = (int) myViewHolder.itemView.getTag();
                lists.get(position).setValue(s.toString());
            }
        });
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // This must come before setText on edValue, because that call triggers the watcher, which
        // reads this tag. Otherwise a reused holder would write into the item it showed before.
        holder.itemView.setTag(position);
        SavEditorItem savEditorItem = lists.get(position);
        holder.binding.tvTitle.setText(getTitle(savEditorItem.getTitle()));
        holder.binding.tvType.setText(savEditorItem.getType());
        holder.binding.tvKey.setText(savEditorItem.getTitle());
        holder.binding.edValue.setText(savEditorItem.getValue());
        // The title is black when no new value is set and red when one is. A new save entry is
        // shown in blue, which overrides either color.
        if (TextUtils.isEmpty(savEditorItem.getNewValue())) {
            holder.binding.tvTitle.setTextColor(0xFF000000);
        } else {
            holder.binding.tvTitle.setTextColor(0xFFFF0000);
        }
        if (savEditorItem.isNewSav()) {
            holder.binding.tvTitle.setTextColor(0xFF0000FF);
        }
        // Entries of any other type are still shown but cannot be edited. The check compares the
        // exact type strings.
        holder.binding.edValue.setEnabled(savEditorItem.getType().equals("IntProperty") || savEditorItem.getType().equals("FloatProperty") || savEditorItem.getType().equals("BoolProperty"));
    }

    /**
     * Returns the suffix for the first test that matches, in this order. For example, a key
     * containing both "RedDot" and "2X" gets the red-dot suffix. A key that matches none gets a
     * fixed fallback string, which is appended with no " - " separator.
     */
    private String getScopeSuffix(@NonNull String title) {
        if (title.endsWith("NoneSniper")) {
            return " - 第三人称不开镜";
        }

        if (title.contains("SenNoneSniperF")) {
            return " - 第一人称不开镜";
        }

        if (title.contains("RedDot")) {
            return " - 红点、全息、机瞄、侧面瞄准镜";
        }

        if (title.contains("2X")) {
            return " - 2倍镜、Win94、P90";
        }

        if (title.contains("3X")) {
            return " - 3倍镜";
        }

        if (title.contains("4X")) {
            return " - 4倍镜、VSS";
        }

        if (title.contains("6X")) {
            return " - 6倍镜";
        }

        if (title.contains("8X")) {
            return " - 8倍镜、战术瞄准镜";
        }

        return "异常";
    }

    /**
     * Keys containing "Sen" and starting with one of four prefixes get a base label plus a scope
     * suffix. For example, "GyroscopeSen8X" fails the earlier tests, reaches the "8X" test and
     * gets the gyroscope label with the 8X suffix. Any other key, including a "Sen" key with a
     * different prefix, falls through to exact matching below. An unmatched key returns the
     * default label.
     */
    private String getTitle(@NonNull String title) {
        if (title.contains("Sen")) {
            // "FireGyroscope" and "FireCamLens" do not start with "Gyroscope" or "CamLens", so the
            // order of these four checks does not change the result.
            if (title.startsWith("FireGyroscope")) return "开火陀螺仪灵敏度" + getScopeSuffix(title);
            if (title.startsWith("Gyroscope")) return "陀螺仪灵敏度" + getScopeSuffix(title);
            if (title.startsWith("FireCamLens")) return "开火镜头灵敏度" + getScopeSuffix(title);
            if (title.startsWith("CamLens")) return "镜头灵敏度" + getScopeSuffix(title);
        }
        String titleText = "未知";
        // Matching is exact and case-sensitive, so "FpsLevel_TA" and "FPSLevel" are separate keys
        // with separate labels.
        switch (title) {
            case "punctuationstyle":
                titleText = "标点样式";
                break;
            case "CarMusicSwitch":
                titleText = "车载音乐";
                break;
            case "CameraLensSensibility":
                titleText = "全局灵敏度";
                break;
            case "AutoOpenDoor":
                titleText = "自动开门";
                break;
            case "QuickThrowPressSwitch":
                titleText = "扇形投掷区功能";
                break;
            case "IntelligentDrugs":
                titleText = "智能药品推荐";
                break;
            case "VehicleEye":
                titleText = "第三人称人物、载具状态自由镜头（小眼睛）";
                break;
            case "AimAssist":
                titleText = "辅助瞄准";
                break;
            case "DrivingViewMode":
                titleText = "驾驶视角";
                break;
            case "RotateViewWithPeekSwitch":
                titleText = "探头按钮转动视角功能";
                break;
            case "CamFpFreeEye":
                titleText = "第一人称人物自由镜头（小眼睛）";
                break;
            case "MagnetAssist":
                titleText = "准星阻尼";
                break;
            case "ProfiledScreenValue":
                titleText = "异形屏UI适配";
                break;
            case "ScreenLightness":
                titleText = "屏幕亮度";
                break;
            case "FpsLevel_TA":
                titleText = "游戏帧率(团竞模式)";
                break;
            case "FPSLevel":
                titleText = "游戏帧率(经典模式)";
                break;
            case "EnableShowOtherOBTransform":
                titleText = "显示正在观战的光子鸡形象";
                break;
            case "MiniMapFireline":
                titleText = "小地图显示队友枪线";
                break;
            case "WallFeedBack":
                titleText = "枪口顶墙提示";
                break;
            case "LeftHandFire":
                titleText = "左手开火按钮";
                break;
            case "RotateViewWithSniperSwitch":
                titleText = "开镜按钮转动视角功能";
                break;
            case "ChangeSeatAccurately":
                titleText = "长按精准换座";
                break;
            case "AlwaysDrawTrajectory":
                titleText = "投掷预瞄线";
                break;
            case "OpenMirrorMode":
                titleText = "开镜模式(经典)";
                break;
            case "SideMirrorMode":
                titleText = "侧面镜按钮功能";
                break;
            case "DynamicHoldGun":
                titleText = "第一人称动态持枪";
                break;
            case "HitEffect_Type":
                titleText = "命中特效";
                break;
            case "HitFeedBack_Sound":
                titleText = "命中反馈 - 音效提示";
                break;
            case "JoystickSprintParam":
                titleText = "冲刺灵敏度";
                break;
            case "ParachuteEye":
                titleText = "跳伞状态自由镜头（小眼睛）";
                break;
        }
        return titleText;
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    /**
     * Keeps the generated binding so that binding and listener code reach the row's views
     * directly.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ItemSavEditorBinding binding;

        MyViewHolder(ItemSavEditorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
