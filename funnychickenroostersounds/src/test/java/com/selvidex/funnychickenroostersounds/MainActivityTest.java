/*
 * Robolectric tests that drive MainActivity through its menu page, four sound pages, players,
 * options menu and ads. startApp builds a fresh activity before each test, so each one starts on
 * the menu page. The helpers read the page shown in R.id.list, click its buttons by text, list the
 * indices of playing players and gather log messages by tag. Each click or page change is followed
 * by idling the main looper so the fragment change runs before the asserts; idleFor moves the
 * clock so the one-second interstitial load can arrive.
 */
package com.selvidex.funnychickenroostersounds;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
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
        // Gives every data source a 1000 ms clip that prepares with no delay, so the shadow
        // players the activity builds can be prepared and started.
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
        // Each child is cast to TextView and every match is clicked; with no match nothing is
        // clicked, but the looper is still idled.
        for (int i = 0; i < page.getChildCount(); i++) {
            TextView button = (TextView) page.getChildAt(i);
            if (button.getText().toString().equals(text)) button.performClick();
        }
        shadowOf(getMainLooper()).idle();
    }

    private List<Integer> playing() {
        List<Integer> playing = new ArrayList<>();
        // Indices are zero-based, so the "Sound 8" button shows up as 7.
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
        // Slots 0 to 23 cover one player for each of the 24 sounds on the four pages.
        for (int i = 0; i < 24; i++) assertTrue(activity.sounds[i] != null);
    }

    @Test
    public void menuButtonsOpenTheirPages() {
        ViewGroup menu = page();
        Class<?>[] pages = {Page1Fragment.class, Page2Fragment.class, Page3Fragment.class, Page4Fragment.class};
        for (int n = 0; n < 4; n++) {
            // menu keeps the views read before the first click, so clicks 2 to 4 go to buttons no
            // longer on screen; child n must still open page n+1.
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
        // Calls the handler with a null view, then idles so page 4 is in R.id.list before the next
        // press.
        activity.goToPage4(null);
        shadowOf(getMainLooper()).idle();
        press("Sound 24");
        // No clock time passes, so the 1000 ms clip of player 7 is still running; starting player
        // 23 must leave it playing.
        assertEquals(List.of(7, 23), playing());
    }

    @Test
    public void recreatingTheScreenReleasesItsPlayers() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Keeps the first activity's array, since recreate makes a new activity with its own
        // players.
        MediaPlayer[] old = controller.get().sounds;
        controller.recreate();
        for (MediaPlayer player : old) assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void settingsItemIsConsumedAndOthersGoToSuper() {
        // The popup only supplies an empty Menu for the activity to fill.
        Menu menu = new PopupMenu(activity, activity.findViewById(R.id.list)).getMenu();
        assertTrue(activity.onCreateOptionsMenu(menu));
        assertEquals("Settings", menu.findItem(R.id.action_settings).getTitle().toString());
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_settings));
        // R.id.list is no menu item, so the activity must leave it unhandled and return false.
        assertFalse(shadowOf(activity).clickMenuItem(R.id.list));
    }

    @Test
    public void bannerShowsAtTheBottom() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The banner is expected as the last child of the content frame, added after the layout.
        View banner = content.getChildAt(content.getChildCount() - 1);
        assertEquals("Ad", ((TextView) banner).getText().toString());
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
    }

    @Test
    public void interstitialShowsOnlyWhenReadyAndLoadsAgainAtTheNextPageChange() {
        String warning = "Unable to show interstitial. Ad not loaded.";
        press("Page 1");
        // The first page change tries to show before the one-second load has finished, so only the
        // warning is logged.
        assertEquals(List.of(warning), logs(FullscreenAd.TAG));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(activity.interstitial.isReady);
        activity.goToPage2(null);
        assertFalse(activity.interstitial.isReady);
        assertEquals(List.of(warning), logs(FullscreenAd.TAG));
        // load() was skipped while the shown ad was ready, so nothing arrives until the next change.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(activity.interstitial.isReady);
        activity.goToPage3(null);
        // Page 3 finds no ad ready, logs the warning a second time and starts a load that is ready
        // one second later.
        assertEquals(List.of(warning, warning), logs(FullscreenAd.TAG));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(activity.interstitial.isReady);
    }
}
