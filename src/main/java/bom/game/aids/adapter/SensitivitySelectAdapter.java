/*
 * Shows an array of titles as full-width rows and passes the tapped title to the OnClick callback
 * given at construction. Each row's position is stored in its view tag on bind. A click listener,
 * attached once per holder, reads that tag to pick the title from the array.
 */
package bom.game.aids.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import bom.game.aids.base.BaseAdapter;
import bom.game.aids.databinding.ItemSensitivitySelectBinding;

public class SensitivitySelectAdapter extends BaseAdapter<SensitivitySelectAdapter.MyViewHolder> {
    private final Activity mContext;
    private final OnClick onClick;
    private String[] lists;

    public SensitivitySelectAdapter(Activity mContext, String[] lists, OnClick onClick) {
        super(mContext);
        this.mContext = mContext;
        this.lists = lists;
        this.onClick = onClick;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with no parent, so full width and content height are set here.
        ItemSensitivitySelectBinding binding = ItemSensitivitySelectBinding.inflate(LayoutInflater.from(mContext));
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.getRoot().setLayoutParams(layoutParams);
        MyViewHolder myViewHolder = new MyViewHolder(binding);
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag holds the position from the latest bind, so a reused holder reports the
                // title it currently shows.
                int position = (int) myViewHolder.itemView.getTag();
                onClick.onClick(lists[position]);
            }
        });
        return myViewHolder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.itemView.setTag(position);
        String s = lists[position];
        holder.binding.tvTitle.setText(s);
    }

    @Override
    public int getItemCount() {
        return lists.length;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ItemSensitivitySelectBinding binding;

        MyViewHolder(ItemSensitivitySelectBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Receives the exact array string of the tapped row; the adapter does nothing else on a click.
     */
    public interface OnClick {
        void onClick(String title);
    }
}
