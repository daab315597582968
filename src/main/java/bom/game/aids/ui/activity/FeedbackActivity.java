/*
 * Lets the user submit text feedback and shows the feedback already sent from this device, with
 * both requests going through HttpHandy.WebApi and carrying the Android ID. onCreate wires the
 * back and submit buttons and loads the list once. A successful submit clears the input and
 * reloads the list, so the new entry appears.
 */
package bom.game.aids.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import bom.game.aids.adapter.FeedbackAdapter;
import bom.game.aids.base.BaseAppCompatActivity;
import bom.game.aids.databinding.ActivityFeedbackBinding;
import bom.game.aids.item.FeedbackItem;
import bom.game.aids.util.DeviceUtils;
import bom.game.aids.util.HttpHandy;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackActivity extends BaseAppCompatActivity {
    private ActivityFeedbackBinding mBinding;
    /**
     * Created on the first successful list load and reused afterwards through setLists.
     */
    private FeedbackAdapter mFeedbackAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityFeedbackBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mBinding.ivBack.setOnClickListener(v -> finish());

        mBinding.tvSubmitTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = mBinding.edText.getText().toString();
                // Blank input only shows a warning and sends nothing.
                if (TextUtils.isEmpty(text)) {
                    showWarn("请输入反馈内容");
                } else {
                    BottomSheetDialog sheetDialog = loadDialog();
                    HttpHandy.WebApi(new HttpHandy.onWebApiListener() {
                        @Override
                        public void onSetParameter(JSONObject jsonObject) throws JSONException {
                            jsonObject.put("method", "v2.feedback.submit");
                            jsonObject.put("device", DeviceUtils.getAndroidID(FeedbackActivity.this));
                            jsonObject.put("text", text);
                        }

                        @Override
                        public void onRequest(String json) {
                            // The response body is not inspected here; reloading the list fetches
                            // what the server now holds.
                            mBinding.edText.setText("");
                            showInfo("反馈成功，我们会尽快处理");
                            sheetDialog.dismiss();
                            initFeedbackList();
                        }

                        @Override
                        public void onRequestError(String error) {
                            // The input text is kept on error so the user can send it again.
                            showError(error);
                            sheetDialog.dismiss();
                        }
                    });
                }
            }
        });

        // The layout manager is set before the first load so the adapter can be attached as soon
        // as the response arrives.
        mBinding.rvFeedback.setLayoutManager(new LinearLayoutManager(FeedbackActivity.this));
        initFeedbackList();
    }

    private void initFeedbackList() {
        HttpHandy.WebApi(new HttpHandy.onWebApiListener() {
            @Override
            public void onSetParameter(JSONObject jsonObject) throws JSONException {
                jsonObject.put("method", "v1.feedback.list");
                jsonObject.put("device", DeviceUtils.getAndroidID(FeedbackActivity.this));
            }

            @Override
            public void onRequest(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // Only a code of 1 is handled; any other code leaves the current list as it
                    // was.
                    if (jsonObject.getInt("code") == 1) {
                        JSONArray array = jsonObject.getJSONArray("data");
                        List<FeedbackItem> lists = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++) {
                            // Every entry needs all four string fields. One missing field throws
                            // JSONException, the whole response is dropped and the adapter is left
                            // untouched.
                            JSONObject entry = array.getJSONObject(i);
                            String add_time = entry.getString("add_time");
                            String text = entry.getString("text");
                            String reply = entry.getString("reply");
                            String end_time = entry.getString("end_time");

                            lists.add(new FeedbackItem(add_time, text, reply, end_time));
                        }
                        // The first load attaches a new adapter, and later loads only replace its
                        // items.
                        if (mFeedbackAdapter == null) {
                            mFeedbackAdapter = new FeedbackAdapter(FeedbackActivity.this, lists);
                            mBinding.rvFeedback.setAdapter(mFeedbackAdapter);
                        } else {
                            mFeedbackAdapter.setLists(lists);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Load failures are ignored, so the list keeps what it showed before.
            @Override
            public void onRequestError(String error) {

            }
        });
    }
}
