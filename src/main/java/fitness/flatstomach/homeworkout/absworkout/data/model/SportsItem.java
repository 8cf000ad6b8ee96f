/*
 * Read-only holder of one exercise step; with no setters or constructor, Gson fills its private
 * fields from JSON, and they are otherwise 0.
 */
package fitness.flatstomach.homeworkout.absworkout.data.model;

/**
 * One exercise of a course: the action and its time and rest, stored in SportsCourse's EXERCISE.
 */
public class SportsItem {
    private int actionId;
    private int time;
    private int rest;

    public int getActionId() {
        return actionId;
    }

    public int getTime() {
        return time;
    }

    public int getRest() {
        return rest;
    }
}
