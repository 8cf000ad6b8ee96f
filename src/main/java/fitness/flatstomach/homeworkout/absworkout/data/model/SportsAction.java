/*
 * Row type for one exercise action: its stored id and action id, name, unit, image and video
 * paths, coach, speed, duration and description name. The stored columns arrive through the
 * ten-argument constructor or the setters. time and rest are extra per-use values kept beside
 * them, so the same action can carry different timings in different courses. Nothing here
 * validates any value.
 */
package fitness.flatstomach.homeworkout.absworkout.data.model;

/**
 * Entity mapped to table "SPORTS_ACTION".
 */
public class SportsAction {
    /**
     * Boxed Long, so it can be null before an id is given; actionId is the separate int that
     * SportsItem entries refer to.
     */
    private Long id;
    private int actionId;
    private String name;
    private String unit;
    private String imagePath;
    private String videoPath;
    private String coach;
    private int speed;
    private int duration;
    private String descriptionName;
    /** Not stored: copied from the course's SportsItem. */
    private transient int time;
    /** Not stored: copied from the course's SportsItem. */
    private transient int rest;

    public SportsAction() {
    }

    /**
     * Takes only the stored columns; time and rest stay 0 until setTime and setRest are called.
     */
    public SportsAction(Long id, int actionId, String name, String unit, String imagePath, String videoPath, String coach, int speed, int duration, String descriptionName) {
        this.id = id;
        this.actionId = actionId;
        this.name = name;
        this.unit = unit;
        this.imagePath = imagePath;
        this.videoPath = videoPath;
        this.coach = coach;
        this.speed = speed;
        this.duration = duration;
        this.descriptionName = descriptionName;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getActionId() {
        return actionId;
    }

    public void setActionId(int actionId) {
        this.actionId = actionId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getCoach() {
        return coach;
    }

    public void setCoach(String coach) {
        this.coach = coach;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getDescriptionName() {
        return descriptionName;
    }

    public void setDescriptionName(String descriptionName) {
        this.descriptionName = descriptionName;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getRest() {
        return rest;
    }

    public void setRest(int rest) {
        this.rest = rest;
    }
}
