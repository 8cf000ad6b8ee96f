package fitness.flatstomach.homeworkout.absworkout.action.fragment;

import a.a.m;
import fitness.flatstomach.homeworkout.absworkout.action.session.ActionState;
import fitness.flatstomach.homeworkout.absworkout.util.DateTimeUtils;

/**
 * Scales the stored totals by an animated fraction from 0 to 1, e.g. duration 600 at 0.5 shows
 * 300. Each count is cast to int, so it rounds down.
 */
final class SummaryObserver implements m<Object> {

    private final ActionCompleteFragment fragment;

    SummaryObserver(ActionCompleteFragment actionCompleteFragment) {
        fragment = actionCompleteFragment;
    }

    @Override
    public void a(a.a.b.b_2 d) {

    }

    @Override
    public void a_(Object t) {
        float value = (Float) t;
        int times = (int) (ActionState.getInstance().duration * value);
        fragment.mCompleteTimeTv.setText(DateTimeUtils.formatDuration(times));
        int groups = (int) (ActionState.getInstance().groupCount * value);
        fragment.mCompleteGroupTv.setText(String.valueOf(groups));
        int kcal = (int) (ActionState.getInstance().kcal * value);
        fragment.mCompleteKcalTv.setText(String.valueOf(kcal));
    }

    @Override
    public void a(Throwable e) {

    }

    @Override
    public void n_() {

    }
}
