/*
 * Displays notices with a title, body and time, one row per NoticeItem, using view binding for
 * each row. Title and body are parsed as HTML, so markup shows as formatting, while the time is
 * shown as plain text. The list is fixed at construction and the adapter offers no way to replace
 * it.
 */
package bom.game.aids.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import bom.game.aids.base.BaseAdapter;
import bom.game.aids.databinding.ItemNoticeBinding;
import bom.game.aids.item.NoticeItem;

import java.util.List;

public class NoticeAdapter extends BaseAdapter<NoticeAdapter.MyViewHolder> {

    private final Activity mContext;
    private final List<NoticeItem> lists;

    public NoticeAdapter(Activity mContext, List<NoticeItem> lists) {
        super(mContext);
        this.mContext = mContext;
        this.lists = lists;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // No parent is passed to inflate, so the row root carries no layout params of its own; the
        // next two lines make it span the RecyclerView's width and wrap its content's height.
        ItemNoticeBinding itemNoticeBinding = ItemNoticeBinding.inflate(LayoutInflater.from(mContext));
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        itemNoticeBinding.getRoot().setLayoutParams(lp);
        return new MyViewHolder(itemNoticeBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.itemView.setTag(position);
        NoticeItem item = lists.get(position);
        // This fromHtml overload with FROM_HTML_MODE_LEGACY needs API level 24 or higher; legacy
        // mode separates block elements with two newlines.
        holder.binding.tvTitle.setText(Html.fromHtml(item.getTitle(), Html.FROM_HTML_MODE_LEGACY));
        holder.binding.tvContent.setText(Html.fromHtml(item.getContent(), Html.FROM_HTML_MODE_LEGACY));
        holder.binding.tvTime.setText(item.getTime());
    }

    @Override
    public int getItemCount() {
        // The list is kept as passed in, so items added to it elsewhere appear only after the
        // adapter is notified of the change.
        return lists.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ItemNoticeBinding binding;

        MyViewHolder(ItemNoticeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
