/*
 * Shows a yes/cancel confirmation dialog whose title, hint and button labels come from the public
 * fields set before display(), then reports the choice to a ConfirmListener. The four text views
 * are bound to the fields below, and clicks on both buttons go to onClickBtn.
 */
package fitness.flatstomach.homeworkout.absworkout.main.widget;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.comm.ProgressDialogFragment;

public class ResetDialog extends ProgressDialogFragment {

    @BindView(R.id.tv_title)
    TextView mTitleTv;
    @BindView(R.id.tv_hint)
    TextView mHintTv;
    @BindView(R.id.tv_cancel)
    TextView mCancelTv;
    @BindView(R.id.tv_yes)
    TextView mOkTv;

    public String title;
    public String hint;
    public String okText;
    public String cancelText;
    public ConfirmListener listener;

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_rest_view;
    }

    /**
     * Shows the dialog through the inherited fragmentManager and returns this, so a caller can set
     * the fields and show the dialog in one chain.
     */
    public final ResetDialog display(){
        showDialog(fragmentManager);
        return this;
    }

    /**
     * Dismisses before notifying, so the dialog closes even when no listener is set; yes reports
     * true and cancel reports false.
     */
    @OnClick({R.id.tv_yes, R.id.tv_cancel})
    public void onClickBtn(View v) {
        dismiss();
        if (listener == null) return;

        switch (v.getId()) {
            case R.id.tv_yes:
                listener.onResult(true);
                break;
            case R.id.tv_cancel:
                listener.onResult(false);
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A null or empty string leaves the text from the layout in place.
        if (!TextUtils.isEmpty(title))
            mTitleTv.setText(title);
        if (!TextUtils.isEmpty(hint))
            mHintTv.setText(hint);
        if (!TextUtils.isEmpty(cancelText))
            mCancelTv.setText(cancelText);
        if (!TextUtils.isEmpty(okText))
            mOkTv.setText(okText);
    }

    public interface ConfirmListener {
        void onResult(boolean result);
    }
}
