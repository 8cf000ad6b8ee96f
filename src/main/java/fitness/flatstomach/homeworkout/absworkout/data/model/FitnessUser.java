/*
 * greenDAO entity for the user's profile: a nullable id, then a device id, name, age, gender,
 * height and weight with their unit codes, level, growth, icon, description and hour. It only
 * stores values; no method checks ranges, converts units or parses the text fields.
 */
package fitness.flatstomach.homeworkout.absworkout.data.model;

/**
 * Entity mapped to table "FITNESS_USER".
 */
public class FitnessUser {
    /**
     * Null until the row gets a key.
     */
    private Long id;
    private String deviceId;
    private String name;
    private int age;
    /**
     * gender, the unit fields and level are bare ints with no constants here; their meanings come
     * from the code that sets them.
     */
    private int gender;
    /**
     * Height and weight are kept as text beside an int unit code, so reading them as numbers needs
     * parsing that can fail on malformed text, and changing a unit does not convert the stored
     * value.
     */
    private String height;
    private int heightUnit;
    private String weight;
    private int weightUnit;
    private int level;
    private int growth;
    private String icon;
    private String description;
    private int hour;

    public FitnessUser() {
    }

    /**
     * Arguments map to fields in order; neighbouring parameters often share a type (int age and
     * gender, or int level and growth), so a swap compiles without error.
     */
    public FitnessUser(Long id, String deviceId, String name, int age, int gender, String height, int heightUnit, String weight, int weightUnit, int level, int growth, String icon, String description, int hour) {
        this.id = id;
        this.deviceId = deviceId;
        this.name = name;
        this.age = age;
        this.gender = gender;
        this.height = height;
        this.heightUnit = heightUnit;
        this.weight = weight;
        this.weightUnit = weightUnit;
        this.level = level;
        this.growth = growth;
        this.icon = icon;
        this.description = description;
        this.hour = hour;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public int getHeightUnit() {
        return heightUnit;
    }

    public void setHeightUnit(int heightUnit) {
        this.heightUnit = heightUnit;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public int getWeightUnit() {
        return weightUnit;
    }

    public void setWeightUnit(int weightUnit) {
        this.weightUnit = weightUnit;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getGrowth() {
        return growth;
    }

    public void setGrowth(int growth) {
        this.growth = growth;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }
}
