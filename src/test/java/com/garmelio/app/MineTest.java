/*
 * Drives the entries of the mine tab and the privacy dialog on MainActivity through clicks.
 * Activities the app starts are taken from Robolectric's record of started activities and launched
 * with StartApp.launch, so each opened page is a real activity whose title bar and WebView can be
 * checked. Web pages are checked by the last URL their WebView was told to load, not by what it
 * shows.
 */
package com.garmelio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MineTest {

    private static Activity main() throws Exception {
        // Each call builds a new MainActivity; privacyDialog relies on this to see that a second
        // start shows no new dialog.
        return StartApp.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    private static Activity mineTab() throws Exception {
        Activity main = main();
        main.findViewById(R.id.tv_mine).performClick();
        // Idling runs whatever the tab click posted to the main looper, so the tab's views can be
        // found and clicked afterwards.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static Activity opened(Activity from) throws Exception {
        // Launches the next intent that the given activity started. If the click started nothing,
        // the intent is null and launch fails when it reads the component.
        return StartApp.launch(shadowOf(from).getNextStartedActivity());
    }

    private static void assertPage(Activity page, String title, String url) {
        assertEquals(title, ((TextView) page.findViewById(R.id.tv_top_title)).getText().toString());
        // A page counts as right only when both its title bar text and the URL handed to its
        // WebView match.
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.wv)).getLastLoadedUrl());
    }

    /** Feedback: an empty opinion is refused and the screen stays; a filled one is accepted and it closes. */
    @Test
    public void feedback() throws Exception {
        Activity main = mineTab();
        main.findViewById(R.id.tv_feedback).performClick();
        // The feedback entry must open YJFKActivity; the submit checks below run on that new
        // screen, not on main.
        Activity yjfk = opened(main);
        assertTrue(yjfk instanceof YJFKActivity);
        yjfk.findViewById(R.id.tv_sub).performClick();
        assertEquals("意见不能为空", ShadowToast.getTextOfLatestToast());
        // After an empty submission the screen stays, so the user can still type an opinion.
        assertFalse(yjfk.isFinishing());
        ((TextView) yjfk.findViewById(R.id.et)).setText("很好用");
        yjfk.findViewById(R.id.tv_sub).performClick();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(yjfk.isFinishing());
    }

    /** Clearing the cache says so; the agreement and privacy entries open their pages with title and address. */
    @Test
    public void clearCacheAndPages() throws Exception {
        Activity main = mineTab();
        main.findViewById(R.id.tv_clear_cache).performClick();
        assertEquals("清除缓存成功", ShadowToast.getTextOfLatestToast());
        main.findViewById(R.id.tv_xieyi).performClick();
        assertPage(opened(main), "用户协议", "http://www.docsite.example/yonghuxieyi");
        main.findViewById(R.id.tv_yinsi).performClick();
        assertPage(opened(main), "隐私条款", "http://www.docsite.example/ys");
    }

    /** The privacy dialog shows on the first launch only; its links open their pages, the sentence is highlighted, both buttons close it. */
    @Test
    public void privacyDialog() throws Exception {
        Activity main = main();
        // The dialog is shown while MainActivity starts, so the latest dialog right after launch
        // is the one to check.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyDialog && dialog.isShowing());
        TextView content = dialog.findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();

        // There must be exactly two links. The table below expects the user agreement link at
        // index 0 and the privacy link at index 1, each covering its bracketed text.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        String[][] pages = {{"<用户协议>", "用户协议", "http://www.agreement-host.example/yonghuxieyi"},
                {"<隐私保护协议>", "隐私条款", "http://www.agreement-host.example/ys"}};
        for (int i = 0; i < 2; i++) {
            assertEquals(pages[i][0], text.subSequence(text.getSpanStart(links[i]), text.getSpanEnd(links[i])).toString());
            // The span's onClick is called with the content view, as a tap on the link would call
            // it. The opened page uses a different host than the mine tab's entries.
            links[i].onClick(content);
            assertPage(opened(main), pages[i][1], pages[i][2]);
        }

        // The text carries one colour span, over the whole sentence, and its colour must equal
        // colorPrimary resolved through the activity.
        ForegroundColorSpan[] colour = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(1, colour.length);
        String sentence = text.subSequence(text.getSpanStart(colour[0]), text.getSpanEnd(colour[0])).toString();
        assertTrue(sentence.startsWith("请您认真阅读《用户协议》") && sentence.endsWith("客户端的正常运行."));
        assertEquals(ContextCompat.getColor(main, R.color.colorPrimary), colour[0].getForegroundColor());

        // Both the dismiss button and the disagree button are tried; show() reopens the same
        // dialog between them.
        dialog.findViewById(R.id.tv_dismiss).performClick();
        assertFalse(dialog.isShowing());
        dialog.show();
        dialog.findViewById(R.id.tv_disagree).performClick();
        assertFalse(dialog.isShowing());

        // This is a second MainActivity in the same test. The latest dialog is still the old one,
        // so no privacy dialog is shown after the first launch.
        main();
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }
}
