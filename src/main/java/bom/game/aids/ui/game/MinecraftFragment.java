/*
 * Shows a single tile that opens FileStorageLocationConversionActivity, with no membership check
 * and no file work on this screen.
 */
package bom.game.aids.ui.game;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import bom.game.aids.base.BaseFragment;
import bom.game.aids.databinding.FragmentMinecraftBinding;
import bom.game.aids.ui.activity.FileStorageLocationConversionActivity;

//我的世界

public class MinecraftFragment extends BaseFragment<FragmentMinecraftBinding> {
    @Override
    protected FragmentMinecraftBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup group) {
        FragmentMinecraftBinding binding = FragmentMinecraftBinding.inflate(inflater);
        // Opens the activity straight away on tap, with no lock flag or progress bar in between.
        binding.tvFileStorageLocationConversion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toActivity(FileStorageLocationConversionActivity.class);
            }
        });
        return binding;
    }

    /**
     * Left empty because the only setup needed is the listener attached when the binding is
     * created.
     */
    @Override
    public void InitLazy() {
    }
}
