/*
 * Shows one exercise at a time from a copy of the current session's action list: its frame
 * animation, localized title and description, a counter, and last/next switch buttons. initView
 * reads the starting index from the intent and copies the list. initListener closes the screen
 * when the list is empty; otherwise it renders the starting action and loads a banner. Each button
 * press moves position, and then refreshAction redraws every view from it. displayPosition is set
 * to position + 1 every time position changes. The screen stays on only while resumed, and an
 * EventProducer bus event closes it.
 */
package fitness.flatstomach.homeworkout.absworkout.action;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;

import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.ads.BannerAdHolder;
import fitness.flatstomach.homeworkout.absworkout.action.session.ActionViews;
import fitness.flatstomach.homeworkout.absworkout.action.session.CurrentActions;
import fitness.flatstomach.homeworkout.absworkout.comm.CommActivity;
import fitness.flatstomach.homeworkout.absworkout.data.event.EventState;
import fitness.flatstomach.homeworkout.absworkout.data.event.EventProducer;
import fitness.flatstomach.homeworkout.absworkout.data.model.SportsAction;
import fitness.flatstomach.homeworkout.absworkout.util.DebugLog;
import fitness.flatstomach.homeworkout.absworkout.util.FrameAnimationLoader;
import fitness.flatstomach.homeworkout.absworkout.util.ResourceUtils;

import java.util.ArrayList;

public class ActionDetailsActivity
        extends CommActivity
{
    @BindView(R.id.btn_action_switch_last)
    View mLastView;
    @BindView(R.id.btn_action_switch_next)
    View mNextView;
    @BindView(R.id.txt_action_desc)
    TextView mActionDescTv;
    @BindView(R.id.txt_action_count)
    TextView mActionCountTv;
    @BindView(R.id.txt_action_title)
    TextView mActionTitleTv;
    @BindView(R.id.image_animation)
    ImageView mActionAnimIv;
    @BindView(R.id.banner_layout)
    FrameLayout mBannerLayout;
    private BannerAdHolder bannerHelper;
    /**
     * Holds its own references, copied once in initView with addAll, so later changes to the
     * CurrentActions list object do not alter this list.
     */
    private ArrayList<SportsAction> actions = new ArrayList<>();
    /**
     * position indexes actions and is zero-based; displayPosition is the one-based value shown to
     * the user, e.g. position 2 shows as 3.
     */
    private int position = 0;
    private int displayPosition = 0;
    /**
     * Kept so onDestroy can stop the animation; each playAnimation call replaces it, so it always
     * refers to the most recently started one.
     */
    private AnimationDrawable animationDrawable;

    /**
     * Builds a fresh AnimationDrawable for the given action, makes the image view visible, sets
     * the drawable and starts it.
     */
    private void playAnimation(SportsAction action)
    {
        this.mActionAnimIv.setVisibility(View.VISIBLE);
        this.animationDrawable = FrameAnimationLoader.loadAnimation(action);
        this.mActionAnimIv.setImageDrawable(this.animationDrawable);
        this.animationDrawable.start();
    }

    /**
     * Redraws every view from actions[position] and displayPosition, so callers must update both
     * before calling; an empty list or a null entry leaves the views unchanged.
     */
    private void refreshAction()
    {
        if (ResourceUtils.isNotEmptyCollection(this.actions))
        {
            SportsAction action = this.actions.get(this.position);
            if (ResourceUtils.isNotNull(action))
            {
                DebugLog.logError(this.className, action.toString());
                playAnimation(action);
                ActionViews.setLocalizedText(this.mActionTitleTv, action.getActionId());
                ActionViews.setParagraphText(this.mActionDescTv, action.getActionId());
                // Both the counter and the button states take the one-based displayPosition with
                // the list size, e.g. 3 and 5 for the third of five actions.
                ActionViews.setCountText(this.mActionCountTv, this.displayPosition, this.actions.size());
                ActionViews.updateButtonStates(this.mLastView, this.mNextView, this.displayPosition, this.actions.size());
            }
        }
    }

    @Override
    protected final int getLayoutId()
    {
        return R.layout.activity_action_details;
    }

    @Override
    protected final void initListener()
    {
        // With no actions there is nothing to show, so the screen finishes before any view or ad
        // is set up; the return keeps refreshAction and the banner code from running.
        if (ResourceUtils.isEmptyCollection(this.actions))
        {
            finish();
            return;
        }
        refreshAction();
        setFullScreen(true);
        this.bannerHelper = new BannerAdHolder(this, getResources().getStringArray(R.array.all_banner));
        // The banner frame is hidden when loading fails, and made visible only once an ad has
        // loaded, just before the ad is placed into it.
        this.bannerHelper.loadAd(new BannerAdHolder.BannerAdListener()
        {
            @Override
            public final void onAdFailed()
            {
                ActionDetailsActivity.this.mBannerLayout.setVisibility(View.GONE);
            }

            @Override
            public final void onAdLoaded()
            {
                ActionDetailsActivity.this.mBannerLayout.setVisibility(View.VISIBLE);
                ActionDetailsActivity.this.bannerHelper.showAd(ActionDetailsActivity.this.mBannerLayout);
            }
        });
    }

    @Override
    protected final void initView()
    {
        // Without the extra the screen starts on the first action (index 0, shown as 1).
        if (ResourceUtils.isNotNull(getIntent())) {
            this.position = getIntent().getIntExtra("EXTRA_ACTION_DETAILS_POSITION", 0);
        }
        this.displayPosition = (this.position + 1);
        this.actions.addAll(CurrentActions.getInstance().actions);
    }

    @Override
    protected final void loadData() {}

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }

    @OnClick({R.id.iv_toolbar_back})
    public void onClose()
    {
        onBackPressed();
    }

    @Override
    protected void onDestroy()
    {
        // Stops the last started animation before teardown so the drawable stops cycling frames.
        if ((ResourceUtils.isNotNull(this.animationDrawable)) && (this.animationDrawable.isRunning())) {
            this.animationDrawable.stop();
        }
        super.onDestroy();
        if (this.bannerHelper != null)
        {
            // The listener is dropped before destroy because its callbacks touch mBannerLayout and
            // bannerHelper; nulling the field keeps the block from running twice.
            this.bannerHelper.listener = null;
            this.bannerHelper.destroy();
            this.bannerHelper = null;
        }
    }

    @Subscribe
    public void onFinishReceive(EventProducer event)
    {
        finish();
    }

    @OnClick({R.id.btn_action_switch_last})
    public void onLastAction()
    {
        // isFastClick(200L) drops rapid repeat presses, and an empty list is ignored because it
        // has no index to move to.
        if (isFastClick(200L)) {
            return;
        }
        if (ResourceUtils.isEmptyCollection(this.actions)) {
            return;
        }
        // stepIndex gets direction 0 and the list size here, but direction 1 and the last index in
        // onNextAction; its result becomes the new position before the display index and views
        // follow.
        this.position = ActionViews.stepIndex(0, this.position, this.actions.size());
        this.displayPosition = (this.position + 1);
        refreshAction();
    }

    @Subscribe
    public void onNetWorkEvent(EventState event)
    {
        // Only modeSecond events act, replaying the animation of the current action; the text,
        // counter and buttons are left as they are.
        if (event.mode == EventState.modeSecond) {
            playAnimation(this.actions.get(this.position));
        }
    }

    @OnClick({R.id.btn_action_switch_next})
    public void onNextAction()
    {
        if (isFastClick(200L)) {
            return;
        }
        if (ResourceUtils.isEmptyCollection(this.actions)) {
            return;
        }
        this.position = ActionViews.stepIndex(1, this.position, this.actions.size() - 1);
        this.displayPosition = (this.position + 1);
        refreshAction();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // FLAG_KEEP_SCREEN_ON is added in onResume and cleared here, so the screen can sleep only
        // while the activity is not in the foreground.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
