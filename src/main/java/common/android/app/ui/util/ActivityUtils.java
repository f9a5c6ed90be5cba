/*
 * Adds a fragment with commit(), which only schedules the transaction, so the fragment is not in
 * the manager until the main thread runs it.
 */
package common.android.app.ui.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class ActivityUtils {
    /** Adds fragment to the view frameId of the activity that fragmentManager belongs to. */
    public static void addFragmentToActivity(FragmentManager fragmentManager, Fragment fragment, int frameId) {
        fragmentManager.beginTransaction().add(frameId, fragment).commit();
    }
}
