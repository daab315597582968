package bom.game.aids.ui.game;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import bom.game.aids.base.BaseFragment;
import bom.game.aids.databinding.FragmentUamBinding;
import bom.game.aids.ui.activity.UamVisualizationActivity;

public class UamFragment extends BaseFragment<FragmentUamBinding> {

    @Override
    protected FragmentUamBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        FragmentUamBinding binding = FragmentUamBinding.inflate(inflater);
        // Opens the visualization screen each time it is tapped; this fragment holds no other
        // state.
        binding.tvVisualization.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            toActivity(UamVisualizationActivity.class);
            }
        });
        return binding;
    }

    /**
     * Nothing is loaded lazily here; all setup happens when the view binding is created.
     */
    @Override
    public void InitLazy() {

    }
}
