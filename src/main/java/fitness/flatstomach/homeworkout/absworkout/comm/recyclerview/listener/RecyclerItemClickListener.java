/*
 * Intercepts the touch events of its RecyclerView only to observe them: each event goes to a
 * GestureDetector, and when that reports a single tap on a row, onItemClick gets the row's adapter
 * position.
 */
package fitness.flatstomach.homeworkout.absworkout.comm.recyclerview.listener;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Reports a tap on a row of the RecyclerView it is added to, with the row's adapter position.
 */
public abstract class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
  private GestureDetector gestureDetector;

  public abstract void onItemClick(int position);

  @Override public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
    // The detector is created lazily because it needs the RecyclerView's context, which is first
    // available here.
    if (gestureDetector == null) {
      gestureDetector = new GestureDetector(rv.getContext(), new GestureDetector.SimpleOnGestureListener() {
        @Override public boolean onSingleTapUp(MotionEvent e) {
          return true;
        }
      });
    }
    View child = rv.findChildViewUnder(e.getX(), e.getY());
    if (child != null && gestureDetector.onTouchEvent(e)) {
      int position = rv.getChildAdapterPosition(child);
      // NO_POSITION means the row has no adapter position at that moment, for example during a
      // data change, so no click is reported.
      if (position != RecyclerView.NO_POSITION) {
        onItemClick(position);
      }
    }
    // The listener never claims the gesture, so scrolling and the rows' own click handling go on
    // as usual.
    return false;
  }

  @Override public void onTouchEvent(RecyclerView rv, MotionEvent e) {
  }

  @Override public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
  }
}
