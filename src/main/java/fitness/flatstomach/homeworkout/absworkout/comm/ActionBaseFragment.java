package fitness.flatstomach.homeworkout.absworkout.comm;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import fitness.flatstomach.homeworkout.absworkout.action.callback.Navigator;
import fitness.flatstomach.homeworkout.absworkout.action.contract.BaseContract;
import fitness.flatstomach.homeworkout.absworkout.action.session.CurrentActions;
import fitness.flatstomach.homeworkout.absworkout.data.model.SportsAction;

import java.util.ArrayList;

/**
 * Base for fragments that work on the current session's actions and may report to a hosting
 * Navigator activity.
 */
public abstract class ActionBaseFragment<P extends BaseContract.Presenter, V extends BaseContract.ActionBaseView> extends BaseMvpFragment<P, V> {

  protected ArrayList<SportsAction> actions = new ArrayList<>();
  protected  Navigator actionHost;
  @Override protected void initPresenter() {
    super.initPresenter();
    // Copies the session's actions once, when the presenter is first set up; a view made again
    // keeps that copy, and items added to the session list later are not seen here.
    if (actions.isEmpty()) {
      actions.addAll(CurrentActions.getInstance().actions);
    }
  }

  @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // actionHost stays null when the activity does not implement Navigator, so callers must check
    // it.
    if (getActivity() instanceof Navigator) {
      actionHost = (Navigator) getActivity();
    }
    return super.onCreateView(inflater, container, savedInstanceState);
  }

}
