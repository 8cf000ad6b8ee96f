/*
 * Level-up dialog showing a caller-supplied title and a close icon. newInstance stores the
 * fragment manager that display later uses, so the usual sequence is newInstance, set title,
 * optionally makeCancelable, then display; the title must be set before the view is created, since
 * it is read only then.
 */
package fitness.flatstomach.homeworkout.absworkout.action.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.comm.ProgressDialogFragment;

/**
 * 等级升级(level upgrade)
 */
public class UpgradeDialog extends ProgressDialogFragment {
    public String title;
    @BindView(R.id.tv_dialog_title)
    TextView mTitleTv;

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_upgrade_level;
    }


    public static UpgradeDialog newInstance(FragmentManager fragmentManager) {

        UpgradeDialog dialog = new UpgradeDialog();

        dialog.setFragmentManager(fragmentManager);

        return dialog;
    }

    public final UpgradeDialog makeCancelable() {
        // Only switches the inherited flag on; nothing here switches it back off.
        cancelable = true;
        return this;
    }

    public UpgradeDialog() {

    }

    public final UpgradeDialog display() {
        showDialog(fragmentManager);
        return this;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A null title leaves the text view empty.
        mTitleTv.setText(title);
    }


    @OnClick(R.id.iv_upgrade_close)
    public void onClose() {
        dismiss();
    }
}
