/*
 * Pairs SportsCourse rows with per-course resources. Unlike the other repositories, which use the
 * fit session, it reads its rows from the application's abs DAO session. Names and difficulties
 * come from string arrays, banner and select icons from fixed three-entry drawable arrays, and
 * streak counts from preferences. Course lookups filter by type, and optionally by course id as
 * well.
 */
package fitness.flatstomach.homeworkout.absworkout.data.dao;

import fitness.flatstomach.homeworkout.absworkout.FitApplication;
import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.util.PrefsManager;
import fitness.flatstomach.homeworkout.absworkout.data.local.gen.SportsCourseDao;
import fitness.flatstomach.homeworkout.absworkout.data.model.SportsCourse;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 课程类型选择列表
 */

public final class SportsCourseRepository {


    /**
     * Holds three entries, so getBannerImage accepts only indexes 0 to 2; any other index throws
     * ArrayIndexOutOfBoundsException, unlike the string getters, which return "".
     */
    private static int[] bannerImages = new int[]{
            R.drawable.img_main_banner1,
            R.drawable.img_main_banner2,
            R.drawable.img_main_banner3
    };

    /**
     * Same three-entry range rule as bannerImages, this time for getSelectIcon.
     */
    private static int[] selectIcons = new int[]{
            R.drawable.ic_select_one,
            R.drawable.ic_select_two,
            R.drawable.ic_select_three
    };


    /**
     * Subtracts one except at zero: 0 gives 0, 1 gives 0, 3 gives 2, and -1 gives -2.
     */
    public static int toZeroBasedIndex(int index) {
        return (index == 0) ? index : index - 1;
    }


    public static SportsCourse findCourse(int courseId, int courseType) {

        QueryBuilder<SportsCourse> queryBuilder = getDao().queryBuilder();

        queryBuilder.where(SportsCourseDao.Properties.courseType
                        .eq(courseType)
                , SportsCourseDao.Properties.courseId
                        .eq(courseId));


        // Returns null when no course matches both type and id, and fails if several rows match.
        return queryBuilder.build().unique();

    }

    public static List<SportsCourse> loadAll(){
        // Loads every course row without a filter.
        return SportsCourseRepository.getDao().loadAll();
    }

    private static SportsCourseDao getDao() {
        return FitApplication.getInstance().getAbsDaoSession().sportsCourseDao;
    }

    public static String getCourseName(int index) {
        try {
            return FitApplication.getInstance().getResources().getStringArray(R.array.abs_course_name)[index];
        } catch (Exception ignore) {
            return "";
        }
    }

    public static String getCourseDifficulty(int index) {
        try {
            return FitApplication.getInstance().getResources().getStringArray(R.array.abs_course_difficulty)[index];
        } catch (Exception ignore) {
            return "";
        }
    }


    public static int getBannerImage(int index) {
        return bannerImages[index];
    }

    public static int getSelectIcon(int index) {
        return selectIcons[index];
    }

    /**
     * Indexes 0 to 2 each read their own key, defaulting to 0, and any other index returns 0. The
     * keys are read exactly as written, including the third one without the KEY_ prefix, so
     * renaming a key would lose values already stored under it.
     */
    public static int getContinuousDays(int index) {
        switch (index) {
            case 0:
                return PrefsManager.getInstance().getInt("KEY_FIRST_COURSE_CONTINUOUS_DAYS", 0);
            case 1:
                return PrefsManager.getInstance().getInt("KEY_SECOND_COURSE_CONTINUOUS_DAYS", 0);
            case 2:
                return PrefsManager.getInstance().getInt("THIRD_COURSE_CONTINUOUS_DAYS", 0);
            default:
                return 0;
        }
    }

    public static List<SportsCourse> findByType(int courseType) {

        QueryBuilder<SportsCourse> queryBuilder = getDao().queryBuilder();

        queryBuilder.where(SportsCourseDao.Properties.courseType
                        .eq(courseType)
        );

        // Returns every course of the given type, or an empty list when there are none.
        return queryBuilder.build().list();
    }




}
