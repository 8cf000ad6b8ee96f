/*
 * Lays out an optional header, the data items, an optional pinned row, a load-more row, a footer
 * and an empty view as one run of RecyclerView positions. getItemCount adds up which of these are
 * present, and getItemViewType maps each position to one of the view type constants below or to
 * type 0, which RecyclerView.Adapter's default returns for data rows. onCreateViewHolder wraps the
 * stored view for a special type or inflates the item layout, and onBindViewHolder hands only data
 * rows to the subclass's convert. Grid span lookup and staggered full-span settings make special
 * rows fill the width, while data rows may get a one-time entry animation.
 */
package fitness.flatstomach.homeworkout.absworkout.comm.recyclerview;

import android.animation.Animator;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.comm.recyclerview.animation.DefaultItemAnimatorProvider;
import fitness.flatstomach.homeworkout.absworkout.comm.recyclerview.animation.ItemAnimatorProvider;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter {
  protected static final String TAG = "a";
  /**
   * These constants differ from 0, the type every data row gets, so the switches in
   * onCreateViewHolder and onBindViewHolder can tell special rows from data rows.
   */
  public static final int HEADER_VIEW = 0x00000111;
  public static final int LOADING_VIEW = 0x00000222;
  public static final int FOOTER_VIEW = 0x00000333;
  public static final int EMPTY_VIEW = 0x00000555;
  public static final int PINNED_VIEW = 0x00000444;

  protected Context context;
  protected int itemLayoutRes;
  protected List<T> items;
  protected LayoutInflater inflater;
  private LoadMoreListener loadMoreListener;
  private boolean loadMoreEnabled = false;
  private boolean loadMoreTriggered = false;
  private boolean animateAll = true;

  private boolean animationEnabled = false;
  private boolean emptyEnabled = true;
  private Interpolator animationInterpolator = new LinearInterpolator();
  private int animationDuration = 300;
  /**
   * -1 means no row has animated yet, so position 0 passes the greater-than test on attach;
   * setData puts it back to -1.
   */
  private int lastAnimatedPosition = -1;
  private ItemAnimatorProvider itemAnimatorProvider;
  private ItemAnimatorProvider defaultAnimator = new DefaultItemAnimatorProvider();
  private LinearLayout headerLayout;
  private LinearLayout leadingLayout = null;
  private LinearLayout trailingLayout = null;
  private LinearLayout bottomLayout = null;
  private LinearLayout footerLayout;
  private LinearLayout pinnedLayout;
  private View loadMoreView;
  private View footerView;
  private View emptyView;
  private View placeholderView;

  /**
   * With -1 and no pinned layout, the pinned checks in getItemViewType and onBindViewHolder reduce
   * to plain header offsets.
   */
  private int pinnedPosition = -1;

  private SpanSizeProvider spanSizeProvider;
  private boolean  stickyEnabled = true;
  private boolean emptyLoadingShown;
  private boolean emptyHeaderMode;
  private boolean emptyFooterMode;
  /**
   * Positions this close to the end set loadMoreTriggered; with 1, only the last position does.
   */
  private int loadMoreThreshold = 1;

  public BaseListAdapter(Context ctx) {
    context = ctx;
    inflater = LayoutInflater.from(context);
    items = new ArrayList<>();
    // Default row layout; createItemHolder inflates whatever itemLayoutRes holds when a holder is
    // created.
    itemLayoutRes = R.layout.item_workout_action;
  }

  private static BaseViewHolder newHolder(View view) {
    return new BaseViewHolder(view);
  }

  /**
   * 1 if a header layout is set, else 0
   */
  public final int headerCount() {
    return headerLayout == null ? 0 : 1;
  }

  private K inflateHolder(ViewGroup parent, int viewType) {
    // The second argument is a layout resource id to inflate, not one of the view type constants.
    return (K) newHolder(inflater.inflate(viewType, parent, false));
  }

  protected K createItemHolder(ViewGroup parent) {
    return inflateHolder(parent, itemLayoutRes);
  }

  /**
   * Called only for data rows, with the item at the row's position less the header and pinned
   * rows.
   */
  protected abstract void convert(K holder, T item);

  /**
   * Keeps the given list itself, not a copy; null becomes an empty list. The list held before is
   * cleared, unless it is the one given again.
   */
  public final void setData(List<T> list) {
    // A different list is emptied before being replaced; passing the same instance again keeps its
    // contents.
    if (items != null && items != list) {
      items.clear();
    }
    items = list == null ? new ArrayList<T>() : list;
    if (loadMoreListener != null) {
      // The count includes header, footer and pinned rows, so 9 items plus a header already reach
      // 10 and turn the load-more row on.
      loadMoreEnabled = getItemCount() >= 10;
    }
    //如果footerView没有被移除,则先移除该footerView
    if (footerView != null) {
      View view = footerView;
      if (footerLayout != null) {
        footerLayout.removeView(view);
        // Dropping an empty footer layout to null stops getItemCount from counting a footer row.
        if (footerLayout.getChildCount() == 0) {
          footerLayout = null;
        }
        notifyDataSetChanged();
      }
    }
    // Resetting lets every row of the new data animate again as it is attached.
    lastAnimatedPosition = -1;

    notifyDataSetChanged();

  }

  private int pinnedCount() {
    return pinnedLayout == null ? 0 : 1;
  }

  private int emptyCount() {
    return emptyView == null ? 0 : 1;
  }

  private boolean hasLoadMore() {
    return loadMoreEnabled && loadMoreListener != null;
  }

  @Override public int getItemCount() {
    // Header, items, load-more row, footer and pinned row each add to the count; a header, 5 items
    // and a footer give 7.
    int count = headerCount() + items.size();
    if (hasLoadMore()) {
      count++;
    }
    count = count + (footerLayout == null ? 0 : 1) + pinnedCount();
    // neither data nor empty loading, show empty view
    if (items.size() == 0 && emptyView != null && emptyEnabled) {
      // The empty row is counted when nothing else is, or when either empty mode is on; with no
      // header, footer or items this gives a count of 1.
      if (count == 0 && (!emptyFooterMode || !emptyHeaderMode) || emptyFooterMode
          || emptyHeaderMode) {
        count += emptyCount();
      }
      if (
          (emptyHeaderMode && headerCount() == 1 && count==1)
              || ( count == 0)) {
        emptyLoadingShown = true;
        count += emptyCount();
      }

    }
    return count;
  }

  /**
   * Ids are the positions themselves, so a row's id changes whenever rows before it are added or
   * removed.
   */
  @Override public long getItemId(int position) {
    return position;
  }

  @Override public int getItemViewType(int position) {
    if (hasLoadMore()) {
      // With 12 rows and a threshold of 1, binding position 11 sets the flag.
      if (position >= getItemCount() - loadMoreThreshold) {
        if (!loadMoreTriggered) {
          loadMoreTriggered = true;
        }
      }
    }
    // A header always takes position 0, ahead of every other check.
    if (headerLayout != null && position == 0) {
      return HEADER_VIEW;
    }
    // With no items and the empty view shown, positions 0 to 2 are shared among the empty row,
    // header and footer depending on the two empty modes.
    if (items.size() == 0 && emptyLoadingShown && emptyView != null && position <= 2) {
      if ((emptyHeaderMode || emptyFooterMode) && position == 1) {
        if (headerLayout == null && footerLayout != null) {
          return FOOTER_VIEW;
        }
        if (headerLayout != null) {
          return EMPTY_VIEW;
        }
      } else {
        if (position == 0) {
          if (headerLayout == null) {
            return EMPTY_VIEW;
          } else if (footerLayout != null) {
            //header + footer
            return EMPTY_VIEW;
          }
        } else if (position == 2 && (emptyFooterMode || emptyHeaderMode)) {
          if (headerLayout != null && emptyView != null) {
            return FOOTER_VIEW;
          }
        } else {
          if ((!emptyFooterMode || !emptyHeaderMode) && position == 1 && footerLayout != null) {
            return FOOTER_VIEW;
          }
        }
      }
      // Any empty-list position not matched above gets the data-row type 0.
      return super.getItemViewType(position - headerCount());

    }else if(items.size() == 0 && emptyView != null && (getItemCount() == (emptyHeaderMode?2:1 ) && emptyLoadingShown )) {

      // Reached when the count is exactly the empty row, plus the header in header mode.
      return EMPTY_VIEW;
    }else   if (position == items.size() + headerCount() + pinnedCount()) {
      if (loadMoreEnabled) {
        return LOADING_VIEW;
      } else {
        return FOOTER_VIEW;
      }
    } else if (position > items.size() + headerCount() + pinnedCount()) {
      return FOOTER_VIEW;
    } else if (pinnedLayout != null && position == pinnedPosition) {
      return PINNED_VIEW;
    } else if (pinnedLayout == null || position < pinnedPosition) {
      // Rows before the pinned row are offset by the header only, rows after it also by the pinned
      // row; the default type is 0 whatever position is passed.
      return super.getItemViewType(position - headerCount());
    } else if (pinnedLayout != null && position > pinnedPosition) {
      return super.getItemViewType(position - headerCount() - pinnedCount());
    } else {
      return super.getItemViewType(position - headerCount());
    }
  }

  @Override public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    /** when use Grid layout manager */
    super.onAttachedToRecyclerView(recyclerView);
    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
    if (layoutManager instanceof GridLayoutManager) {
      final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
      // Special rows take the whole span count, so with 3 spans a header is 3 wide; data rows take
      // 1, or the provider's single value when one is set.
      gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
        @Override public int getSpanSize(int position) {
          int type = getItemViewType(position);
          if (spanSizeProvider == null) {
            if (type == HEADER_VIEW
                || type == LOADING_VIEW
                || type == FOOTER_VIEW
                || type == EMPTY_VIEW
                || type == PINNED_VIEW) {
              return gridLayoutManager.getSpanCount();
            }
            return 1;
          }
          if (type == HEADER_VIEW
              || type == LOADING_VIEW
              || type == FOOTER_VIEW
              || type == EMPTY_VIEW
              || type == PINNED_VIEW) {
            return gridLayoutManager.getSpanCount();
          } else {
            return spanSizeProvider.getSpanSize();
          }
        }
      });
    }
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    K k = (K) holder;
    int itemViewType = k.getItemViewType();
    switch (itemViewType) {
      case HEADER_VIEW:
        break;
      case LOADING_VIEW:
        break;
      case FOOTER_VIEW:
        break;
      case EMPTY_VIEW:
        break;
      case PINNED_VIEW:
        break;
      default:
        // Without a pinned row this test always holds and pinnedCount() is 0, so a header plus
        // layout position 3 binds items.get(2).
        if (position >= pinnedPosition) {
          convert(k, items.get(k.getLayoutPosition() - headerCount() - pinnedCount()));
        } else {
          convert(k, items.get(k.getLayoutPosition() - headerCount()));
        }
        break;
    }
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder baseViewHolder;
    View view = null;

    switch (viewType) {
      case HEADER_VIEW:
        view = headerLayout;
        break;
      case LOADING_VIEW:
        // Without a custom load-more view the default loading layout is inflated.
        if (loadMoreView == null) {
          return inflateHolder(parent, R.layout.layout_def_loading);
        } else {
          view = loadMoreView;
        }
        break;
      case FOOTER_VIEW:
        view = footerLayout;
        break;
      case PINNED_VIEW:
        view = pinnedLayout;
        break;
      case EMPTY_VIEW:
        view = emptyView;
        if (emptyView == placeholderView) {
          view = placeholderView;
        }
        break;
      default:
        // Type 0 and any unknown type get a freshly inflated item holder.
        return createItemHolder(parent);
    }
    baseViewHolder = newHolder(view);
    return baseViewHolder;
  }

  @Override public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
    K k = (K) holder;
    super.onViewAttachedToWindow(k);
    int type = k.getItemViewType();
    if (type == EMPTY_VIEW || type == HEADER_VIEW || type == FOOTER_VIEW || type == LOADING_VIEW
        || type == PINNED_VIEW) {
      // In a staggered grid the special rows are set to span every column.
      if (k.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams)
            k.itemView.getLayoutParams();
        params.setFullSpan(true);
      }
    } else if (animationEnabled && (!animateAll || k.getLayoutPosition() > lastAnimatedPosition)) {
      // Falls back to the default provider when no custom one is set.
      ItemAnimatorProvider iap = itemAnimatorProvider != null ? itemAnimatorProvider : defaultAnimator;
      Animator[] animators = iap
          .createAnimators(k.itemView);
      // only the first animator is run
      for (int i = 0; i <= 0; i++) {
        Animator animator = animators[0];
        animator.setDuration(animationDuration).start();
        animator.setInterpolator(animationInterpolator);
      }
      // Records this row so the greater-than test above skips it and any earlier position next
      // time.
      lastAnimatedPosition = k.getLayoutPosition();
    }
  }

  public static interface LoadMoreListener {

  }

  public static interface SpanSizeProvider {

    /**
     * One span size is returned for all data rows alike; it takes no position.
     */
    int getSpanSize();
  }
}
