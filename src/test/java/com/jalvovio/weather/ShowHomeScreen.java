/*
 * Launches MainActivity under Robolectric and prints the visible, non-empty texts of its window
 * and then of the latest dialog, walking each view tree depth first.
 */
package com.jalvovio.weather;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvovio.weather.feature.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The README's example, out of the test run by its name: launches MainActivity, prints the texts shown. */
@RunWith(RobolectricTestRunner.class)
public class ShowHomeScreen {
    @Test
    public void show() {
        print(Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView());
        print(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    private static void print(View view) {
        // isShown is true only when the view and all its ancestors are visible, so text inside
        // hidden containers is skipped.
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) System.out.println(((TextView) view).getText());
        // The instanceof test in the loop condition stops the loop at once for leaf views.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
