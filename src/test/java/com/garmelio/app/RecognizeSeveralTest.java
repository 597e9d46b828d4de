/*
 * Tests recognising several images in one go. It covers the multiple-pick request from the home
 * tab, the page list in MutipleRecActivity with page deletion, and the results screen, whose merge
 * button is refused until every page is done. pick() answers the picker with a ClipData of file
 * Uris. merge() waits for each page's ll_done view to show, then reads the merged RecResult from
 * the intent the click starts. Pages deleted before recognition and files that cannot be decoded
 * must be missing from the merged paths and text.
 */
package com.garmelio.app;

import static android.app.Activity.RESULT_OK;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garmelio.app.bean.RecResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecognizeSeveralTest {
    /**
     * One Application for the test; the permission granted in pick() and the started-activity
     * queue both live on it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Two picked images are recognised one by one and merged; merge is refused while pending. */
    @Test
    public void pickedImagesAreRecognisedAndMerged() throws Exception {
        // Each file carries distinct text, so the merged content can be checked for both pieces
        // separately.
        File a = image("a.png", "Hello 2024");
        File b = image("b.png", "World 1999");
        Activity rec = pick(a, b);
        rec.findViewById(R.id.tv_rec).performClick();
        // next(0) makes a single looper pass and launches the screen that the recognise button
        // started.
        Activity results = StartApp.next(0);
        // Clicked straight away, before the pages have been recognised, so the merge must be
        // refused with a toast and start nothing.
        results.findViewById(R.id.tv_merge).performClick();
        assertEquals("请等待所有图片识别完成", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
        // Once merge() has waited for both pages the click succeeds, and the paths keep the picked
        // order, a then b.
        RecResult merged = merge(results, 2);
        assertEquals(Arrays.asList(a.getPath(), b.getPath()), merged.getFilePaths());
        assertTrue(merged.getContent().contains("Hello 2024"));
        assertTrue(merged.getContent().contains("World 1999"));
    }

    /** A page deleted before recognition and a page that fails are left out of the merge. */
    @Test
    public void deletedAndFailedPagesAreLeftOut() throws Exception {
        File a = image("a.png", "Hello 2024");
        File deleted = image("b.png", "World 1999");
        // Plain bytes under a png name, so decoding this file fails.
        File bad = new File(app.getCacheDir(), "c.png");
        try (FileOutputStream out = new FileOutputStream(bad)) {
            out.write("not an image".getBytes());
        }
        Activity rec = pick(a, deleted, bad);
        // Cell 1 is the second picked file. Deleting it leaves a and bad as pages 0 and 1.
        cell(rec, 1).findViewById(R.id.iv_del).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否确定删除这一页？", shadowOf(ask).getMessage().toString());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        rec.findViewById(R.id.tv_rec).performClick();
        // Two pages remain, and merge waits until both show done, the failed one included. Only a
        // contributes a path and text.
        RecResult merged = merge(StartApp.next(0), 2);
        assertEquals(Arrays.asList(a.getPath()), merged.getFilePaths());
        assertTrue(merged.getContent().contains("Hello 2024"));
        assertFalse(merged.getContent().contains("World"));
    }

    private File image(String name, String text) throws Exception {
        return TestUtil.textImage(new File(app.getCacheDir(), name), text);
    }

    /** From the home tab's btn_album_muti, answers the picker with the files; returns MutipleRecActivity. */
    private Activity pick(File... files) throws Exception {
        // With storage granted before launch, the click opens the picker without any permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity main = StartApp.launch(new Intent(app, MainActivity.class));
        main.findViewById(R.id.btn_album_muti).performClick();
        IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        assertTrue(picker.intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        // The first Uri creates the ClipData and the rest are added as items, so at least one file
        // must be passed or files[0] throws.
        ClipData clip = ClipData.newRawUri("", Uri.fromFile(files[0]));
        for (int i = 1; i < files.length; i++) {
            clip.addItem(new ClipData.Item(Uri.fromFile(files[i])));
        }
        Intent data = new Intent();
        data.setClipData(clip);
        // Clears earlier starts, so StartApp.next(0) finds the activity this picker result starts.
        shadowOf(app).clearNextStartedActivities();
        shadowOf(main).receiveResult(picker.intent, RESULT_OK, data);
        Activity rec = StartApp.next(0);
        assertEquals(MutipleRecActivity.class, rec.getClass());
        return rec;
    }

    private View cell(Activity activity, int position) {
        RecyclerView rv = activity.findViewById(R.id.rv);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so this
        // helper works only for rows on screen.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Waits until every page shows done, merges, and returns the RecResult opened. */
    private RecResult merge(Activity results, int pages) throws Exception {
        // Every page must show ll_done before merge is clicked; a page still pending makes the
        // condition false.
        TestUtil.idleUntil(() -> {
            for (int i = 0; i < pages; i++) {
                if (cell(results, i).findViewById(R.id.ll_done).getVisibility() != View.VISIBLE) {
                    return false;
                }
            }
            return true;
        });
        results.findViewById(R.id.tv_merge).performClick();
        // The click starts RecResultActivity at once, and the intent is read without idling.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(RecResultActivity.class.getName(), opened.getComponent().getClassName());
        return (RecResult) opened.getSerializableExtra("recResult");
    }
}
