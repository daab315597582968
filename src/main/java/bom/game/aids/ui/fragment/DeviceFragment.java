/*
 * Shows a device information page: phone model, hardware name, OS version, screen size, battery
 * capacity and temperature, and refresh rate are filled in once, and a web request reports how
 * many other phones share this model. A background thread then polls every CPU core's frequency
 * from sysfs about once a second and keeps a rolling five-bar history per core in two maps. Each
 * pass posts a sorted list of core items to the grid adapter and refreshes RAM and storage usage
 * on the UI thread. The thread runs only while mCpuThread still points at it, so clearing or
 * replacing that field stops it.
 */
package bom.game.aids.ui.fragment;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import bom.game.aids.adapter.CpuAdapter;
import bom.game.aids.base.BaseFragment;
import bom.game.aids.databinding.FragmentDeviceBinding;
import bom.game.aids.item.CpuItem;
import bom.game.aids.util.DeviceUtils;
import bom.game.aids.util.HttpHandy;

import com.github.mikephil.charting.data.BarEntry;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceFragment extends BaseFragment<FragmentDeviceBinding> {

    @Override
    protected FragmentDeviceBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentDeviceBinding.inflate(inflater);
    }

    /**
     * Builds a new list ordered by title, searching for the prefix plus 1, 2, and so on up to
     * list.size(). Titles numbered above the list size are not searched for, e.g. with items for
     * cores 1 and 3 only, core 3 is dropped. Any duplicate title is added once per match.
     */
    private List<CpuItem> listSort(List<CpuItem> list) {
        List<CpuItem> mList = new ArrayList<>();
        for (int e = 0; e < list.size(); e++) {
            for (int i = 0; i < list.size(); i++) {
                CpuItem item = list.get(i);
                if (item.getTitle().equals("核心" + (e + 1)))
                    mList.add(item);
            }
        }
        return mList;
    }

    /**
     * X position of the next bar on each core's chart; starts at 4 because the seeded placeholder
     * bars take x 0 to 3.
     */
    private long mTick;
    /**
     * Bar colours picked by load: below 30, 30 to 79, and 80 or more.
     */
    private final int colorLow = Color.parseColor("#B4E1FF"), colorMid = Color.parseColor("#FEC68D"), colorHigh = Color.parseColor("#FDAC97");
    private CpuAdapter mCpuAdapter;
    /**
     * Stays true until the first UI update swaps the loading spinner for the content.
     */
    private boolean isStart = true;

    /**
     * Core title to its chart entries, kept at five entries; read and written only on the CPU
     * thread.
     */
    private Map<String, ArrayList<BarEntry>> mMap;

    /**
     * Core title to bar colours, index-aligned with the entries in mMap and trimmed together with
     * them.
     */
    private Map<String, List<Integer>> mMapColor;

    /**
     * Refilled from empty by the CPU thread on each pass.
     */
    private List<CpuItem> mList;

    // The CPU thread runs while it is this field; the view's destruction ends it, and InitLazy
    // starts a new one with the next view.
    private volatile Thread mCpuThread;

    @Override
    public void onDestroyView() {
        // Cleared before the view goes away so the loop ends after its current pass and any queued
        // UI runnable returns before touching the binding.
        mCpuThread = null;
        super.onDestroyView();
    }

    /**
     * Reads the whole file as UTF-8 and returns "" on any exception, such as a missing or
     * unreadable file; the CPU loop treats "" as an unavailable core.
     */
    public static String loadFromSDFile(String dir) {
        String result = "";
        try {
            File file = new File(dir);
            FileInputStream fis = new FileInputStream(file);
            InputStreamReader isr = new InputStreamReader(fis, "UTF-8");
            BufferedReader br = new BufferedReader(isr);

            String line = "";
            while ((line = br.readLine()) != null) {
                // Lines are joined with no separator, so a sysfs value like "1800000" plus a
                // newline becomes "1800000", ready for Long.parseLong.
                result += line;
            }
            br.close();
            isr.close();
        } catch (Exception e) {
            e.printStackTrace();

        }

        return result;
    }

    /**
     * The pattern allows only digits but also matches the empty string.
     */
    public static boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(str).matches();
    }

    /**
     * Scales by 1000 per step, not 1024, and only moves up a unit when the value is strictly above
     * 1000. Example: 3500000000 becomes 3500000 KB, then 3500 MB, then 3.5, which is not above
     * 1000, so "3.50GB"; 1000 stays "1000B".
     */
    public static String number2String(long number) {
        String b;
        DecimalFormat df = new DecimalFormat("#.00");
        if (number > 1000) {
            if (number / 1000f > 1000) {
                if (number / 1000f / 1000.0 > 1000) {
                    if (number / 1000f / 1000.0 / 1000.0 > 1000) {
                        b = df.format(number / 1000f / 1000.0 / 1000.0 / 1000.0) + "TB";
                    } else {
                        b = df.format(number / 1000f / 1000.0 / 1000.0) + "GB";
                    }
                } else {
                    b = df.format(number / 1000f / 1000.0) + "MB";
                }
            } else {
                b = df.format(number / 1000f) + "KB";
            }
        } else {
            b = number + "B";
        }
        return b;
    }

    /**
     * Builds the internal PowerProfile through reflection and calls its getBatteryCapacity; any
     * failure, such as the class or method being unavailable, gives "0".
     */
    public static String getBatteryCapacity(Context mContext) {
        Object powerProfile = null;
        double batteryCapacity = 0;
        final String POWER_PROFILE_CLASS = "com.android.internal.os.PowerProfile";

        try {
            powerProfile = Class.forName(POWER_PROFILE_CLASS)
                    .getConstructor(Context.class)
                    .newInstance(mContext);
            batteryCapacity = (double) Class
                    .forName(POWER_PROFILE_CLASS)
                    .getMethod("getBatteryCapacity")
                    .invoke(powerProfile);

        } catch (Exception e) {
            e.printStackTrace();
            batteryCapacity = 0;
        }

        // The cast truncates, so 4500.0 becomes "4500".
        return String.valueOf((int) batteryCapacity);
    }

    /**
     * Each line with a colon becomes one entry: spaces in the key turn into underscores and "model
     * name" is renamed cpu_model. A repeated key overwrites the earlier one, so the last processor
     * block wins, and text after a second colon is dropped.
     */
    public static Map<String, String> getCPUInfo() throws IOException {
        BufferedReader reader = new BufferedReader(new FileReader("/proc/cpuinfo"));
        Map<String, String> cpuInfo = new HashMap<>();
        String line;

        while ((line = reader.readLine()) != null) {
            String[] parts = line.split(":");
            if (parts.length > 1) {
                String key = parts[0].trim().replace(" ", "_");
                String value = parts[1].trim();
                if (key.equals("model_name")) {
                    key = "cpu_model";
                }
                cpuInfo.put(key, value);
            }
        }

        reader.close();
        return cpuInfo;
    }

    private String getHardware() {
        String result = "";
        try {
            Map<String, String> cpuInfo = getCPUInfo();
            String model = cpuInfo.get("Hardware");
            // Falls back to Build.HARDWARE upper-cased when cpuinfo has no Hardware line; the
            // result stays "" if reading cpuinfo fails.
            result = TextUtils.isEmpty(model) ? Build.HARDWARE.toUpperCase() : model;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public void InitLazy() {
        final String model = Build.BRAND + " " + Build.MODEL;

        // Sends the device model to the web API; the reply arrives through the listener callbacks
        // below.
        HttpHandy.WebApi(new HttpHandy.onWebApiListener() {
            @Override
            public void onSetParameter(JSONObject jo) throws JSONException {
                jo.put("method", "v1.query.same.phone");
                jo.put("model", DeviceUtils.getModel());
            }

            @Override
            public void onRequest(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int count = jsonObject.getInt("count");
                    // Shows the count minus one, e.g. a count of 5 shows "(4)"; an error shows
                    // "(-1)".
                    binding().tvSamePhone.setText("(" + (count - 1) + ")");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onRequestError(String error) {
                binding().tvSamePhone.setText("(-1)");
            }
        });

        binding().tvSjxh.setText(model);
        binding().tvHardware.setText(getHardware());


        String version = android.os.Build.VERSION.RELEASE + "(" + android.os.Build.VERSION.SDK_INT + ")";
        binding().tvVersion.setText(version);

        android.util.DisplayMetrics dm = new android.util.DisplayMetrics();
        android.view.Display display = requireActivity().getWindowManager().getDefaultDisplay();
        display.getMetrics(dm);
        // Height first, e.g. "2400*1080".
        binding().tvMetrics.setText(dm.heightPixels + "*" + dm.widthPixels);

        binding().tvDc.setText(getBatteryCapacity(requireContext()) + "mAh");
        binding().tvWd.setText(DeviceUtils.batteryTemperature(requireContext()));

        Display display1 = requireActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics1 = new DisplayMetrics();
        display1.getMetrics(displayMetrics1); // 首先需要获取化屏幕的显示信息
        float refreshRate = display1.getRefreshRate(); //获取刷新率
        // The cast truncates, so 59.94 shows as "59Hz".
        binding().tvFps.setText((int) refreshRate + "Hz");


        binding().rvCpu.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        // All polling state is reset here, so a new view starts with empty histories and the first
        // tick at 4.
        mMap = new ArrayMap<>();
        mMapColor = new ArrayMap<>();
        mList = new ArrayList<>();
        mTick = 4L;
        mCpuThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // The loop compares the field with this captured reference, so a later InitLazy
                // that stores a new thread also stops this one.
                Thread self = Thread.currentThread();
                while (mCpuThread == self) {
                    mList.clear();
                    // listFiles returns null if the directory can't be listed; that pass then
                    // posts no UI update.
                    File[] cpuFiles = new File("/sys/devices/system/cpu/").listFiles();
                    if (cpuFiles != null) {
                        for (File cpuFile : cpuFiles) {
                            String cpuName = cpuFile.getName();
                            if (cpuName.startsWith("cpu")) {
                                // "cpu3" gives "3"; entries like "cpufreq" give "freq" and are
                                // rejected by isNumeric.
                                String rName = cpuName.replace("cpu", "");
                                if (isNumeric(rName)) {
                                    String cur = loadFromSDFile("/sys/devices/system/cpu/" + cpuName + "/cpufreq/scaling_cur_freq");
                                    String min = loadFromSDFile("/sys/devices/system/cpu/" + cpuName + "/cpufreq/cpuinfo_min_freq");
                                    String max = loadFromSDFile("/sys/devices/system/cpu/" + cpuName + "/cpufreq/cpuinfo_max_freq");
                                    // An offline core, or one whose frequency can't be read, is left out
                                    if (cur.isEmpty() || min.isEmpty() || max.isEmpty()) {
                                        continue;
                                    }
                                    // Sysfs reports these in kHz; they are divided by 1000 for the
                                    // MHz text below.
                                    long mCurrent = Long.parseLong(cur);
                                    long mMin = Long.parseLong(min);
                                    long mMax = Long.parseLong(max);

                                    // Core numbers shift up by one, so cpu0 is titled with 1.
                                    String title = "核心" + (Integer.parseInt(rName) + 1);
                                    // Current minus minimum, over maximum. Example: cur 1800000,
                                    // min 300000, max 2400000 gives 1500000 / 2400000 * 100 =
                                    // 62.5, cast to 62.
                                    int progress = (int) ((mCurrent - mMin) / (float) mMax * 100);
                                    ArrayList<BarEntry> mEntryList;
                                    List<Integer> mColorList;
                                    if (mMap.get(title) != null) {
                                        mEntryList = mMap.get(title);
                                        mColorList = mMapColor.get(title);
                                        // With five entries already stored, the oldest entry and
                                        // colour go, so after the append below the history is five
                                        // again.
                                        if (mEntryList.size() >= 5) {
                                            mEntryList.remove(0);
                                            mColorList.remove(0);
                                        }
                                    } else {
                                        // A new core starts with four placeholder bars of height 1
                                        // at x 0 to 3, so the first real bar makes five.
                                        mEntryList = new ArrayList<>();
                                        mColorList = new ArrayList<>();
                                        mColorList.add(colorLow);
                                        mColorList.add(colorLow);
                                        mColorList.add(colorLow);
                                        mColorList.add(colorLow);
                                        mEntryList.add(new BarEntry(0, 1));
                                        mEntryList.add(new BarEntry(1, 1));
                                        mEntryList.add(new BarEntry(2, 1));
                                        mEntryList.add(new BarEntry(3, 1));
                                    }
                                    // A zero reading is stored as 1, the same height as the
                                    // placeholders.
                                    mEntryList.add(new BarEntry(mTick, progress == 0 ? 1 : progress));
                                    if (progress < 30) {
                                        mColorList.add(colorLow);
                                    } else if (progress < 80) {
                                        mColorList.add(colorMid);
                                    } else {
                                        mColorList.add(colorHigh);
                                    }
                                    // The item gets copies of both lists, since this thread keeps
                                    // trimming and appending to the stored ones.
                                    CpuItem cpuItem = new CpuItem(title, progress + "", (mCurrent / 1000) + "MHz", (mMin / 1000) + "~" + (mMax / 1000) + "MHz", new ArrayList<>(mEntryList), new ArrayList<>(mColorList));
                                    // Needed the first time, when the lists were just created;
                                    // afterwards it re-stores the same lists.
                                    mMap.put(title, mEntryList);
                                    mMapColor.put(title, mColorList);
                                    mList.add(cpuItem);
                                }
                            }
                        }
                        // The UI gets its own sorted list, since this thread refills mList
                        List<CpuItem> cpuList = listSort(mList);
                        // View and adapter changes must run on the main thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // A pass from a stopped thread can still be queued; it returns
                                // here instead of updating the view.
                                if (mCpuThread != self) {
                                    return;
                                }
                                // The first pass creates and attaches the adapter; later passes
                                // only replace its data.
                                if (mCpuAdapter == null) {
                                    mCpuAdapter = new CpuAdapter(requireActivity(), cpuList);
                                    binding().rvCpu.setAdapter(mCpuAdapter);
                                } else mCpuAdapter.setCpuData(cpuList);

                                ActivityManager activityManager = (ActivityManager) requireActivity().getSystemService(Context.ACTIVITY_SERVICE);
                                ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                                activityManager.getMemoryInfo(memoryInfo);

                                // Used share of total RAM, e.g. total 8000000000 and available
                                // 3000000000 give 62.5.
                                float memoryProgress = ((memoryInfo.totalMem - memoryInfo.availMem) / (float) memoryInfo.totalMem) * 100;
                                binding().pbNc.setMax(100);
                                binding().pbNc.setProgress((int) memoryProgress);
                                binding().tvNcAll.setText(number2String(memoryInfo.totalMem));
                                binding().tvNcZy.setText(number2String(memoryInfo.totalMem - memoryInfo.availMem));
                                DecimalFormat df = new DecimalFormat("#.00");
                                binding().tvNcTitle.setText("运行内存 " + df.format(memoryProgress) + "%（" + number2String(memoryInfo.availMem) + "可用）");

                                // Storage figures come from DeviceUtils; the percentage feeds both
                                // the title and the bar below.
                                float progress = DeviceUtils.getUsedInternalMemoryPercent(requireContext());

                                binding().tvCcAll.setText(DeviceUtils.getInternalMemorySize(requireContext()));
                                binding().tvCcZy.setText(DeviceUtils.getUsedInternalMemorySize(requireContext()));
                                binding().tvCcTitle.setText("存储空间 " + df.format(progress) + "% （" + DeviceUtils.getAvailableInternalMemorySize(requireContext()) + "可用）");
                                binding().pbCc.setMax(100);
                                binding().pbCc.setProgress(((int) progress));

                                // Runs once, on the first completed pass.
                                if (isStart) {
                                    isStart = false;
                                    binding().nsvView.setVisibility(View.VISIBLE);
                                    binding().pbProgress.setVisibility(View.GONE);
                                }
                            }
                        });
                        try {
                            // Sets the polling period to about one second.
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    // All cores in a pass share this x value, and it grows by one per pass.
                    mTick++;
                }
            }
        });
        mCpuThread.start();

    }
}
