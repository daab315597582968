/*
 * Shows a list of ShortcutItem rows, each with an icon, a title and a package name, and hands the
 * item of a row whose start button is tapped to the OnItemClick callback given at construction.
 * onCreateViewHolder attaches one click listener per holder. onBindViewHolder stores the bound
 * position as the row view's tag, and that listener reads the tag to look the item up in the
 * shared list. The list is stored by reference, so rows follow whatever the caller's list holds at
 * bind or click time.
 */
package bom.game.aids.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import bom.game.aids.base.BaseAdapter;
import bom.game.aids.databinding.ItemShortcutBinding;
import bom.game.aids.item.ShortcutItem;

import java.util.List;

public class ShortcutAdapter extends BaseAdapter<ShortcutAdapter.MyViewHolder> {
    private final Activity mContext;
    private final List<ShortcutItem> lists;
    private final OnItemClick onItemClick;

    public interface OnItemClick {
        void onClick(ShortcutItem item);
    }

    public ShortcutAdapter(Activity context, List<ShortcutItem> lists, OnItemClick onItemClick) {
        super(context);
        this.mContext = context;
        this.lists = lists;
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating without a parent drops the root's layout params, so MATCH_PARENT width and
        // WRAP_CONTENT height are set by hand to make each row span the list's width.
        ItemShortcutBinding view = ItemShortcutBinding.inflate(LayoutInflater.from(mContext));
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        view.getRoot().setLayoutParams(params);
        final MyViewHolder myViewHolder = new MyViewHolder(view);
        // The listener is created once per holder, not on each bind, so it cannot capture a
        // position and has to find its item through the tag instead.
        myViewHolder.view.tvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is the adapter position of the last bind; after an insert or remove
                // without a rebind it can point at a different item or past the end of the list.
                int position = (int) myViewHolder.itemView.getTag();
                ShortcutItem shortcutItem = lists.get(position);
                onItemClick.onClick(shortcutItem);
            }
        });
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // This runs on every bind because recycled holders are rebound to new positions, and the
        // click listener reads only this tag.
        holder.itemView.setTag(position);
        ShortcutItem shortcutItem = lists.get(position);
        holder.view.ivIcon.setImageDrawable(shortcutItem.getIcon());
        holder.view.tvTitle.setText(shortcutItem.getTitle());
        holder.view.tvPackageName.setText(shortcutItem.getPackageName());
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }


    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ItemShortcutBinding view;

        MyViewHolder(ItemShortcutBinding view) {
            super(view.getRoot());
            this.view = view;
        }
    }
}
