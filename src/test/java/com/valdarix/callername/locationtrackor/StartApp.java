/*
 * Starts whichever activity the manifest resolves for the launcher intent, prints the text of each
 * visible TextView found by walking its view tree, and renders the decor view into a PNG file.
 * Native graphics mode makes draw produce real pixels for the saved picture.
 */
package com.valdarix.callername.locationtrackor;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** The README's start command, not part of the test run: starts the launcher activity, prints its texts, saves target/start.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(launcher, 0);
        // asSubclass throws ClassCastException if the resolved class is not an Activity.
        Class<? extends Activity> launched = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        // The launcher intent is passed in, so the activity receives the intent it would get at
        // launch.
        View screen = Robolectric.buildActivity(launched, launcher).setup().get().getWindow().getDecorView();
        System.out.println("Started " + launched.getName());
        printTexts(screen);

        // createBitmap throws if the width or height is zero, so this relies on setup having laid
        // out the window.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The target directory must already exist; FileOutputStream creates the file but not its
        // folders.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality value 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/start.png");
    }

    private static void printTexts(View view) {
        // Visibility is tested on the TextView alone, and groups are walked whatever their own
        // visibility, so text inside a gone container still prints. A Button is a TextView, so the
        // start button's "Start" prints as well.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
