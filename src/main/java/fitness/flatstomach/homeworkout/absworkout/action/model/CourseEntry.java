/*
 * Holds one course's display and record data; two entries are equal when their titles match, null
 * titles included, whatever their counts, dates or records.
 */
package fitness.flatstomach.homeworkout.absworkout.action.model;

import android.text.TextUtils;

import fitness.flatstomach.homeworkout.absworkout.data.model.CourseRecord;

import java.util.Date;

public final class CourseEntry {
    public String title;
    public int count;
    public boolean selected;
    public CourseRecord record;
    public long durationMillis;
    public Date date;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof CourseEntry)) {
            return false;
        } else {
            return TextUtils.equals(((CourseEntry) obj).title, title);
        }
    }
}
