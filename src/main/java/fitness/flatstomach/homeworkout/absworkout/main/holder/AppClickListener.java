/*
 * Opens a listed app on click, either by launching its package or by sending the user to its store
 * page, depending on the flag it was built with.
 */
package fitness.flatstomach.homeworkout.absworkout.main.holder;

import android.view.View;

import fitness.flatstomach.homeworkout.absworkout.data.model.ActionItem;
import fitness.flatstomach.homeworkout.absworkout.util.MarketUtils;

/**
 * launchDirectly and item are fixed at construction. The row needs a new listener to switch
 * between launching the package and opening its store page.
 */
public final class AppClickListener implements View.OnClickListener {
    final MainAppViewHolder holder;
    final boolean launchDirectly;
    final ActionItem item;

    public AppClickListener(MainAppViewHolder holder, boolean launchDirectly, ActionItem item) {
        this.holder = holder;
        this.launchDirectly = launchDirectly;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // The branch is fixed per instance, so the same row never changes behaviour without a new
        // listener.
        if(this.launchDirectly) {
            MarketUtils.launchApp(this.item.appId);
        } else {
            MarketUtils.openStorePage(this.item.clickUrl, this.item.appId);
        }
    }
}
