/*
 * Shows a scrollable list of notices fetched from the server. onCreate inflates the view binding,
 * gives the list a vertical layout and makes the back button close the screen. It then asks
 * HttpHandy.WebApi to call the "v1.notice" method. The listener fills the request JSON in
 * onSetParameter. When a reply arrives, it parses the reply's "notice" array into NoticeItem
 * objects and attaches a new NoticeAdapter, so the list stays empty until then.
 */
package bom.game.aids.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import bom.game.aids.adapter.NoticeAdapter;
import bom.game.aids.base.BaseAppCompatActivity;
import bom.game.aids.databinding.ActivityNoticeBinding;
import bom.game.aids.item.NoticeItem;
import bom.game.aids.util.HttpHandy;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NoticeActivity extends BaseAppCompatActivity {

    /**
     * Set once in onCreate and read later by the reply callback to reach the RecyclerView.
     */
    private ActivityNoticeBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivityNoticeBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // The layout manager is set before any data arrives, so the list can lay out as soon as
        // the adapter is attached.
        mBinding.rvNotice.setLayoutManager(new LinearLayoutManager(this));

        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        HttpHandy.WebApi(new HttpHandy.onWebApiListener() {
            @Override
            public void onSetParameter(JSONObject json) throws JSONException {
                // The only field this screen adds to the request is the method name.
                json.put("method", "v1.notice");
            }

            @Override
            public void onRequest(String data) {
                try {
                    JSONObject response = new JSONObject(data);
                    // getJSONArray throws if "notice" is missing. That lands in the catch below,
                    // and the list is left with no adapter.
                    JSONArray jsonArray = response.getJSONArray("notice");
                    List<NoticeItem> lists = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++){
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        String title = jsonObject.getString("title");
                        String content = jsonObject.getString("content");
                        String addTime = jsonObject.getString("add_time");
                        // Items keep the server's order. One element missing title, content or
                        // add_time aborts the whole parse, not just that element.
                        lists.add(new NoticeItem(title, content, addTime));
                    }
                    // Each reply builds a new adapter rather than updating an existing one.
                    mBinding.rvNotice.setAdapter(new NoticeAdapter(NoticeActivity.this, lists));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            // On failure the screen keeps showing an empty list and gives no message.
            @Override
            public void onRequestError(String data) {

            }
        });
    }

}
