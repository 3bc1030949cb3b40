/*
 * start() resolves, builds and runs the launcher activity, then hands the content view and any
 * showing dialog's decor view to print, which walks each tree depth-first and writes one line per
 * visible button or non-empty text.
 */
package com.garnedor.intellinectsschool.ApostolicCarmelCongregation;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): Robolectric stands in for the device. Resolves the manifest's
 * launcher activity as Android does, starts it, lets its background work finish and prints what
 * its screen shows. Its name keeps it out of a plain `mvn test`.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent names the activity the manifest marks as launcher, and the same intent
        // is passed to it.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // AsyncTask work runs inline, so the activity's background tasks finish during setup and
        // idle.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Runs everything posted to the main looper so the printed screen shows the finished
        // state.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Title: " + activity.getTitle());
        print(activity.findViewById(android.R.id.content));
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog:");
            print(dialog.getWindow().getDecorView());
        }
    }

    private static void print(View view) {
        // A hidden or gone view is skipped along with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Button is a TextView subclass, so it is tested first; buttons print in brackets.
        if (view instanceof Button) {
            System.out.println("  [" + ((Button) view).getText() + "]");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
