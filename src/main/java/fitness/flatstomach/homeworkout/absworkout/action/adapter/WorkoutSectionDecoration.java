/*
 * Spaces and decorates WorkoutAdapter rows according to their view type. getItemOffsets reserves
 * gaps below rows. It also reserves titleHeight above the my-training row and above the first
 * course row. onDraw paints background-coloured strips below rows and draws section titles into
 * the space reserved above those two rows. The two methods must agree on which rows get
 * titleHeight, because the title text is drawn above view.getTop() and would otherwise overlap the
 * previous row.
 */
package fitness.flatstomach.homeworkout.absworkout.action.adapter;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import fitness.flatstomach.homeworkout.absworkout.FitApplication;
import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.util.DisplayUtils;
import fitness.flatstomach.homeworkout.absworkout.util.ResourceUtils;

/**
 * {@link WorkoutAdapter}使用的ItemDecoration
 */
public final class WorkoutSectionDecoration extends RecyclerView.ItemDecoration {

    /**
     * 最小分割线大小
     */
    private int thinLine = (int) ResourceUtils.getDimen(R.dimen.workout_separated_line_1dp);
    /**
     * 左右两端间距
     */
    private int sectionSpacing =
            (int) ResourceUtils.getDimen(R.dimen.workout_separated_line_16dp);
    /**
     * 分割线与item的间距
     */
    private int gapSpacing =
            (int) ResourceUtils.getDimen(R.dimen.workout_separated_line_10dp);
    /**
     * title高度
     */
    private int titleHeight =
            (int) ResourceUtils.getDimen(R.dimen.workout_separated_title_height);
    /**
     * 背景颜色画笔
     */
    private final Paint backgroundPaint;
    /**
     * 分割线画笔
     */
    private final Paint dividerPaint;
    /**
     * 文字画笔
     */
    private final Paint titlePaint;

    public WorkoutSectionDecoration() {
        // This assigns the same dimension the field initializer already read.
        sectionSpacing = (int) ResourceUtils.getDimen(R.dimen.workout_separated_line_16dp);

        backgroundPaint = new Paint();
        backgroundPaint.setColor(Color.parseColor("#F7F8FB"));
        backgroundPaint.setAntiAlias(true);
        dividerPaint = new Paint();
        dividerPaint.setColor(Color.parseColor("#F7F8FB"));
        dividerPaint.setAntiAlias(true);
        titlePaint = new Paint();
        titlePaint.setColor(FitApplication.getInstance().getResources().getColor(R.color.text_primary));
        titlePaint.setAntiAlias(true);
        titlePaint.setFakeBoldText(true);
        // The title text is bold and 20dp high, and it uses the primary text colour.
        titlePaint.setTextSize(DisplayUtils.dpToPx(20));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
            RecyclerView.State state) {
        RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(view);
        int type = viewHolder.getItemViewType();

        switch (type) {
            // summary
            case 247: {
                // The summary row gets only a thin gap, which onDraw fills with a thinLine strip.
                outRect.set(0, 0, 0, thinLine);
                break;
            }
            // weekly plan
            case 258: {
                outRect.set(0, 0, 0, sectionSpacing);
                break;
            }
            // my training
            case 33: {
                // The top offset leaves room for the "my training" title drawn in onDraw.
                outRect.set(0, titleHeight, 0, sectionSpacing);
                break;
            }
            // course category
            case 601:
                int pos = parent.getChildAdapterPosition(view);
                if (pos != 0) {
                    outRect.set(0, 0, 0, gapSpacing);
                    final  RecyclerView.Adapter adapter = parent.getAdapter();
                    // A course row that follows another course row gets only a bottom gap. The
                    // first course row after the headers also gets titleHeight above it for the
                    // all-courses title. For example, with myCourses present, position 3 follows
                    // type 33 and gets the title space, while position 4 does not.
                    if (adapter.getItemViewType(pos - 1) == 601) {
                        outRect.set(0, 0, 0, gapSpacing);
                    } else {
                        outRect.set(0, titleHeight, 0, gapSpacing);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = parent.getChildAt(i);
            RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(view);
            int type = viewHolder.getItemViewType();
            switch (type) {
                case 33:
                    // The text baseline sits (titleHeight - sectionSpacing) / 2 above the row's
                    // top. For example, a titleHeight of 48 and a sectionSpacing of 16 put the
                    // baseline 16px above the row.
                    c.drawText(FitApplication.getInstance()
                            .getString(R.string.my_training), sectionSpacing,
                            view.getTop() - (titleHeight - sectionSpacing) / 2.f, titlePaint);
                    // falls through to draw the divider below
                case 258:
                    // This strip is gapSpacing tall, starts at the row's bottom and extends 2 *
                    // sectionSpacing past the row's width.
                    c.drawRect(0, view.getBottom(), view.getWidth() + 2 * sectionSpacing,
                            view.getBottom() + gapSpacing, dividerPaint);
                    break;
                case 247:
                    // This strip matches the thinLine offset reserved for the summary row.
                    c.drawRect(0, view.getBottom(), view.getWidth() + 2 * sectionSpacing,
                            view.getBottom() + thinLine, dividerPaint);
                    break;
                case 601:
                    final int pos =parent.getChildAdapterPosition(view);
                    if (pos != 0) {
                        final  RecyclerView.Adapter adapter = parent.getAdapter();
                        // The same previous-row test as in getItemOffsets, so the title is drawn
                        // only where the title space was reserved.
                        if (adapter.getItemViewType(pos - 1) != 601) {
                            final String title =  FitApplication.getInstance()
                                    .getString(R.string.all_courses);
                            c.drawText(title, sectionSpacing,
                                    view.getTop() - (titleHeight - sectionSpacing) / 2.f, titlePaint);
                        }
                    }
                    break;
                // Other row types are left undecorated.
                default:
            }
        }
    }
}
