/*
 * Presents the reminder detail screen. It builds default per-day entries for a new reminder or
 * loads the stored ones, and passes each save or update straight to ReminderDetailModel.
 * loadDetails never writes the default entries; they reach storage only if passed back to
 * saveDetails.
 */
package fitness.flatstomach.homeworkout.absworkout.setting.presenter;

import fitness.flatstomach.homeworkout.absworkout.comm.BasePresenter;
import fitness.flatstomach.homeworkout.absworkout.comm.MvpContract;
import fitness.flatstomach.homeworkout.absworkout.data.model.ReminderClass;
import fitness.flatstomach.homeworkout.absworkout.data.model.ReminderDetail;
import fitness.flatstomach.homeworkout.absworkout.setting.contract.ReminderDetailContract;
import fitness.flatstomach.homeworkout.absworkout.setting.model.ReminderDetailModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class ReminderDetailPresenter extends BasePresenter<ReminderDetailContract.ReminderDetailView, ReminderDetailContract.ReminderDetailModel> implements ReminderDetailContract.ReminderDetailPresenter {

    @Override
    public final void loadDetails(long reminderId) {
        List<ReminderDetail> details;
        // Any negative id stands for an unsaved reminder; zero and above are loaded from the
        // model.
        if (reminderId < 0) {
            // New reminder: one checked entry per weekday at the current time
            details = new ArrayList<ReminderDetail>();

            // Every entry takes the current hour and minute from the device clock. At 07:45 the
            // seven entries are weekdays 0 to 6, all checked, with hour 7 and minute 45.
            Calendar calendar = Calendar.getInstance();
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            for (int i = 0; i < 7; i++) {
                ReminderDetail detail = new ReminderDetail();
                detail.setWeekday(i);
                detail.setIsChecked(true);
                detail.setHour(hour);
                detail.setMinute(minute);
                details.add(detail);
            }
        } else {
            details = model.loadDetails(reminderId);
        }
        // Both branches end here, so the view gets a list in either case.
        getView().showDetails(details);
    }



    @Override
    public final void updateReminder(ReminderClass reminder) {
        model.updateReminder(reminder);
    }

    @Override
    public final void updateDetails(List<ReminderDetail> details) {
        model.updateDetails(details);
    }


    /**
     * Returns the DAO's insert result unchanged.
     */
    @Override
    public final long insertReminder(ReminderClass reminder) {
        return model.insertReminder(reminder);
    }

    @Override
    public final void saveDetails(List<ReminderDetail> details) {
        model.saveDetails(details);
    }

    @Override
    public final void requestData() {
        super.requestData();
    }

    @Override
    public final MvpContract.LifecycleModel createModel() {
        return new ReminderDetailModel();
    }
}
