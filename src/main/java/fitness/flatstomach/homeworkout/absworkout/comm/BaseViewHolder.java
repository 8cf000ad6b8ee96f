/*
 * Binds a subclass's ButterKnife-annotated fields to the item view as soon as the holder is built.
 */
package fitness.flatstomach.homeworkout.absworkout.comm;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public abstract class BaseViewHolder<DATA> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

}
