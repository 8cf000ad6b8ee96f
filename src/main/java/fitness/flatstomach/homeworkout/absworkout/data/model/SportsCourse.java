/*
 * Row type for a workout course: ids, difficulty, image path, name, calories, course time, course
 * type and its ordered list of exercises. The exercise list is held as a single JSON text value
 * through SportsItemConverter. Each SportsItem in it names an action only by actionId with its
 * time and rest, rather than holding a SportsAction.
 */
package fitness.flatstomach.homeworkout.absworkout.data.model;

import java.util.List;

/**
 * Entity mapped to table "SPORTS_COURSE".
 */
public class SportsCourse {
    /**
     * Boxed Long, so it can be null before an id is given; courseId is the separate int that
     * reminder rows refer to.
     */
    private Long id;
    private int courseId;
    private int difficulty;
    private String imagePath;
    private String name;
    private int calories;
    /**
     * One value, not a relation: the whole list is turned into one JSON array and back, in list
     * order.
     */
    private List<SportsItem> exercise;
    private long courseTime;
    private int courseType;

    public SportsCourse() {
    }

    /**
     * The list is stored by reference, not copied, so later changes to the caller's list also show
     * in this course.
     */
    public SportsCourse(Long id, int courseId, int difficulty, String imagePath, String name, int calories, List<SportsItem> exercise, long courseTime, int courseType) {
        this.id = id;
        this.courseId = courseId;
        this.difficulty = difficulty;
        this.imagePath = imagePath;
        this.name = name;
        this.calories = calories;
        this.exercise = exercise;
        this.courseTime = courseTime;
        this.courseType = courseType;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(int difficulty) {
        this.difficulty = difficulty;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCalories() {
        return calories;
    }

    public void setCalories(int calories) {
        this.calories = calories;
    }

    /**
     * Returns the same list object held here, so changes to it change the course's exercises in
     * memory.
     */
    public List<SportsItem> getExercise() {
        return exercise;
    }

    public void setExercise(List<SportsItem> exercise) {
        this.exercise = exercise;
    }

    public long getCourseTime() {
        return courseTime;
    }

    public void setCourseTime(long courseTime) {
        this.courseTime = courseTime;
    }

    public int getCourseType() {
        return courseType;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }
}
