/*
 * Holds, in one lazily created instance, the action list for the current course, which setActions
 * refills and clearActions empties; course is set directly by callers.
 */
package fitness.flatstomach.homeworkout.absworkout.action.session;

import fitness.flatstomach.homeworkout.absworkout.data.model.SportsAction;
import fitness.flatstomach.homeworkout.absworkout.data.model.SportsCourse;

import java.util.ArrayList;

public class CurrentActions {

    public SportsCourse course;
    public ArrayList<SportsAction> actions = new ArrayList<>();

    private static CurrentActions instance = null;

    public static CurrentActions getInstance() {
        if (null == instance) {
            synchronized (CurrentActions.class) {
                if (null == instance) {
                    instance = new CurrentActions();
                }
            }
        }
        return instance;
    }

    /**
     * Copies the elements into the existing list rather than keeping the caller's list; a null
     * argument leaves the previous actions in place.
     */
    public final void setActions(ArrayList<SportsAction> sportsActions) {
        if (sportsActions == null) return;
        actions.clear();
        actions.addAll(sportsActions);
    }

    public final void clearActions() {
        if (actions != null) actions.clear();
    }

}
