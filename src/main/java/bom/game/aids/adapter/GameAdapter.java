/*
 * Lists GameConfig entries (icon, label, package name) and reports a tap on a row's button to the
 * Event callback supplied by the caller. onBindViewHolder stores each row's adapter position in
 * its itemView tag. The click listener attached once in onCreateViewHolder reads that tag back to
 * find which GameConfig was tapped. The list is final and is never swapped here.
 */
package bom.game.aids.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import bom.game.aids.base.BaseAdapter;
import bom.game.aids.bean.GameConfig;
import bom.game.aids.databinding.ItemGameBinding;

import java.util.List;

public class GameAdapter extends BaseAdapter<GameAdapter.MyViewHolder> {

    /**
     * Holds the same Activity given to super; it is the context for the inflater.
     */
    private final Activity mContext;
    private final List<GameConfig> lists;
    private final Event event;

    public GameAdapter(Activity mContext, List<GameConfig> lists, Event event) {
        super(mContext);
        this.mContext = mContext;
        this.lists = lists;
        this.event = event;
    }

    @Override
    public GameAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemGameBinding itemGameBinding = ItemGameBinding.inflate(LayoutInflater.from(mContext));
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        itemGameBinding.getRoot().setLayoutParams(lp);
        GameAdapter.MyViewHolder holder = new GameAdapter.MyViewHolder(itemGameBinding);
        // Created once per holder, not per bind, so it cannot capture a position and reads the tag
        // instead. Example: a holder first bound at 0 and later rebound at 7 reports lists.get(7).
        holder.view.linItemButton.setOnClickListener(view -> {
            int position = (int) holder.itemView.getTag();
            GameConfig item = lists.get(position);
            event.OnClickListener(item);
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(GameAdapter.MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The click listener casts this tag to int, so it must be set before any click arrives.
        holder.itemView.setTag(position);
        GameConfig gameConfig = lists.get(position);
        holder.view.ivIcon.setImageDrawable(gameConfig.getIcon());
        holder.view.tvName.setText(gameConfig.getLabel());
        holder.view.tvPackage.setText(gameConfig.getPackageName());
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ItemGameBinding view;

        MyViewHolder(ItemGameBinding view) {
            super(view.getRoot());
            this.view = view;
        }
    }

    /**
     * Callback for row button taps; it receives the GameConfig of the tapped row.
     */
    public interface Event {
        void OnClickListener(GameConfig item);
    }
}
