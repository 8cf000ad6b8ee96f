/*
 * Static helpers for the session screens. They step between actions, count finished records, and
 * fill text views with localized names, counts and paragraph descriptions. They also draw the
 * progress line from the shared session state, format durations and run a short pop-and-fade
 * animation. The class keeps no state of its own; bindProgressLine reads the progress values held
 * by ActionState.
 */
package fitness.flatstomach.homeworkout.absworkout.action.session;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import fitness.flatstomach.homeworkout.absworkout.FitApplication;
import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.action.widget.ProgressLine;
import fitness.flatstomach.homeworkout.absworkout.data.dao.AbsActionResources;
import fitness.flatstomach.homeworkout.absworkout.data.model.CourseRecord;
import fitness.flatstomach.homeworkout.absworkout.util.PrefsManager;
import fitness.flatstomach.homeworkout.absworkout.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public final class ActionViews {

    /**
     * Type 0 steps back and type 1 steps forward, clamped at 0 and size. Item 3 gives 2 or 4, item
     * 0 with type 0 gives 0, and item equal to size with type 1 gives size. Any other type gives
     * 0.
     */
    public static int stepIndex(int type, int item, int size) {
		if (type == 0) {
			if (item > 0) {
				return item - 1;
			}
		} else if (type == 1) {
			if (item < size) {
				return item + 1;
			}
			return size;
		}
		return 0;
	}

	/**
	 * Counts the entries that ResourceUtils.isNotNull accepts; an empty list gives 0.
	 */
	public static int countFinished(List<CourseRecord> records) {
		int count = 0;
		for (CourseRecord record : records) {
			if (ResourceUtils.isNotNull(record)) {
				count++;
			}
		}
		return count;
	}

	/**
	 * Any exception while looking up or setting the name is swallowed, leaving the view's previous
	 * text.
	 */
	public static void setLocalizedText(TextView text, int actionId) {
		try {
			text.setText(AbsActionResources.getActionName(actionId));
		} catch (Exception ignored) {}
	}

	public static void setCountText(TextView text, int current, int count) {
		text.setText(text.getContext().getString(R.string.action_count, String.valueOf(current), String.valueOf(count)));
	}

	/**
	 * With seconds set, each number gets a double quote appended, so 5 and 30 become 5" and 30";
	 * otherwise both are plain numbers.
	 */
	public static void setCountTextWithUnit(TextView text, int current, int size, boolean seconds) {
		text.setText(text.getContext().getString(R.string.action_count,
		        seconds ? new Object[]{current + "\"", size + "\""} : new Object[]{String.valueOf(current), String.valueOf(size)}));
	}

	/**
	 * The line takes the shared list itself, so changes to ActionState's progressValues show on
	 * the next redraw. A total of zero makes the ratio Infinity, or NaN when elapsed is also zero.
	 */
	public static void bindProgressLine(ProgressLine line, int current, int elapsed, int total) {
		ArrayList<Float> values = ActionState.getInstance().progressValues;
		line.passedCount = current - 1;
		line.passedRatio = (float) elapsed / total;
		line.segments = values;
		line.invalidate();
	}

	/**
	 * Splits milliseconds into padded hours, minutes and seconds. For 3,725,000 ms that is 1 h,
	 * leaving 125,000 ms for 2 min and then 5 s, so 01:02:05.
	 */
	public static String formatDuration(long durationMillis) {
		long duration = durationMillis;
		long hour = duration / 1000 / 60 / 60;
		duration -= 3600 * hour * 1000;
		long min = duration / 60 / 1000;
		duration -= 60 * min * 1000;
		long second = duration / 1000;

		String strH = String.valueOf(hour);
		if (strH.length() < 2) strH = "0" + strH;
		String strM = String.valueOf(min);
		if (strM.length() < 2) strM = "0" + strM;
		String strS = String.valueOf(second);
		if (strS.length() < 2) strS = "0" + strS;

		return strH + ":" + strM + ":" + strS;
	}

	public static void playPulseAnimation(View target) {
		PropertyValuesHolder alphaIn = PropertyValuesHolder.ofFloat(View.ALPHA, 0, 1);
		PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 0.7f, 1.2f, 1);
		PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.7f, 1.2f, 1);
		ObjectAnimator popAnimator = ObjectAnimator.ofPropertyValuesHolder(target, alphaIn, scaleX, scaleY);
		popAnimator.setInterpolator(new AccelerateInterpolator());
		popAnimator.setDuration(200);

		ObjectAnimator fadeAnimator = ObjectAnimator.ofPropertyValuesHolder(target, PropertyValuesHolder.ofFloat(View.ALPHA, 1, 0));
		fadeAnimator.setStartDelay(650);
		fadeAnimator.setDuration(150);

		AnimatorSet set = new AnimatorSet();
		// The fade starts only when the pop ends and then waits its own 650 ms delay, so the view
		// stays fully shown for about 650 ms, about one second in all.
		set.play(popAnimator).before(fadeAnimator);
		set.start();
	}

	/**
	 * When pos is 1 the first branch wins even if count is also 1, leaving the next button
	 * enabled.
	 */
	public static void updateButtonStates(View prev, View after, int pos, int count) {
		if (pos == 1) {
			prev.setEnabled(false);
			after.setEnabled(true);
		} else if (pos == count) {
			prev.setEnabled(true);
			after.setEnabled(false);
		} else {
			prev.setEnabled(true);
			after.setEnabled(true);
		}
	}

	public static void updateMusicIcon(ImageView view) {
		// With no stored value, the default true marks the icon selected.
		if (PrefsManager.getInstance().getBoolean("MusicStatic", true)) {
			view.setSelected(true);
		} else {
			view.setSelected(false);
		}
	}

    public static void setParagraphText(TextView view, int actionId) {
        try {
	        Context context = FitApplication.getInstance();
	        String value = AbsActionResources.getActionDescription(actionId);

            if (!value.contains("\n")) {
                view.setText(value);
                return;
            }

            // Each break becomes \n\r so that the \r after it can carry an image span setting the
            // gap height between paragraphs.
            value = value.replace("\n", "\n\r");
            int start = value.indexOf("\n\r");

            // positions of every paragraph break
            List<Integer> indices = new ArrayList<>();
            while (true) {
                indices.add(start);

                start = value.indexOf("\n\r", start + 2);
                if (start == -1) break;
            }

            float lineHeight = view.getLineHeight();

            SpannableString span = new SpannableString(value);

            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.paragraph_space);
            float density = context.getResources().getDisplayMetrics().density;

            // A 60 px line at density 3 gives (60 - 12) / 1.2 + 18 = 58 px of gap, drawn by a 1 px
            // wide drawable.
            int height = (int) ((lineHeight - 4 * density) / 1.2 + 6 * density);
            drawable.setBounds(0, 0, 1, height);

            for (int index : indices) {
                span.setSpan(new ImageSpan(drawable), index + 1, index + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            view.setText(span);
        } catch (Exception ignored) {
        }
    }

}
