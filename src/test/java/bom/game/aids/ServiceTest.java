package bom.game.aids;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.provider.Settings;

import bom.game.aids.stub.WebServiceStandIn;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Base of the tests that talk to the web service: starts its stand-in, gives the device an Android
 * ID (Robolectric has none), and reads the app's toasts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServiceTest {
    protected static final String DEVICE = "5f2a9c0e41d7b386";

    @Before
    public void startService() throws Exception {
        // Started again before each test, so no test depends on another's requests.
        WebServiceStandIn.start();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, DEVICE);
    }

    /** The app's installed version code, as the update checks send it. */
    protected static void setVersionCode(long code) {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).setLongVersionCode(code);
    }
}
