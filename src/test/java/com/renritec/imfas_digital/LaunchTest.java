/*
 * Checks that the app's launcher intent targets LoginActivity, and that the login screen, built
 * from that same intent under Robolectric, shows a version line containing 1.0.6.
 */
package com.renritec.imfas_digital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.renritec.imfas_digital.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherIntentOpensLoginWithVersionLine() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());

        // Building with the launcher intent, not a bare one, gives the screen the intent a
        // home-screen launch would hand it.
        Activity activity = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
        TextView version = activity.findViewById(R.id.versionTv);
        // The shown text doubles as the failure message, so a mismatch prints the whole version
        // line.
        assertTrue(version.getText().toString(), version.getText().toString().contains("1.0.6"));
    }
}
