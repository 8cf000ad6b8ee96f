/*
 * Converts a day's list of workout hours to and from one JSON text value, each element an object
 * with a single hour field.
 */
package fitness.flatstomach.homeworkout.absworkout.data.model;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.List;

/**
 * Stores DayRecord's hour list as JSON, e.g. [{"hour":20}].
 */
public class WorkoutTimeConverter implements PropertyConverter<List<WorkoutTime>, String> {
    private static final Gson GSON = new Gson();

    @Override
    public List<WorkoutTime> convertToEntityProperty(String databaseValue) {
        // The anonymous TypeToken keeps List<WorkoutTime> at run time, so elements come back as
        // WorkoutTime objects and their hour-based equals applies.
        return GSON.fromJson(databaseValue, new TypeToken<List<WorkoutTime>>() {}.getType());
    }

    @Override
    public String convertToDatabaseValue(List<WorkoutTime> entityProperty) {
        return GSON.toJson(entityProperty);
    }
}
