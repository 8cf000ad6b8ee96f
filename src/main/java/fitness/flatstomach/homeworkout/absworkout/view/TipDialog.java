/*
 * Tip dialog built on ProgressDialogFragment's layout hook. Public fields and setContent hold
 * values until onViewCreated applies them. The button runs the caller's listener and then
 * dismisses. View references are cleared in onDestroyView.
 */
package fitness.flatstomach.homeworkout.absworkout.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.comm.ProgressDialogFragment;

/**
 * A tip with a message and one button. The button runs clickListener, then the tip closes.
 * Texts set before the view exists are applied when it is created.
 */
public class TipDialog extends ProgressDialogFragment {
    /**
     * Read at click time, so it can change while the dialog is open.
     */
    public View.OnClickListener clickListener;
    /**
     * Applied only in onViewCreated. Changing it afterwards needs messageView.setText.
     */
    public String message;
    public TextView messageView;
    private String content;
    private TextView buttonView;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_tip;
    }

    /**
     * The button's text.
     */
    public void setContent(String content) {
        this.content = content;
        // Once the view exists the text is shown at once; before that, it is only stored.
        if (buttonView != null) {
            buttonView.setText(content);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        messageView = view.findViewById(R.id.tv_tip_message);
        buttonView = view.findViewById(R.id.tv_tip_btn);
        if (message != null) {
            messageView.setText(message);
        }
        if (content != null) {
            buttonView.setText(content);
        }
        buttonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
                // dismissAllowingStateLoss still closes the tip if the click lands after the
                // host's state was saved.
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so setContent after the view is gone only stores the text and keeps no dead
        // view.
        messageView = null;
        buttonView = null;
    }
}
