/*
 * A RelativeLayout that inflates a back arrow and a title. A back click goes to one
 * FinishListener, set by the caller. setWhiteStyle applies one colour to the title text and,
 * through a colour filter, to the arrow.
 */
package fitness.flatstomach.homeworkout.absworkout.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import fitness.flatstomach.homeworkout.absworkout.R;

/**
 * A plain title bar: a back arrow that reports to the finish listener, and a title. The white
 * style draws both in white for dark backgrounds, the other in black.
 */
public class Toolbar extends RelativeLayout {
    private final ImageView backView;
    private final TextView titleView;
    private FinishListener finishListener;

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.view_toolbar, this);
        backView = findViewById(R.id.iv_toolbar_back_arrow);
        titleView = findViewById(R.id.tv_toolbar_title);
        backView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // No listener set: the click does nothing.
                if (finishListener != null) {
                    finishListener.onFinish();
                }
            }
        });
    }

    public void setFinishListener(FinishListener listener) {
        finishListener = listener;
    }

    public void setBackVisible(boolean visible) {
        // GONE, not INVISIBLE, so the arrow also gives up its space.
        backView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setTitle(int stringId) {
        titleView.setText(stringId);
    }

    public void setWhiteStyle(boolean white) {
        int color = white ? Color.WHITE : Color.BLACK;
        titleView.setTextColor(color);
        // SRC_IN paints the arrow's opaque pixels in the colour and keeps its shape.
        backView.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    /**
     * One callback, called with no arguments when the back arrow is tapped.
     */
    public interface FinishListener {
        void onFinish();
    }
}
