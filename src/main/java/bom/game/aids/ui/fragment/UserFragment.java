/*
 * Builds the user tab. onCreateViewBinding inflates the layout and wires each row to one of three
 * actions: opening an activity through toActivity, showing a placeholder notice, or, for the
 * service row, calling a web API and copying its result to the clipboard. InitLazy then fills in
 * the device id and the membership state. It sets these directly when the id matches a fixed
 * string, and otherwise from the HttpHandy.isMember callbacks. Every path ends by revealing
 * linView and hiding pbProgress, and only the numbered-days member case leaves linServer visible.
 */
package bom.game.aids.ui.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import bom.game.aids.R;
import bom.game.aids.base.BaseFragment;
import bom.game.aids.databinding.FragmentUserBinding;
import bom.game.aids.ui.activity.AboutActivity;
import bom.game.aids.ui.activity.FeedbackActivity;
import bom.game.aids.ui.activity.LoginActivity;
import bom.game.aids.ui.activity.MemberActivity;
import bom.game.aids.ui.activity.NoticeActivity;
import bom.game.aids.ui.activity.SetActivity;
import bom.game.aids.util.DeviceUtils;
import bom.game.aids.util.HttpHandy;

import org.json.JSONException;
import org.json.JSONObject;

public class UserFragment extends BaseFragment<FragmentUserBinding> {
    @Override
    protected FragmentUserBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        FragmentUserBinding binding = FragmentUserBinding.inflate(inflater);
        binding.linAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toActivity(AboutActivity.class);
            }
        });
        binding.linWelfare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The welfare row opens nothing and only shows a notice.
                showInfo("正在努力开发中...");
            }
        });
        binding.linFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toActivity(FeedbackActivity.class);
            }
        });
        binding.linNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toActivity(NoticeActivity.class);
            }
        });
        binding.linMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toActivity(MemberActivity.class);
            }
        });
        binding.linUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toActivity(LoginActivity.class);
            }
        });
        binding.linSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toActivity(SetActivity.class);
            }
        });
        binding.linServer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabling the row blocks a second request while one is pending. Both onRequest
                // and onRequestError turn it back on, so any callback path that skipped
                // re-enabling would leave the row unusable.
                binding.linServer.setEnabled(false);
                HttpHandy.WebApi(new HttpHandy.onWebApiListener() {
                    @Override
                    public void onSetParameter(JSONObject object) throws JSONException {
                        object.put("method", "v1.get.config");
                        object.put("k", "customer_service");
                    }

                    @Override
                    public void onRequest(String result) {
                        // The row is re-enabled before parsing, so a malformed reply still frees
                        // it. A JSONException, such as a reply without a value field, is only
                        // printed to the log, and the user sees no message.
                        binding.linServer.setEnabled(true);
                        try {
                            JSONObject object = new JSONObject(result);
                            ClipboardManager clipboardManager = (ClipboardManager)
                                    requireContext().getSystemService(requireContext().CLIPBOARD_SERVICE);
                            // The response's value string becomes the primary plain-text clip,
                            // replacing whatever the clipboard held.
                            ClipData clip = ClipData.newPlainText("label", object.getString("value"));
                            clipboardManager.setPrimaryClip(clip);
                            showInfo("复制成功");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onRequestError(String exception) {
                        binding.linServer.setEnabled(true);
                        showError(exception);
                    }
                });
            }
        });

        return binding;
    }

    @Override
    public void InitLazy() {
        // The id is displayed before any check, so even the fixed error string is shown to the
        // user.
        String id = DeviceUtils.getAndroidID(requireContext());
        binding().tvDeviceId.setText(id);
        // An id equal to this fixed string skips the membership request entirely and renders an
        // error state locally. That state uses red HTML text and a red status badge, hides the
        // member icon and service row, and still offers the member row.
        if (id.equals("0000000000000000")) {
            binding().tvTime.setText(
                    Html.fromHtml("<font color=\"red\">设备ID异常，请检查权限，无法开通会员</font>",
                            Html.FROM_HTML_MODE_LEGACY));
            binding().ivMember.setVisibility(View.GONE);
            binding().linMember.setVisibility(View.VISIBLE);
            binding().linView.setVisibility(View.VISIBLE);
            binding().pbProgress.setVisibility(View.GONE);
            binding().tvDeviceStatus.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.shape_background_red));
            binding().tvDeviceStatus.setText("异常");
            binding().linServer.setVisibility(View.GONE);
        } else {
            HttpHandy.isMember(new HttpHandy.onMemberListener() {
                @Override
                public void onTrue(long time) {
                    // time is either a code or a day count. -1 hides the member row and icon. -2
                    // shows them with the trial text. Any other value is printed as days; for
                    // example, 30 yields the text with 30. This last branch is the only one that
                    // shows linServer.
                    if (time == -1) {
                        binding().linMember.setVisibility(View.GONE);
                        binding().ivMember.setVisibility(View.GONE);
                        binding().tvTime.setText("感谢使用GameTools，祝你游戏愉快");
                        binding().linServer.setVisibility(View.GONE);
                    } else if (time == -2) {
                        binding().ivMember.setVisibility(View.VISIBLE);
                        binding().linMember.setVisibility(View.VISIBLE);
                        binding().tvTime.setText("分享体验会员1天");
                        binding().linServer.setVisibility(View.GONE);
                    } else {
                        binding().tvTime.setText("已经成为会员" + time + "天");
                        binding().ivMember.setVisibility(View.VISIBLE);
                        binding().linMember.setVisibility(View.VISIBLE);
                        binding().linServer.setVisibility(View.VISIBLE);
                    }
                    // This shared tail runs after all three branches, so content appears and the
                    // spinner disappears only once the response has been applied.
                    binding().linView.setVisibility(View.VISIBLE);
                    binding().pbProgress.setVisibility(View.GONE);
                }

                @Override
                public void onFalse(boolean member, boolean n, boolean i) {
                    // The non-member state keeps the member row visible so MemberActivity can
                    // still be opened, and hides the icon and service row.
                    binding().ivMember.setVisibility(View.GONE);
                    binding().tvTime.setText("未开通");
                    binding().linMember.setVisibility(View.VISIBLE);
                    binding().linView.setVisibility(View.VISIBLE);
                    binding().pbProgress.setVisibility(View.GONE);
                    binding().linServer.setVisibility(View.GONE);
                }
            });
        }
    }
}
