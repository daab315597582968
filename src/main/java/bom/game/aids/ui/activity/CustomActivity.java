/*
 * Builds a screen of six selectable setting items whose choices are restored from and saved to the
 * MMKV store "hd_custom", then offers two actions on them. The apply button reads every choice
 * through getSelectIndex, which also writes each one back, hands them to GameForPeace on a worker
 * thread and reports the returned status on the UI thread. The shortcut button first checks
 * membership through HttpHandy and, if allowed, stores the current choices as one JSON entry in
 * the "GameTools" store.
 */
package bom.game.aids.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import bom.game.aids.adapter.CustomAdapter;
import bom.game.aids.base.BaseAppCompatActivity;
import bom.game.aids.code.GameForPeace;
import bom.game.aids.databinding.ActivityCustomBinding;
import bom.game.aids.item.CustomItem;
import bom.game.aids.util.HttpHandy;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CustomActivity extends BaseAppCompatActivity {
    private ActivityCustomBinding mBinding;
    /**
     * Holds the item list that getSelectIndex searches; it is set in onCreate before either button
     * can be tapped.
     */
    private CustomAdapter mCustomAdapter;
    /**
     * Opened on "hd_custom" in onCreate and shared by the initial reads and by the writes in
     * getSelectIndex.
     */
    private MMKV mMmkv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityCustomBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.rvCustom.setLayoutManager(new LinearLayoutManager(this));

        List<CustomItem> lists = new ArrayList<>();
        // Each item pairs a fixed index from 1 to 6 with the key "custom_" plus that index; a key
        // never saved reads as 0, so on a first launch every item starts at 0.
        mMmkv = MMKV.mmkvWithID("hd_custom");
        lists.add(new CustomItem("分辨率", "提高游戏分辨率", 1, GameForPeace.CUSTOM_TITLE_1, mMmkv.decodeInt("custom_1", 0)));
        lists.add(new CustomItem("画面品质", "品质越高画面越清晰", 2, GameForPeace.CUSTOM_TITLE_2, mMmkv.decodeInt("custom_2", 0)));
        lists.add(new CustomItem("帧率", "90/120FPS需要设备支持", 3, GameForPeace.CUSTOM_TITLE_3, mMmkv.decodeInt("custom_3", 0)));
        lists.add(new CustomItem("画面风格", "选择一个更适合自己的滤镜", 4, GameForPeace.CUSTOM_TITLE_4, mMmkv.decodeInt("custom_4", 0)));
        lists.add(new CustomItem("游戏阴影", "开启或关闭阴影", 5, GameForPeace.CUSTOM_TITLE_5, mMmkv.decodeInt("custom_5", 0)));
        lists.add(new CustomItem("音质", "选择合适的音质", 6, GameForPeace.CUSTOM_TITLE_6, mMmkv.decodeInt("custom_6", 0)));
        mCustomAdapter = new CustomAdapter(this, lists);
        mBinding.rvCustom.setAdapter(mCustomAdapter);


        mBinding.cvUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is created before the thread starts and is dismissed only from the
                // UI-thread callback, so it stays up for the whole apply step.
                BottomSheetDialog sheetDialog = loadDialog();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Argument order differs from item order: items 2, 3 and 4, a fixed 0,
                        // item 5 and then item 1 are passed, while item 6 goes separately to
                        // codeTune. Each getSelectIndex call also saves that item's value.
                        String code = GameForPeace.codeGame(getSelectIndex(2),
                                getSelectIndex(3),
                                getSelectIndex(4),
                                0,
                                getSelectIndex(5),
                                getSelectIndex(1));
                        int result = GameForPeace.ucGame(code);
                        GameForPeace.codeTune(getSelectIndex(6));
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                sheetDialog.dismiss();
                                // Only the five status values listed show a message; any other
                                // result just closes the dialog.
                                switch (result) {
                                    case 1:
                                        showInfo("配置成功");
                                        break;
                                    case 0:
                                        showError("配置失败");
                                        break;
                                    case -1:
                                        showError("文件不存在");
                                        break;
                                    case -2:
                                        showError("文件权限异常");
                                        break;
                                    case -3:
                                        showError("BackUp DeviceProfile异常");
                                        break;
                                }
                            }
                        });
                    }
                }).start();
            }
        });

        mBinding.tvCreateShortcut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button stays disabled until one of the membership callbacks runs, so
                // repeated taps cannot start several checks; both callbacks enable it again.
                mBinding.tvCreateShortcut.setEnabled(false);
                HttpHandy.isMember(new HttpHandy.onMemberListener() {
                    @Override
                    public void onTrue(long time) {
                        mBinding.tvCreateShortcut.setEnabled(true);
                        // A non-negative time counts as a member. A negative time is handled like
                        // a failed check that asks for purchase, by calling onFalse with isBuy
                        // true and isAllowance false.
                        if (time >= 0) {
                            careShortcut();
                        } else {
                            showError("必须是付费会员才能使用");
                            onFalse(true, false, false);
                        }
                    }

                    @Override
                    public void onFalse(boolean isBuy, boolean isLogin, boolean isAllowance) {
                        mBinding.tvCreateShortcut.setEnabled(true);
                        loadMemberPayOrTask(isBuy, isAllowance);
                    }
                });
            }
        });
    }

    /**
     * Keeps at most one entry per package in the shortcut array by removing the first entry whose
     * packageName matches the fixed one and then appending a fresh entry. For example, with two
     * entries where the second matches, the array still has two entries, the new one last, and the
     * update message is shown. With no match the array grows by one and the create message is
     * shown. An entry without packageName throws JSONException, which is caught, and nothing is
     * saved.
     */
    private void careShortcut() {
        try {
            MMKV mmkv = MMKV.mmkvWithID("GameTools");
            String shortcutStr = mmkv.getString("shortcut", "[]");
            JSONArray jsonArray = new JSONArray(shortcutStr);
            boolean isCreate = true;
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                if (jsonObject.getString("packageName").equals("com.tencent.tmgp.pubgmhd")) {
                    jsonArray.remove(i);
                    isCreate = false;
                    break;
                }
            }

            JSONObject jsonObject = new JSONObject();
            // Each getSelectIndex call also persists its value to "hd_custom", so creating a
            // shortcut saves the current choices there as well.
            jsonObject.put("custom_1", getSelectIndex(1));
            jsonObject.put("custom_2", getSelectIndex(2));
            jsonObject.put("custom_3", getSelectIndex(3));
            jsonObject.put("custom_4", getSelectIndex(4));
            jsonObject.put("custom_5", getSelectIndex(5));
            jsonObject.put("custom_6", getSelectIndex(6));
            jsonObject.put("packageName", "com.tencent.tmgp.pubgmhd");
            jsonObject.put("fileType", "UC");
            jsonArray.put(jsonObject);
            mmkv.encode("shortcut", jsonArray.toString());
            if (isCreate) {
                showInfo("创建成功，重新进入应用可见");
            } else {
                showInfo("更新成功，重新进入应用生效");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // Returns the selected value of the item with the given index and also persists it.
    private int getSelectIndex(int index) {
        // Searches by each item's own index rather than by list position; an index with no item
        // returns 0 and writes nothing.
        List<CustomItem> lists = mCustomAdapter.getLists();
        for (int i = 0; i < lists.size(); i++) {
            CustomItem customItem = lists.get(i);
            if (customItem.getIndex() == index) {
                int selectValue = customItem.getSelectValue();
                mMmkv.encode("custom_" + index, selectValue);
                return selectValue;
            }
        }
        return 0;
    }
}
