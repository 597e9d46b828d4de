package com.garmelio.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app in Robolectric from its launcher and plays the system's part: every activity the
 * app starts is launched with the app's own intent. On the guide screen it taps the button, as a
 * user would. Prints each screen reached and saves a PNG of the last one's window.
 * Run: mvn -q test -Dtest=StartApp [-Dbmob.store=DIR] [-Dstart.png=FILE]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The launcher intent names the launcher activity explicitly, so launch() can load its
        // class by name.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = launch(launcher);
        while (true) {
            System.out.println("Screen: " + activity.getClass().getSimpleName() + " (adswitch " + TheApplication.adswitch + ")");
            // The guide waits for a tap. Without this click, next() finds no new activity and the
            // run stops on the guide.
            if (activity instanceof GuideActivity) {
                System.out.println("Tapping " + ((android.widget.TextView) activity.findViewById(R.id.btn_start)).getText());
                activity.findViewById(R.id.btn_start).performClick();
            }
            // 5000 ms of app time gives timed screens, such as a splash that waits 2 s, room to
            // move on before the run ends.
            Activity next = next(5000);
            if (next == null) {
                break;
            }
            activity = next;
        }
        File png = new File(System.getProperty("start.png", "target/start.png")).getAbsoluteFile();
        View root = activity.getWindow().getDecorView();
        // NATIVE graphics mode makes draw() paint real pixels. A window with zero width or height
        // would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Window of " + activity.getClass().getSimpleName() + " saved to " + png);
    }

    /** Launches the activity that the intent names, as the system would, and shows it. */
    public static Activity launch(Intent intent) throws ClassNotFoundException {
        // The intent must name a component that is an Activity subclass. An implicit intent fails
        // with a null pointer, and a non-activity fails the cast.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, resume and visible, as a launch from
        // the system would.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Lets the main looper run for up to maxMillis of app time; launches and returns the next
     * activity the app starts, or null if it starts none.
     */
    public static Activity next(long maxMillis) throws ClassNotFoundException {
        // Each 100 ms step idles first, so work already posted runs before the check. With
        // maxMillis 0 there is still one check. Checks fall at 0, 100 … maxMillis. An activity
        // started during the final step stays queued for the next call.
        for (long waited = 0; waited <= maxMillis; waited += 100) {
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity removes the intent it returns, so each started activity is
            // launched once.
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null) {
                return launch(intent);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return null;
    }
}
