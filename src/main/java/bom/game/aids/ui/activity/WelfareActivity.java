/*
 * Shows a back button and a vertical list whose WelfareAdapter starts with an empty list, so this
 * screen loads no data of its own.
 */
package bom.game.aids.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import bom.game.aids.adapter.WelfareAdapter;
import bom.game.aids.base.BaseAppCompatActivity;
import bom.game.aids.databinding.ActivityWelfareBinding;

import java.util.ArrayList;

public class WelfareActivity extends BaseAppCompatActivity {
    private ActivityWelfareBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityWelfareBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.rvWelfare.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets a new empty list; this class keeps no reference to it and never adds
        // items.
        mBinding.rvWelfare.setAdapter(new WelfareAdapter(this, new ArrayList<>()));
    }
}
