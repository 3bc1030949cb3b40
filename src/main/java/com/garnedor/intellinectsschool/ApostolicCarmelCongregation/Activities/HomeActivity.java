/*
 * Serves as a menu screen whose button handlers each open New_WebViewActivity with one of the
 * Constants page addresses passed under the "url" extra. On creation it inflates the layout and
 * obtains the analytics instance. It then checks Google Play Services and starts an asynchronous
 * task that compares the installed versionName with the version text scraped from the store
 * listing. Most handlers first call Network.isNetworkAvailable and show a short toast instead of
 * launching when it returns false. The superior, mission and vacation formation handlers skip that
 * check, and the latter two log an analytics event first, reading the field that onCreate sets.
 */
package com.garnedor.intellinectsschool.ApostolicCarmelCongregation.Activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.garnedor.intellinectsschool.ApostolicCarmelCongregation.Constants;
import com.garnedor.intellinectsschool.ApostolicCarmelCongregation.Network;
import com.garnedor.intellinectsschool.ApostolicCarmelCongregation.R;

import org.jsoup.Jsoup;

public class HomeActivity extends AppCompatActivity {


    /**
     * Assigned in onCreate and read only by the mission and vacation formation handlers; it is
     * null until onCreate runs.
     */
    FirebaseAnalytics mFirebaseAnalytics;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);


        // The Play Services check only shows a dialog and does not stop onCreate, so the version
        // task below starts whether or not the dialog appears.
        checkForGooglePlayServices(HomeActivity.this);
        // The catch is required because the GetVersionCode constructor declares
        // NameNotFoundException from the package lookup; if that is thrown, the task is never
        // created or executed and no update check happens.
        try {
            new GetVersionCode().execute();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


    }

    /**
     * No network check here, so with no connection the web view is started anyway.
     */
    public void LaunchSuperiorGeneralActivity(View view) {

        Intent mIntent = new Intent(HomeActivity.this, New_WebViewActivity.class);
        mIntent.putExtra("url", Constants.URL_SUPERIOR);
        startActivity(mIntent);


    }

    /**
     * Connectivity is read at click time. On false the no_network_message string shows as a short
     * toast and no activity starts; on true New_WebViewActivity starts with the page address under
     * the "url" key.
     */
    public void LaunchNewsWeb(View view) {
        boolean mNetworkStatus = Network.isNetworkAvailable(HomeActivity.this);
        if (!mNetworkStatus) {

            Toast.makeText(HomeActivity.this, getResources().getString(R.string.no_network_message), Toast.LENGTH_SHORT).show();
        } else {
            Intent mIntent = new Intent(HomeActivity.this, New_WebViewActivity.class);
            mIntent.putExtra("url", Constants.URL_NEWS);
            startActivity(mIntent);
        }

    }

    public void LaunchJourneyingWeb(View view) {
        boolean mNetworkStatus = Network.isNetworkAvailable(HomeActivity.this);
        if (!mNetworkStatus) {

            Toast.makeText(HomeActivity.this, getResources().getString(R.string.no_network_message), Toast.LENGTH_SHORT).show();
        } else {
            Intent mIntent = new Intent(HomeActivity.this, New_WebViewActivity.class);
            mIntent.putExtra("url", Constants.URL_JOURNY);
            startActivity(mIntent);
        }
    }

    public void LaunchVocationWeb(View view) {
        boolean mNetworkStatus = Network.isNetworkAvailable(HomeActivity.this);
        if (!mNetworkStatus) {

            Toast.makeText(HomeActivity.this, getResources().getString(R.string.no_network_message), Toast.LENGTH_SHORT).show();
        } else {
            Intent mIntent = new Intent(HomeActivity.this, New_WebViewActivity.class);
            mIntent.putExtra("url", Constants.URL_VOCATION);
            startActivity(mIntent);
        }
    }

    public void LaunchPrayerAnsweredWeb(View view) {

        boolean mNetworkStatus = Network.isNetworkAvailable(HomeActivity.this);
        if (!mNetworkStatus) {

            Toast.makeText(HomeActivity.this, getResources().getString(R.string.no_network_message), Toast.LENGTH_SHORT).show();
        } else {
            Intent mIntent = new Intent(HomeActivity.this, New_WebViewActivity.class);
            mIntent.putExtra("url", Constants.URL_PRAYER);
            startActivity(mIntent);
        }
    }


    /**
     * Loads URL_PLAYLIST, the same address as LaunchPlayListgWeb below, so both handlers open the
     * same page.
     */
    public void LaunchPlaylistWeb(View view) {

        boolean mNetworkStatus = Network.isNetworkAvailable(HomeActivity.this);
        if (!mNetworkStatus) {

            Toast.makeText(HomeActivity.this, getResources().getString(R.string.no_network_message), Toast.LENGTH_SHORT).show();
        } else {
            Intent mIntent = new Intent(HomeActivity.this, New_WebViewActivity.class);
            mIntent.putExtra("url", Constants.URL_PLAYLIST);
            startActivity(mIntent);
        }

    }

    public void LaunchBookshelfgWeb(View view) {

        boolean mNetworkStatus = Network.isNetworkAvailable(HomeActivity.this);
        if (!mNetworkStatus) {

            Toast.makeText(HomeActivity.this, getResources().getString(R.string.no_network_message), Toast.LENGTH_SHORT).show();
        } else {
            Intent mIntent = new Intent(HomeActivity.this, New_WebViewActivity.class);
            mIntent.putExtra("url", Constants.URL_BOOKSHELF);
            startActivity(mIntent);
        }

    }

    public void LaunchPlayListgWeb(View view) {
        boolean mNetworkStatus = Network.isNetworkAvailable(HomeActivity.this);
        if (!mNetworkStatus) {

            Toast.makeText(HomeActivity.this, getResources().getString(R.string.no_network_message), Toast.LENGTH_SHORT).show();
        } else {
            Intent mIntent = new Intent(HomeActivity.this, New_WebViewActivity.class);
            mIntent.putExtra("url", Constants.URL_PLAYLIST);
            startActivity(mIntent);
        }


    }

    /**
     * Logs an event named "MissionActivity" whose item id, item name and content type are all that
     * same string, then opens the mission page without checking the network.
     */
    public void LaunchMissionActivity(View view) {

        
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID,  "MissionActivity");
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME,"MissionActivity");
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "MissionActivity");
        mFirebaseAnalytics.logEvent("MissionActivity", bundle);
        // These three calls run on every click. They enable collection, set the minimum session to
        // 2000 ms and set the session timeout to 300000 ms (five minutes). They run after
        // logEvent, so the event of the first click is logged before these settings are applied.
        mFirebaseAnalytics.setAnalyticsCollectionEnabled(true);
        mFirebaseAnalytics.setMinimumSessionDuration(2000);
        mFirebaseAnalytics.setSessionTimeoutDuration(300000);
        Intent mIntent = new Intent(HomeActivity.this, New_WebViewActivity.class);
        mIntent.putExtra("url", Constants.URL_MISSION);
        startActivity(mIntent);



    }

    /**
     * Same sequence as the mission handler, using the string "VacationFormationActivity" for the
     * event name and all three parameters.
     */
    public void LaunchVacationFormationActivity(View view) {

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID,  "VacationFormationActivity");
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME,"VacationFormationActivity");
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "VacationFormationActivity");
        mFirebaseAnalytics.logEvent("VacationFormationActivity", bundle);
        mFirebaseAnalytics.setAnalyticsCollectionEnabled(true);
        mFirebaseAnalytics.setMinimumSessionDuration(2000);
        mFirebaseAnalytics.setSessionTimeoutDuration(300000);
        Intent mIntent = new Intent(HomeActivity.this, New_WebViewActivity.class);
        mIntent.putExtra("url", Constants.URL_VACATION_FORMATION);
        startActivity(mIntent);

    }

    /**
     * The channel opens in the in-app web view, since the intent names New_WebViewActivity
     * explicitly rather than a separate app.
     */
    public void LaunchYoutubeActivity(View view) {
        boolean mNetworkStatus = Network.isNetworkAvailable(HomeActivity.this);
        if (!mNetworkStatus) {

            Toast.makeText(HomeActivity.this, getResources().getString(R.string.no_network_message), Toast.LENGTH_SHORT).show();
        } else {
            Intent mIntent = new Intent(HomeActivity.this, New_WebViewActivity.class);
            mIntent.putExtra("url", Constants.URL_YOUTUBE);
            startActivity(mIntent);
        }


    }

    public void LaunchWebsiteActivity(View view) {
        boolean mNetworkStatus = Network.isNetworkAvailable(HomeActivity.this);
        if (!mNetworkStatus) {

            Toast.makeText(HomeActivity.this, getResources().getString(R.string.no_network_message), Toast.LENGTH_SHORT).show();
        } else {
            Intent mIntent = new Intent(HomeActivity.this, New_WebViewActivity.class);
            mIntent.putExtra("url", Constants.URL_WEBSITE);
            startActivity(mIntent);
        }
    }


    /**
     * Asks GoogleApiAvailability for a status code and logs it at error level under "PLAY". Any
     * code other than SUCCESS, including services that are present but need updating, builds the
     * dialog. The dialog uses this activity, not the context argument, and has only an Install
     * button, so it can be dismissed with back and the app continues.
     */
    public void checkForGooglePlayServices(final Context context) {

        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(context);
        Log.e("PLAY", String.valueOf(result));
        if (result != ConnectionResult.SUCCESS) {

            AlertDialog.Builder ab = new AlertDialog.Builder(this).setTitle("Google Play Services")
                    .setMessage("Google Play Services are required to run this app, please install google play services before proceeding.")
                    .setPositiveButton("Install", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // ACTION_VIEW lets the system pick any app that handles this web URI;
                            // if none does, startActivity throws ActivityNotFoundException.
                            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.gms&hl=en"));
                            startActivity(browserIntent);
                        }
                    });

            ab.show();
        }
    }


    /**
     * Scrapes the Play Store listing for the published versionName and, when it differs from
     * currentVersion, offers the update.
     */
    private class GetVersionCode extends AsyncTask<Void, String, String> {
        /**
         * Set once in the constructor before the task executes, then compared in onPostExecute; it
         * is null when the package declares no versionName.
         */
        String currentVersion;

        /**
         * Reads the installed versionName with no extra flags on the thread that creates the task;
         * a NameNotFoundException propagates to the catch in onCreate.
         */
        GetVersionCode() throws PackageManager.NameNotFoundException {

            currentVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        }

        @Override
        protected String doInBackground(Void... voids) {

            // Fetches this app's listing page with a 30 second timeout, a desktop browser user
            // agent and a referrer header. It then returns the own text of the first element whose
            // itemprop is softwareVersion. A network error, timeout or HTTP error falls into the
            // catch. So does a page with no such element, where first() returns null and ownText()
            // throws.
            try {
                return Jsoup.connect("https://play.google.com/store/apps/details?id=" + HomeActivity.this.getPackageName() + "&hl=it")
                        .timeout(30000)
                        .userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                        .referrer("http://www.google.com")
                        .get()
                        .select("div[itemprop=softwareVersion]")
                        .first()
                        .ownText();
            } catch (Exception e) {
                // Returning null makes onPostExecute show nothing, so a failed scrape never
                // prompts an update.
                return null;
            }
        }

        @Override
        protected void onPostExecute(String onlineVersion) {
            super.onPostExecute(onlineVersion);
            // Exact string equality decides, so any textual difference counts as an update. For
            // example, online "1.2" against installed "1.1" shows the dialog, and so does "1.2"
            // against "1.2.0", while equal strings show nothing. A null currentVersion never
            // equals a non-null online text, so it always shows the dialog.
            if (onlineVersion != null && !onlineVersion.equals(currentVersion)) {
                new AlertDialog.Builder(HomeActivity.this).setTitle("Update available")
                        .setMessage("A new version of this app is available, please update before proceeding.")
                        .setPositiveButton("Update", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Update opens this app's own listing via ACTION_VIEW; with no
                                // negative button, dismissing the dialog simply leaves the
                                // installed version running.
                                Intent storeIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                                startActivity(storeIntent);
                            }
                        })
                        .show();
            }
        }
    }


}
