/*
 * Lists compass styles as rows: a tap selects a style and a long press toggles it as a favorite. A
 * tap broadcasts the choice with CompassService's action and also saves the same type and id in
 * the "GameTools_Compass" preferences. Favorites are kept in that store as a comma-wrapped string
 * of ids. The item's tuck flag is updated to match, and the row is then redrawn so its marker
 * appears or disappears.
 */
package bom.game.aids.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import bom.game.aids.base.BaseAdapter;
import bom.game.aids.databinding.ItemSelectCompassBinding;
import bom.game.aids.item.SelectCompassItem;
import bom.game.aids.service.CompassService;

import java.util.List;

public class SelectCompassAdapter extends BaseAdapter<SelectCompassAdapter.MyViewHolder> {
    private final Activity mContext;
    private List<SelectCompassItem> data;

    /**
     * A single editor from these preferences is reused for every write, and each write is
     * committed with apply.
     */
    private final SharedPreferences mSharedPreferences;
    private final SharedPreferences.Editor mEditor;

    public SelectCompassAdapter(Activity mContext, List<SelectCompassItem> data) {
        super(mContext);
        this.mContext = mContext;
        this.data = data;
        this.mSharedPreferences = mContext.getSharedPreferences("GameTools_Compass", Context.MODE_PRIVATE);
        this.mEditor = mSharedPreferences.edit();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        WindowManager windowManager = mContext.getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        // Row height is one fifth of the screen width. For example, a display 1080 pixels wide
        // gives rows 216 pixels tall.
        int itemHeight = metrics.widthPixels / 5;
        ItemSelectCompassBinding binding = ItemSelectCompassBinding.inflate(LayoutInflater.from(mContext));
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight);
        binding.getRoot().setLayoutParams(layoutParams);
        MyViewHolder myViewHolder = new MyViewHolder(binding);
        myViewHolder.itemView.setOnClickListener(v -> {
            int position = (int) v.getTag();
            SelectCompassItem compassItem = data.get(position);
            Intent intent = new Intent(CompassService.ACTION_SET_COMPASS);
            // The type is 1 for a pro item and 0 otherwise. The broadcast extras and the stored
            // keys use the same names and values.
            intent.putExtra("compass_type", compassItem.isPro() ? 1 : 0);
            intent.putExtra("compass_id", compassItem.getId());
            mEditor.putInt("compass_type", compassItem.isPro() ? 1 : 0).putInt("compass_id", compassItem.getId()).apply();
            mContext.sendBroadcast(intent);
        });
        myViewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int position = (int) myViewHolder.itemView.getTag();
                SelectCompassItem item = data.get(position);
                if (item.isTuck()) {
                    // The list starts as "," and every id is followed by a comma, as in ",3,7,".
                    // Searching for ",id," therefore matches whole ids only, so id 3 never matches
                    // 13.
                    String stringTemp = mSharedPreferences.getString("compass_list", ",");
                    if (stringTemp.contains("," + item.getId() + ",")) {
                        // Replacing ",3," with "," in ",3,7," leaves ",7,", which keeps the
                        // leading and trailing commas in place.
                        stringTemp = stringTemp.replace("," + item.getId() + ",", ",");
                    }
                    mEditor.putString("compass_list", stringTemp).apply();
                    Toast.makeText(mContext, "取消收藏", Toast.LENGTH_LONG).show();
                    item.setTuck(false);
                    notifyItemChanged(position);
                } else {
                    String compass_list = mSharedPreferences.getString("compass_list", ",");
                    // split drops trailing empty strings but keeps the leading one. So ",1,2,3,4,"
                    // gives five pieces for four ids, which is the length checked next, while the
                    // bare "," gives none.
                    String[] compassList = compass_list.split(",");
                    if (compassList.length == 5) {
                        Toast.makeText(mContext, "收藏上限", Toast.LENGTH_LONG).show();
                    } else {
                        // An id that is already present is not appended again, but the item is
                        // still marked as a favorite and the success message is shown.
                        if (!compass_list.contains("," + item.getId() + ",")) {
                            compass_list += item.getId() + ",";
                        }
                        mEditor.putString("compass_list", compass_list).apply();
                        Toast.makeText(mContext, "收藏成功", Toast.LENGTH_LONG).show();
                        item.setTuck(true);
                        notifyItemChanged(position);
                    }
                }

                return true;
            }
        });
        return myViewHolder;
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.itemView.setTag(position);
        SelectCompassItem item = data.get(position);
        holder.view.ivCompass.setImageResource(item.getImage());
        // Both badges are shown or hidden from the item's flags on every bind, so a reused holder
        // doesn't keep the previous item's markers.
        holder.view.ivCompassPro.setVisibility(item.isPro() ? View.VISIBLE : View.GONE);
        holder.view.ivCompassTuck.setVisibility(item.isTuck() ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ItemSelectCompassBinding view;

        MyViewHolder(ItemSelectCompassBinding view) {
            super(view.getRoot());
            this.view = view;
        }
    }

}
