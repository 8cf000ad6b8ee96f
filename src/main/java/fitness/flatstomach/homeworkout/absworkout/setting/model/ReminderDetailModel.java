/*
 * Reads and writes a reminder and its per-day entries for the reminder detail screen by passing
 * each call straight to the two repositories. It keeps no state, so attach and detach do nothing.
 */
package fitness.flatstomach.homeworkout.absworkout.setting.model;

import fitness.flatstomach.homeworkout.absworkout.data.dao.ReminderClassRepository;
import fitness.flatstomach.homeworkout.absworkout.data.dao.ReminderDetailRepository;
import fitness.flatstomach.homeworkout.absworkout.data.model.ReminderClass;
import fitness.flatstomach.homeworkout.absworkout.data.model.ReminderDetail;
import fitness.flatstomach.homeworkout.absworkout.setting.contract.ReminderDetailContract;

import java.util.List;

public final class ReminderDetailModel implements ReminderDetailContract.ReminderDetailModel {

    /**
     * Returns the entries the repository finds for this reminder id. The presenter only calls this
     * for ids of zero or more.
     */
    @Override
    public final List<ReminderDetail> loadDetails(long reminderId) {
        return ReminderDetailRepository.findByReminderId(reminderId);
    }

    @Override
    public final void updateReminder(ReminderClass reminder) {
        // updateReminder and insertReminder write a reminder through different DAO calls. Only
        // insertReminder passes back the DAO's long result.
        ReminderClassRepository.getDao().update(reminder);
    }

    /**
     * Updates each entry with one DAO call, in list order, so an empty list writes nothing.
     */
    @Override
    public final void updateDetails(List<ReminderDetail> details) {
        for (int i = 0; i < details.size(); i++) {
            ReminderDetailRepository.getDao().update(details.get(i));
        }
    }

    @Override
    public final long insertReminder(ReminderClass reminder) {
        return ReminderClassRepository.getDao().insert(reminder);
    }

    /**
     * As in updateDetails, an empty list makes no calls.
     */
    @Override
    public final void saveDetails(List<ReminderDetail> details) {
        for (int i = 0; i < details.size(); i++) {
            // Entries are written through the repository here, not through the DAO call used by
            // updateDetails.
            ReminderDetailRepository.save(details.get(i));
        }
    }

    @Override
    public final void onAttach() {

    }

    @Override
    public final void onDetach() {

    }
}
