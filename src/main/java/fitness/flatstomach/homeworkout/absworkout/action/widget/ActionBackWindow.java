/*
 * Dialog fragment that inflates R.layout.dialog_action_back, shows two stored texts and sends
 * clicks on three views to one public callback. The setters and onViewCreated both apply the
 * stored text, so the setters may run before or after the view exists. The callback is read at
 * click time, so it can be set at any point before a click.
 */
package fitness.flatstomach.homeworkout.absworkout.action.widget;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.comm.ProgressDialogFragment;

/**
 * The "leave now?" dialog: a message, an upper and a lower button and a close icon. Each of the
 * three reports its view to listener, then the dialog closes. Texts set before the view exists
 * are applied when it is created.
 */
public class ActionBackWindow extends ProgressDialogFragment {
    public OnButtonClickListener listener;
    private String aboveText;
    private String content;
    private TextView aboveView;
    private TextView contentView;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_action_back;
    }

    public void setAboveText(String text) {
        aboveText = text;
        // The view is null before onViewCreated and after onDestroyView; then only the stored text
        // changes.
        if (aboveView != null) {
            aboveView.setText(text);
        }
    }

    public void setContent(String text) {
        content = text;
        if (contentView != null) {
            contentView.setText(text);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout must contain these ids, or the setText and setOnClickListener calls below
        // fail with a NullPointerException.
        aboveView = view.findViewById(R.id.tv_above_btn);
        contentView = view.findViewById(R.id.tv_back_content);
        if (aboveText != null) {
            aboveView.setText(aboveText);
        }
        if (content != null) {
            contentView.setText(content);
        }
        // One handler serves all three views; the callback tells them apart by the clicked view,
        // for example by its id.
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onButtonClick(v);
                }
                // The dialog closes after the callback, even with no listener set; allowing state
                // loss stops a click that arrives after the state is saved from throwing.
                dismissAllowingStateLoss();
            }
        };
        aboveView.setOnClickListener(click);
        view.findViewById(R.id.tv_below_btn).setOnClickListener(click);
        view.findViewById(R.id.iv_close).setOnClickListener(click);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the references stops the old view hierarchy from being held, and later setter
        // calls then only store text.
        aboveView = null;
        contentView = null;
    }

    public interface OnButtonClickListener {
        void onButtonClick(View view);
    }
}
