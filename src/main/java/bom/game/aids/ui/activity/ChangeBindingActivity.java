/*
 * Shows the change-binding screen by inflating its view binding and setting the root as content;
 * no listeners or other logic are attached here.
 */
package bom.game.aids.ui.activity;

import android.os.Bundle;

import bom.game.aids.base.BaseAppCompatActivity;
import bom.game.aids.databinding.ActivityChangeBindingBinding;

public class ChangeBindingActivity extends BaseAppCompatActivity {
    private ActivityChangeBindingBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityChangeBindingBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }
}
