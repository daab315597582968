/*
 * Shows every compass image in a five-column grid and marks the ones already chosen. The chosen
 * set is read from the "compass_list" entry of the "GameTools_Compass" preferences, where it is
 * stored as indexes wrapped in commas. Each image's index in CompassImage.getCompassImage() is
 * looked up in that text. The resulting SelectCompassItem list is handed to SelectCompassAdapter,
 * and the code in this screen writes nothing back.
 */
package bom.game.aids.ui.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import bom.game.aids.adapter.SelectCompassAdapter;
import bom.game.aids.data.CompassImage;
import bom.game.aids.databinding.ActivitySelectCompassBinding;
import bom.game.aids.item.SelectCompassItem;

import java.util.ArrayList;
import java.util.List;

public class SelectCompassActivity extends AppCompatActivity {

    private ActivitySelectCompassBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivitySelectCompassBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.rvSelectCompass.setLayoutManager(new GridLayoutManager(SelectCompassActivity.this, 5));

        SharedPreferences compass_list = getSharedPreferences("GameTools_Compass", MODE_PRIVATE);
        // The default "," holds no index, so on first use nothing is marked as selected.
        String val = compass_list.getString("compass_list", ",");

        List<SelectCompassItem> lists = new ArrayList<>();
        int[] compassImage = CompassImage.getCompassImage();
        for (int i = 0; i < compassImage.length; i++) {
            // Wrapping the index in commas avoids partial matches. With ",1,12," stored, index 2
            // is not matched even though "2" appears inside "12", while 1 and 12 are. This depends
            // on the stored text starting and ending with a comma.
            boolean isSelect = val.contains("," + i + ",");
            // Indexes 0 to 21 get false for the third flag and every later index gets true. The
            // index itself is passed last, so each item keeps its position in the image array.
            if (i <= 21) {
                lists.add(new SelectCompassItem(compassImage[i], isSelect, false, i));
            } else {
                lists.add(new SelectCompassItem(compassImage[i], isSelect, true, i));
            }
        }

        mBinding.rvSelectCompass.setAdapter(new SelectCompassAdapter(this, lists));

    }

}
