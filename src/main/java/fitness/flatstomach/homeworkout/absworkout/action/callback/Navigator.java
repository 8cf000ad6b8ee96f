package fitness.flatstomach.homeworkout.absworkout.action.callback;

import fitness.flatstomach.homeworkout.absworkout.comm.BaseFragment;

/**
 * Delivers the need to navigate to another fragment.
 */
public interface Navigator {

    /**
     * addToBackStack selects whether back returns from fragmentClass to the screen before it.
     */
    void navigateTo(Class<? extends BaseFragment> fragmentClass, boolean addToBackStack);
}
