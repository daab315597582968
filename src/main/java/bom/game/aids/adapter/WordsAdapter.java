/*
 * Lists WordsItem rows showing a name, a size and a file name, and passes the tapped row's item to
 * the OnClick callback. The list field can be replaced: setLists swaps in a new list and redraws
 * everything, after which both binding and the click lookup read the new list. Each holder gets
 * its click listener once, and it finds its row through the position tag written on bind.
 */
package bom.game.aids.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import bom.game.aids.base.BaseAdapter;
import bom.game.aids.databinding.ItemMinecraftWordBinding;
import bom.game.aids.item.WordsItem;

import java.util.List;

public class WordsAdapter extends BaseAdapter<WordsAdapter.MyViewHolder> {
    private final Activity mContext;
    private List<WordsItem> lists;
    private final OnClick onClick;

    public interface OnClick {
        void onClick(WordsItem item);
    }

    public WordsAdapter(Activity context, List<WordsItem> lists, OnClick onClick) {
        super(context);
        this.mContext = context;
        this.lists = lists;
        this.onClick = onClick;
    }

    /**
     * A full refresh is used because the old and new lists may differ in size and content, with no
     * per-item change data. Without the notify call the RecyclerView would keep the old item
     * count.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setLists(List<WordsItem> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMinecraftWordBinding view = ItemMinecraftWordBinding.inflate(LayoutInflater.from(mContext));
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        view.getRoot().setLayoutParams(params);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        // The whole row container is the tap target. The listener reads lists at click time, so
        // after setLists it resolves the most recently bound position against the current list.
        myViewHolder.binding.linItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (int) myViewHolder.itemView.getTag();
                onClick.onClick(lists.get(position));
            }
        });
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Set on every bind, because holders are recycled across positions and the click handler
        // reads only this tag.
        holder.itemView.setTag(position);
        WordsItem wordsItem = lists.get(position);
        holder.binding.tvTitle.setText(wordsItem.getName());
        holder.binding.tvSize.setText(wordsItem.getSize());
        holder.binding.tvDirName.setText(wordsItem.getFileName());
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }


    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ItemMinecraftWordBinding binding;

        MyViewHolder(ItemMinecraftWordBinding view) {
            super(view.getRoot());
            this.binding = view;
        }
    }
}
