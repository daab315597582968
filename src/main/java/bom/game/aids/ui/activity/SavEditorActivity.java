/*
 * Loads, edits, compares and saves the entries of a game save file shown in a list. On start, a
 * background thread reads the "SettingConfig_C" entries at PathInfo.ALL_A_PATH through
 * SavUtils.getSavEditor and calls SavUtils.newLog on a second path. It then creates the
 * SavEditorAdapter on the UI thread and dismisses the loading dialog. The save, compare and
 * refresh buttons all need that adapter to exist. Each runs its file work on a new thread and
 * posts the result back with runOnUiThread. The isContrast flag is set by compare and cleared by
 * refresh, and it blocks saving while compared values are shown.
 */
package bom.game.aids.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import bom.game.aids.adapter.SavEditorAdapter;
import bom.game.aids.base.BaseAppCompatActivity;
import bom.game.aids.data.PathInfo;
import bom.game.aids.databinding.ActivitySavEditorBinding;
import bom.game.aids.item.SavEditorItem;
import bom.game.aids.util.SavUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

public class SavEditorActivity extends BaseAppCompatActivity {

    private ActivitySavEditorBinding mBinding;

    /**
     * Null until the first load finishes. Every button handler checks it first, so a tap during
     * loading shows an error instead of crashing.
     */
    private SavEditorAdapter mSavEditorAdapter;
    /**
     * True from a compare until the next refresh. While true the list holds merged old and re-read
     * entries, so saving is refused.
     */
    private boolean isContrast = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivitySavEditorBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.rvSav.setLayoutManager(new LinearLayoutManager(this));
        // Shown while the first read runs and dismissed on the UI thread once the adapter is
        // attached.
        BottomSheetDialog sheetDialog = loadDialog();

        new Thread(new Runnable() {
            @Override
            public void run() {
                Log.e("TAG", "run: " + PathInfo.ALL_A_PATH.getPath());

                List<SavEditorItem> lists = SavUtils.getSavEditor(PathInfo.ALL_A_PATH.getPath(), "SettingConfig_C");

                // Its result is not used by this screen.
                SavUtils.newLog(PathInfo.COM_TENCENT_TMGP_PUBGMHD_UIELS_PATH.getPath(), "BP_SAVEGAME_UIElemLayout_C");

                // Creating the adapter and dismissing the dialog are moved to the UI thread,
                // because views may only be touched there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mSavEditorAdapter = new SavEditorAdapter(SavEditorActivity.this, lists);
                        mBinding.rvSav.setAdapter(mSavEditorAdapter);
                        sheetDialog.dismiss();
                    }
                });
            }
        }).start();

        mBinding.ivSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same null guard appears in all three button handlers. A tap before the first
                // load finishes stops here with an error message.
                if (mSavEditorAdapter == null) {
                    showError("未知异常");
                    return;
                }
                if (isContrast) {
                    showWarn("对比数据的情况下无法保存");
                    return;
                }
                BottomSheetDialog dialog = loadDialog();

                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Writes the adapter's current list back under the same "SettingConfig_C"
                        // name. The returned boolean picks the success or failure message shown on
                        // the UI thread.
                        boolean isSave = SavUtils.setSavEditor(PathInfo.ALL_A_PATH.getPath(), "SettingConfig_C", mSavEditorAdapter.getLists());
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dialog.dismiss();
                                if (isSave) {
                                    showInfo("保存成功");
                                } else {
                                    showError("保存失败");
                                }
                            }
                        });
                    }
                }).start();

            }
        });

        mBinding.ivContrast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSavEditorAdapter == null) {
                    showError("未知异常");
                    return;
                }
                // The flag is set before the work starts, so saving is already refused while the
                // compare is still running.
                isContrast = true;

                BottomSheetDialog dialog = loadDialog();

                // Keeps a reference to the current items, then shows an empty list so stale values
                // are hidden while the file is re-read.
                List<SavEditorItem> oldLists = mSavEditorAdapter.getLists();
                mSavEditorAdapter.setLists(new ArrayList<>());

                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        List<SavEditorItem> lists = SavUtils.getSavEditor(PathInfo.ALL_A_PATH.getPath(), "SettingConfig_C");

                        // For each old item, the first re-read item with the same title is its
                        // match. A differing value is stored on the old item with setNewValue. The
                        // match is then removed so it cannot pair twice. Example: old [A=1, B=2]
                        // and re-read [A=1, B=3, C=5] leave A unchanged, give B the new value 3,
                        // and leave C over. Old items with no match stay as they were.
                        for (int i = 0; i < oldLists.size(); i++) {
                            SavEditorItem oldItem = oldLists.get(i);
                            String title = oldItem.getTitle();
                            for (int j = 0; j < lists.size(); j++) {
                                SavEditorItem newItem = lists.get(j);
                                if (newItem.getTitle().equals(title)) {
                                    if (!newItem.getValue().equals(oldItem.getValue())) {
                                        oldLists.get(i).setNewValue(lists.get(j).getValue());
                                    }
                                    lists.remove(j);
                                    break;
                                }
                            }
                        }

                        // Leftover entries exist only in the re-read file. They are flagged with
                        // setNewSav and appended after the old items, so C=5 from the example is
                        // shown last as new.
                        if (lists.size() != 0) {
                            for (int i = 0; i < lists.size(); i++) {
                                lists.get(i).setNewSav(true);
                            }
                            oldLists.addAll(lists);
                        }

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The merged list replaces the empty one shown during the compare.
                                mSavEditorAdapter.setLists(oldLists);
                                dialog.dismiss();
                            }
                        });
                    }
                }).start();

            }
        });

        mBinding.ivRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSavEditorAdapter == null) {
                    showError("未知异常");
                    return;
                }
                // Leaving compare mode re-enables saving. The merged list, including any
                // setNewValue marks, is dropped and replaced by a fresh read.
                isContrast = false;
                BottomSheetDialog dialog = loadDialog();
                mSavEditorAdapter.setLists(new ArrayList<>());
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        List<SavEditorItem> lists = SavUtils.getSavEditor(PathInfo.ALL_A_PATH.getPath(), "SettingConfig_C");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mSavEditorAdapter.setLists(lists);
                                dialog.dismiss();
                            }
                        });
                    }
                }).start();

            }
        });

    }

}
