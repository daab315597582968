/*
 * Hosts four fragments in a ViewPager2 and keeps the bottom navigation in step with it in both
 * directions. Swiping checks the matching menu item, and tapping an item jumps to its page without
 * animation; mItemIds maps page positions to menu ids. Activity results are forwarded to the
 * ShareUtils singleton.
 */
package bom.game.aids.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import bom.game.aids.R;
import bom.game.aids.base.BaseAppCompatActivity;
import bom.game.aids.databinding.ActivityFrameBinding;
import bom.game.aids.ui.fragment.DeviceFragment;
import bom.game.aids.ui.fragment.GameFragment;
import bom.game.aids.ui.fragment.HomeFragment;
import bom.game.aids.ui.fragment.UserFragment;
import bom.game.aids.util.ShareUtils;

/**
 * 主框架：底部导航切换 首页、游戏、设备、我的
 */
public class FrameActivity extends BaseAppCompatActivity {

    //与menu_frame_bnv的顺序一致
    private final int[] mItemIds = {R.id.item_home, R.id.item_game, R.id.item_device, R.id.item_me};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityFrameBinding binding = ActivityFrameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.vp2.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Positions 0 to 2 map to fixed fragments; 3, the only other position getItemCount
                // allows, falls to default.
                switch (position) {
                    case 0:
                        return new HomeFragment();
                    case 1:
                        return new GameFragment();
                    case 2:
                        return new DeviceFragment();
                    default:
                        return new UserFragment();
                }
            }

            @Override
            public int getItemCount() {
                // The page count comes from mItemIds, so adding a tab means adding its id there
                // and a case above.
                return mItemIds.length;
            }
        });
        binding.vp2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // getItem takes a menu index, so position 2 checks the third item.
                binding.frameBnv.getMenu().getItem(position).setChecked(true);
            }
        });
        binding.frameBnv.setOnItemSelectedListener(item -> {
            for (int i = 0; i < mItemIds.length; i++) {
                if (mItemIds[i] == item.getItemId()) {
                    // false skips the scroll animation. When the page changes, onPageSelected
                    // above re-checks the same item.
                    binding.vp2.setCurrentItem(i, false);
                }
            }
            // Returning true lets the tapped item show as selected; an id not in mItemIds leaves
            // the page unchanged.
            return true;
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result on unchanged, whatever the request code.
        ShareUtils.getInstance().onActivityResult(requestCode, resultCode, data);
    }
}
