// Stand-in for the fragment back-press helper library (com.library.fragment.backpress), which is
// not served here: offers an activity's back press to its visible BackPressListener fragments.
package com.library.fragment.backpress;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

public final class BackPressHelper {
    private BackPressHelper() {
    }

    /** Asks each visible listener fragment in turn; true at the first that handles the press. */
    public static boolean handleBackPress(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BackPressListener && fragment.isVisible()
                    && ((BackPressListener) fragment).handleBackPress()) {
                return true;
            }
        }
        return false;
    }
}
