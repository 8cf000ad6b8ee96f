/*
 * Shows a dialog whose text view displays content and closes when the cancel image is tapped.
 */
package fitness.flatstomach.homeworkout.absworkout.action.widget;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.comm.ProgressDialogFragment;

public class WonderfulDialog extends ProgressDialogFragment {

    @BindView(R.id.tv_wonderful_content)
    TextView mTvWonderfulContent;
    /**
     * Must be set before onViewCreated runs. A null or empty value leaves the layout's own text in
     * place.
     */
    public String content;

    /**
     * A tap on the cancel image only dismisses the dialog, with no callback.
     */
    @OnClick(R.id.im_cancel)
    public void onViewClicked() {
        dismiss();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!TextUtils.isEmpty(content)) {
            mTvWonderfulContent.setText(content);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_beautifl;
    }

}
