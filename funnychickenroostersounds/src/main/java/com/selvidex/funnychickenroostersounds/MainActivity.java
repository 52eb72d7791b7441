/*
 * Runs a fullscreen soundboard: it swaps page fragments into the R.id.list container, plays one of
 * 24 preloaded clips per button and shows mediated banner and interstitial ads. onCreate fills the
 * sounds array, sets the layout, starts the ad SDK and begins loading an interstitial. Every page
 * change then tries to show that interstitial, and once it has been closed or clicked, starts
 * loading the next one. onDestroy releases the players made in onCreate.
 */
package com.selvidex.funnychickenroostersounds;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.appmediation.sdk.AMBanner;
import com.appmediation.sdk.AMSDK;

public class MainActivity extends FragmentActivity{

    /**
     * Slot i holds raw resource sound_(i+1), so sounds[0] is sound_1 and sounds[23] is sound_24;
     * playSoundN uses index N-1.
     */
    public MediaPlayer sounds[] = new MediaPlayer[24];
    /**
     * Set in onCreate; goToSection relies on it being set before any page button is pressed.
     */
    public FullscreenAd interstitial;
    public BannerAd banner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Remove title bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        //Remove notification bar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The window feature and flags are set before super.onCreate and well before
        // setContentView, as requestWindowFeature must come before any content is added.
        super.onCreate(savedInstanceState);
        // A recreated activity keeps the page fragment that was restored from its saved state.
        if (savedInstanceState == null) {
            // Create a new Fragment to be placed in the activity layout
            Fragment newFragment = new MainFragment();

            // Add the fragment to the 'list' layout
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.replace(R.id.list, newFragment);
            // commit only schedules the replace, so it runs after setContentView below has created
            // the R.id.list container.
            transaction.commit();
        }

        //Load sounds
        sounds[0] = MediaPlayer.create(MainActivity.this, R.raw.sound_1);
        // MediaPlayer.create returns null when a clip cannot be prepared, and every slot must be
        // non-null because playSoundN and onDestroy use them without a check.
        sounds[1] = MediaPlayer.create(MainActivity.this, R.raw.sound_2);
        sounds[2] = MediaPlayer.create(MainActivity.this, R.raw.sound_3);
        sounds[3] = MediaPlayer.create(MainActivity.this, R.raw.sound_4);
        sounds[4] = MediaPlayer.create(MainActivity.this, R.raw.sound_5);
        sounds[5] = MediaPlayer.create(MainActivity.this, R.raw.sound_6);
        sounds[6] = MediaPlayer.create(MainActivity.this, R.raw.sound_7);
        sounds[7] = MediaPlayer.create(MainActivity.this, R.raw.sound_8);
        sounds[8] = MediaPlayer.create(MainActivity.this, R.raw.sound_9);
        sounds[9] = MediaPlayer.create(MainActivity.this, R.raw.sound_10);
        sounds[10] = MediaPlayer.create(MainActivity.this, R.raw.sound_11);
        sounds[11] = MediaPlayer.create(MainActivity.this, R.raw.sound_12);
        sounds[12] = MediaPlayer.create(MainActivity.this, R.raw.sound_13);
        sounds[13] = MediaPlayer.create(MainActivity.this, R.raw.sound_14);
        sounds[14] = MediaPlayer.create(MainActivity.this, R.raw.sound_15);
        sounds[15] = MediaPlayer.create(MainActivity.this, R.raw.sound_16);
        sounds[16] = MediaPlayer.create(MainActivity.this, R.raw.sound_17);
        sounds[17] = MediaPlayer.create(MainActivity.this, R.raw.sound_18);
        sounds[18] = MediaPlayer.create(MainActivity.this, R.raw.sound_19);
        sounds[19] = MediaPlayer.create(MainActivity.this, R.raw.sound_20);
        sounds[20] = MediaPlayer.create(MainActivity.this, R.raw.sound_21);
        sounds[21] = MediaPlayer.create(MainActivity.this, R.raw.sound_22);
        sounds[22] = MediaPlayer.create(MainActivity.this, R.raw.sound_23);
        sounds[23] = MediaPlayer.create(MainActivity.this, R.raw.sound_24);

        // AppMediation: Set layout
        setContentView(R.layout.activity_main);

        // AppMediation: Initialize SDK
        AMSDK.init(this, "YOUR_APPMEDIATION_APP_KEY");

        // AppMediation: Show banner
        AMBanner.show(this, Gravity.BOTTOM);

        // AppMediation: Load interstitial and catch callbacks
        interstitial = new FullscreenAd(this);
        // Starts the first fetch now so an ad can be ready by the first page change.
        interstitial.load();
    }

    @Override
    protected void onDestroy() {
        // Release the players, as onCreate makes new ones each time the activity is created.
        for (MediaPlayer sound : sounds) sound.release();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu display.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.action_settings:
                // The settings item is consumed with no further action.
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Each goToPageN builds a fresh fragment for its page and hands it to goToSection, so every
     * page change also reaches the interstitial.
     */
    public void goToPage1(View view) {
        // Create the fragment for this page
        Fragment newFragment = new Page1Fragment();
        goToSection(newFragment);
    }

    public void goToPage2(View view) {
        // Create the fragment for this page
        Fragment newFragment = new Page2Fragment();
        goToSection(newFragment);
    }

    public void goToPage3(View view) {
        // Create the fragment for this page
        Fragment newFragment = new Page3Fragment();
        goToSection(newFragment);
    }

    public void goToPage4(View view) {
        // Create the fragment for this page
        Fragment newFragment = new Page4Fragment();
        goToSection(newFragment);
    }

    /**
     * Trace: the first call after the ad loads skips load and shows the ad. Once the ad is closed,
     * isReady turns false, so the next call starts a new load, and request only logs a warning
     * until that load finishes.
     */
    private void goToSection(Fragment newFragment) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();

        // Replace the fragment in the list with the new fragment
        transaction.replace(R.id.list, newFragment);

        // Commit the transaction
        transaction.commit();

        // AppMediation: Request the interstitial
        interstitial.load();
        // load must come before request: when no ad is waiting, load starts one, and request shows
        // only an ad already marked ready.
        interstitial.request();
    }

    /**
     * Calling start on a player that is still playing leaves it running, while a player that has
     * finished plays again from the beginning.
     */
    public void playSound1(View view) {
        sounds[0].start();
    }

    public void playSound2(View view) {
        sounds[1].start();
    }

    public void playSound3(View view) {
        sounds[2].start();
    }

    public void playSound4(View view) {
        sounds[3].start();
    }

    public void playSound5(View view) {
        sounds[4].start();
    }

    public void playSound6(View view) {
        sounds[5].start();
    }

    public void playSound7(View view) {
        sounds[6].start();
    }

    public void playSound8(View view) {
        sounds[7].start();
    }

    public void playSound9(View view) {
        sounds[8].start();
    }

    /**
     * Index 9 plays sound_10; the offset of one holds for every handler.
     */
    public void playSound10(View view) {
        sounds[9].start();
    }

    public void playSound11(View view) {
        sounds[10].start();
    }

    public void playSound12(View view) {
        sounds[11].start();
    }

    public void playSound13(View view) {
        sounds[12].start();
    }

    public void playSound14(View view) {
        sounds[13].start();
    }

    public void playSound15(View view) {
        sounds[14].start();
    }

    public void playSound16(View view) {
        sounds[15].start();
    }

    public void playSound17(View view) {
        sounds[16].start();
    }

    public void playSound18(View view) {
        sounds[17].start();
    }

    public void playSound19(View view) {
        sounds[18].start();
    }

    public void playSound20(View view) {
        sounds[19].start();
    }

    public void playSound21(View view) {
        sounds[20].start();
    }

    public void playSound22(View view) {
        sounds[21].start();
    }

    public void playSound23(View view) {
        sounds[22].start();
    }

    /**
     * sounds[23] is the last of the 24 slots filled in onCreate.
     */
    public void playSound24(View view) {
        sounds[23].start();
    }

}
