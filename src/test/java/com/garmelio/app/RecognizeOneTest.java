/*
 * Tests single-image recognition from MainActivity. It covers a camera or gallery request, the
 * permission round trip, the crop request, and the progress dialog, which ends in
 * RecResultActivity or simply closes when the crop cannot be read. The test answers every request
 * the app makes: it writes image files with TestUtil.textImage and hands results back through
 * receiveResult. Request codes 100, 101 and 102 belong to camera, gallery and crop, and started()
 * checks each one together with its action before clearing the application's queue of started
 * activities.
 */
package com.garmelio.app;

import static android.app.Activity.RESULT_OK;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import com.garmelio.app.bean.RecResult;
import com.garmelio.app.util.CameraUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecognizeOneTest {
    /**
     * One Application serves the whole test, so permissions granted on it stay granted for the
     * activities launched afterwards.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Permissions granted in the system's dialog, camera photo, then crop: the cropped image's text reaches RecResultActivity. */
    @Test
    public void cameraPhotoIsCroppedAndRecognised() throws Exception {
        // home(false) leaves the permissions ungranted, so the camera click has to go through a
        // permission request first.
        MainActivity main = home(false);
        main.findViewById(R.id.btn_camera).performClick();
        answerPermissions(main, true);
        IntentForResult camera = started(main, 100, MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera intent carries the Uri the app wants the photo written to; crop() later
        // checks that the crop request uses this same Uri as its source.
        Uri photo = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The photo file is written before the result is delivered, because the app reads it only
        // after the camera result arrives.
        TestUtil.textImage(new File(CameraUtil.cameraPhotoName), "photo");
        // The result carries no data intent, so the app has to find the photo through the output
        // it asked for.
        shadowOf(main).receiveResult(camera.intent, RESULT_OK, null);
        // The photo holds the word photo while the crop holds Hello 2024. Finding Hello 2024
        // therefore shows that recognition read the cropped file, not the photo.
        assertTrue(recognised(crop(main, photo, "Hello 2024")).contains("Hello 2024"));
    }

    /** Gallery image, then crop: the cropped image's text reaches RecResultActivity. */
    @Test
    public void galleryImageIsCroppedAndRecognised() throws Exception {
        MainActivity main = home(true);
        Uri image = pickFromGallery(main);
        assertTrue(recognised(crop(main, image, "Hello 2024")).contains("Hello 2024"));
    }

    /** Both buttons ask the system; once the user refuses they show "请开启权限" and open nothing. */
    @Test
    public void refusedPermissionStartsNothing() throws Exception {
        MainActivity main = home(false);
        for (int id : new int[]{R.id.btn_camera, R.id.btn_album}) {
            main.findViewById(id).performClick();
            // Pending work runs before the toast check, so a toast posted before the user has
            // answered would be caught by the null assertion below.
            TestUtil.idleUntil(() -> true);
            assertNull(ShadowToast.getTextOfLatestToast());
            answerPermissions(main, false);
            assertEquals("请开启权限", ShadowToast.getTextOfLatestToast());
            // Clearing the toast record lets the second button's check start from null again.
            ShadowToast.reset();
        }
        // answerPermissions already consumed both permission requests, so a refusal must leave no
        // camera or gallery request behind.
        assertNull(shadowOf(main).getNextStartedActivityForResult());
    }

    /** An unreadable crop: the "文字识别中" dialog closes and no result screen opens. */
    @Test
    public void ocrErrorClosesProgress() throws Exception {
        MainActivity main = home(true);
        pickFromGallery(main);
        IntentForResult crop = started(main, 102, "com.android.camera.action.CROP");
        try (FileOutputStream out = new FileOutputStream(CameraUtil.cropPhotoName)) {
            // These bytes are not an image; written at the crop output, they make recognition
            // fail.
            out.write("not an image".getBytes());
        }
        shadowOf(main).receiveResult(crop.intent, RESULT_OK, null);
        // The progress dialog must already be showing right after the crop result, before any
        // idling has let recognition run.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertEquals("文字识别中", ((TextView) progress.findViewById(R.id.tv_message)).getText().toString());
        assertTrue(progress.isShowing());
        // Once the dialog has closed, no activity may have been started, so a failed recognition
        // opens no result screen.
        TestUtil.idleUntil(() -> !progress.isShowing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    private MainActivity home(boolean granted) throws Exception {
        if (granted) {
            // Granting both permissions before launch lets the clicks go straight to the camera or
            // gallery request without asking.
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return (MainActivity) StartApp.launch(new Intent(app, MainActivity.class));
    }

    /** Answers the permission request the activity started, as the system's dialog would. */
    private void answerPermissions(MainActivity main, boolean grant) throws Exception {
        // A permission request shows up as an activity started for a result with
        // ACTION_REQUEST_PERMISSIONS, and it carries the names asked for.
        IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.intent.getAction());
        String[] names = request.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] results = new int[names.length];
        // Every name asked for gets the same answer. The result intent returns the names and
        // results under the framework's permission extras, which is how the activity receives the
        // answer.
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        // On a grant the shadow application must hold the permissions too, or later permission
        // checks would still report them denied.
        if (grant) shadowOf(app).grantPermissions(names);
        shadowOf(main).receiveResult(request.intent, RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        // Lets the activity's reaction to the answer run before the caller checks toasts or the
        // next request.
        TestUtil.idleUntil(() -> true);
    }

    private Uri pickFromGallery(MainActivity main) throws Exception {
        main.findViewById(R.id.btn_album).performClick();
        IntentForResult gallery = started(main, 101, Intent.ACTION_PICK);
        // The picker must point at the external image content collection.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, gallery.intent.getData());
        // The picked file holds the word picked. The later assertion on Hello 2024 shows that this
        // text is not what reaches the result.
        Uri image = Uri.fromFile(TestUtil.textImage(new File(app.getCacheDir(), "g.png"), "picked"));
        shadowOf(main).receiveResult(gallery.intent, RESULT_OK, new Intent().setData(image));
        return image;
    }

    private IntentForResult started(MainActivity main, int requestCode, String action) {
        IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(requestCode, started.requestCode);
        assertEquals(action, started.intent.getAction());
        // Clears the application's queue, so the crop's getNextStartedActivity wait sees only what
        // starts after this request, such as RecResultActivity.
        shadowOf(app).clearNextStartedActivities();
        return started;
    }

    /** Answers the crop of source as the crop app would: an image with text at its output. */
    private Intent crop(MainActivity main, Uri source, String text) throws Exception {
        IntentForResult crop = started(main, 102, "com.android.camera.action.CROP");
        // The crop must take the photo or picked Uri as its data and write to
        // CameraUtil.cropPhotoName.
        assertEquals(source, crop.intent.getData());
        Uri output = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals(CameraUtil.cropPhotoName, output.getPath());
        TestUtil.textImage(new File(output.getPath()), text);
        shadowOf(main).receiveResult(crop.intent, RESULT_OK, null);
        Intent[] next = new Intent[1];
        // The one-slot array lets the lambda keep the intent it found; waiting stops at the first
        // activity the app starts after the crop result.
        TestUtil.idleUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        // The progress dialog must be closed by the time the result screen is started.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        return next[0];
    }

    private String recognised(Intent next) {
        assertEquals(RecResultActivity.class.getName(), next.getComponent().getClassName());
        RecResult result = (RecResult) next.getSerializableExtra("recResult");
        // The result names the crop file, not the source image, as its path.
        assertEquals(CameraUtil.cropPhotoName, result.getFilePath());
        return result.getContent();
    }
}
