/*
 * Loads the user stored for this device's id, and saves users while keeping a per-day weight
 * history in step. saveUser stores the user, then updates the weight entry for today or adds one.
 * It then posts "UPDATE_WEIGHT_DIALOG" on the event bus, which
 * WeightDetailPresenterImpl.updateDayWeight answers by reloading the weight list. onAttach and
 * onDetach do nothing.
 */
package fitness.flatstomach.homeworkout.absworkout.health.model;

import android.content.Context;
import android.text.TextUtils;

import fitness.flatstomach.homeworkout.absworkout.data.bus.EventBusUtil;
import fitness.flatstomach.homeworkout.absworkout.data.dao.DayWeightRepository;
import fitness.flatstomach.homeworkout.absworkout.data.dao.FitnessUserRepository;
import fitness.flatstomach.homeworkout.absworkout.data.model.DayWeight;
import fitness.flatstomach.homeworkout.absworkout.data.model.FitnessUser;
import fitness.flatstomach.homeworkout.absworkout.health.contract.HealthContract;
import fitness.flatstomach.homeworkout.absworkout.util.DateTimeUtils;
import fitness.flatstomach.homeworkout.absworkout.util.DeviceUtils;

import java.util.Date;
import java.util.List;

public final class UserRepositoryImpl implements HealthContract.UserRepository {

    @Override
    public void onAttach() {

    }

    @Override
    public void onDetach() {

    }

    @Override
    public FitnessUser loadUser(Context context) {
        return FitnessUserRepository.findByDeviceId(DeviceUtils.getDeviceId(context));
    }

    @Override
    public void saveUser(FitnessUser user) {
        FitnessUserRepository.saveOrUpdate(user);

        // Dates are compared as formatted strings, so any entry whose formatted date equals
        // today's counts as today's, whatever its stored time.
        String currentDate = DateTimeUtils.formatDate(new Date());
        List<DayWeight> list = DayWeightRepository.loadAll();

        // Update today's entry if there is one, otherwise add a new one
        boolean add = true;
        for (int i = 0; i < list.size(); ++i) {
            DayWeight dayWeight = list.get(i);
            if (TextUtils.equals(DateTimeUtils.formatDate(dayWeight.getDate()), currentDate)) {
                add = false;
                // The weight string must parse as a float, or this throws, and the user has
                // already been saved by then.
                dayWeight.setWeight(Float.parseFloat(user.getWeight()));
                DayWeightRepository.saveOrUpdate(dayWeight);
                // Only the first matching entry is updated; any later entries for the same day are
                // left as they are.
                break;
            }
        }


        if (add) {
            // Round-tripping through the formatted string keeps only what formatDate keeps, so the
            // new entry matches the comparison above on the next save.
            Date cDate = new Date(DateTimeUtils.parseDateToMillis(currentDate));
            DayWeight dayWeight = new DayWeight();
            dayWeight.setWeight(Float.parseFloat(user.getWeight()));
            dayWeight.setDate(cDate);
            dayWeight.setDateTime(cDate.getTime());
            DayWeightRepository.save(dayWeight);
        }

        EventBusUtil.post("UPDATE_WEIGHT_DIALOG");
    }
}
