package com.renritec.imfas_digital;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import com.renritec.imfas_digital.helper.PrefManager;
import com.renritec.imfas_digital.helper.ShareInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Runs each test against a fresh server stand-in that the app is pointed at, as the start does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {

    protected StubServer server;
    protected Application app;

    @Before
    public void startServer() {
        server = StubServer.start(0);
        ShareInfo.base_url = server.baseUrl();
        ShareInfo.base_url_sms = server.smsUrl();
        app = RuntimeEnvironment.getApplication();
        // Granted, Dexter answers at once; else it waits for its own activity, which no test answers,
        // and refuses every later check in the run.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (answers arrive from the server on other threads). */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void waitForToast(String text) {
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The state a registration of the given seeded member of MFI 1 leaves behind. */
    protected PrefManager registeredMember(String customerId, String phone) {
        PrefManager prefManager = new PrefManager(app);
        prefManager.saveMFIID("1");
        prefManager.saveNewURL(server.baseUrl().replace("IMFASDigital/api", "NUS/api"));
        prefManager.saveUserMobileWhileRegistration(phone);
        prefManager.saveRBForRegistration("0");
        prefManager.saveMemberInfo(customerId, "Member", "Address", "101", "Mirpur Branch", "2019-03-15", "", "", phone);
        return prefManager;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
