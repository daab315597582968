/*
 * Shows saved shortcuts built from the JSON array stored under "shortcut" in the "GameTools" MMKV
 * instance. Only entries for one hard-coded package with file type "UC" whose app is installed
 * become items, each with a code produced by GameForPeace.codeGame. Tapping an item runs
 * GameForPeace.ucGame on a worker thread while the global game package is switched to the item's
 * package, then shows the result message and opens the game when the result is 1. The other card
 * opens CompassActivity.
 */
package bom.game.aids.ui.fragment;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import bom.game.aids.App;
import bom.game.aids.adapter.ShortcutAdapter;
import bom.game.aids.base.BaseFragment;
import bom.game.aids.code.GameForPeace;
import bom.game.aids.databinding.FragmentHomeBinding;
import bom.game.aids.item.ShortcutItem;
import bom.game.aids.ui.activity.CompassActivity;
import bom.game.aids.util.PowerUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends BaseFragment<FragmentHomeBinding> {

    @Override
    protected FragmentHomeBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        FragmentHomeBinding binding = FragmentHomeBinding.inflate(inflater);

        // The compass card only opens CompassActivity.
        binding.linCompass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toActivity(CompassActivity.class);
            }
        });

        return binding;
    }

    @Override
    public void InitLazy() {
        // Parsing and package lookups run on a worker thread, and only the list update runs on the
        // UI thread. The package manager is taken here, while the fragment is attached.
        PackageManager packageManager = requireContext().getPackageManager();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // A named instance, separate from the default instance that GameFragment uses for
                // its cache.
                MMKV mmkv = MMKV.mmkvWithID("GameTools");
                // When nothing has been saved, "[]" yields an empty list and the zero view.
                String shortcut = mmkv.getString("shortcut", "[]");
                JSONArray jsonArray = null;
                try {
                    jsonArray = new JSONArray(shortcut);
                    List<ShortcutItem> lists = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        String packageName = jsonObject.getString("packageName");
                        String fileType = jsonObject.getString("fileType");
                        // Entries for any other package or file type are skipped without notice.
                        if (packageName.equals("com.tencent.tmgp.pubgmhd") && fileType.equals("UC")) {
                            // All five custom values must be present ints; a missing one throws
                            // JSONException, which aborts the whole list before the UI update is
                            // posted.
                            int custom_1 = jsonObject.getInt("custom_1");
                            int custom_2 = jsonObject.getInt("custom_2");
                            int custom_3 = jsonObject.getInt("custom_3");
                            int custom_4 = jsonObject.getInt("custom_4");
                            int custom_5 = jsonObject.getInt("custom_5");

                            // custom_2 and custom_3 index the title arrays directly; for example 1
                            // and 0 give "[" + CUSTOM_TITLE_2[1] + "+" + CUSTOM_TITLE_3[0] + "]".
                            String customTitle = "[" + GameForPeace.CUSTOM_TITLE_2[custom_2] + "+" + GameForPeace.CUSTOM_TITLE_3[custom_3] + "]";
                            // The arguments are passed in a different order from the fields:
                            // custom_2, custom_3, custom_4, a fixed 0, custom_5, then custom_1.
                            String mCode = GameForPeace.codeGame(custom_2, custom_3, custom_4, 0, custom_5, custom_1);

                            String tvTitle = "";
                            Drawable icon = null;

                            // The installed packages are scanned again for each matching entry; if
                            // the package is not installed, icon stays null and the entry is
                            // dropped.
                            List<PackageInfo> mPackInfo = packageManager.getInstalledPackages(0);
                            for (PackageInfo mPackageInfo : mPackInfo) {
                                if (mPackageInfo.packageName.equals(packageName)) {
                                    tvTitle = mPackageInfo.applicationInfo.loadLabel(packageManager).toString();
                                    icon = mPackageInfo.applicationInfo.loadIcon(packageManager);
                                    break;
                                }
                            }

                            if (icon != null) {
                                ShortcutItem shortcutItem = new ShortcutItem(icon, tvTitle + customTitle, packageName, fileType, mCode);
                                lists.add(shortcutItem);
                            }
                        }
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // With no usable entries, the zero view replaces the list.
                            if (lists.size() == 0) {
                                binding().linShortcutZero.setVisibility(View.VISIBLE);
                                binding().rvShortcut.setVisibility(View.GONE);
                            } else {
                                binding().linShortcutZero.setVisibility(View.GONE);
                                binding().rvShortcut.setVisibility(View.VISIBLE);
                                binding().rvShortcut.setLayoutManager(new LinearLayoutManager(requireContext()));

                                binding().rvShortcut.setAdapter(new ShortcutAdapter(requireActivity(), lists, new ShortcutAdapter.OnItemClick() {
                                    @Override
                                    public void onClick(ShortcutItem data) {
                                        // The same check as the filter, so every item built above
                                        // passes it.
                                        if (data.getPackageName().equals("com.tencent.tmgp.pubgmhd") && data.getFileType().equals("UC")) {
                                            // Missing access only produces a warning; the action
                                            // still runs.
                                            if (!PowerUtils.isGamePower(requireContext(), data.getPackageName())) {
                                                showWarn("权限异常");
                                            }

                                            // The dialog from loadDialog stays until the worker
                                            // finishes, and it is dismissed on the UI thread
                                            // before the message is shown.
                                            BottomSheetDialog sheetDialog = loadDialog();
                                            new Thread(
                                                    new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            // The global package is swapped so that ucGame works
                                                            // on the shortcut's package, then restored. For
                                                            // example, with X chosen in GameFragment and a
                                                            // shortcut for Y, it is Y during the call and X
                                                            // again afterwards.
                                                            String before = App.getGamePackageName();
                                                            App.setGamePackageName(data.getPackageName());
                                                            int ucGame = GameForPeace.ucGame(data.getCode());
                                                            App.setGamePackageName(before);

                                                            runOnUiThread(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    sheetDialog.dismiss();
                                                                    GameForPeace.showUCMsg(requireContext(), ucGame);
                                                                    // Only a result of 1 opens the game; every other
                                                                    // result just shows its message.
                                                                    if (ucGame == 1) {
                                                                        toApp(data.getPackageName());
                                                                    }
                                                                }
                                                            });

                                                        }
                                                    }
                                            ).start();

                                        }
                                    }
                                }));
                            }
                        }
                    });
                } catch (JSONException e) {
                    // On a parse failure no UI update is posted, so the list views keep their
                    // initial state.
                    e.printStackTrace();
                }
            }
        }).start();
    }
}
