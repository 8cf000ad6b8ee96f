/*
 * Public-field holder; callers set the stage, day and course list directly, with no range checks.
 */
package fitness.flatstomach.homeworkout.absworkout.data.model;

import java.util.List;

/**
 * The day tiles of one plan, with its 1-based stage number and its current day index.
 */
public final class StageInfo {
    public int stage;
    public int day;
    public List<CourseItem> courses;
}
