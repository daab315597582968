/*
 * Shows CustomItem rows, each with a title, a subtitle and a Spinner of choices, and stores the
 * chosen index back into the item through setSelectValue. The spinner listener is attached once
 * per holder and finds its item through the position tag set in onBindViewHolder. Callers read the
 * results from the same list through getLists.
 */
package bom.game.aids.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import bom.game.aids.R;
import bom.game.aids.base.BaseAdapter;
import bom.game.aids.databinding.ItemCustomBinding;
import bom.game.aids.item.CustomItem;

import java.util.List;

@SuppressLint("NotifyDataSetChanged")
public class CustomAdapter extends BaseAdapter<CustomAdapter.MyViewHolder> {

    /**
     * The list can't be replaced; the adapter reads every row by position from this same instance.
     */
    private final List<CustomItem> lists;


    public CustomAdapter(Activity mContext, List<CustomItem> lists) {
        super(mContext);
        this.lists = lists;
    }

    public List<CustomItem> getLists() {
        return lists;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCustomBinding itemCustomBinding = ItemCustomBinding.inflate(LayoutInflater.from(mContext));

        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        itemCustomBinding.getRoot().setLayoutParams(lp);
        MyViewHolder myViewHolder = new MyViewHolder(itemCustomBinding);
        myViewHolder.binding.sSelect.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // The spinner position is stored as the item's selection, so the item holds an
                // index into getSelectTitle.
                int index = (int) myViewHolder.itemView.getTag();
                CustomItem item = lists.get(index);
                item.setSelectValue(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Set before the spinner gets its data, since its selection callback reads this tag.
        holder.itemView.setTag(position);
        final CustomItem item = lists.get(position);
        holder.binding.tvTitle.setText(item.getTitle());
        holder.binding.tvMinTitle.setText(item.getMinTitle());
        // A new ArrayAdapter is built on each bind because a recycled row may carry a different
        // set of choices; setSelection then restores the stored index, which must lie within the
        // range of getSelectTitle.
        holder.binding.sSelect.setAdapter(new ArrayAdapter<>(mContext, R.layout.spinner_item_custom, item.getSelectTitle()));
        holder.binding.sSelect.setSelection(item.getSelectValue());
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ItemCustomBinding binding;

        /**
         * 创建视图持有者
         *
         * @param binding 视图
         */
        MyViewHolder(ItemCustomBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
