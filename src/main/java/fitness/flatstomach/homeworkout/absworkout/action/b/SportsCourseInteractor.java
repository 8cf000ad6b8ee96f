/*
 * Prepares a workout in two steps. getActions turns a course's exercise items into stored
 * SportsAction rows carrying each item's time and rest. startRecord writes an unfinished
 * CourseRecord and parks it in ActionState, so the completion step can finish that same record
 * later.
 */
package fitness.flatstomach.homeworkout.absworkout.action.b;

import fitness.flatstomach.homeworkout.absworkout.FitApplication;
import fitness.flatstomach.homeworkout.absworkout.action.contract.CourseActionContract;
import fitness.flatstomach.homeworkout.absworkout.action.session.ActionState;
import fitness.flatstomach.homeworkout.absworkout.data.dao.CourseRecordRepository;
import fitness.flatstomach.homeworkout.absworkout.data.dao.SportsCourseRepository;
import fitness.flatstomach.homeworkout.absworkout.data.local.gen.SportsActionDao;
import fitness.flatstomach.homeworkout.absworkout.data.model.CourseRecord;
import fitness.flatstomach.homeworkout.absworkout.data.model.SportsAction;
import fitness.flatstomach.homeworkout.absworkout.data.model.SportsCourse;
import fitness.flatstomach.homeworkout.absworkout.data.model.SportsItem;
import fitness.flatstomach.homeworkout.absworkout.util.ResourceUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

public final class SportsCourseInteractor implements CourseActionContract.Model {
  @Override
  public final ArrayList<SportsAction> getActions(SportsCourse course) {
    ArrayList actions = new ArrayList();
    // A null course or one without exercises yields an empty list, never null.
    if (ResourceUtils.isNotNull(course) && ResourceUtils.isNotEmptyCollection(course.getExercise())) {
      Iterator iterator = course.getExercise().iterator();

      while (iterator.hasNext()) {
        SportsItem item = (SportsItem) iterator.next();
        // Each item costs one database query matched on actionId; the item's time and rest then
        // overwrite the stored values on the returned object.
        SportsAction action = FitApplication.getInstance().getAbsDaoSession().sportsActionDao.queryBuilder().where(SportsActionDao.Properties.actionId.eq(item.getActionId())).build().unique();
        action.setTime(item.getTime());
        action.setRest(item.getRest());
        actions.add(action);
      }
    }

    return actions;
  }

  @Override
  public final void startRecord(SportsCourse course) {
    // Any exception is swallowed. One thrown before the ActionState assignment leaves the previous
    // currentRecord in place, while one from save leaves the new record in ActionState without a
    // stored row.
    try {
      CourseRecord record = new CourseRecord();
      record.setDate(new Date(System.currentTimeMillis()));
      record.setDateTime(System.currentTimeMillis());
      record.setCourseId(course.getCourseId());
      record.setName(SportsCourseRepository.getCourseName(course.getCourseType()));
      record.setCourseType(course.getCourseType());
      // Time, calories and finish start at zero and false;
      // WorkoutCompleteInteractor.completeRecord fills them in once the workout ends.
      record.setTime(0L);
      record.setCalories(0);
      record.setFinish(false);
      ActionState.getInstance().currentRecord = record;
      CourseRecordRepository.save(record);
    } catch (Exception e) {
    }

  }

  @Override
  public final void onAttach() {

  }

  @Override
  public final void onDetach() {

  }
}
