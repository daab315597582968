/*
 * Edits a list of sensitivity items, each row with a seek bar and a bottom-sheet dialog for
 * entering an exact value. Each row stores its position in the view tag during binding, and both
 * the seek bar listener and the label click read that tag to find their item. The dialog only
 * previews the typed number in tvSize. Its confirm button is the only part that writes to the
 * list, either to the one row or to every row, and then refreshes the rows it changed.
 */
package bom.game.aids.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import bom.game.aids.R;
import bom.game.aids.base.BaseAdapter;
import bom.game.aids.databinding.ItemSensitivityBinding;
import bom.game.aids.databinding.SheetSensitivityValueBinding;
import bom.game.aids.item.SensitivityItem;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

/**
 * Rows of sensitivity values, each with a seek bar and a percentage label. Changes go straight
 * into the backing list that getList returns.
 */
public class SensitivityAdapter extends BaseAdapter<SensitivityAdapter.MyViewHolder> {
    private final Activity mContext;
    private List<SensitivityItem> list;

    public SensitivityAdapter(Activity mContext, List<SensitivityItem> list) {
        super(mContext);
        this.mContext = mContext;
        this.list = list;
    }

    public List<SensitivityItem> getList() {
        return list;
    }

    public void setList(List<SensitivityItem> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without a parent, so full width and content height are set here.
        ItemSensitivityBinding binding = ItemSensitivityBinding.inflate(LayoutInflater.from(mContext));
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.getRoot().setLayoutParams(layoutParams);
        MyViewHolder myViewHolder = new MyViewHolder(binding);
        // This runs both for user drags and for setProgress during binding, so the label and the
        // item's value always follow the bar.
        myViewHolder.binding.sbSensitivity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                myViewHolder.binding.tvSensitivity.setText(progress + "%");
                // This relies on the tag being set in onBindViewHolder before setProgress, so a
                // rebind updates the newly bound item and not the previous one.
                int position = (int) myViewHolder.itemView.getTag();
                list.get(position).setValue(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        myViewHolder.binding.tvSensitivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read once, when the dialog opens, and confirming later applies
                // the value to this captured row.
                int p = (int) myViewHolder.itemView.getTag();
                SensitivityItem item = list.get(p);
                // A new dialog and binding are created on each click, so no typed text or checkbox
                // state carries over between openings.
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(mContext, R.style.SheetDialogTheme2);
                SheetSensitivityValueBinding b = SheetSensitivityValueBinding.inflate(LayoutInflater.from(mContext));
                bottomSheetDialog.setContentView(b.getRoot());
                bottomSheetDialog.show();
                // The preview starts at the current value, so confirming without typing anything
                // keeps that value.
                b.tvSize.setText(item.getValue() + "");
                // Typed input is clamped to the range 0 to 2000 before it is shown. For example,
                // 2500 displays as 2000. An empty field leaves the previous number unchanged, so
                // tvSize always holds a valid integer. Input that is not an int (past its range, a
                // lone minus) is clamped by its sign.
                b.edValue.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void afterTextChanged(Editable s) {
                        if (!s.toString().equals("")) {
                            int i;
                            try {
                                i = Integer.parseInt(s.toString());
                            } catch (NumberFormatException e) {
                                i = s.toString().startsWith("-") ? 0 : 2000;
                            }
                            if (i < 0) {
                                i = 0;
                            } else if (i > 2000) {
                                i = 2000;
                            }
                            b.tvSize.setText(i + "");
                        }
                    }
                });
                b.cvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bottomSheetDialog.dismiss();
                    }
                });
                b.cvStart.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int tv = Integer.parseInt(b.tvSize.getText().toString());
                        // With the all box checked, every row gets the same value and each row is
                        // refreshed one at a time. Otherwise only the captured row changes.
                        if (b.cbAll.isChecked()) {
                            for (int i = 0; i < list.size(); i++) {
                                list.get(i).setValue(tv);
                                notifyItemChanged(i);
                            }
                        } else {
                            list.get(p).setValue(tv);
                            notifyItemChanged(p);
                        }
                        bottomSheetDialog.dismiss();
                    }
                });
            }
        });
        return myViewHolder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The tag has to be set before setProgress, which can fire the listener that reads it.
        holder.itemView.setTag(position);
        SensitivityItem item = list.get(position);
        holder.binding.sbSensitivity.setProgress(item.getValue());
        holder.binding.tvTitle.setText(item.getTitle());
        holder.binding.tvSensitivity.setText(item.getValue() + "%");
        // The low-value label only displays the item's value, and this adapter never changes it.
        holder.binding.tvSensitivityLow.setText(item.getLowValue() + "%");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ItemSensitivityBinding binding;

        MyViewHolder(ItemSensitivityBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
