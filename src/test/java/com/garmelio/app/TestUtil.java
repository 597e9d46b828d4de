package com.garmelio.app;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

/** Shared test helpers: waiting for work that ends on the main looper, and images with text. */
public class TestUtil {

    /** Runs the main looper until the condition holds; OCR and HTTP answer from other threads. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // Caps the wait at 60 s so a condition that never holds fails the test rather than hanging
        // it.
        long end = System.currentTimeMillis() + 60000;
        while (true) {
            // Idling first runs answers already posted from other threads, so the check below sees
            // their effects.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in time");
            }
            // Gives those threads time to post before the next idle.
            Thread.sleep(20);
        }
    }

    /** Writes a PNG with each line drawn large, black on white (needs native graphics). */
    public static File textImage(File file, String... lines) throws Exception {
        // Height is 120 per line plus 60: two lines give 900x300, with baselines at 110 and 230.
        Bitmap bitmap = Bitmap.createBitmap(900, 120 * lines.length + 60, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(72);
        for (int i = 0; i < lines.length; i++) {
            canvas.drawText(lines[i], 40, 110 + 120 * i, paint);
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
