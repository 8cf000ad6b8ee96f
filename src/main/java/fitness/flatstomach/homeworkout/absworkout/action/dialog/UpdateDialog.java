/*
 * App-update prompt: callers fill the public content, forceUpdate, packageName and listener
 * fields, then display it. When the view is made, content is shown as HTML if non-empty, and
 * forceUpdate picks the title and hides the close icon. The update button calls the optional
 * listener and opens the store page, and it dismisses only when the update is not forced, so a
 * forced prompt stays up.
 */
package fitness.flatstomach.homeworkout.absworkout.action.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.comm.ProgressDialogFragment;
import fitness.flatstomach.homeworkout.absworkout.util.MarketUtils;

/**
 * @desc APP更新
 */
public class UpdateDialog extends ProgressDialogFragment {
    @BindView(R.id.tv_dialog_title)
    TextView mTitleTv;
    @BindView(R.id.tv_dialog_content)
    TextView mContentTv;
    @BindView(R.id.iv_dialog_close)
    ImageView mCloseImg;
    public String content;
    public boolean forceUpdate;
    public View.OnClickListener updateClickListener;
    public String packageName;

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_app_update;
    }

    public final UpdateDialog setNotCancelable() {
        cancelable = false;
        return this;
    }

    public final UpdateDialog display() {
        // Relies on the inherited fragmentManager being set beforehand.
        showDialog(fragmentManager);
        return this;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Left empty or null, content keeps whatever text the layout gives the view.
        if (!TextUtils.isEmpty(content)) {
            mContentTv.setText(Html.fromHtml(content));
        }
        mTitleTv.setText(getString(forceUpdate ? R.string.force_update : R.string.update_dialog_title));
        mCloseImg.setVisibility(forceUpdate ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.iv_dialog_close)
    public void onClose() {
        dismiss();
    }

    @OnClick(R.id.tv_dialog_btn)
    public void onUpdate(View v) {
        if (updateClickListener != null) {
            updateClickListener.onClick(v);
        }
        // An empty or null packageName falls back to this app's own package.
        MarketUtils.openStorePage("", TextUtils.isEmpty(packageName) ? "fitness.flatstomach.homeworkout.absworkout" : packageName);
        if (!forceUpdate) {
            dismiss();
        }
    }

    public UpdateDialog() {
    }
}
