/*
 * A message dialog with an OK and a cancel button. The caller creates it with newInstance, sets
 * the public text and callback fields, then calls show. When the view is created, onViewCreated
 * copies each text into its view and hides any view whose text is empty. Either button runs its
 * callback, if one is set, and then dismisses the dialog.
 */
package fitness.flatstomach.homeworkout.absworkout.setting.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.comm.ProgressDialogFragment;

public class TTSDialog extends ProgressDialogFragment {

    @BindView(R.id.personal_dialog_msg)
    TextView mContentTv;
    @BindView(R.id.personal_dialog_ok)
    TextView mOkTv;
    @BindView(R.id.personal_dialog_cancel)
    TextView mCancelTv;

    public String content;
    public String okText;
    public String cancelText;
    public ClickCallback okCallback;
    public ClickCallback cancelCallback;

    /**
     * Stores the fragment manager on the new dialog so that show() can use it later without taking
     * it again.
     */
    public static TTSDialog newInstance(FragmentManager fm) {
        TTSDialog ttsDialog = new TTSDialog();
        ttsDialog.setFragmentManager(fm);
        return ttsDialog;
    }

    /**
     * Returns this so a caller can build and show the dialog in one chained expression.
     */
    public final TTSDialog show() {
        showDialog(fragmentManager);
        return this;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_content_tts;
    }

    /**
     * The callback runs before dismiss, so it still sees the dialog attached. With a null callback
     * the button only closes the dialog.
     */
    @OnClick(R.id.personal_dialog_cancel)
    public void onCancel() {
        if (cancelCallback != null) {
            cancelCallback.onAction();
        }
        dismiss();
    }

    @OnClick(R.id.personal_dialog_ok)
    public void onOK() {
        if (okCallback != null) {
            okCallback.onAction();
        }
        dismiss();
    }

    /**
     * Shows the texts that are set and hides the views whose text is empty.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The fields are read only here, so they must be set before the view is created. Changing
        // them afterwards does not change what is shown.
        if (!TextUtils.isEmpty(content)) {
            mContentTv.setText(content);
        } else {
            mContentTv.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(okText)) {
            mOkTv.setText(okText);
        } else {
            mOkTv.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(cancelText)) {
            mCancelTv.setText(cancelText);
        } else {
            mCancelTv.setVisibility(View.GONE);
        }
    }

    public interface ClickCallback {
        void onAction();
    }
}
