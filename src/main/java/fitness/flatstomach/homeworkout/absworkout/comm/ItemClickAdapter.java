/*
 * Puts each row's position in its view tag when the row is bound, and uses the adapter itself as
 * the one click listener for all rows. onClick reads the tag back and reports the view type,
 * position and view. A subclass that overrides onBindViewHolder must call super, or its rows will
 * not report clicks.
 */
package fitness.flatstomach.homeworkout.absworkout.comm;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class ItemClickAdapter<VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> implements View.OnClickListener {
    public OnItemClickListener listener;

    @Override
    public void onBindViewHolder(VH holder, int position) {
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The tag holds the position from the last bind, unboxed from Integer; a view without a
        // tag throws NullPointerException here.
        int position = (int) v.getTag();
        if (listener != null) {
            listener.onItemClick(getItemViewType(position), position, v);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int viewType, int position, View view);
    }
}
