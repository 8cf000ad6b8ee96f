/*
 * Converts a course's exercise list to and from one JSON text value; the two methods are inverses
 * through the same shared Gson instance.
 */
package fitness.flatstomach.homeworkout.absworkout.data.model;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.List;

/**
 * Stores SportsCourse's exercises as JSON, e.g. [{"actionId":1,"time":30,"rest":10}].
 */
public class SportsItemConverter implements PropertyConverter<List<SportsItem>, String> {
    private static final Gson GSON = new Gson();

    @Override
    public List<SportsItem> convertToEntityProperty(String databaseValue) {
        // The anonymous TypeToken keeps the element type at run time, so Gson builds SportsItem
        // objects rather than generic maps.
        return GSON.fromJson(databaseValue, new TypeToken<List<SportsItem>>() {}.getType());
    }

    @Override
    public String convertToDatabaseValue(List<SportsItem> entityProperty) {
        return GSON.toJson(entityProperty);
    }
}
