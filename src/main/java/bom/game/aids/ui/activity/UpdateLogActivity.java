/*
 * Shows the server's update history in a vertical list. A loading sheet is shown, a WebApi request
 * with method v1.update.log is sent, and each entry of the reply's updateLog array becomes an
 * UpdateLogItem for UpdateLogAdapter. Parse failures go to the same error callback as request
 * failures, so either way the sheet is dismissed and a message is shown.
 */
package bom.game.aids.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import bom.game.aids.adapter.UpdateLogAdapter;
import bom.game.aids.base.BaseAppCompatActivity;
import bom.game.aids.databinding.ActivityUpdateLogBinding;
import bom.game.aids.item.UpdateLogItem;
import bom.game.aids.util.HttpHandy;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UpdateLogActivity extends BaseAppCompatActivity {
    private ActivityUpdateLogBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityUpdateLogBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.rvUpdateLog.setLayoutManager(new LinearLayoutManager(UpdateLogActivity.this));

        BottomSheetDialog sheetDialog = loadDialog();
        HttpHandy.WebApi(new HttpHandy.onWebApiListener() {
            @Override
            public void onSetParameter(JSONObject parameter) throws JSONException {
                parameter.put("method", "v1.update.log");
            }

            @Override
            public void onRequest(String data) {
                try {
                    JSONObject object = new JSONObject(data);
                    // Every element needs version_name, content and update_time. A single missing
                    // key throws and discards the whole list, so no partial list is shown.
                    JSONArray array = object.getJSONArray("updateLog");
                    List<UpdateLogItem> items = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {
                        // object is reused for each element, since the outer reply is no longer
                        // needed once the array is taken.
                        object = array.getJSONObject(i);
                        UpdateLogItem item = new UpdateLogItem(object.getString("version_name"),
                                object.getString("content"), object.getString("update_time"));
                        items.add(item);
                    }
                    // An empty array still installs an adapter, which gives an empty list rather
                    // than an error.
                    mBinding.rvUpdateLog.setAdapter(new UpdateLogAdapter(UpdateLogActivity.this, items));
                    sheetDialog.dismiss();
                } catch (JSONException e) {
                    // Passing the message to onRequestError reuses its dismiss-and-show path, so a
                    // malformed reply is reported like a network error.
                    onRequestError(e.getMessage());
                }
            }

            @Override
            public void onRequestError(String error) {
                sheetDialog.dismiss();
                showError(error);
            }
        });
    }
}
