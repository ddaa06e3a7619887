package com.ralviria.module.SOLOWHEEL;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.ralviria.util.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import server.AppServer;

/**
 * The start command of the README (mvn -B test -Dtest=LauncherScreenshot), not one of the tests:
 * starts the app with the server stand-in, signs a user in as the missing sign-in would, opens the launcher and draws it into target/launcher.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherScreenshot {
    @Test
    public void start() throws Exception {
        System.out.println("Launcher screenshot: " + screenshot(new File("target/launcher.png")).getAbsolutePath());
    }

    static File screenshot(File png) throws Exception {
        AppServer.start();
        UserInfo.signIn(new UserInfo.User("7", "rider"), "key");
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.rider_kool_l8.ble");
        View decor = Robolectric.buildActivity(SoloWheelMainActivity.class, launcher).setup().get()
                .getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }
}
