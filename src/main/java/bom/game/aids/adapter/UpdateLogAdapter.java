/*
 * Renders a read-only list of UpdateLogItem entries, filling each row's version name, content and
 * time text from the list passed in. The caller's list is stored without a copy, so getItemCount
 * follows its current size. No click handling is attached to the rows.
 */
package bom.game.aids.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import bom.game.aids.base.BaseAdapter;
import bom.game.aids.databinding.ItemUpdateLogBinding;
import bom.game.aids.item.UpdateLogItem;

import java.util.List;

public class UpdateLogAdapter extends BaseAdapter<UpdateLogAdapter.MyViewHolder> {
    private final Activity mContext;
    private final List<UpdateLogItem> lists;

    public UpdateLogAdapter(Activity context, List<UpdateLogItem> lists) {
        super(context);
        this.mContext = context;
        this.lists = lists;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The binding is inflated without a parent, which drops the root's params, so MATCH_PARENT
        // width and WRAP_CONTENT height are set explicitly: each entry spans the list and grows
        // with its content text.
        ItemUpdateLogBinding view = ItemUpdateLogBinding.inflate(LayoutInflater.from(mContext));
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        view.getRoot().setLayoutParams(params);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.itemView.setTag(position);
        // The position runs from 0 to getItemCount() - 1, so this lookup stays in range as long as
        // the list is not changed without notifying the adapter.
        UpdateLogItem updateLogItem = lists.get(position);
        holder.binding.tvVersionName.setText(updateLogItem.getVersionName());
        holder.binding.tvContent.setText(updateLogItem.getContent());
        holder.binding.tvTime.setText(updateLogItem.getTime());
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }


    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ItemUpdateLogBinding binding;

        MyViewHolder(ItemUpdateLogBinding view) {
            super(view.getRoot());
            this.binding = view;
        }
    }
}
