/*
 * Drives the quote screen under Robolectric: each test launches it through the package's launch
 * intent, then checks the two text views against the activity's own quotes and jokes lists, the
 * Toast shown on opening, the close button, and what survives a recreation. Every test reads the
 * activity's fields after launch has run its lifecycle.
 */
package com.zennozo.sanmarino.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import model.QuoteItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * One test a job of the quote screen, started as the manifest's launcher activity.
 */
@RunWith(RobolectricTestRunner.class)
public class QuoteActivityTest {
    private ActivityController<QuoteActivity> launch() {
        Context context = RuntimeEnvironment.getApplication();
        // Takes the launcher intent from PackageManager, so the tests exercise whatever activity
        // the manifest marks as the entry point.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Checks the component first, so a different launcher fails here with a clear message.
        assertEquals(QuoteActivity.class.getName(), intent.getComponent().getClassName());
        // setup runs create, start and resume, so the views are filled and the opening Toast has
        // been shown before get returns.
        return Robolectric.buildActivity(QuoteActivity.class, intent).setup();
    }

    /** The view reads the label, a blank line and one item of the list, quotes with their author. */
    private static void assertShowsOneOf(TextView view, String label, ArrayList items, boolean withAuthor) {
        Set<String> texts = new HashSet<>();
        for (Object item : items) {
            QuoteItem quoteItem = (QuoteItem) item;
            // For example, label Q, text T and author A give "Q\n\nT  <A>\n"; without the author
            // the expected string is "Q\n\nT\n".
            String author = withAuthor ? "  <" + quoteItem.getAuthor() + ">" : "";
            texts.add(label + "\n\n" + quoteItem.getText() + author + "\n");
        }
        // The displayed text is the failure message, so a mismatch prints what the screen actually
        // showed.
        assertTrue(view.getText().toString(), texts.contains(view.getText().toString()));
    }

    @Test
    public void showsQuoteWithAuthorAndJokeOfTheDay() {
        QuoteActivity activity = launch().get();

        assertShowsOneOf(activity.quoteView, activity.getString(R.string.quote_of_the_day), activity.quotes, true);
        assertShowsOneOf(activity.jokeView, activity.getString(R.string.joke_of_the_day), activity.jokes, false);
    }

    @Test
    public void showsUpdateMessageOnOpening() {
        QuoteActivity activity = launch().get();

        // Only the most recent Toast is checked, so any later Toast during setup would make this
        // fail.
        assertEquals(activity.getString(R.string.update_quotes), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void closeButtonFinishesTheActivity() {
        QuoteActivity activity = launch().get();

        activity.findViewById(R.id.closeButton).performClick();

        // isFinishing turns true as soon as finish is called, without waiting for destroy.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void recreatingRebuildsBothListsAndShowsAPair() {
        // recreate builds a new instance, and get returns that new one, whose lists are checked
        // below.
        QuoteActivity activity = launch().recreate().get();

        for (ArrayList list : new ArrayList[] {activity.quotes, activity.jokes}) {
            Set<String> texts = new HashSet<>();
            for (Object item : list) {
                texts.add(((QuoteItem) item).getText());
            }
            assertEquals(50, list.size());
            // Fifty items with fifty distinct texts means nothing was added twice and no text
            // repeats.
            assertEquals(50, texts.size());
        }
        assertShowsOneOf(activity.quoteView, activity.getString(R.string.quote_of_the_day), activity.quotes, true);
        assertShowsOneOf(activity.jokeView, activity.getString(R.string.joke_of_the_day), activity.jokes, false);
    }
}
