/*
 * A vertical LinearLayout that inflates its own children and keeps their three TextViews in public
 * fields.
 */
package fitness.flatstomach.homeworkout.absworkout.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import fitness.flatstomach.homeworkout.absworkout.R;

/**
 * The card drawn into the shared image after a workout: title, time and calories.
 */
public class ShareCard extends LinearLayout {
    /**
     * Public so callers can fill the texts directly.
     */
    public TextView mShareTitleTv;
    public TextView mShareTimeTv;
    public TextView mShareKcalTv;

    public ShareCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as root puts the layout's children straight into this view.
        View.inflate(context, R.layout.view_share_card, this);
        setOrientation(VERTICAL);
        setBackgroundResource(R.color.share_card_bg);
        mShareTitleTv = findViewById(R.id.tv_share_title);
        mShareTimeTv = findViewById(R.id.tv_share_time);
        mShareKcalTv = findViewById(R.id.tv_share_kcal);
    }
}
