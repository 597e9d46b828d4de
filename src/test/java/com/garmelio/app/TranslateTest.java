/*
 * Robolectric tests that run the translate screen against a local TranslateServer on a loopback
 * port. Each test first calls serve, then opens the activity with open, and may later press a
 * button with click. Both helpers wait on one progress dialog, the one captured when the screen
 * opens, until it hides again. tearDown stops the server and clears the system property that holds
 * its address.
 */
package com.garmelio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.garmelio.app.bean.RecResult;
import com.garmelio.app.stub.TranslateServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TranslateTest {

    private TranslateServer server;
    private Activity activity;
    private Dialog progress;

    @After
    public void tearDown() {
        System.clearProperty("translate.server");
        server.stop();
    }

    private void serve(String key) throws Exception {
        // The tests that expect a translation give the server YOUR_SECRET_KEY. wrongSignKeepsText
        // gives it OTHER_KEY, and in that case every sign the server checks is wrong.
        server = new TranslateServer("YOUR_APP_ID", key);
        // Port 0 asks the system for any free port, and getPort reads back the port it picked.
        server.start(0);
        System.setProperty("translate.server", "http://127.0.0.1:" + server.getPort());
    }

    private void open(Intent intent) throws Exception {
        activity = StartApp.launch(intent);
        // Right after launch, the latest dialog is taken to be the progress dialog. It is kept in
        // this field so that click can wait on the same dialog later.
        progress = ShadowDialog.getLatestDialog();
        assertEquals("翻译中", text(progress.findViewById(R.id.tv_message)));
        // The answer comes from another thread, so the main looper is idled until the dialog
        // hides.
        TestUtil.idleUntil(() -> !progress.isShowing());
    }

    private void click(int id) throws Exception {
        activity.findViewById(id).performClick();
        // This waits on the dialog that open captured, so it assumes each translation shows that
        // same dialog again.
        TestUtil.idleUntil(() -> !progress.isShowing());
    }

    private String text(Object view) {
        return ((TextView) view).getText().toString();
    }

    /** The result screen's tv_translate opens TranslateActivity, which shows each segment's dst a line; both sides copy. */
    @Test
    public void translatesFromResultScreen() throws Exception {
        serve("YOUR_SECRET_KEY");
        Application app = RuntimeEnvironment.getApplication();
        RecResult result = new RecResult();
        result.setContent("你好\nworld");
        Activity rec = Robolectric.buildActivity(RecResultActivity.class,
                new Intent(app, RecResultActivity.class).putExtra("recResult", result)).setup().get();
        rec.findViewById(R.id.tv_translate).performClick();
        open(shadowOf(rec).getNextStartedActivity());
        assertEquals("你好\nworld", text(activity.findViewById(R.id.tv_from)));
        // The content "你好\nworld" is sent as two segments. Each segment comes back prefixed with
        // its target language and ends with its own newline, which gives "[en] 你好\n[en] world\n".
        assertEquals("[en] 你好\n[en] world\n", text(activity.findViewById(R.id.et_to)));

        ClipboardManager cm = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        activity.findViewById(R.id.iv_copy_from).performClick();
        assertEquals("你好\nworld", cm.getPrimaryClip().getItemAt(0).getText().toString());
        activity.findViewById(R.id.iv_copy_to).performClick();
        assertEquals("[en] 你好\n[en] world\n", cm.getPrimaryClip().getItemAt(0).getText().toString());
        // Only the latest toast can be read, so the toast text is checked once, after the second
        // copy.
        assertEquals("已复制到剪贴板", ShadowToast.getTextOfLatestToast());
    }

    /** A pair picked from the language list is what tv_translate sends next. */
    @Test
    public void pickedPairIsSent() throws Exception {
        serve("YOUR_SECRET_KEY");
        open(new Intent(RuntimeEnvironment.getApplication(), TranslateActivity.class).putExtra("text", "hello"));
        activity.findViewById(R.id.tv_language).performClick();
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Item 2 of the list is the pair shown as "英文 -> 中文". The next request should then target
        // zh, which gives "[zh] hello\n".
        list.performItemClick(null, 2, 2);
        assertEquals("英文 -> 中文", text(activity.findViewById(R.id.tv_language)));
        click(R.id.tv_translate);
        assertEquals("[zh] hello\n", text(activity.findViewById(R.id.et_to)));
    }

    /** A wrong sign leaves et_to as it was and closes the progress dialog. */
    @Test
    public void wrongSignKeepsText() throws Exception {
        serve("OTHER_KEY");
        open(new Intent(RuntimeEnvironment.getApplication(), TranslateActivity.class).putExtra("text", "hello"));
        // With the wrong key the opening translation already fails and et_to stays empty. The
        // field is then filled with "旧译文" so the test can see whether the next failure overwrites
        // it.
        assertEquals("", text(activity.findViewById(R.id.et_to)));
        ((TextView) activity.findViewById(R.id.et_to)).setText("旧译文");
        click(R.id.tv_translate);
        assertEquals("旧译文", text(activity.findViewById(R.id.et_to)));
        assertFalse(progress.isShowing());
    }
}
