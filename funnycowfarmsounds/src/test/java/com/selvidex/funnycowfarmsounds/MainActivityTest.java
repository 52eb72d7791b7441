/*
 * Robolectric tests that drive MainActivity through its menu and sound pages, players, options
 * menu, banner and interstitial, checking screen contents, playing players and what BannerAd and
 * FullscreenAd log. startApp builds a fresh activity before each test, so each test begins on the
 * menu page with the banner already requested once. The helpers find the page in R.id.list, click
 * buttons by text, list players by zero-based index and collect log messages by tag. idleFor moves
 * the main looper's clock for the one-second interstitial load and the 30-second banner refresh.
 */
package com.selvidex.funnycowfarmsounds;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void startApp() {
        // Every data source becomes a 1000 ms clip that prepares at once, so the activity's shadow
        // players can start.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The page that R.id.list shows. */
    private ViewGroup page() {
        return (ViewGroup) ((ViewGroup) activity.findViewById(R.id.list)).getChildAt(0);
    }

    /** Clicks the button with this text on the page that R.id.list shows. */
    private void press(String text) {
        ViewGroup page = page();
        for (int i = 0; i < page.getChildCount(); i++) {
            TextView button = (TextView) page.getChildAt(i);
            // A click may replace the page in R.id.list, but the loop keeps walking the page view
            // it read first.
            if (button.getText().toString().equals(text)) button.performClick();
        }
        shadowOf(getMainLooper()).idle();
    }

    private List<Integer> playing() {
        List<Integer> playing = new ArrayList<>();
        for (int i = 0; i < activity.sounds.length; i++) if (activity.sounds[i].isPlaying()) playing.add(i);
        return playing;
    }

    private List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) messages.add(item.msg);
        return messages;
    }

    @Test
    public void startsFullScreenOnTheMenuPageWithAllPlayers() {
        assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.list) instanceof MainFragment);
        assertEquals(4, page().getChildCount());
        // All 24 slots, 0 to 23, must hold a player as soon as setup returns.
        for (int i = 0; i < 24; i++) assertTrue(activity.sounds[i] != null);
    }

    @Test
    public void menuButtonsOpenTheirPages() {
        ViewGroup menu = page();
        Class<?>[] pages = {Page1Fragment.class, Page2Fragment.class, Page3Fragment.class, Page4Fragment.class};
        for (int n = 0; n < 4; n++) {
            // menu keeps the first page's views, so later clicks reach buttons no longer shown;
            // child n must open page n+1.
            menu.getChildAt(n).performClick();
            shadowOf(getMainLooper()).idle();
            assertEquals(pages[n], activity.getFragmentManager().findFragmentById(R.id.list).getClass());
        }
    }

    @Test
    public void soundButtonsStartOnlyTheirOwnPlayer() {
        press("Page 2");
        press("Sound 8");
        assertEquals(List.of(7), playing());
        activity.goToPage4(null);
        // The direct call needs this idle before page 4 is in R.id.list and press can find its
        // buttons.
        shadowOf(getMainLooper()).idle();
        press("Sound 24");
        // No clock time passes, so the clip of player 7 is still playing next to player 23.
        assertEquals(List.of(7, 23), playing());
    }

    @Test
    public void recreatingTheScreenReleasesItsPlayers() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MediaPlayer[] old = controller.get().sounds;
        controller.recreate();
        // END is the state each player of the replaced activity must reach.
        for (MediaPlayer player : old) assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void settingsItemIsConsumedAndOthersGoToSuper() {
        Menu menu = new PopupMenu(activity, activity.findViewById(R.id.list)).getMenu();
        assertTrue(activity.onCreateOptionsMenu(menu));
        assertEquals("Settings", menu.findItem(R.id.action_settings).getTitle().toString());
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_settings));
        // An id that is no menu item must fall through and return false.
        assertFalse(shadowOf(activity).clickMenuItem(R.id.list));
    }

    @Test
    public void bannerShowsInItsContainerAndRefreshesEveryThirtySeconds() {
        ViewGroup container = activity.findViewById(R.id.bannerAd);
        View banner = container.getChildAt(0);
        assertEquals("Ad", ((TextView) banner).getText().toString());
        // The expected height turns 50 dp into pixels the same way: at density 1.0 it is 50, at
        // 2.0 it is 100.
        assertEquals((int) (50 * activity.getResources().getDisplayMetrics().density), banner.getLayoutParams().height);
        // One request from startApp; the next is expected only once 30 seconds of clock time pass.
        assertEquals(List.of("Inline Ad loaded."), logs(BannerAd.TAG));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(List.of("Inline Ad loaded.", "Inline Ad loaded."), logs(BannerAd.TAG));
    }

    @Test
    public void bannerWithoutContainerIsNullAndRequestsNothing() {
        // Made with no container, apart from the activity's own banner.
        BannerAd banner = new BannerAd(null);
        assertNull(banner.bannerAd);
        banner.request();
        // The first message comes from the activity's banner made in startApp, since the log keeps
        // the whole test; only the second comes from this BannerAd.
        assertEquals(List.of("Inline Ad loaded.", "Error creating inline ad"), logs(BannerAd.TAG));
    }

    @Test
    public void interstitialShowsOnlyOnceLoadedAndReloadsAfterClose() {
        press("Page 1");
        // The first page change comes before the one-second load has finished.
        assertEquals(List.of("Unable to show interstitial. Ad not loaded."), logs(FullscreenAd.TAG));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.goToPage2(null);
        // By one second the load has arrived; page 2 then shows the ad, which reports closed at
        // once.
        assertEquals(List.of("Unable to show interstitial. Ad not loaded.", "Interstitial Ad loaded.",
                "Interstitial Ad shown.", "Interstitial Ad closed."), logs(FullscreenAd.TAG));
        // The load started after closing needs another second, so no ad is ready yet.
        assertFalse(activity.interstitial.interstitialAd.isReady());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(activity.interstitial.interstitialAd.isReady());
    }
}
