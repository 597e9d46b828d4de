/*
 * Runs the start route and the main screen in Robolectric. It covers the splash path from the
 * launcher through the guide to the main screen, with and without a stored Config, top bars built
 * in code, switching between the three tab fragments, and the first back press. Screens the app
 * opens are launched by StartApp.launch and StartApp.next, which advance the main looper in 100 ms
 * steps, so every millisecond count here is looper time, not wall time. The @After method puts
 * back the process-wide values that the Config test changes.
 */
package com.garmelio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.garmelio.app.view.TopBarView;
import com.garmelio.app.view.TopBarView2;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void reset() {
        // System properties last for the whole JVM, so the store directory set by
        // configWithAdsOffWaitsTwoSeconds must be cleared or later tests would read the same
        // Config.
        System.clearProperty("bmob.store");
        // adswitch is a static field that the Config test leaves at 0; setting it back to 1 keeps
        // that value from carrying into later tests.
        TheApplication.adswitch = 1;
    }

    private static Activity launchFromLauncher() throws Exception {
        // The intent is looked up by package name, so it names the activity the manifest marks as
        // launcher; the first test shows that this activity finishes itself in favour of the
        // guide.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.garmelio.app");
        return StartApp.launch(launcher);
    }

    /** No Bmob store: the ad stand-in has no ad, so the splash goes on at once; guide first, main after. */
    @Test
    public void firstLaunchShowsGuideThenMainAndNextLaunchGoesToMain() throws Exception {
        Activity splash = launchFromLauncher();
        // next(100) checks twice, at 0 and 100 ms of looper time, so the guide has to start almost
        // at once for this to pass.
        Activity guide = StartApp.next(100);
        assertTrue(guide instanceof GuideActivity);
        assertTrue(splash.isFinishing());
        guide.findViewById(R.id.btn_start).performClick();
        assertTrue(StartApp.next(100) instanceof MainActivity);
        assertTrue(guide.isFinishing());

        // This is a second launch within the same test, and it must skip the guide: whatever the
        // guide click stored survives into the new splash.
        launchFromLauncher();
        assertTrue(StartApp.next(100) instanceof MainActivity);
    }

    /** A stored Config with adswitch 0 makes the splash wait 2 s instead of asking for an ad. */
    @Test
    public void configWithAdsOffWaitsTwoSeconds() throws Exception {
        File table = folder.newFolder("Config");
        // The adswitch value of 0 in this JSON file is what TheApplication.adswitch holds after
        // the splash has read the store.
        Files.write(new File(table, "NUEjIIIK.json").toPath(), "{\"adswitch\":0}".getBytes("UTF-8"));
        System.setProperty("bmob.store", folder.getRoot().getPath());

        launchFromLauncher();
        // next(1800) runs 19 steps and moves the looper clock 1900 ms with no activity started, so
        // the splash is still waiting. next(300) then crosses the 2 s mark and finds the guide.
        assertNull(StartApp.next(1800));
        assertEquals(0, TheApplication.adswitch);
        assertTrue(StartApp.next(300) instanceof GuideActivity);
        // The splash is started directly rather than from the launcher. Because the guide was
        // already passed, it waits the same way and then opens the main screen.
        StartApp.launch(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        assertNull(StartApp.next(1800));
        assertTrue(StartApp.next(300) instanceof MainActivity);
    }

    /** A top bar made in code, with only a context, has its children as one from a layout does. */
    @Test
    public void topBarsMadeInCode() {
        TopBarView bar = new TopBarView(RuntimeEnvironment.getApplication());
        bar.setTitle("首页");
        assertEquals("首页", bar.getTitle_tv_string());
        TopBarView2 bar2 = new TopBarView2(RuntimeEnvironment.getApplication());
        bar2.setTitle("翻译");
        assertEquals("翻译", bar2.getTitle_tv_string());
    }

    /** Each tab shows its own fragment, hides the others, marks its text selected and keeps the fragments. */
    @Test
    public void tabsSwitchFragments() {
        // MainActivity is built directly, without the splash or guide in front of it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentManager fm = main.getSupportFragmentManager();
        int[] tabs = {R.id.tv_home, R.id.tv_his, R.id.tv_mine};
        String[] tags = {"Home", "His", "Mine"};
        Fragment[] seen = new Fragment[3];
        for (int round = 0; round < 2; round++) {
            // The order 1, 2, 0 starts away from the home tab. The second round revisits every
            // tab, so the identity check against seen has a fragment to compare.
            for (int i : new int[]{1, 2, 0}) {
                main.findViewById(tabs[i]).performClick();
                // Tab clicks commit fragment transactions that may still be pending; running them
                // now makes isHidden and findFragmentByTag reflect the click just made.
                fm.executePendingTransactions();
                assertEquals(i, main.currentPosition);
                for (int j = 0; j < 3; j++) {
                    Fragment fragment = fm.findFragmentByTag(tags[j]);
                    assertEquals(i == j, main.findViewById(tabs[j]).isSelected());
                    // findFragmentByTag returns null for a tab never shown yet, and such a tab is
                    // skipped; only fragments that exist must be hidden or visible.
                    if (fragment != null) {
                        assertEquals(i != j, fragment.isHidden());
                    }
                }
                Fragment shown = fm.findFragmentByTag(tags[i]);
                if (seen[i] != null) {
                    // A revisited tab must show the very same instance, so switching hides and
                    // shows fragments instead of replacing them.
                    assertSame(seen[i], shown);
                }
                seen[i] = shown;
            }
        }
    }

    /** The first back press only warns; the activity stays. */
    @Test
    public void firstBackPressWarns() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onBackPressed();
        // Only one press is made, so the activity may not finish; a second press is not exercised
        // here.
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }
}
