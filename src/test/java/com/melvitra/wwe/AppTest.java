/*
 * Robolectric tests that drive the real activities through the screens a user would pass.
 * Robolectric only records the intents an activity starts, so the helpers build the next activity
 * from the recorded intent themselves. openRow taps a row and opens its detail screen, tapHeart
 * toggles the favourite item, and heartIcon reports which drawable the heart came from. The counts
 * assume a data file of five videos in which one title matches "raw" and one matches "smackdown".
 */
package com.melvitra.wwe;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.melvitra.wwe.Classes.AddtoFavourit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * What the app does, from the launcher on, as a user starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * JUnit makes a new test object for each test method, so every test starts with its own
     * launcher and list.
     */
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final ListView list = main.findViewById(R.id.listview);

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static Video_detail openRow(Activity from, ListView rows, int row) {
        shadowOf(rows).performItemClick(row);
        // getNextStartedActivity removes the intent it returns, so each openRow uses up exactly
        // one recorded start.
        return Robolectric.buildActivity(Video_detail.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    private static Intent tapHeart(Video_detail detail) {
        ((Toolbar) detail.findViewById(R.id.toolBar)).getMenu().performIdentifierAction(R.id.favourite, 0);
        // Returns the launch intent so that a caller keeps the extras of the video it just stored.
        return detail.getIntent();
    }

    private static int heartIcon(Video_detail detail) {
        Toolbar toolbar = detail.findViewById(R.id.toolBar);
        // getCreatedFromResId gives the drawable resource the icon came from, so the empty and
        // full heart are told apart by resource id.
        return shadowOf(toolbar.getMenu().findItem(R.id.favourite).getIcon()).getCreatedFromResId();
    }

    // The filter runs on a thread of its own and hands its result to the main looper.
    private void search(String text, int rows) throws InterruptedException {
        ((EditText) main.findViewById(R.id.search)).setText(text);
        awaitRows(rows);
    }

    private void awaitRows(int rows) throws InterruptedException {
        // Polls up to 500 times at 10 ms each, about five seconds in all, idling the main looper
        // each time so the filter's posted result is applied; the assert below reports the count
        // if it never arrives.
        for (int i = 0; i < 500 && list.getCount() != rows; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(rows, list.getCount());
    }

    @Test
    public void listsTheVideosOfTheDataFile() {
        assertEquals(main.getResources().getStringArray(R.array.video_titles).length, list.getCount());
        assertEquals("Monday Night Raw Highlights", text(list.getChildAt(0), R.id.txtTitle));
        assertEquals("10:24", text(list.getChildAt(0), R.id.txtDur));
    }

    @Test
    public void searchIgnoresCaseAndClearingShowsAll() throws Exception {
        search("RAW", 1);
        assertEquals("Monday Night Raw Highlights", main.adapter.getItem(0).getTitle());
        // Clearing the box, and below that filtering with null, must both bring back all five
        // rows.
        search("", 5);
        search("RAW", 1);
        main.adapter.getFilter().filter(null);
        awaitRows(5);
    }

    @Test
    public void tappedRowOfAFilteredListOpensItsVideo() throws Exception {
        search("smackdown", 1);
        // Row 0 of the filtered list must carry the matching video's extras, which shows that the
        // click reads the filtered items and not the full list.
        Intent intent = openRow(main, list, 0).getIntent();
        assertEquals("SmackDown Main Event", intent.getStringExtra("title"));
        assertEquals("8:51", intent.getStringExtra("duration"));
        assertEquals("The closing match of Friday night.", intent.getStringExtra("desc"));
        assertEquals("Lp8dW1nYc4s", intent.getStringExtra("yid"));
        assertEquals("http://img.youtube.com/vi/Lp8dW1nYc4s/0.jpg", intent.getStringExtra("thumb"));
    }

    @Test
    public void detailShowsItsVideo() {
        Video_detail detail = openRow(main, list, 2);
        assertEquals("WWE", detail.getSupportActionBar().getTitle());
        assertEquals(main.adapter.getItem(2).getTitle(), text(detail.getWindow().getDecorView(), R.id.txttTitle));
        assertEquals(main.adapter.getItem(2).getDescription(), text(detail.getWindow().getDecorView(), R.id.txttDisc));
    }

    @Test
    public void heartStoresAndRemovesTheVideo() {
        Video_detail detail = openRow(main, list, 1);
        String yid = detail.getIntent().getStringExtra("yid");
        // A second store opened on the same context must see what the detail screen's own store
        // wrote.
        AddtoFavourit store = new AddtoFavourit(main);
        assertEquals(R.drawable.favourite, heartIcon(detail));

        tapHeart(detail);
        assertTrue(store.isFavourite(yid));
        assertEquals(R.drawable.favorite_full, heartIcon(detail));
        assertEquals("Added To Favourite", ShadowToast.getTextOfLatestToast());
        // A new detail screen for the same row must show the full heart at once, so the state
        // comes from the store and not from the earlier screen.
        assertEquals(R.drawable.favorite_full, heartIcon(openRow(main, list, 1)));

        tapHeart(detail);
        assertFalse(store.isFavourite(yid));
        assertEquals(R.drawable.favourite, heartIcon(detail));
        assertEquals("Remove From Favourite", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void playOpensThePlayerOnTheVideo() {
        Video_detail detail = openRow(main, list, 3);
        detail.findViewById(R.id.btnplay).performClick();
        youtube_play player = Robolectric.buildActivity(youtube_play.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        // youtube_play sets a bare WebView as its content, so the WebView is the first child of
        // the content frame.
        WebView web = (WebView) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://www.youtube.com/embed/" + detail.getIntent().getStringExtra("yid"),
                shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void leavingADetailScreenShowsTheInterstitial() {
        openRow(main, list, 0).onBackPressed();
        // The stub writes one line under this tag on each show and then reloads at once, so the
        // count of lines is the number of interstitials shown. Both Back and the toolbar's up
        // button must show one.
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
        shadowOf(openRow(main, list, 1)).clickMenuItem(android.R.id.home);
        assertEquals(2, ShadowLog.getLogsForTag("InterstitialAd").size());
    }

    @Test
    public void favouritesShowWhatTheHeartStoredAndOpenIt() {
        tapHeart(openRow(main, list, 0));
        Intent second = tapHeart(openRow(main, list, 1));
        main.findViewById(R.id.btnfavourites).performClick();
        ActivityController<Favourites> controller =
                Robolectric.buildActivity(Favourites.class, shadowOf(main).getNextStartedActivity()).setup();
        // Favourites also sets a bare ListView as its content.
        ListView rows = (ListView) ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(2, rows.getCount());
        assertEquals(text(list.getChildAt(0), R.id.txtTitle), text(rows.getChildAt(0), R.id.txtTitle));
        assertEquals(second.getStringExtra("title"), text(rows.getChildAt(1), R.id.txtTitle));

        tapHeart(openRow(controller.get(), rows, 0));
        // Pausing and resuming runs onResume again, which queries the store afresh; the first
        // favourite was just removed, so the second one moves up to row 0.
        controller.pause().resume();
        assertEquals(1, rows.getCount());
        Intent opened = openRow(controller.get(), rows, 0).getIntent();
        // Opening a stored favourite must give the detail screen exactly the five extras it
        // received when it was first stored.
        for (String extra : new String[] {"title", "yid", "duration", "desc", "thumb"}) {
            assertEquals(second.getStringExtra(extra), opened.getStringExtra(extra));
        }
    }

    @Test
    public void storeRemovesEveryRepeatAndKeepsTheRest() {
        AddtoFavourit store = new AddtoFavourit(main);
        // The same video is added twice and stored as two rows, giving 3 in all; removeToFav must
        // drop both rows, and a store opened afterwards keeps only v2.
        store.addToFav("a", "v1", "1:00", "d", "t");
        store.addToFav("a", "v1", "1:00", "d", "t");
        store.addToFav("b", "v2", "2:00", "e", "u");
        assertEquals(3, store.getRecordCount());
        store.removeToFav("v1");
        assertFalse(store.isFavourite("v1"));
        AddtoFavourit reopened = new AddtoFavourit(main);
        assertTrue(reopened.isFavourite("v2"));
        assertEquals(1, reopened.getAll().getCount());
    }
}
