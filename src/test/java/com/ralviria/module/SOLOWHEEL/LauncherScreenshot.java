/*
 * start(File) chains two static, package-visible helpers. openSignedOut starts AppServer and
 * clears the static sign-in state before building the launcher activity, which leaves a sign-in
 * dialog open. signIn answers that dialog and runs the looper until the supplied condition holds.
 * Only after that is the decor view drawn, so the picture shows the launcher after sign-in rather
 * than the dialog.
 */
package com.ralviria.module.SOLOWHEEL;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.ralviria.util.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import server.AppServer;

/**
 * The start command of the README (mvn -B test -Dtest=LauncherScreenshot), not one of the tests:
 * starts the app with the server stand-in and nobody signed in, signs in through the launcher's
 * dialog as a user does, and draws the launcher into target/launcher.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherScreenshot {
    @Test
    public void start() throws Exception {
        // A relative path, resolved against the working directory of the test run. The target
        // directory must already exist, or FileOutputStream throws.
        File png = new File("target/launcher.png");
        start(png);
        System.out.println("Launcher screenshot: " + png.getAbsolutePath());
    }

    /** Opens the launcher signed out, signs in as "rider" and draws the launcher into the file. */
    static SoloWheelMainActivity start(File png) throws Exception {
        SoloWheelMainActivity activity = openSignedOut();
        signIn("rider", () -> !UserInfo.isGuest);
        View decor = activity.getWindow().getDecorView();
        // Sized from the decor view's laid-out width and height; a zero size would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // The quality argument is ignored for lossless PNG output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return activity;
    }

    /** Opens the launcher as on a fresh install, with nobody signed in (an earlier test may have signed in). */
    static SoloWheelMainActivity openSignedOut() throws Exception {
        AppServer.start();
        UserInfo.user = UserInfo.currentUser = null;
        UserInfo.isGuest = true;
        // Built from the package's launch intent, so the activity starts the way the launcher
        // would start it.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.rider_kool_l8.ble");
        return Robolectric.buildActivity(SoloWheelMainActivity.class, launcher).setup().get();
    }

    /** Types the name into the sign-in dialog, taps its button and waits until the answer is handled. */
    static void signIn(String name, BooleanSupplier answered) throws InterruptedException {
        AlertDialog login = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) shadowOf(login).getView()).setText(name);
        login.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // At most 500 rounds of 10 ms. The loop stops early once the condition holds, but does not
        // fail if it never does; callers must check for themselves.
        for (int i = 0; i < 500 && !answered.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A final idle runs work queued after the condition flipped, such as UI updates from the
        // answer.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
