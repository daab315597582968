/*
 * Lets the user pick one of the supported games that is installed, checks that the app has the
 * access that game needs, and then shows a per-game child fragment in fl_game. InitLazy starts
 * initGameList. initGameList gets the supported-game list from the web API, or from the MMKV
 * cache, and hands it to queryThisGame. queryThisGame matches it against installed packages on a
 * worker thread and builds the list adapter on the UI thread. Tapping a game stores mPackageName
 * and mGameConfigFt, shows the permission cards still needed, and calls powerViewIsTrue. The three
 * activity-result launchers also return to powerViewIsTrue after the user grants something, so the
 * child fragment appears as soon as access is complete.
 */
package bom.game.aids.ui.fragment;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import bom.game.aids.App;
import bom.game.aids.R;
import bom.game.aids.adapter.GameAdapter;
import bom.game.aids.base.BaseFragment;
import bom.game.aids.bean.GameConfig;
import bom.game.aids.databinding.FragmentGameBinding;
import bom.game.aids.ui.game.GameForPeaceFragment;
import bom.game.aids.ui.game.MinecraftFragment;
import bom.game.aids.ui.game.PubgFragment;
import bom.game.aids.ui.game.UamFragment;
import bom.game.aids.util.AppUtils;
import bom.game.aids.util.HttpHandy;
import bom.game.aids.util.PowerUtils;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rikka.shizuku.Shizuku;

public class GameFragment extends BaseFragment<FragmentGameBinding> implements Shizuku.OnRequestPermissionResultListener {
    /**
     * Request code passed to Shizuku.requestPermission; the grant outcome only reaches
     * onRequestPermissionResult.
     */
    private static final int REQUEST_CODE = 2034;
    /**
     * Package of the game chosen in the list; it stays null until an item is tapped, and the
     * data-permission request and checks read it.
     */
    private String mPackageName;
    /**
     * Child fragment currently shown in fl_game, kept so the next successful access check can hide
     * it after swapping in a new one.
     */
    private Fragment mGameFragment;

    /**
     * Handles the runtime file-permission request; whatever the map holds, the real state is
     * checked again before the card is hidden and the full check is rerun.
     */
    private final ActivityResultLauncher<String[]> filePermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(),
            new ActivityResultCallback<Map<String, Boolean>>() {
                @Override
                public void onActivityResult(Map<String, Boolean> result) {
                    if (PowerUtils.isFilePower(requireContext())) {
                        binding().cvFilePer.setVisibility(View.GONE);
                    }
                    powerViewIsTrue();
                }
            }
    );

    /**
     * Used when file access is granted from a settings screen; the result code is ignored and the
     * state is checked directly instead.
     */
    private final ActivityResultLauncher<Intent> fileSettingLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (PowerUtils.isFilePower(requireContext())) {
                    binding().cvFilePer.setVisibility(View.GONE);
                }
                powerViewIsTrue();
            }
    );

    /**
     * Handles the directory pick for the chosen game's data folder; only RESULT_OK with a non-null
     * intent is acted on.
     */
    private final ActivityResultLauncher<Intent> dataSettingLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                //通过result获取返回数据的信息
                if (result.getResultCode() == Activity.RESULT_OK) {
                    if (result.getData() != null) {
                        //通过FLAG_GRANT_READ_URI_PERMISSION | FLAG_GRANT_WRITE_URI_PERMISSION位运算 来过滤出当前expectedFlags需要的权限
                        int mFlags = result.getData().getFlags();
                        // The returned flags are masked to the read and write grant bits, so only
                        // those the picker actually granted are persisted; for example, a
                        // read-only grant persists read only. takePersistableUriPermission keeps
                        // that access after the app restarts.
                        int expectedFlags = Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION;
                        //获取到需要的权限
                        mFlags = mFlags & expectedFlags;
                        ContentResolver resolver = requireContext().getContentResolver();
                        resolver.takePersistableUriPermission(result.getData().getData(), mFlags);
                        // The card is hidden only if the data check now passes for the currently
                        // selected package.
                        if (PowerUtils.isDataPower(requireContext(), mPackageName)) {
                            binding().cvDataPer.setVisibility(View.GONE);
                        }
                        powerViewIsTrue();
                    }
                }

            }
    );

    /**
     * Selects the child fragment: -1 until a game is tapped, 1 to 4 map to the four game
     * fragments, and any other value selects none.
     */
    private int mGameConfigFt = -1;

    /**
     * Decides whether access is complete. In Shizuku mode it needs a live binder and a granted
     * Shizuku permission; otherwise it asks PowerUtils.isGamePower for the selected package. When
     * the check passes, it builds a fresh child fragment from mGameConfigFt, puts it in fl_game
     * and marks the status as granted. When the check fails, nothing changes, so the "missing"
     * state set by the item click stays.
     */
    private void powerViewIsTrue() {
        boolean isTrue = false;
        if (App.isShizuku()) {
            // The binder is pinged first, so the permission query runs only when the Shizuku
            // service is reachable.
            if (!Shizuku.pingBinder()) {
                isTrue = false;
            } else {
                int checkPermission = Shizuku.checkSelfPermission();
                if (checkPermission != PackageManager.PERMISSION_GRANTED) {
                    isTrue = false;
                } else {
                    isTrue = true;
                    binding().cvShizukuPer.setVisibility(View.GONE);
                }
            }
        } else {
            isTrue = PowerUtils.isGamePower(requireContext(), mPackageName);
            if (isTrue) {
                binding().cvFilePer.setVisibility(View.GONE);
                binding().cvDataPer.setVisibility(View.GONE);
            }
        }
        // A new child instance is created on every successful check, even when the same game is
        // selected again.
        if (isTrue) {
            Fragment preFragment = null;
            if (mGameFragment != null) {
                preFragment = mGameFragment;
            }
            mGameFragment = null;
            // An ft outside 1 to 4 leaves mGameFragment null, so no transaction is committed, yet
            // fl_game is still made visible and the status is still shown as granted.
            switch (mGameConfigFt) {
                case 1:
                    mGameFragment = new GameForPeaceFragment();
                    break;
                case 2:
                    mGameFragment = new PubgFragment();
                    break;
                case 3:
                    mGameFragment = new MinecraftFragment();
                    break;
                case 4:
                    mGameFragment = new UamFragment();
                    break;
            }

            // The transaction goes through the hosting activity's fragment manager, not this
            // fragment's child manager.
            FragmentTransaction fragmentTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
            if (mGameFragment != null) {
                fragmentTransaction
                        .replace(R.id.fl_game, mGameFragment)
                        .show(mGameFragment);
                if (preFragment != null) {
                    fragmentTransaction.hide(preFragment);
                }
                fragmentTransaction.commit();
            }
            binding().flGame.setVisibility(View.VISIBLE);
            // Status text for "all granted", shown in the primary colour; the click handler resets
            // it to red "missing".
            binding().tvPower.setText("（皆已授权）");
            binding().tvPower.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and removed in onDestroy, so Shizuku holds no reference to this fragment
        // after it is destroyed.
        Shizuku.addRequestPermissionResultListener(this);
    }

    @Override
    public void onDestroy() {
        Shizuku.removeRequestPermissionResultListener(this);
        super.onDestroy();
    }

    @Override
    protected FragmentGameBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        // The click handlers bound here read mPackageName when they run, so they always act on the
        // game selected at that moment.
        FragmentGameBinding binding = FragmentGameBinding.inflate(inflater);

        binding.linGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the game list. The arrow bitmap is drawn unrotated while the list is
                // shown and rotated 90 degrees while it is hidden; the drawable is decoded again
                // on every click.
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_to_bottom);
                if (binding.rvGame.getVisibility() == View.GONE) {
                    binding.rvGame.setVisibility(View.VISIBLE);
                    binding.ivGameList.setImageBitmap(bitmap);
                } else {
                    binding.rvGame.setVisibility(View.GONE);
                    binding.ivGameList.setImageBitmap(GameFragment.this.rotaingImageView(90, bitmap));
                }
            }
        });

        binding.cvDataPer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the data-folder grant for the selected package; the answer comes back
                // through dataSettingLauncher.
                PowerUtils.toDataPower(requireActivity(), mPackageName, dataSettingLauncher);
            }
        });

        binding.cvFilePer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // PowerUtils chooses between the runtime request and the settings screen; both
                // paths end in the same re-check.
                PowerUtils.toFilePower(requireContext(), filePermissionLauncher, fileSettingLauncher);
            }
        });

        binding.cvShizukuPer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A Shizuku request needs the service running; otherwise only a warning is shown.
                if (Shizuku.pingBinder()) {
                    Shizuku.requestPermission(REQUEST_CODE);
                } else {
                    showWarn("Shizuku未运行");
                }
            }
        });

        return binding;
    }

    /**
     * 将图片按照某个角度进行旋转
     *
     * @param degree 旋转的角度
     */
    public Bitmap rotaingImageView(int degree, Bitmap bitmap) {
        //旋转图片 动作
        Matrix matrix = new Matrix();
        // postRotate rotates about the origin, and createBitmap applies the matrix with filtering
        // and sizes the new bitmap to fit. For 90 degrees the width and height swap, so a 40x24
        // image becomes 24x40.
        matrix.postRotate(degree);
        // 创建新的图片
        bitmap = Bitmap.createBitmap(bitmap, 0, 0,
                bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return bitmap;
    }

    @Override
    public void InitLazy() {
        // BaseFragment's lazy-init hook; here its only job is to load the game list.
        initGameList();
    }

    /**
     * Sends method "v1.support.game" with the app's version code and the cached list version
     * "glv", which is 0 when nothing is cached. A response with a non-null "game" array is used
     * and cached together with its new glv. Otherwise the cached "GameList" is used, or "[]" when
     * nothing was ever cached, which leads to the empty view. A parse error is only printed, so
     * the loading view stays.
     */
    public void initGameList() {
        MMKV mmkv = MMKV.defaultMMKV();
        HttpHandy.WebApi(new HttpHandy.onWebApiListener() {
            @Override
            public void onSetParameter(JSONObject postData) throws JSONException {
                postData.put("method", "v1.support.game");
                postData.put("version", AppUtils.getVersionCode(requireContext()));
                postData.put("glv", mmkv.decodeInt("glv", 0));
            }

            @Override
            public void onRequest(String responseText) {
                try {
                    JSONObject jsonObject = new JSONObject(responseText);
                    String gameListString = "";
                    // isNull is true both for a missing key and for a JSON null.
                    if (!jsonObject.isNull("game")) {
                        gameListString = jsonObject.getJSONArray("game").toString();
                        // queryThisGame starts its own thread, so the cache writes below run while
                        // the list is still being matched.
                        queryThisGame(gameListString);
                        mmkv.encode("GameList", gameListString);
                        // If the response lacks "glv", getInt throws after the new list has
                        // already been saved, and the stored version stays at its old value.
                        mmkv.encode("glv", jsonObject.getInt("glv"));
                    } else {
                        queryThisGame(mmkv.decodeString("GameList", "[]"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onRequestError(String s) {
                // Network failures are only reported; the loading view is left as it is.
                showError(s);
            }
        });

    }

    /**
     * Runs off the UI thread because it scans every installed package and loads labels and icons.
     * A parse error stops at the failing element, and the entries read before it are kept. The
     * result follows the installed-package order, not the server order. A package listed twice
     * keeps its last config in the map, but it still appears once because each installed package
     * is visited once.
     */
    private void queryThisGame(String jsonString) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, GameConfig> map = new ArrayMap<>();
                List<String> list = new ArrayList<>();
                try {
                    JSONArray jsonArray = new JSONArray(jsonString);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        String packageName = jsonObject.getString("package_name");
                        int ft = jsonObject.getInt("ft");
                        String tag = jsonObject.getString("tag");
                        int power = jsonObject.getInt("power");

                        list.add(packageName);
                        map.put(packageName, new GameConfig(packageName, tag, ft, power));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                List<GameConfig> gameConfigs = new ArrayList<>();
                // requireContext throws here if the fragment has been detached while the thread
                // runs.
                PackageManager packageManager = requireContext().getPackageManager();
                for (PackageInfo packageInfo : packageManager.getInstalledPackages(0)) {
                    if (list.contains(packageInfo.packageName)) {
                        GameConfig config = map.get(packageInfo.packageName);
                        if (config != null) {
                            config.setLabel(packageInfo.applicationInfo.loadLabel(packageManager));
                            config.setIcon(packageInfo.applicationInfo.loadIcon(packageManager));
                            gameConfigs.add(config);
                        }
                    }
                }

                // View changes must happen on the UI thread: the loader is hidden, and an empty
                // result shows cvZero in place of the list.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding().linLoad.setVisibility(View.GONE);
                        if (gameConfigs.size() == 0) {
                            binding().rvGame.setVisibility(View.GONE);
                            binding().cvZero.setVisibility(View.VISIBLE);
                        } else {
                            binding().rvGame.setVisibility(View.VISIBLE);
                            binding().cvZero.setVisibility(View.GONE);

                            // Each tap selects a game: it records the choice, collapses the list,
                            // resets the status to missing, shows the cards that game needs and
                            // then reruns the access check.
                            binding().rvGame.setAdapter(new GameAdapter(getActivity(), gameConfigs, new GameAdapter.Event() {
                                @Override
                                public void OnClickListener(GameConfig config) {
                                    mPackageName = config.getPackageName();
                                    // The chosen package is also stored in App, where code outside
                                    // this fragment can read it.
                                    App.setGamePackageName(mPackageName);
                                    binding().tvGameName.setText(config.getLabel());
                                    binding().tvPackage.setText(mPackageName);
                                    binding().rvGame.setVisibility(View.GONE);
                                    binding().tvSelectGame.setVisibility(View.GONE);
                                    binding().linStartGame.setVisibility(View.VISIBLE);

                                    // The launch listener is replaced on each selection and reads
                                    // mPackageName at click time, so it starts the latest choice.
                                    binding().linStartGame.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            toApp(mPackageName);
                                        }
                                    });
                                    binding().ivGameIcon.setImageDrawable(config.getIcon());
                                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_to_bottom);
                                    // Rotated arrow to match the list just hidden.
                                    binding().ivGameList.setImageBitmap(GameFragment.this.rotaingImageView(90, bitmap));

                                    binding().linJbqx.setVisibility(View.VISIBLE);

                                    // The state is reset to "missing" before any check, so a
                                    // failing powerViewIsTrue leaves it red and hides fl_game.
                                    int power = config.getPower();
                                    binding().tvPower.setText("（缺少权限）");
                                    binding().tvPower.setTextColor(Color.RED);
                                    binding().flGame.setVisibility(View.GONE);

                                    // power 0 needs both file and data access without Shizuku,
                                    // power 1 needs file access only, and other values show no
                                    // cards. The cards are only made visible here, never hidden,
                                    // so cards from a previously selected game can stay visible.
                                    if (power == 0) {
                                        if (App.isShizuku()) {
                                            binding().cvShizukuPer.setVisibility(View.VISIBLE);
                                        } else {
                                            if (!PowerUtils.isFilePower(requireContext())) {
                                                binding().cvFilePer.setVisibility(View.VISIBLE);
                                            }

                                            if (!PowerUtils.isDataPower(requireContext(), mPackageName)) {
                                                binding().cvDataPer.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    } else if (power == 1) {
                                        if (App.isShizuku()) {
                                            binding().cvShizukuPer.setVisibility(View.VISIBLE);
                                        } else {
                                            binding().cvDataPer.setVisibility(View.GONE);
                                            if (!PowerUtils.isFilePower(requireContext())) {
                                                binding().cvFilePer.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    }

                                    // Must be set before powerViewIsTrue, which reads it to choose
                                    // the child fragment.
                                    mGameConfigFt = config.getFt();
                                    powerViewIsTrue();
                                }
                            }));
                        }
                    }
                });
            }
        }).start();
    }

    @Override
    public void onRequestPermissionResult(int requestCode, int grantResult) {
        // Only logs. The two ints are concatenated without a separator, so 2034 and 0 print as
        // "20340".
        Log.e("TAG", "onRequestPermissionResult: " + requestCode + grantResult);
    }


}
