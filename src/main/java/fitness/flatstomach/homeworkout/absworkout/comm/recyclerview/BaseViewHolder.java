/*
 * Holds an item view for RecyclerView and keeps it as rootView. The view cache and the two click
 * id sets, ordered and free of duplicates, start empty, and this class never fills them.
 */
package fitness.flatstomach.homeworkout.absworkout.comm.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

import java.util.LinkedHashSet;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views;
    public final LinkedHashSet<Integer> clickIds;
    public final LinkedHashSet<Integer> childClickIds;
    public View rootView;


    public BaseViewHolder(View view) {
        super(view);
        this.views = new SparseArray();
        this.clickIds = new LinkedHashSet();
        this.childClickIds = new LinkedHashSet();
        this.rootView = view;
    }




}
