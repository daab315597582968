/*
 * Shows each VisualizationItem as a title line of the form title=value plus up to six radio
 * buttons, one per key. The button whose paired value equals the item's current value is checked.
 * Keys supply the button labels, and values supply the matching strings at the same index. When
 * the item has no value yet, its default value decides which button is checked. Items are only
 * displayed; the adapter attaches no listeners to the buttons.
 */
package bom.game.aids.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import bom.game.aids.base.BaseAdapter;
import bom.game.aids.databinding.ItemVisualizationBinding;
import bom.game.aids.item.VisualizationItem;

import java.util.List;

public class VisualizationAdapter extends BaseAdapter<VisualizationAdapter.MyViewHolder> {
    private final Activity mContext;
    private final List<VisualizationItem> lists;

    public VisualizationAdapter(Activity context, List<VisualizationItem> lists) {
        super(context);
        this.mContext = context;
        this.lists = lists;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemVisualizationBinding view = ItemVisualizationBinding.inflate(LayoutInflater.from(mContext));
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        view.getRoot().setLayoutParams(params);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.itemView.setTag(position);
        VisualizationItem visualizationItem = lists.get(position);
        holder.binding.tvTitle.setText(visualizationItem.getTitle() + "=" + visualizationItem.getValue());
        // A fixed pool of six buttons taken from the layout; keys past the sixth get no button.
        RadioButton[] buttons = {holder.binding.rb1, holder.binding.rb2, holder.binding.rb3, holder.binding.rb4,
                holder.binding.rb5, holder.binding.rb6};
        String[] values = visualizationItem.getValues();
        String[] keys = visualizationItem.getKeys();
        String value = visualizationItem.getValue();
        // A missing value falls back to the default so the comparison below has a string to test;
        // e.g. value null, defValue "1" and values {"0", "1"} check rb2.
        if (value == null) {
            value = visualizationItem.getDefValue();
        }
        // A slot that has a key is shown, labelled and checked only if values[i] matches, so
        // values needs at least as many entries as keys. Slots past keys.length are hidden and
        // unchecked, which also clears state left by a recycled holder; with three keys, rb1 to
        // rb3 show and rb4 to rb6 are gone.
        for (int i = 0; i < 6; i++) {
            if ((keys.length) > i) {
                buttons[i].setVisibility(View.VISIBLE);
                buttons[i].setText(keys[i]);
                buttons[i].setChecked(value.equals(values[i]));
            } else {
                buttons[i].setVisibility(View.GONE);
                buttons[i].setChecked(false);
            }
        }

    }

    @Override
    public int getItemCount() {
        return lists.size();
    }


    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ItemVisualizationBinding binding;

        MyViewHolder(ItemVisualizationBinding view) {
            super(view.getRoot());
            this.binding = view;
        }
    }
}
