/*
 * Shows feedback entries in a RecyclerView, one row per FeedbackItem, with its time, text,
 * HTML-formatted reply and end time. Rows are inflated through view binding in onCreateViewHolder
 * and filled from the list in onBindViewHolder. setLists swaps the backing list and redraws every
 * row.
 */
package bom.game.aids.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import bom.game.aids.base.BaseAdapter;
import bom.game.aids.databinding.ItemFeedbackBinding;
import bom.game.aids.item.FeedbackItem;

import java.util.List;

public class FeedbackAdapter extends BaseAdapter<FeedbackAdapter.MyViewHolder> {

    /**
     * Not final so setLists can replace it; getItemCount reads its size, so it must never be null.
     */
    private List<FeedbackItem> lists;

    public FeedbackAdapter(Activity mContext, List<FeedbackItem> lists) {
        super(mContext);
        this.lists = lists;
    }

    public void setLists(List<FeedbackItem> lists) {
        this.lists = lists;
        // No per-item difference is computed, so every visible row is rebound against the new
        // list.
        notifyDataSetChanged();
    }

    @Override
    public FeedbackAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // mContext is inherited from BaseAdapter. No parent is passed to inflate, so the root gets
        // no layout params from its XML; the next lines give it full width and a height that wraps
        // its content.
        ItemFeedbackBinding itemFeedbackBinding = ItemFeedbackBinding.inflate(LayoutInflater.from(mContext));
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        itemFeedbackBinding.getRoot().setLayoutParams(lp);
        return new MyViewHolder(itemFeedbackBinding);
    }

    @Override
    public void onBindViewHolder(FeedbackAdapter.MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.itemView.setTag(position);
        FeedbackItem item = lists.get(position);
        holder.binding.tvAddTime.setText(item.getAddTime());
        holder.binding.tvText.setText(item.getText());
        // Only the reply is parsed as HTML, so tags in it show as styling rather than raw text;
        // the other three fields are set as plain text.
        holder.binding.tvReply.setText(Html.fromHtml(item.getReply(), Html.FROM_HTML_MODE_LEGACY));
        holder.binding.tvEndTime.setText(item.getEndTime());
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ItemFeedbackBinding binding;

        MyViewHolder(ItemFeedbackBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
