/*
 * Holds the shared mutable state of one workout session in a single lazily created instance:
 * progress, skip, pause, rest and calorie counters, the current and next action, the course and
 * its record, and the progress segment values. Callers read and write the public fields directly.
 * getFragmentClass maps a step code to the fragment to show, and reset returns everything to its
 * starting values.
 */
package fitness.flatstomach.homeworkout.absworkout.action.session;

import fitness.flatstomach.homeworkout.absworkout.action.fragment.ActionCompleteFragment;
import fitness.flatstomach.homeworkout.absworkout.action.fragment.ActionDetailsFragment;
import fitness.flatstomach.homeworkout.absworkout.action.fragment.ActionPauseFragment;
import fitness.flatstomach.homeworkout.absworkout.action.fragment.ActionReadyFragment;
import fitness.flatstomach.homeworkout.absworkout.action.fragment.ActionRestFragment;
import fitness.flatstomach.homeworkout.absworkout.comm.BaseMvpFragment;
import fitness.flatstomach.homeworkout.absworkout.data.model.CourseRecord;
import fitness.flatstomach.homeworkout.absworkout.data.model.SportsAction;
import fitness.flatstomach.homeworkout.absworkout.data.model.SportsCourse;

import java.util.ArrayList;

public class ActionState {

	public int elapsed = 0;
	public int totalCount = 0;

	public int currentIndex = 1;
	public int elapsedSeconds = 0;
	public int finishedCount = 0;
	public int restDuration = 0;
	public int burnedCalories = 0;
	public int courseCalories = 0;
	public int courseDuration = 0;
	public int continueDays = 0;
	public boolean weekTargetReached = false;

	public int skipCount = 0;
	public int pauseCount = 0;
	public int restCount = 0;
	public int readyCount = 0;
	public int completeCount = 0;

	public boolean updated = false;
	public int stepType;

	public SportsAction nextAction;
	public SportsAction currentAction;
	public CourseRecord currentRecord;
	public SportsCourse currentCourse;
	public ArrayList<Float> progressValues = new ArrayList<>();

	/**
	 * Created on the first getInstance call and kept for the life of the process; reset reuses it
	 * rather than replacing it.
	 */
	private static ActionState instance = null;

	/**
	 * Double-checked creation: the outer test skips locking once the instance exists, and the
	 * inner test stops two threads that both passed the outer one from each creating an instance.
	 */
	public static ActionState getInstance() {
		if (null == instance) {
			synchronized (ActionState.class) {
				if (null == instance) {
					instance = new ActionState();
				}
			}
		}
		return instance;
	}

	/**
	 * Stores the step in stepType before mapping it, so the last requested step is remembered even
	 * when no fragment matches. Codes 1 to 3 share the ready fragment, and any code outside 1 to 7
	 * gives null.
	 */
	public final Class<? extends BaseMvpFragment> getFragmentClass(int step) {
		stepType = step;
		switch (stepType) {
			case 1:
			case 2:
			case 3:
                    return ActionReadyFragment.class;
			case 4:
				return ActionRestFragment.class;
			case 5:
				return ActionPauseFragment.class;
			case 6:
			    return ActionCompleteFragment.class;
			case 7:
				return  ActionDetailsFragment.class;
		}
		return null;
	}

	/**
	 * currentIndex goes back to 1, not 0. progressValues is cleared in place, so any view whose segments
	 * point at this list sees it empty.
	 */
	public final void reset() {
		elapsed = 0;
		totalCount = 0;
		stepType = 0;
		currentIndex = 1;
		finishedCount = 0;
		restDuration = 0;
		burnedCalories = 0;
		courseCalories = 0;
		courseDuration = 0;
		continueDays = 0;
		weekTargetReached = false;

		skipCount = 0;
		pauseCount = 0;
		restCount = 0;
		readyCount = 0;
		completeCount = 0;

		elapsedSeconds = 0;

		updated = false;
		nextAction = null;
		currentAction = null;
		currentRecord = null;
		currentCourse = null;

		progressValues.clear();
	}
}
