package bom.game.aids;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.pm.ProviderInfo;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.externalstorage.ExternalStorageProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The host's part for tests and the start: runs the main looper until a condition holds (work
 * posted from the app's worker threads), and reads the texts a screen shows.
 */
public final class Host {
    private Host() {
    }

    /**
     * Registers the documents-provider stand-in (the device's part) and makes the game's data
     * folder, whose tree the app reaches it through; returns that folder.
     */
    public static File registerStorage(String gamePackage) {
        // The folder lies under the same external storage root that SuperFile and the provider
        // use.
        File dir = new File(Environment.getExternalStorageDirectory(), "Android/data/" + gamePackage);
        dir.mkdirs();
        ProviderInfo info = new ProviderInfo();
        info.authority = ExternalStorageProvider.AUTHORITY;
        info.exported = true;
        info.grantUriPermissions = true;
        // Only holders of MANAGE_DOCUMENTS may use the provider directly; apps reach it through
        // uri grants.
        info.readPermission = info.writePermission = Manifest.permission.MANAGE_DOCUMENTS;
        Robolectric.buildContentProvider(ExternalStorageProvider.class).create(info);
        return dir;
    }

    /**
     * The device's all-files access for the app (Settings' switch), on its storage volume:
     * Robolectric lists no volume, and Environment.isExternalStorageManager() reads the first.
     */
    public static void fileAccess(boolean granted) {
        ShadowEnvironment.addExternalDir("primary");
        AppOpsManager ops = RuntimeEnvironment.getApplication().getSystemService(AppOpsManager.class);
        // MODE_IGNORED stands for the switch turned off.
        shadowOf(ops).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(),
                RuntimeEnvironment.getApplication().getPackageName(), granted ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_IGNORED);
    }

    /** Idles the main looper until the condition holds; fails after 10 seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Idling runs first, so even a condition that already holds gets one pass of posted
            // work.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                // The short sleep lets the app's worker threads move on between checks.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The texts of the visible TextViews under view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // An invisible view hides its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() > 0) out.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) out.addAll(texts(group.getChildAt(i)));
        }
        return out;
    }

    /** Waits for the app's next toast (ToastUtils posts it to the main looper) and returns its text. */
    public static String toast() {
        waitFor(() -> ShadowToast.getLatestToast() != null);
        // ToastUtils sets a custom view, so the text is read from its tv_text.
        String text = ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_text)).getText().toString();
        // The reset makes the next call wait for a new toast.
        ShadowToast.reset();
        return text;
    }

    /** Runs the action and returns the text of the toast it shows. */
    public static String toast(Runnable action) {
        // Clearing first keeps an earlier toast from being returned.
        ShadowToast.reset();
        action.run();
        return toast();
    }
}
