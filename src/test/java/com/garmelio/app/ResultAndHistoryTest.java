/*
 * Tests RecResultActivity and the history tab against records stored with LitePal. record() builds
 * records in memory; either the test saves them or the result screen's save button does, and they
 * are read back both from LitePal and from the history list's rows. Result screens are opened with
 * RecResultActivity.startActivity and taken from the started queue by StartApp.next(0). The
 * history tab is reached through his(), which clicks the tab and finds the fragment tagged His.
 * Main-looper idling after clicks lets dialog handlers, database changes and list refreshes settle
 * before the checks.
 */
package com.garmelio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garmelio.app.bean.RecResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The result screen (save, exit question, pages, bottom bar) and the history tab. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResultAndHistoryTest {
    /**
     * Shared by the record images in filesDir, the clipboard lookup and the started-activity
     * queue.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Saved records show in the history newest first; a row reopens its text; saving it again updates it in place. */
    @Test
    public void savedRecordsShowInHistoryNewestFirstAndReopen() throws Exception {
        MainActivity main = main();
        for (String text : new String[]{"first text", "second text"}) {
            // multiple is false and there is one image, so the page bar must stay hidden.
            RecResultActivity result = open(main, record(text, text + ".png"), false);
            assertEquals(View.GONE, result.findViewById(R.id.ll_page).getVisibility());
            // tv_right on the result screen saves the record and reports it with a toast.
            result.findViewById(R.id.tv_right).performClick();
            assertEquals("保存成功，请在识别记录中查看", ShadowToast.getTextOfLatestToast());
        }
        View his = his(main);
        // Two saves give two rows, and row 0 holds the second text, so the list runs newest first.
        assertEquals(2, rows(his).getChildCount());
        assertEquals("second text", title(his, 0));
        assertEquals("first text", title(his, 1));

        // Clicking a row reopens its record in RecResultActivity, with the stored content in the
        // edit box.
        rows(his).getChildAt(0).performClick();
        RecResultActivity reopened = (RecResultActivity) StartApp.next(0);
        EditText et = reopened.findViewById(R.id.et);
        assertEquals("second text", et.getText().toString());
        et.setText("second edited");
        // Saving a reopened record must update it in place. findAll still returns two, and the
        // edited text lands in the entry saved second.
        reopened.findViewById(R.id.tv_right).performClick();
        List<RecResult> all = LitePal.findAll(RecResult.class);
        assertEquals(2, all.size());
        assertEquals("first text", all.get(0).getContent());
        assertEquals("second edited", all.get(1).getContent());
    }

    /** Back asks about unsaved or changed text, and leaves silently when saved and unchanged or from the multiple flow. */
    @Test
    public void exitQuestion() throws Exception {
        MainActivity main = main();
        RecResultActivity result = open(main, record("exit text", "exit.png"), false);
        // The record was never saved, so back shows the question instead of finishing.
        result.onBackPressed();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("文本还未保存，是否确定退出？", shadowOf(ask).getMessage().toString());
        assertFalse(result.isFinishing());
        // The positive button saves and then finishes; the record's text is found in storage
        // afterwards.
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(result.isFinishing());
        // get(0) is the only record stored so far in this test.
        RecResult saved = LitePal.findAll(RecResult.class).get(0);
        assertEquals("exit text", saved.getContent());

        // Saved and unchanged, the screen finishes on back at once, and the latest dialog is still
        // ask, so no question was shown.
        result = open(main, saved, false);
        result.onBackPressed();
        assertTrue(result.isFinishing());
        assertSame(ask, ShadowAlertDialog.getLatestAlertDialog());

        result = open(main, saved, false);
        ((EditText) result.findViewById(R.id.et)).setText("exit text changed");
        // After the text is changed, the title bar's left icon leads to a fresh question, just as
        // back does.
        result.findViewById(R.id.iv_left).performClick();
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(ask, again);
        assertFalse(result.isFinishing());
        // The negative button finishes without saving, so storage still holds exit text.
        again.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(result.isFinishing());
        assertEquals("exit text", LitePal.find(RecResult.class, saved.getId()).getContent());

        // With multiple true the screen finishes on back without a question, even though this
        // record was never saved.
        result = open(main, record("multiple text", "m.png"), true);
        result.onBackPressed();
        assertTrue(result.isFinishing());
        assertSame(again, ShadowAlertDialog.getLatestAlertDialog());
    }

    /** The operate dialog renames one record (stored, "修改成功") and deletes another after confirming. */
    @Test
    public void renameAndDeleteFromOperateDialog() throws Exception {
        RecResult a = record("old title", "a.png");
        a.save();
        RecResult b = record("other", "b.png");
        b.save();
        // a was saved before b, and newest first puts b at row 0 and a at row 1.
        View his = his(main());

        // Row 1 is a. Its operate icon opens a dialog whose rename entry asks for a title in an
        // edit field.
        rows(his).getChildAt(1).findViewById(R.id.iv_operate).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_update_title).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("请输入文件标题", shadowOf(ask).getTitle().toString());
        ((EditText) shadowOf(ask).getView()).setText("new title");
        // The positive button stores the new title for a only; b keeps its title, and row 1 shows
        // the change after idling.
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("new title", LitePal.find(RecResult.class, a.getId()).getTitle());
        assertEquals("other", LitePal.find(RecResult.class, b.getId()).getTitle());
        assertEquals("new title", title(his, 1));

        // Row 0 is b. Delete asks for confirmation, and the positive button removes b from storage
        // and from the list.
        rows(his).getChildAt(0).findViewById(R.id.iv_operate).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertNull(LitePal.find(RecResult.class, b.getId()));
        assertNotNull(LitePal.find(RecResult.class, a.getId()));
        assertEquals(1, rows(his).getChildCount());
        assertEquals("new title", title(his, 0));
    }

    /** "管理" is refused with no records; in edit mode deleting needs a choice, removes only the chosen and shows what storage holds. */
    @Test
    public void bulkDeleteInEditMode() throws Exception {
        MainActivity main = main();
        View his = his(main);
        // In the history fragment tv_right is the mode toggle; its label reads 管理 outside edit
        // mode and 完成 inside it.
        TextView manage = his.findViewById(R.id.tv_right);
        // There are no records yet, so edit mode is refused and the label and edit bar stay
        // unchanged.
        manage.performClick();
        assertEquals("暂无识别记录", ShadowToast.getTextOfLatestToast());
        assertEquals("管理", manage.getText().toString());
        assertEquals(View.GONE, his.findViewById(R.id.ll_edit).getVisibility());

        // Three saves in order make c the newest, so it is row 0.
        RecResult a = record("older", "a.png");
        a.save();
        RecResult b = record("newer", "b.png");
        b.save();
        RecResult c = record("newest", "c.png");
        c.save();
        // Leaving the tab and coming back makes the list show the records saved directly through
        // LitePal. The view held in his is still used afterwards, since the fragment is kept
        // across tabs.
        main.findViewById(R.id.tv_home).performClick();
        his(main);
        // c is deleted alone first through the operate dialog, leaving b and a.
        rows(his).getChildAt(0).findViewById(R.id.iv_operate).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        AlertDialog single = ShadowAlertDialog.getLatestAlertDialog();
        single.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertNull(LitePal.find(RecResult.class, c.getId()));
        // Edit mode now holds two records, b in row 0 and a in row 1.
        manage.performClick();
        idle();
        assertEquals("完成", manage.getText().toString());
        assertEquals(View.VISIBLE, his.findViewById(R.id.ll_edit).getVisibility());
        assertEquals(View.VISIBLE, rows(his).getChildAt(0).findViewById(R.id.iv_choose).getVisibility());
        // Deleting with nothing chosen only shows a toast; the latest dialog is still single, so
        // no question appeared.
        his.findViewById(R.id.tv_delete).performClick();
        assertEquals("请选择要删除的记录", ShadowToast.getTextOfLatestToast());
        assertSame(single, ShadowAlertDialog.getLatestAlertDialog());

        // iv_all chooses both rows, and the click on row 0 then takes b out of the choice, so only
        // a is deleted. That leaves b as the single record.
        his.findViewById(R.id.iv_all).performClick();
        idle();
        rows(his).getChildAt(0).findViewById(R.id.iv_choose).performClick();
        idle();
        his.findViewById(R.id.tv_delete).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否确定删除？", shadowOf(ask).getMessage().toString());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertNull(LitePal.find(RecResult.class, a.getId()));
        List<RecResult> left = LitePal.findAll(RecResult.class);
        assertEquals(1, left.size());
        assertEquals(b.getId(), left.get(0).getId());
        // After the bulk delete the list must match storage: one row, b.
        assertEquals(left.size(), rows(his).getChildCount());
        assertEquals("newer", title(his, 0));
        // A second click on the toggle leaves edit mode and hides the edit bar.
        manage.performClick();
        assertEquals("管理", manage.getText().toString());
        assertEquals(View.GONE, his.findViewById(R.id.ll_edit).getVisibility());
    }

    /** A two-image record pages with wrap-around, one with no image has no page bar; copy, share and translate take the edited text. */
    @Test
    public void pagesAndBottomBar() throws Exception {
        // Two images give a page bar that starts at page 1 of 2.
        RecResultActivity result = open(main(), record("page text", "p1.png", "p2.png"), false);
        assertEquals(View.VISIBLE, result.findViewById(R.id.ll_page).getVisibility());
        TextView page = result.findViewById(R.id.tv_page);
        assertEquals("第1/2页", page.getText().toString());
        // pre on page 1 wraps round to page 2, and next on page 2 wraps round to page 1.
        result.findViewById(R.id.iv_pre).performClick();
        assertEquals("第2/2页", page.getText().toString());
        result.findViewById(R.id.iv_next).performClick();
        assertEquals("第1/2页", page.getText().toString());
        // Opened from result to check a record with no images; result stays the screen used below.
        RecResultActivity noImage = open(result, record("no image"), false);
        assertEquals(View.GONE, noImage.findViewById(R.id.ll_page).getVisibility());

        ((EditText) result.findViewById(R.id.et)).setText("edited text");
        // Copy, share and translate must take the edit box's current text, not the record's stored
        // content.
        result.findViewById(R.id.tv_copy).performClick();
        ClipboardManager cm = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("edited text", cm.getPrimaryClip().getItemAt(0).getText().toString());
        result.findViewById(R.id.tv_export).performClick();
        // Sharing goes through a chooser that wraps an ACTION_SEND intent carrying the text.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("edited text", send.getStringExtra(Intent.EXTRA_TEXT));
        result.findViewById(R.id.tv_translate).performClick();
        // The translate screen receives the text in the extra named text.
        Intent translate = shadowOf(app).getNextStartedActivity();
        assertEquals(TranslateActivity.class.getName(), translate.getComponent().getClassName());
        assertEquals("edited text", translate.getStringExtra("text"));
    }

    /**
     * Builds an unsaved record whose title and content are the same text. Each image name is drawn
     * as text into a file in filesDir.
     */
    private RecResult record(String text, String... images) throws Exception {
        RecResult r = new RecResult();
        r.setTitle(text);
        r.setContent(text);
        r.setDate(HomeFragment.getCurrentDate());
        List<String> paths = new ArrayList<>();
        for (String name : images) {
            paths.add(TestUtil.textImage(new File(app.getFilesDir(), name), name).getPath());
        }
        // One image sets filePath, and any other count, zero included, sets filePaths; the page
        // bar checks depend on this split.
        if (paths.size() == 1) r.setFilePath(paths.get(0));
        else r.setFilePaths(paths);
        return r;
    }

    private MainActivity main() throws Exception {
        return (MainActivity) StartApp.launch(new Intent(app, MainActivity.class));
    }

    private RecResultActivity open(Activity from, RecResult r, boolean multiple) throws Exception {
        RecResultActivity.startActivity(from, r, multiple);
        // StartApp.next(0) makes one looper pass and launches what startActivity queued.
        return (RecResultActivity) StartApp.next(0);
    }

    private View his(MainActivity main) {
        main.findViewById(R.id.tv_his).performClick();
        idle();
        // The returned view belongs to the fragment tagged His; callers keep reusing it while that
        // fragment stays alive.
        return main.getSupportFragmentManager().findFragmentByTag("His").getView();
    }

    private static RecyclerView rows(View his) {
        return his.findViewById(R.id.rv);
    }

    /**
     * Reads a laid-out child, so the row number is the child's position in the RecyclerView, which
     * is newest first here.
     */
    private static String title(View his, int row) {
        return ((TextView) rows(his).getChildAt(row).findViewById(R.id.tv_title)).getText().toString();
    }

    /**
     * Runs queued main-looper work such as dialog button handlers and list refreshes before the
     * next check.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
