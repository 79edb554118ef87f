/*
 * Launches the app as the home screen would and reports its first screen. StubServer is started
 * and both ShareInfo URLs point at it before the launcher activity is built, so requests made
 * during setup reach it. Robolectric then drives the activity, a depth-first walk prints its
 * visible texts, and the drawn window is saved as a PNG. The finally block stops the server
 * whichever step fails.
 */
package com.renritec.imfas_digital;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renritec.imfas_digital.helper.ShareInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.StubServer;

/**
 * The start: does the host's part, as Android does when the app's icon is tapped. With the
 * server stand-in up and the app pointed at it, it launches the activity that the manifest marks
 * MAIN/LAUNCHER, prints the texts the screen shows and writes target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start(0);
        try {
            // These are static fields, so setting them after the activity is built would be too
            // late for requests made in onCreate.
            ShareInfo.base_url = server.baseUrl();
            ShareInfo.base_url_sms = server.smsUrl();
            Context context = RuntimeEnvironment.getApplication();
            // This is the manifest's MAIN/LAUNCHER intent; with no such activity it is null and
            // getComponent below throws.
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            @SuppressWarnings("unchecked")
            Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

            System.out.println("Started " + launcher.getSimpleName() + " (server stand-in at " + server.baseUrl() + ")");
            printTexts(activity.getWindow().getDecorView());

            View screen = activity.getWindow().getDecorView();
            // createBitmap rejects a width or height of 0, so this needs the decor view to have
            // been laid out.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            // The path is relative to the working directory; if target does not exist the stream
            // cannot be opened and the test fails.
            File png = new File("target/start-screen.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen written to " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    /**
     * An invisible or gone view is skipped along with all its children; buttons and edit fields
     * are TextViews, so their non-empty text is printed too.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
