/*
 * Inflates welfare item rows at full list width and tags each with its position. onBindViewHolder
 * writes no content, so each row shows what the inflated item layout holds. getItemCount returns
 * the constant 10, so the RecyclerView binds positions 0 through 9.
 */
package bom.game.aids.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import bom.game.aids.base.BaseAdapter;
import bom.game.aids.databinding.ItemWelfareBinding;
import bom.game.aids.item.VisualizationItem;

import java.util.List;

public class WelfareAdapter extends BaseAdapter<WelfareAdapter.MyViewHolder> {
    private final Activity mContext;
    private final List<VisualizationItem> lists;

    public WelfareAdapter(Activity context, List<VisualizationItem> lists) {
        super(context);
        this.mContext = context;
        this.lists = lists;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating without a parent drops the root's params, so MATCH_PARENT width and
        // WRAP_CONTENT height are set here to make rows fill the list's width.
        ItemWelfareBinding view = ItemWelfareBinding.inflate(LayoutInflater.from(mContext));
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        view.getRoot().setLayoutParams(params);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return 10;
    }


    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ItemWelfareBinding binding;

        MyViewHolder(ItemWelfareBinding view) {
            super(view.getRoot());
            this.binding = view;
        }
    }
}
