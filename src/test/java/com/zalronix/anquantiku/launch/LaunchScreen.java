/*
 * Finds the launcher activity through the package manager's launch intent and drives it through
 * Robolectric's setup to a resumed, visible state. It then reads the decor view twice: a
 * depth-first walk prints the texts a user could see, and a draw into an ARGB bitmap gives the
 * PNG. NATIVE graphics mode is what makes that drawing hold real pixels.
 */
package com.zalronix.anquantiku.launch;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalronix.anquantiku.Idle;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import standin.BackendStandIn;

/**
 * Starts the manifest's launcher activity under Robolectric with the backend stand-in on
 * 127.0.0.1, prints the texts on screen and saves target/screenshots/launch.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchScreen {

    @Test
    public void launch() throws Exception {
        BackendStandIn standIn = BackendStandIn.start();
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no MAIN/LAUNCHER activity in the manifest", intent);
        // asSubclass throws ClassCastException if the manifest's launcher class is not an
        // Activity.
        Class<? extends Activity> cls =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        try (ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup()) {
            Idle.settle();
            View root = controller.get().getWindow().getDecorView();
            System.out.println("Started " + intent.getComponent().flattenToShortString()
                    + " (application " + app.getClass().getName() + ")");
            print(root);
            // createBitmap throws IllegalArgumentException when the decor view has zero width or
            // height, so this needs the window to have been laid out.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/screenshots/launch.png");
            png.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality of 100 is ignored.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + png.getPath());
        } finally {
            // The backend is shut down even when the activity fails to start or the screenshot
            // cannot be written.
            standIn.shutdown();
        }
    }

    private static void print(View view) {
        // A view that is hidden, has a hidden ancestor or has no on-screen area is skipped
        // together with all its children, because the return comes before the recursion.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + " \"" + ((TextView) view).getText() + "\"");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
