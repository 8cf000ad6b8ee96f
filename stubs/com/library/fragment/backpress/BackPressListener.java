// Stand-in for the fragment back-press helper library (com.library.fragment.backpress), which is
// not served here: a fragment that wants the activity's back press.
package com.library.fragment.backpress;

public interface BackPressListener {
    /** Returns true when the press was handled here. */
    boolean handleBackPress();
}
