/*
 * Looks up workout action text by index in two string-array resources of the application instance.
 * Any exception, such as an index outside the array, yields an empty string instead of being
 * thrown.
 */
package fitness.flatstomach.homeworkout.absworkout.data.dao;

import fitness.flatstomach.homeworkout.absworkout.FitApplication;
import fitness.flatstomach.homeworkout.absworkout.R;

/**
 * 健身动作
 */

public final class AbsActionResources {

    public static String getActionName(int index) {

        try {
            return FitApplication
                    .getInstance()
                    .getResources()
                    .getStringArray(R.array.abs_action_name)[index];
        } catch (Exception ignore) {
            return "";
        }
    }


    /**
     * The same index is used to read the description array, so names and descriptions line up only
     * if both arrays have the same order.
     */
    public static String getActionDescription(int index) {
        try {
            return FitApplication
                    .getInstance()
                    .getResources()
                    .getStringArray(R.array.abs_action_description)[index];
        } catch (Exception ignore) {
            return "";
        }
    }


}
