/*
 * Lays out eight stage markers on a two-row track and plays the animation that moves progress on
 * to the next stage. Children 0 to 3 sit left to right on the top row and 4 to 7 right to left on
 * the bottom row, at positions scaled from the view's size; later children sit at the origin and
 * are moved by translation. When stepAnimation ends, a lightning image flies to the next stage, an
 * effect plays on the stage centre, the crown fades in and the active marker is highlighted. After
 * that the adapter is refreshed and transientView is released.
 */
package fitness.flatstomach.homeworkout.absworkout.main.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.main.FlipAnimation;
import fitness.flatstomach.homeworkout.absworkout.main.adapter.StageAdapter;
import fitness.flatstomach.homeworkout.absworkout.util.DisplayUtils;

public class StageView extends ViewGroup {

    /**
     * One-based stage index read by getCenterPosition and the lightning path: 1 to 4 are on the
     * top row, and 5 to 8 are on the bottom row counted back from the right.
     */
    int stagePosition;

    /**
     * 黄色高亮
     */
    public int highlightColor;
    public FlipAnimation loopAnimation;
    /**
     * Has transient state while attached and until the highlight animation ends, so a list backed
     * by an adapter does not recycle it mid-animation.
     */
    public View transientView;

    //首行图标
    public TextView sundayText;
    public ImageView sundayIcon;
    public TextView mondayText;
    public ImageView mondayIcon;
    public TextView tuesdayText;
    public ImageView tuesdayIcon;
    public TextView wednesdayText;
    public ImageView wednesdayIcon;

    //第二行图标
    public TextView thursdayText;
    public ImageView thursdayIcon;
    public TextView fridayText;
    public ImageView fridayIcon;
    public TextView saturdayText;
    public ImageView saturdayIcon;
    public ImageView finishIcon;

    /**
     * 皇冠view
     */
    ImageView crownView = null;
    ImageView lightningView;

    /**
     * The marker to highlight when the step finishes: a TextView gets the circle and text fade, an
     * ImageView gets the cup; anything else, null included, gets neither, and the adapter is not
     * refreshed on that path.
     */
    View activeView = null;

    /********** 动画 ************/
    /**
     * 闪电动画
     */
    AnimatorSet lightningAnimator;


    ObjectAnimator textAnimator;
    AnimatorSet crownAnimator;
    AnimatorSet cupAnimator;

    private FlipAnimation stepAnimation;


    private AnimationFinishListener animationFinishListener;
    StageAdapter adapter;
    /**
     * Row centres and column geometry in pixels, written by onLayout and read by getCenterPosition
     * and the lightning path; they stay zero until a layout pass runs with at least one child.
     */
    float topRowY;
    float bottomRowY;
    float columnStep;
    float startX;

    public StageView(Context context) {
        this(context, null);
    }

    public StageView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public StageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns the centre of the stage at stagePosition as {x, y}. The top row counts columns from
     * the left and the bottom row from the right: with startX 116 and columnStep 200, stage 2
     * gives x 316 on the top row and stage 6 gives 116 + 2 × 200 = 516 on the bottom row.
     */
    public float[] getCenterPosition() {
        float centerX;
        float centerY;
        if (stagePosition <= 4) {
            centerY = topRowY;
            centerX = startX + columnStep * (stagePosition - 1);
        } else {
            centerY = bottomRowY;
            centerX = startX + (8 - stagePosition) * columnStep;
        }
        return new float[]{centerX, centerY};
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Sets transient state again on reattach, matching the clear on detach.
        if (transientView != null)
            transientView.setHasTransientState(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (transientView != null)
            transientView.setHasTransientState(false);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        highlightColor = Color.parseColor("#FFFFE4C9");
        sundayText = findViewById(R.id.tv_sunday);
        sundayIcon = findViewById(R.id.iv_sunday_icon);

        mondayText = findViewById(R.id.tv_monday);
        mondayIcon = findViewById(R.id.iv_monday_icon);

        tuesdayText = findViewById(R.id.tv_tuesday);
        tuesdayIcon = findViewById(R.id.iv_tuesday_icon);

        wednesdayText = findViewById(R.id.tv_wednesday);
        wednesdayIcon = findViewById(R.id.iv_wednesday_icon);

        thursdayText = findViewById(R.id.tv_thursday);
        thursdayIcon = findViewById(R.id.iv_thursday_icon);

        fridayText = findViewById(R.id.tv_friday);
        fridayIcon = findViewById(R.id.iv_friday_icon);

        saturdayText = findViewById(R.id.tv_saturday);
        saturdayIcon = findViewById(R.id.tv_saturday_icon);

        finishIcon = findViewById(R.id.iv_finish);

        // The end listener of this one-second flip drives the whole step sequence, and each
        // animator started from it also runs for one second.
        stepAnimation = new FlipAnimation();
        stepAnimation.setDuration(1000);
        stepAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // A new lightning view is added each time. As a child past index 7 it is laid out
                // at the origin, so its translation is its absolute position, and half its bitmap
                // size is subtracted to centre it on the track.
                lightningView = new ImageView(getContext());
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_main_lightning);
                int halfHeight = bitmap.getHeight() / 2;
                int halfWidth = bitmap.getWidth() / 2;

                lightningView.setImageResource(R.drawable.ic_main_lightning);
                addView(lightningView);

                float startX = 0, startY = 0, endX = 0, endY = 0;
                // There are three paths: stages 1 to 3 move right one column on the top row, stage
                // 4 drops from the top row to the bottom at column 3, and stage 5 and up move left
                // one column on the bottom row with 10 px added at the end. With startX 116 and
                // columnStep 200, stage 2 runs from 316 to 516, each minus the half width.
                if (stagePosition < 4) {
                    startY = StageView.this.topRowY - halfHeight;
                    startX = StageView.this.startX + (stagePosition - 1) * columnStep - halfWidth;
                    endX = StageView.this.startX + stagePosition * columnStep - halfWidth;
                    endY = startY;
                } else if (stagePosition == 4) {
                    startY = StageView.this.topRowY - halfHeight;
                    endY = StageView.this.bottomRowY - halfHeight;
                    endX = StageView.this.startX + 3 * columnStep - halfWidth;
                    startX = endX;
                } else {
                    startY = StageView.this.bottomRowY - halfHeight;
                    startX = StageView.this.startX + (8 - stagePosition) * columnStep - halfWidth;
                    endX = StageView.this.startX + (7 - stagePosition) * columnStep - halfWidth + 10;
                    endY = startY;
                }

                ObjectAnimator trX = ObjectAnimator.ofFloat(lightningView, "TranslationX", startX, endX);
                ObjectAnimator trY = ObjectAnimator.ofFloat(lightningView, "TranslationY", startY, endY);

                lightningAnimator = new AnimatorSet();
                lightningAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        removeView(lightningView);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }


                });
                lightningAnimator.setDuration(1000);
                lightningAnimator.playTogether(trX, trY);
                lightningAnimator.start();

                // 在当前阶段中心播放一次性动画
                float[] centerPosition = getCenterPosition();
                // The effect is 40 dp square and shifted by half that size so its centre lands on
                // the stage centre; it is removed when the crown animation ends.
                final ImageView effectView = new ImageView(getContext());
                addView(effectView);
                effectView.setBackgroundResource(R.drawable.avd_anim);
                int size = DisplayUtils.dpToPx(40f);
                float halfSize = size / 2;
                effectView.setTranslationX(centerPosition[0] - halfSize);
                effectView.setTranslationY(centerPosition[1] - halfSize);
                effectView.setLayoutParams(new ViewGroup.LayoutParams(size, size));
                Drawable background = effectView.getBackground();
                // Only an Animatable background is started; any other drawable stays as a still
                // image.
                if (background instanceof Animatable) {
                    ((Animatable) background).start();
                }

                crownView.setImageResource(R.drawable.ic_hoem_crown);
                crownAnimator = new AnimatorSet();
                ObjectAnimator crownAlpha = ObjectAnimator.ofFloat(crownView, "Alpha", 0f, 1f);
                // Scale goes from 0 to 1.2 and back to 1, so the crown overshoots before settling
                // while it fades in.
                ObjectAnimator crownScaleX = ObjectAnimator.ofFloat(crownView, "ScaleX", 0f, 1.2f, 1f);
                ObjectAnimator crownScaleY = ObjectAnimator.ofFloat(crownView, "ScaleY", 0f, 1.2f, 1f);
                crownAnimator.playTogether(crownAlpha, crownScaleX, crownScaleY);
                crownAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        removeView(effectView);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                crownAnimator.setDuration(1000);
                crownAnimator.start();

                if (activeView instanceof TextView) {
                    TextView activeText = (TextView) activeView;
                    activeText.setBackgroundResource(R.drawable.ic_home_circle);
                    activeText.setTextColor(Color.parseColor("#FFFF9930"));
                    textAnimator = ObjectAnimator.ofFloat(activeText, "Alpha", 0.3f, 1f);
                    textAnimator.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // The adapter refresh and the release of transient state wait until
                            // the highlight has finished.
                            if (adapter != null)
                                adapter.notifyDataSetChanged();
                            if (transientView != null)
                                transientView.setHasTransientState(false);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
                    textAnimator.setDuration(1000);
                    textAnimator.start();
                } else if (activeView instanceof ImageView) {
                    ImageView activeImage = (ImageView) activeView;
                    activeImage.setImageResource(R.drawable.ic_bonanza_cup);
                    ObjectAnimator cupAlpha = ObjectAnimator.ofFloat(activeImage, "Alpha", 0.3f, 1f);
                    // The cup grows from 90% of its height back to full while fading from 0.3 to
                    // full alpha.
                    ObjectAnimator cupScaleY = ObjectAnimator.ofFloat(activeImage, "ScaleY", 0.9f, 1f);
                    cupAnimator = new AnimatorSet();
                    cupAnimator.setDuration(1000);
                    cupAnimator.playTogether(cupAlpha, cupScaleY);
                    cupAnimator.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            if (adapter != null)
                                adapter.notifyDataSetChanged();
                            if (transientView != null)
                                transientView.setHasTransientState(false);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
                    cupAnimator.start();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        loopAnimation = new FlipAnimation();
        loopAnimation.setDuration(1000);
        // This flip repeats until cancelled.
        loopAnimation.setRepeatCount(Animation.INFINITE);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Geometry comes from fixed ratios of the view's size: at 831 × 423 px, topRowY is 102,
        // bottomRowY is 330, columnStep is 600 / 3 = 200 and startX is 116. The values are
        // recomputed for every child and give the same result each time.
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            int width = view.getMeasuredWidth();
            int height = view.getMeasuredHeight();
            int viewWidth = getMeasuredWidth();
            int viewHeight = getMeasuredHeight();
            float measured = viewHeight;
            topRowY = measured * 102f / 423f;
            bottomRowY = measured * 330f / 423f;
            measured = viewWidth;
            columnStep = (measured * 600f / 831f) / 3;
            startX = measured * 116f / 831f;
            float x = 0, y = 0;
            // Each child is centred on its slot; child 7 sits 10 px right of startX instead of on
            // a column, and any index past 7 keeps x and y at zero.
            switch (i) {
                case 0:
                    x = startX - width / 2f;
                    y = topRowY - height / 2f;
                    break;
                case 1:
                    x = startX + columnStep - width / 2f;
                    y = topRowY - height / 2f;
                    break;
                case 2:
                    x = startX + 2 * columnStep - width / 2f;
                    y = topRowY - height / 2f;
                    break;
                case 3:
                    x = startX + 3 * columnStep - width / 2f;
                    y = topRowY - height / 2f;
                    break;
                case 4:
                    x = startX + 3 * columnStep - width / 2f;
                    y = bottomRowY - height / 2f;
                    break;
                case 5:
                    x = startX + 2 * columnStep - width / 2f;
                    y = bottomRowY - height / 2f;
                    break;
                case 6:
                    x = startX + columnStep - width / 2f;
                    y = bottomRowY - height / 2f;
                    break;
                case 7:
                    x = startX + 10 - width / 2f;
                    y = bottomRowY - height / 2f;
                    break;
                default:
                    break;
            }
            // Casting to int drops the fractional part of each position.
            view.layout((int) x, (int) y, (int) (x + width), (int) (y + height));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured with this view's own specs, and then the default implementation
        // sets this view's size from those specs.
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            measureChild(view, widthMeasureSpec, heightMeasureSpec);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public interface AnimationFinishListener {
    }

    /**
     * The adapter is refreshed after each step's highlight ends; a null adapter skips the refresh.
     */
    public void setAdapter(StageAdapter stageAdapter) {
        adapter = stageAdapter;
    }


    public void setAnimationFinishListener(AnimationFinishListener listener) {
        animationFinishListener = listener;
    }

}
