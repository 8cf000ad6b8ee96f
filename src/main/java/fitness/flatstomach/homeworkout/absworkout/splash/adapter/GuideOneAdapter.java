/*
 * Gives a RecyclerView three fixed guide rows, each an icon and a course name read from
 * SportsCourseRepository for course indexes 0, 1 and 2. The list is filled once in the
 * constructor. getItemCount reports its size, onCreateViewHolder inflates one row layout per
 * holder, and onBindViewHolder copies the item at that position into the holder's image and text.
 */
package fitness.flatstomach.homeworkout.absworkout.splash.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.comm.BaseViewHolder;
import fitness.flatstomach.homeworkout.absworkout.comm.ItemClickAdapter;
import fitness.flatstomach.homeworkout.absworkout.data.dao.SportsCourseRepository;
import fitness.flatstomach.homeworkout.absworkout.data.model.GuideItem;

import java.util.ArrayList;
import java.util.List;

public final class GuideOneAdapter extends ItemClickAdapter {

    /**
     * Only the constructor adds to this list, so the count stays at 3 for the adapter's lifetime.
     */
    private List<GuideItem> items = new ArrayList<>();

    public GuideOneAdapter() {
        GuideItem item;
        item = new GuideItem();
        item.icon = SportsCourseRepository.getSelectIcon(0);
        item.title = SportsCourseRepository.getCourseName(0);
        items.add(item);
        item = new GuideItem();
        item.icon = SportsCourseRepository.getSelectIcon(1);
        item.title = SportsCourseRepository.getCourseName(1);
        items.add(item);
        item = new GuideItem();
        item.icon = SportsCourseRepository.getSelectIcon(2);
        item.title = SportsCourseRepository.getCourseName(2);
        items.add(item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder vh = (ItemViewHolder) holder;
        // The base adapter gets the holder first. The icon and the course name are bound here.
        super.onBindViewHolder(vh, position);
        GuideItem guideItem = items.get(position);
        // The icon is set as the image view's background, not as its image source.
        vh.mGuideImg.setBackgroundResource(guideItem.icon);
        vh.mTitleTv.setText(guideItem.title);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params and
        // leaves attaching the row to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_guide_one_view, parent, false);
        return new ItemViewHolder(view);
    }

    /**
     * GuideOneAdapter$ItemViewHolder_ViewBinding assigns these fields by the same ids, so they
     * must stay non-private.
     */
    static class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.item_guide_bg_img)
        ImageView mGuideImg;
        @BindView(R.id.item_guide_title_tv)
        TextView mTitleTv;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

}
