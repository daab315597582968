/*
 * Builds a two-tab screen and reports this device to the server when it opens. onCreate puts a
 * GameFragment and a DeviceFragment into a ViewPager through a FragmentPagerAdapter. It links the
 * TabLayout so the tabs take their labels from getPageTitle. It then shows a loading dialog and
 * calls the "v1.login" web method with the device's Android ID and model. The dialog is dismissed
 * whether the call succeeds or fails, and the reply body is not read.
 */
package bom.game.aids.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import bom.game.aids.base.BaseAppCompatActivity;
import bom.game.aids.databinding.ActivityPromotionBinding;
import bom.game.aids.ui.fragment.DeviceFragment;
import bom.game.aids.ui.fragment.GameFragment;
import bom.game.aids.util.DeviceUtils;
import bom.game.aids.util.HttpHandy;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PromotionActivity extends BaseAppCompatActivity {

    private ActivityPromotionBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivityPromotionBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        FragmentManager fragmentManager = getSupportFragmentManager();
        // The order of this list sets the tab order: index 0 is the game page and index 1 the
        // device page, matching the order of titles below.
        List<Fragment> fragments=new ArrayList<>();
        Fragment fragment;
        fragment=new GameFragment();
        fragments.add(fragment);
        fragment=new DeviceFragment();
        fragments.add(fragment);
        // titles needs at least as many entries as fragments, because getPageTitle indexes it with
        // every position below getCount.
        final String[] titles={"游戏","设备"};

        mBinding.vPartition.setAdapter(new FragmentPagerAdapter(fragmentManager) {
            @Override
            public int getCount() {
                // The page count comes from the fragment list, so adding a page means adding both
                // a fragment and a title.
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });

        //为TabLayout设置关联的ViewPager
        mBinding.tab.setupWithViewPager(mBinding.vPartition);

        // The dialog reference is captured by both callbacks below, which is why it is declared
        // before the request starts.
        BottomSheetDialog sheetDialog = loadDialog();
        HttpHandy.WebApi(new HttpHandy.onWebApiListener() {
            @Override
            public void onSetParameter(JSONObject json) throws JSONException {
                json.put("method", "v1.login");
                json.put("device", DeviceUtils.getAndroidID(PromotionActivity.this));
                json.put("model", DeviceUtils.getModel());
            }

            @Override
            public void onRequest(String data) {
                // The reply content is ignored. The call is only used for its server-side effect,
                // and closing the dialog here unblocks the screen.
                sheetDialog.dismiss();
            }

            @Override
            public void onRequestError(String data) {
                // Dismissing on error too keeps a failed request from leaving the loading dialog
                // open.
                sheetDialog.dismiss();
            }
        });

    }

}
