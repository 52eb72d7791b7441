package com.selvidex.funnycowfarmsounds;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.millennialmedia.MMSDK;

/**
 * Hosts the page fragments, the 24 sound players and the Millennial Media ads; handlers are bound
 * by name from layouts.
 */
public class MainActivity extends FragmentActivity{

    /**
     * Index i holds raw resource sound_(i+1), so playSound5 plays sounds[4].
     */
    public MediaPlayer sounds[] = new MediaPlayer[24];
    public FullscreenAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Remove title bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        //Remove notification bar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The window feature and flags must be set before content is added, so they come before
        // super.onCreate and setContentView.
        super.onCreate(savedInstanceState);
        // A recreated activity keeps the page fragment that was restored from its saved state.
        if (savedInstanceState == null) {
            // Create a new Fragment to be placed in the activity layout
            Fragment newFragment = new MainFragment();

            // Add the fragment to the 'list' layout
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.replace(R.id.list, newFragment);
            transaction.commit();
        }

        //Load sounds
        sounds[0] = MediaPlayer.create(MainActivity.this, R.raw.sound_1);
        // Each player is created once and reused for every tap.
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

        // Millennial Media: Set layout so banner view can load
        setContentView(R.layout.activity_main);

        // Millennial Media: Initialize SDK
        MMSDK.initialize(this);

        // Millennial Media: Show banner
        BannerAd bannerAd = new BannerAd(findViewById(R.id.bannerAd));
        bannerAd.request();

        // Millennial Media: Load interstitial
        interstitial = new FullscreenAd(this);
        // Starts the first load so an ad can be ready by the first page change.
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
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // The settings item is consumed but does nothing.
            case R.id.action_settings:
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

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
     * Swaps the page, then shows an interstitial if one is ready; reloading is left to the ad's
     * listener.
     */
    private void goToSection(Fragment newFragment) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();

        // Replace the fragment in the list with the new fragment
        transaction.replace(R.id.list, newFragment);

        // Commit the transaction
        transaction.commit();

        // Millennial Media: Request the interstitial
        interstitial.request();
    }

    public void playSound1(View view) {
        // start() does not restart a sound that is still playing.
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

    public void playSound24(View view) {
        sounds[23].start();
    }

}
