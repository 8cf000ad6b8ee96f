/*
 * Profile screen that shows the user's growth score, the current and next level, the experience
 * still needed, and a progress bar for the current level, along with links to reminders, physical
 * data, settings and records. Every onResume asks UserPresenter to load the user. showUser, the
 * ProfileView callback, then fills the views and saves growth so it can be passed on to
 * GrowthRecordingActivity. The "new" badge is shown when the Otto bus posts the string
 * "UPDATE_SHOW", or when the presenter calls showUpdateBadge.
 */
package fitness.flatstomach.homeworkout.absworkout.setting;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;

import fitness.flatstomach.homeworkout.absworkout.FitApplication;
import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.action.TrainRecordingActivity;
import fitness.flatstomach.homeworkout.absworkout.comm.BaseMvpFragment;
import fitness.flatstomach.homeworkout.absworkout.comm.MvpContract;
import fitness.flatstomach.homeworkout.absworkout.comm.intent.ActivityNavigator;
import fitness.flatstomach.homeworkout.absworkout.data.model.FitnessUser;
import fitness.flatstomach.homeworkout.absworkout.health.BIMActivity;
import fitness.flatstomach.homeworkout.absworkout.setting.contract.ProfileContract;
import fitness.flatstomach.homeworkout.absworkout.setting.presenter.UserPresenter;
import fitness.flatstomach.homeworkout.absworkout.util.ExpUtils;
import fitness.flatstomach.homeworkout.absworkout.analytics.AppsFlyerEventTracker;

public class ContourFragment extends BaseMvpFragment implements ProfileContract.ProfileView {

    @BindView(R.id.tv_score)
    TextView mScore;
    @BindView(R.id.tv_low_level)
    TextView mLowLevel;
    @BindView(R.id.tv_hight_level)
    TextView mHighLevel;
    @BindView(R.id.tv_level_start)
    TextView mLevelStart;
    @BindView(R.id.tv_level_end)
    TextView mLevelEnd;
    @BindView(R.id.tv_level_lack)
    TextView mLevelLack;
    @BindView(R.id.pl_progress)
    ProgressBar mProgress;
    @BindView(R.id.textView)
    TextView mTitle;
    @BindView(R.id.rl_group)
    ViewGroup mGroup;
    @BindView(R.id.img_new_point)
    ImageView mPoint;
    /**
     * Holds the growth from the last showUser call and stays 0 until the first call. The records
     * screen receives this value as its total.
     */
    private int growth;

    @Override
    protected void initView() {
        mTitle.setText(R.string.profile);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected MvpContract.Presenter createPresenter() {
        return new UserPresenter();
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
    }

    @OnClick({R.id.tv_reaminder, R.id.tv_physical, R.id.tv_setting,
            R.id.tv_workout_recording,R.id.tv_recoding,R.id.img_new_point})
    void onClick(View view) {
        // Each case tracks an analytics event where one is named, then opens the matching screen.
        switch (view.getId()) {
            case R.id.tv_recoding:
                AppsFlyerEventTracker.getInstance().trackEvent("click_vitality_record");
                Intent intent = new Intent(getActivity(),GrowthRecordingActivity.class);
                // GrowthRecordingActivity reads this key and falls back to 0 when it is missing,
                // so the two key strings must stay identical.
                intent.putExtra("GROWTH_RECORD_VITALITY",growth);
                startActivity(intent);
                break;
            case R.id.tv_reaminder:
                ActivityNavigator.startActivity(getActivity(), WorkReminderActivity.class, null);
                break;
            case R.id.tv_physical:
                AppsFlyerEventTracker.getInstance().trackEvent("click_profile_physical_data");
                ActivityNavigator.startActivity(getActivity(), BIMActivity.class, null);
                break;
            case R.id.tv_setting:
                AppsFlyerEventTracker.getInstance().trackEvent("click_setting");
                // The settings screen is started and an update check is also requested from the
                // presenter, which can then change the badge.
                ActivityNavigator.startActivity(getActivity(), SettingActivity.class, null);
                ((ProfileContract.ProfilePresenter) presenter).checkUpdate();
                break;
            case R.id.tv_workout_recording:
                AppsFlyerEventTracker.getInstance().trackEvent("click_profile_train_record");
                ActivityNavigator.startActivity(getActivity(), TrainRecordingActivity.class, null);
                break;
        }
    }

    @Override
    public Context getViewContext() {
        return getActivity();
    }

    @Override
    public void onResume() {
        // The user is reloaded on every resume, so changes made on other screens appear after
        // returning here.
        super.onResume();
        ((ProfileContract.ProfilePresenter) presenter).loadUser();
    }

    @Subscribe
    public void receive(String event){
        // TextUtils.equals also handles a null event, which simply matches nothing.
        if(TextUtils.equals(event, "UPDATE_SHOW")){
            // If the presenter is not set up yet, the update notice is ignored and the badge keeps
            // its current state.
            if(presenter == null){
                return;
            }
            showUpdateBadge(true);
        }
    }

    @Override
    public void showUpdateBadge(boolean visible) {
        mPoint.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showUser(FitnessUser user) {
        // The value is saved before formatting so that a later tap on the records row passes the
        // raw number.
        growth = user.getGrowth();
        String unitValue = "";
        // Integer division truncates. 9999 gives "9999", 12345 gives "12", then "K", 250000
        // gives "250", then "K", and 2500000 gives "2", then "M".
        if (growth < 10000) {
            unitValue = String.valueOf(growth);
        } else if (growth < 1000000) {
            unitValue = String.valueOf(growth / 1000) + "K";
        } else {
            unitValue = String.valueOf(growth / 1000000) + "M";
        }
        mScore.setText(unitValue);
        String levelformat = FitApplication.getInstance().getString(R.string.sports_course_level_desc);
        // The low label shows the current level and the high label shows the next one. Both use
        // the same format string.
        mLowLevel.setText(String.format(levelformat, user.getLevel()));
        mHighLevel.setText(String.format(levelformat, user.getLevel() + 1));
        int level = user.getLevel();
        // Both bounds are cumulative experience totals. For example, if startExp is 1000 and
        // endExp is 2000 and growth is 1500, the lack label shows 500, the bar max is 1000 and
        // progress is 500.
        int endExp = ExpUtils.getTotalExp(level + 1);
        int startExp = ExpUtils.getTotalExp(level);
        mLevelStart.setText(String.valueOf(startExp));
        mLevelEnd.setText(String.valueOf(endExp));

        String worseFormat = FitApplication.getInstance().getString(R.string.lack_worse_upgrade);
        // The remaining amount is endExp minus growth and is shown without clamping.
        mLevelLack.setText(String.format(worseFormat, endExp - user.getGrowth()));
        // The bar covers only the current level, so 0 stands for startExp and max stands for
        // endExp.
        mProgress.setMax(endExp - startExp);

        // Keep a small visible minimum of progress at the start of a level
        int gap = endExp - startExp;
        // With a gap of 1000, min is 30. Growth 10 above startExp gives disparity 10, which is
        // raised to 30. min is used as a floor.
        int min = (int) (gap * 0.03);
        // Growth is measured from the start of the level, not from zero, so that it matches the
        // bar's range.
        int disparity = user.getGrowth() - startExp;
        if (disparity < min) {
            disparity = min;
        }
        mProgress.setProgress(disparity);
    }
}
