/*
 * Shows a list of BasicSettingsItem rows in a RecyclerView and writes the user's edits straight
 * back into those items, so the caller reads the results from the same list through getList. Each
 * row takes one of three forms by item type: 0 is an off/on pair, 1 is a seek bar with a numeric
 * label, and 2 is a row of up to four buttons tied to getButtonValues. Listeners are attached once
 * per holder in onCreateViewHolder and find their item through the position tag that
 * onBindViewHolder stores on itemView, so binding must set that tag before any event can fire.
 * setList swaps the list and redraws every row.
 */
package bom.game.aids.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import bom.game.aids.R;
import bom.game.aids.base.BaseAdapter;
import bom.game.aids.databinding.ItemBasicSettingsBinding;
import bom.game.aids.item.BasicSettingsItem;

import java.util.List;

/**
 * 基础设置适配器
 */
@SuppressLint("NotifyDataSetChanged")
public class BasicSettingsAdapter extends BaseAdapter<BasicSettingsAdapter.MyViewHolder> {

    /**
     * Shared with the caller: the handlers change these items in place rather than copying them.
     */
    private List<BasicSettingsItem> list;

    /**
     * @param context 上下文
     * @param list    内容实体
     */
    public BasicSettingsAdapter(Context context, List<BasicSettingsItem> list) {
        super(context);
        this.list = list;
    }

    /**
     * 设置列表
     *
     * @param list 列表内容
     */
    public void setList(List<BasicSettingsItem> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    /**
     * 获取列表
     *
     * @return 列表
     */
    public List<BasicSettingsItem> getList() {
        return list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 动态获取布局
        ItemBasicSettingsBinding itemBasicSettingsBinding = ItemBasicSettingsBinding.inflate(LayoutInflater.from(mContext));
        // The binding is inflated without a parent, so the row gets explicit layout params here:
        // full width, and a height that fits its content.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        itemBasicSettingsBinding.getRoot().setLayoutParams(lp);
        MyViewHolder myViewHolder = new MyViewHolder(itemBasicSettingsBinding);
        myViewHolder.view.sFolat.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only the label follows the thumb while dragging; the item's value is written
                // once, in onStopTrackingTouch. This also runs when onBindViewHolder calls
                // setProgress, which is why the tag is set before the seek bar is touched there.
                int position = (int) myViewHolder.itemView.getTag();
                BasicSettingsItem item = list.get(position);
                // JoystickSprintParam is shown as a percentage of the stored fraction; other keys
                // show the raw progress.
                if (item.getKey().equals("JoystickSprintParam")) {
                    myViewHolder.view.tvFolat.setText(progress + "%");
                } else {
                    myViewHolder.view.tvFolat.setText(progress + "");
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                int position = (int) myViewHolder.itemView.getTag();
                BasicSettingsItem item = list.get(position);
                if (item.getKey().equals("JoystickSprintParam")) {
                    // Stores the fraction for JoystickSprintParam, e.g. progress 75 becomes 0.75f,
                    // and the plain int otherwise; onBindViewHolder relies on this, since it picks
                    // the percent form when it finds a Float value.
                    item.setValue(progress / 100f);
                } else {
                    item.setValue(progress);
                }
            }
        });
        myViewHolder.view.tvTitle1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first button means off for type 0 and the first button value for type 2; the
                // highlight is then moved here by hand and the other three are reset, without
                // rebinding the row.
                int position = (int) myViewHolder.itemView.getTag();
                BasicSettingsItem item = list.get(position);
                if (item.getType() == 0) {
                    item.setValue(false);
                } else if (item.getType() == 2) {
                    item.setValue(item.getButtonValues()[0]);
                }
                myViewHolder.view.tvTitle1.setBackgroundResource(R.color.colorPrimary);
                myViewHolder.view.tvTitle1.setTextColor(mContext.getResources().getColor(R.color.colorWhite, null));

                myViewHolder.view.tvTitle2.setBackgroundResource(R.color.colorTransparent);
                myViewHolder.view.tvTitle2.setTextColor(mContext.getResources().getColor(R.color.colorBlack, null));

                myViewHolder.view.tvTitle3.setBackgroundResource(R.color.colorTransparent);
                myViewHolder.view.tvTitle3.setTextColor(mContext.getResources().getColor(R.color.colorBlack, null));

                myViewHolder.view.tvTitle4.setBackgroundResource(R.color.colorTransparent);
                myViewHolder.view.tvTitle4.setTextColor(mContext.getResources().getColor(R.color.colorBlack, null));
            }
        });

        myViewHolder.view.tvTitle2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (int) myViewHolder.itemView.getTag();
                BasicSettingsItem item = list.get(position);
                if (item.getType() == 0) {
                    // The second button means on for type 0 and the second button value for type
                    // 2.
                    item.setValue(true);
                } else if (item.getType() == 2) {
                    item.setValue(item.getButtonValues()[1]);
                }

                myViewHolder.view.tvTitle2.setBackgroundResource(R.color.colorPrimary);
                myViewHolder.view.tvTitle2.setTextColor(mContext.getResources().getColor(R.color.colorWhite, null));

                myViewHolder.view.tvTitle1.setBackgroundResource(R.color.colorTransparent);
                myViewHolder.view.tvTitle1.setTextColor(mContext.getResources().getColor(R.color.colorBlack, null));

                myViewHolder.view.tvTitle3.setBackgroundResource(R.color.colorTransparent);
                myViewHolder.view.tvTitle3.setTextColor(mContext.getResources().getColor(R.color.colorBlack, null));

                myViewHolder.view.tvTitle4.setBackgroundResource(R.color.colorTransparent);
                myViewHolder.view.tvTitle4.setTextColor(mContext.getResources().getColor(R.color.colorBlack, null));
            }
        });

        myViewHolder.view.tvTitle3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (int) myViewHolder.itemView.getTag();
                BasicSettingsItem item = list.get(position);
                // Has no type check, so it relies on the row being a type 2 item with at least
                // three button values; bind hides linTitle3 for type 0 rows and for two-button
                // rows.
                item.setValue(item.getButtonValues()[2]);
                myViewHolder.view.tvTitle3.setBackgroundResource(R.color.colorPrimary);
                myViewHolder.view.tvTitle3.setTextColor(mContext.getResources().getColor(R.color.colorWhite, null));

                myViewHolder.view.tvTitle2.setBackgroundResource(R.color.colorTransparent);
                myViewHolder.view.tvTitle2.setTextColor(mContext.getResources().getColor(R.color.colorBlack, null));

                myViewHolder.view.tvTitle1.setBackgroundResource(R.color.colorTransparent);
                myViewHolder.view.tvTitle1.setTextColor(mContext.getResources().getColor(R.color.colorBlack, null));

                myViewHolder.view.tvTitle4.setBackgroundResource(R.color.colorTransparent);
                myViewHolder.view.tvTitle4.setTextColor(mContext.getResources().getColor(R.color.colorBlack, null));
            }
        });

        myViewHolder.view.tvTitle4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (int) myViewHolder.itemView.getTag();
                BasicSettingsItem item = list.get(position);
                // Likewise needs a fourth button value; bind shows linTitle4 only when the button
                // count is neither two nor three.
                item.setValue(item.getButtonValues()[3]);

                myViewHolder.view.tvTitle4.setBackgroundResource(R.color.colorPrimary);
                myViewHolder.view.tvTitle4.setTextColor(mContext.getResources().getColor(R.color.colorWhite, null));

                myViewHolder.view.tvTitle2.setBackgroundResource(R.color.colorTransparent);
                myViewHolder.view.tvTitle2.setTextColor(mContext.getResources().getColor(R.color.colorBlack, null));

                myViewHolder.view.tvTitle1.setBackgroundResource(R.color.colorTransparent);
                myViewHolder.view.tvTitle1.setTextColor(mContext.getResources().getColor(R.color.colorBlack, null));

                myViewHolder.view.tvTitle3.setBackgroundResource(R.color.colorTransparent);
                myViewHolder.view.tvTitle3.setTextColor(mContext.getResources().getColor(R.color.colorBlack, null));
            }
        });
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The tag is set first so every listener created in onCreateViewHolder resolves this row's
        // item, including the seek bar callback that setProgress below can trigger.
        holder.itemView.setTag(position);
        final BasicSettingsItem item = list.get(position);
        holder.view.tvName.setText(item.getTitle());
        // Recycled holders may have shown another type before, so each case sets the visibility of
        // the sections it uses; a type other than 0, 1 or 2 leaves the row as it was last bound.
        switch (item.getType()) {
            case 0: {
                holder.view.linType2.setVisibility(View.GONE);
                holder.view.cvType3.setVisibility(View.VISIBLE);
                holder.view.vPartition.setVisibility(View.VISIBLE);
                holder.view.tvTitle1.setText("关");
                holder.view.tvTitle2.setText("开");
                // Type 0 values must be Boolean, or the cast throws; true highlights the second
                // button (开) and false the first (关).
                boolean r = (boolean) item.getValue();

                if (r) {
                    holder.view.tvTitle2.setBackgroundResource(R.color.colorPrimary);
                    holder.view.tvTitle2.setTextColor(mContext.getResources().getColor(R.color.colorWhite, null));

                    holder.view.tvTitle1.setTextColor(mContext.getResources().getColor(R.color.colorBlack, null));
                    holder.view.tvTitle1.setBackgroundResource(R.color.colorTransparent);
                } else {
                    holder.view.tvTitle1.setBackgroundResource(R.color.colorPrimary);
                    holder.view.tvTitle2.setBackgroundResource(R.color.colorTransparent);

                    holder.view.tvTitle1.setTextColor(mContext.getResources().getColor(R.color.colorWhite, null));
                    holder.view.tvTitle2.setTextColor(mContext.getResources().getColor(R.color.colorBlack, null));
                }

                // A toggle uses only two buttons, so the third and fourth slots are hidden.
                holder.view.linTitle3.setVisibility(View.GONE);
                holder.view.linTitle4.setVisibility(View.GONE);
                break;
            }
            case 1: {
                holder.view.linType2.setVisibility(View.VISIBLE);
                holder.view.vPartition.setVisibility(View.GONE);
                holder.view.sFolat.setMax(item.getSeekBarMax());
                holder.view.sFolat.setMin(item.getSeekBarMin());
                Log.e("TAG", "onBindViewHolder: " + item.getValue());
                // A Float is treated as a fraction and shown as a percentage, e.g. 0.75f gives
                // round(75.0) = 75 on the bar and "75%"; any other value is cast to int, so it
                // must be an Integer.
                if (item.getValue() instanceof Float) {
                    int values = Math.round((float) item.getValue() * 100);
                    holder.view.sFolat.setProgress(values);
                    holder.view.tvFolat.setText(values + "%");
                } else {
                    holder.view.sFolat.setProgress((int) item.getValue());
                    holder.view.tvFolat.setText(item.getValue() + "");
                }
                holder.view.cvType3.setVisibility(View.GONE);
                break;
            }
            case 2: {
                holder.view.cvType3.setVisibility(View.VISIBLE);
                holder.view.vPartition.setVisibility(View.VISIBLE);

                // Maps each button index to one of the four title views; getButtons must have at
                // most four entries, or the loop runs past this array.
                TextView[] textViews = new TextView[4];
                textViews[0] = holder.view.tvTitle1;
                textViews[1] = holder.view.tvTitle2;
                textViews[2] = holder.view.tvTitle3;
                textViews[3] = holder.view.tvTitle4;
                String[] buttons = item.getButtons();
                Object[] values = item.getButtonValues();
                Object r = item.getValue();
                for (int i = 0; i < buttons.length; i++) {
                    textViews[i].setText(buttons[i]);
                    // The current value is matched with ==, by reference, so a button is
                    // highlighted when the stored value is the very object taken from
                    // getButtonValues, as the click handlers set it.
                    if (values[i] == r) {
                        textViews[i].setBackgroundResource(R.color.colorPrimary);
                        textViews[i].setTextColor(mContext.getResources().getColor(R.color.colorWhite, null));
                    } else {
                        textViews[i].setBackgroundResource(R.color.colorTransparent);
                        textViews[i].setTextColor(mContext.getResources().getColor(R.color.colorBlack, null));
                    }
                }
                holder.view.linType2.setVisibility(View.GONE);

                // Two buttons hide slots 3 and 4, three buttons hide slot 4, and any other count,
                // such as four, shows both.
                if (buttons.length == 3) {
                    holder.view.linTitle4.setVisibility(View.GONE);
                    holder.view.linTitle3.setVisibility(View.VISIBLE);
                } else if (buttons.length == 2) {
                    holder.view.linTitle3.setVisibility(View.GONE);
                    holder.view.linTitle4.setVisibility(View.GONE);
                } else {
                    holder.view.linTitle3.setVisibility(View.VISIBLE);
                    holder.view.linTitle4.setVisibility(View.VISIBLE);
                }
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the row's view binding so bind and the listeners reach its views without looking them
     * up.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ItemBasicSettingsBinding view;

        /**
         * 创建视图持有者
         *
         * @param itemView 视图
         */
        MyViewHolder(ItemBasicSettingsBinding itemView) {
            super(itemView.getRoot());
            view = itemView;
        }
    }
}
