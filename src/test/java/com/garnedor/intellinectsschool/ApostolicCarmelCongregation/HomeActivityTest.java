/*
 * Drives the home screen as a user would: each test clicks a child of the button container and
 * reads the intent it started from Robolectric's shadow. Expected pages come from URLS by button
 * position, so that table must follow the layout.
 */
package com.garnedor.intellinectsschool.ApostolicCarmelCongregation;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.garnedor.intellinectsschool.ApostolicCarmelCongregation.Activities.HomeActivity;
import com.garnedor.intellinectsschool.ApostolicCarmelCongregation.Activities.New_WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /** The home screen's buttons in layout order, with the page each opens. */
    private static final String[] URLS = {Constants.URL_SUPERIOR, Constants.URL_NEWS, Constants.URL_JOURNY,
            Constants.URL_VOCATION, Constants.URL_PRAYER, Constants.URL_PLAYLIST, Constants.URL_BOOKSHELF,
            Constants.URL_PLAYLIST, Constants.URL_MISSION, Constants.URL_VACATION_FORMATION,
            Constants.URL_YOUTUBE, Constants.URL_WEBSITE};
    /** Superior General, Mission and Vocation Formation open without a network check. */
    private static final int[] UNCHECKED = {0, 8, 9};

    /**
     * JUnit makes a new instance per test, so each test gets a freshly created and resumed
     * activity.
     */
    private final HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
    /** The layout's LinearLayout, inside its ScrollView. */
    private final ViewGroup buttons = (ViewGroup) ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content))
            .getChildAt(0)).getChildAt(0);

    /**
     * getNextStartedActivity removes the intent it returns and gives null when the click started
     * nothing.
     */
    private Intent click(int button) {
        buttons.getChildAt(button).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachButtonOpensItsPage() {
        for (int i = 0; i < URLS.length; i++) {
            Intent intent = click(i);
            assertEquals(New_WebViewActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(URLS[i], intent.getStringExtra("url"));
        }
    }

    @Test
    public void offlineTheCheckedButtonsOnlyShowTheToast() {
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, Network.isNetworkAvailable returns false for the checked
        // buttons.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        int toasts = 0;
        for (int i = 0; i < URLS.length; i++) {
            Intent intent = click(i);
            if (Arrays.binarySearch(UNCHECKED, i) >= 0) {
                assertEquals(URLS[i], intent.getStringExtra("url"));
            } else {
                assertNull(intent);
                // The toast count is cumulative, so it must rise by exactly one per checked
                // button: nine buttons give nine toasts.
                assertEquals(++toasts, ShadowToast.shownToastCount());
                assertEquals(activity.getString(R.string.no_network_message), ShadowToast.getTextOfLatestToast());
            }
        }
    }

    @Test
    public void webPageScreenLoadsTheButtonsUrl() {
        WebView webView = Robolectric.buildActivity(New_WebViewActivity.class, click(1)).setup().get()
                .findViewById(R.id.webView);
        assertEquals(Constants.URL_NEWS, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void playServicesWarningInstallOpensItsStoreListing() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Google Play Services",
                ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work posted by the click before the started intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.google.android.gms&hl=en", intent.getDataString());
    }

    @Test
    public void versionLookupThatReachesNoStoreOffersNoUpdate() {
        // HTTPS traffic is routed to a proxy at localhost port 1 so the version lookup cannot
        // reach the store.
        System.setProperty("https.proxyHost", "localhost");
        System.setProperty("https.proxyPort", "1");
        // AsyncTask work runs inline on the calling thread, so setup and idle finish the lookup
        // before the assertion.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Clears the dialog recorded by the field's activity so that only this second activity's
        // dialogs are counted.
        ShadowDialog.reset();
        Robolectric.buildActivity(HomeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // The proxy is cleared before the assertion so a failing count doesn't leave it set for
        // later tests.
        System.clearProperty("https.proxyHost");
        System.clearProperty("https.proxyPort");
        // One dialog means the start-up warning appeared and no update prompt was added.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }
}
