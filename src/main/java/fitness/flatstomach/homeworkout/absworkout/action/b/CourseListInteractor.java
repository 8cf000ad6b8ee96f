/*
 * Serves the course list screen from the local database: a week summary built with zero streak
 * values, the courses that have at least one stored CourseRecord, and the full course catalogue.
 * Each call queries afresh, and the lifecycle hooks keep no state.
 */
package fitness.flatstomach.homeworkout.absworkout.action.b;

import android.util.SparseArray;

import fitness.flatstomach.homeworkout.absworkout.action.contract.CourseListContract;
import fitness.flatstomach.homeworkout.absworkout.action.model.TrainingSummary;
import fitness.flatstomach.homeworkout.absworkout.action.session.ProgressStats;
import fitness.flatstomach.homeworkout.absworkout.data.dao.CourseRecordRepository;
import fitness.flatstomach.homeworkout.absworkout.data.dao.SportsCourseRepository;
import fitness.flatstomach.homeworkout.absworkout.data.model.CourseRecord;
import fitness.flatstomach.homeworkout.absworkout.data.model.SportsCourse;

import java.util.ArrayList;
import java.util.List;

public final class CourseListInteractor implements CourseListContract.Model {
  @Override
  public final TrainingSummary getSummary() {
    return ProgressStats.buildWeekReport(0, 0);
  }

  @Override
  public final List<SportsCourse> getMyCourses() {
    List records = CourseRecordRepository.getDao().queryBuilder().build().list();
    SparseArray byCourse = new SparseArray();

    // One entry per course id.
    for (int i = 0; i < records.size(); ++i) {
      CourseRecord record = (CourseRecord) records.get(i);
      // SparseArray keeps one value per key, so a later record for the same course id replaces the
      // earlier one; the id is cast to int first.
      byCourse.append((int) record.getCourseId(), record);
    }

    ArrayList courses = new ArrayList();

    // valueAt walks the keys in ascending order, so courses come back sorted by course id, each
    // looked up with the type of the last record seen for that id.
    for (int i = 0; i < byCourse.size(); ++i) {
      CourseRecord record = (CourseRecord) byCourse.valueAt(i);
      courses.add(SportsCourseRepository.findCourse((int) record.getCourseId(), (int) record.getCourseType()));
    }

    return courses;
  }

  @Override
  public final List<SportsCourse> getAllCourses() {
    return SportsCourseRepository.loadAll();
  }

  @Override
  public final void onAttach() {

  }

  @Override
  public final void onDetach() {

  }
}
