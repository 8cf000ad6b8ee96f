package fitness.flatstomach.homeworkout.absworkout.setting;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;

import fitness.flatstomach.homeworkout.absworkout.FitApplication;
import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.comm.CommMvpActivity;
import fitness.flatstomach.homeworkout.absworkout.comm.MvpContract;
import fitness.flatstomach.homeworkout.absworkout.data.event.EventProducer;
import fitness.flatstomach.homeworkout.absworkout.setting.contract.GrowthContract;
import fitness.flatstomach.homeworkout.absworkout.setting.presenter.SettingPresenter;
import fitness.flatstomach.homeworkout.absworkout.util.AppInfo;
import fitness.flatstomach.homeworkout.absworkout.util.MarketUtils;

/**
 * About screen. It implements GrowthView so that SettingPresenter can switch the "new" badge on or
 * off through showUpdateBadge.
 */
public class AboutAppActivity extends CommMvpActivity implements GrowthContract.GrowthView {

    @BindView(R.id.tv_offcial_version)
    TextView mVersionName;
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.privacy_policy_tv)
    TextView mPrivacyTv;
    @BindView(R.id.iv_new)
    ImageView mNew;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_app;
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initListener() {
        // The version string is built from a format resource, with the installed version name as
        // its argument.
        String versionFormat = FitApplication.getInstance().getString(R.string.offcial_version);
        String versionName = AppInfo.getVersionName(this);
        mVersionName.setText(String.format(versionFormat, versionName));
        setupToolbar(mToolbar, R.string.common_about);
        setStatusBar(FitApplication.getInstance().getResources().getColor(R.color.common_state_bar_light), true);
    }

    @OnClick(R.id.privacy_policy_tv)
    public void clickPrivacy() {
        PrivacyActivity.start(this);
    }

    @OnClick(R.id.privacy_licence)
    public void clickLicence() {
        LicenceActivity.start(this);
    }

    /**
     * Butter Knife routes only ll_update_version here, so the switch has a single case.
     */
    @OnClick(R.id.ll_update_version)
    void onClick(View view){
        switch (view.getId()){
            case R.id.ll_update_version:
                ((GrowthContract.GrowthPresenter) presenter).checkUpdate();

                // The URL is read from getUpdateConfig() right after checkUpdate() is called, so it
                // is whatever the presenter holds at that moment.
                String downloadUrl = ((GrowthContract.GrowthPresenter) presenter).getUpdateConfig().path;
                // Fall back to this app's own store page
                if(TextUtils.isEmpty(downloadUrl)){
                    MarketUtils.openStorePage("", "fitness.flatstomach.homeworkout.absworkout");
                }else {
                    MarketUtils.openStorePage("", downloadUrl);
                }

                break;
        }
    }

    @Override
    protected void loadData() {
        super.loadData();
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    protected MvpContract.Presenter createPresenter() {
        return new SettingPresenter();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Closes this screen whenever an EventProducer is posted on the Otto bus.
     */
    @Subscribe
    public void onFinishReceive(EventProducer event) {
        finish();
    }

    /**
     * Shows or hides the "new" badge. True shows it and false hides it with GONE, so it takes no
     * space.
     */
    @Override
    public void showUpdateBadge(boolean visible) {
        mNew.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
