/*
 * Lists training courses as the view side of a presenter pair, with a single WorkoutAdapter
 * holding three separately arriving data sets. initView must run before any presenter callback,
 * because every show method writes straight into the adapter it creates. String events from the
 * event bus ask the presenter to reload either the summary or the user's courses. Item clicks are
 * dispatched on a type code to open the record screen, a course's details (with a shared-element
 * transition where supported) or the weekly plan screen, and a level-up callback shows a
 * cancelable upgrade dialog.
 */
package fitness.flatstomach.homeworkout.absworkout.action;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.squareup.otto.Subscribe;

import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.action.adapter.WorkoutAdapter;
import fitness.flatstomach.homeworkout.absworkout.action.adapter.WorkoutSectionDecoration;
import fitness.flatstomach.homeworkout.absworkout.action.contract.CourseListContract;
import fitness.flatstomach.homeworkout.absworkout.action.dialog.UpgradeDialog;
import fitness.flatstomach.homeworkout.absworkout.action.model.TrainingSummary;
import fitness.flatstomach.homeworkout.absworkout.action.presenter.TrainPresenter;
import fitness.flatstomach.homeworkout.absworkout.action.session.CurrentActions;
import fitness.flatstomach.homeworkout.absworkout.analytics.AppsFlyerEventTracker;
import fitness.flatstomach.homeworkout.absworkout.analytics.EventTracker;
import fitness.flatstomach.homeworkout.absworkout.comm.BaseMvpFragment;
import fitness.flatstomach.homeworkout.absworkout.comm.ItemClickAdapter;
import fitness.flatstomach.homeworkout.absworkout.comm.MvpContract;
import fitness.flatstomach.homeworkout.absworkout.comm.intent.ActivityNavigator;
import fitness.flatstomach.homeworkout.absworkout.data.model.SportsCourse;
import fitness.flatstomach.homeworkout.absworkout.util.DisplayUtils;

import java.util.List;

/**
 * Shows the course list. Three data sets feed one adapter: all courses, a summary and the user's
 * own courses. Each one arriving redraws the whole list.
 */
public class TrainFragment extends BaseMvpFragment implements CourseListContract.CourseListView, ItemClickAdapter.OnItemClickListener {
    @BindView(R.id.rv_train_content)
    RecyclerView mTrainList;

    @BindView(R.id.textView)
    TextView mTitle;

    /**
     * Created in initView. Every show method dereferences it, so presenter results that arrive
     * before initView would fail.
     */
    private WorkoutAdapter courseAdapter;

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_train;
    }

    @Override
    protected final void initView() {
        mTitle.setText(R.string.action);
        mTrainList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mTrainList.addItemDecoration(new WorkoutSectionDecoration());
        courseAdapter = new WorkoutAdapter();
        mTrainList.setAdapter(courseAdapter);
        // Two separate click hooks are set on the adapter: a CourseClickListener built around this
        // fragment, and this fragment as the generic item listener handled in onItemClick.
        courseAdapter.courseClickListener = new CourseClickListener(this);
        courseAdapter.listener = this;
    }

    @Override
    protected final MvpContract.Presenter createPresenter() {
        return new TrainPresenter();
    }

    /**
     * Only "WEEK_PLAN_CHANGE" (reload the summary) and "PARTICIPATE_COURSE" (reload own courses) do
     * anything; other strings are ignored. The cast relies on createPresenter returning a
     * CourseListContract.Presenter.
     */
    @Subscribe
    public void receive(String str) {
        // TextUtils.equals returns false for a null string, so null events fall through both
        // checks.
        if (TextUtils.equals(str, "WEEK_PLAN_CHANGE")) {
            ((CourseListContract.Presenter) presenter).loadSummary();
        }
        if (TextUtils.equals(str, "PARTICIPATE_COURSE")) {
            ((CourseListContract.Presenter) presenter).loadMyCourses();
        }
    }

    @Override
    public final void showAllCourses(List<SportsCourse> courses) {
        // The list reference is stored as given and the whole adapter is redrawn, even though only
        // one of its three data sets changed.
        courseAdapter.courses = courses;
        courseAdapter.notifyDataSetChanged();
    }

    @Override
    public final void showSummary(TrainingSummary summary) {
        courseAdapter.summary = summary;
        courseAdapter.notifyDataSetChanged();
    }

    @Override
    public final void showMyCourses(List<SportsCourse> courses) {
        courseAdapter.myCourses = courses;
        courseAdapter.notifyDataSetChanged();
    }

    @Override
    public final void showLevelUp(int i) {
        // getActivity is null while the fragment is detached, and in that case no dialog is shown.
        if (getActivity() != null) {
            UpgradeDialog dialog = UpgradeDialog.newInstance(getActivity().getSupportFragmentManager()).makeCancelable();
            // The level number is formatted into the tip string. For example, i = 5 fills the
            // placeholder in exp_upgrade_tips with 5.
            dialog.title = DisplayUtils.getString(R.string.exp_upgrade_tips, Integer.valueOf(i));
            dialog.display();
        }
    }

    @Override
    public final void onItemClick(int type, int position, View v) {
        if (type == 247) {
            AppsFlyerEventTracker.getInstance().trackEvent("click_train_record");
            ActivityNavigator.startActivity(getActivity(), TrainRecordingActivity.class, null);
        } else if (type == 601) {
            // Adapter positions count the header rows, and the presenter's list does not. With 2
            // headers, a click at adapter position 3 asks the presenter for course index 1.
            position = position - courseAdapter.getHeaderCount();
            SportsCourse course = ((CourseListContract.Presenter) presenter).getCourse(position);
            // The chosen course travels through the CurrentActions singleton, not the Intent, so
            // it must be set before the details activity starts.
            CurrentActions.getInstance().course = course;
            Intent workoutDetails = new Intent(getActivity(), WorkoutDetailsActivity.class);
            // Scene transitions need API 21 or later. Older devices start the same Intent without
            // animation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                View imageView = v.findViewById(R.id.img_course_bg);
                View textView = v.findViewById(R.id.tv_course_name);
                View textTime = v.findViewById(R.id.tv_course_time);
                View textKcal = v.findViewById(R.id.tv_course_k_cal);
                View textLevel = v.findViewById(R.id.tv_level);
                // Each shared view is paired with its own transition name. The details screen must
                // use matching names for the views to animate across.
                String bg = imageView.getTransitionName();
                String name = textView.getTransitionName();
                String time = textTime.getTransitionName();
                String kcal = textKcal.getTransitionName();
                String level = textLevel.getTransitionName();
                Pair pair1 = new Pair(imageView, bg);
                Pair pair2 = new Pair(textView, name);
                Pair pair3 = new Pair(textTime, time);
                Pair pair4 = new Pair(textKcal, kcal);
                Pair pair5 = new Pair(textLevel, level);
                startActivity(workoutDetails, ActivityOptions.makeSceneTransitionAnimation(getActivity(), pair1, pair2, pair3, pair4, pair5).toBundle());

            } else {
                startActivity(workoutDetails);
            }
            // The click is tracked after the activity start on both API branches.
            EventTracker.trackCourseClick(course.getCourseId(), course.getName());
        }
        // This is a separate if, not an else-if, but the type codes are distinct, so at most one
        // branch runs per click.
        if (type == 258) {
            AppsFlyerEventTracker.getInstance().trackEvent("click_weeklygoal");
            ActivityNavigator.startActivity(getActivity(), PlaningTrainingPlansActivity.class, null);
        }
    }

    @Override
    public final Context getViewContext() {
        // This returns null while the fragment is detached from its activity.
        return getActivity();
    }
}
