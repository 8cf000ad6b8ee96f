package fitness.flatstomach.homeworkout.absworkout.action.callback;

import fitness.flatstomach.homeworkout.absworkout.comm.BaseFragment;

/**
 * Delivers the need to navigate to another fragment.
 */
public interface Navigator {

    /**
     * animate selects whether the switch to fragmentClass plays a transition.
     */
    void navigateTo(Class<? extends BaseFragment> fragmentClass, boolean animate);
}
