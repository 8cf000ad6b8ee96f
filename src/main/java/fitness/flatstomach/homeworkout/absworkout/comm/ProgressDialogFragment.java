/*
 * Provides a base dialog fragment with a no-title style and a layout from getLayoutId. The window
 * is 75% of the screen width, with height either wrap-content or width times heightRatio when
 * fixedHeight is set. show first removes this fragment from the manager, and any exception from
 * showing is logged instead of thrown. dismissListener is told after each dismissal.
 */
package fitness.flatstomach.homeworkout.absworkout.comm;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatDialogFragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.util.DebugLog;

public abstract class ProgressDialogFragment extends AppCompatDialogFragment {
    /**
     * Every subclass is shown under this same tag, so a tag lookup in the fragment manager cannot
     * tell them apart.
     */
    private static final String TAG = "f";
    public DismissListener dismissListener;
    /**
     * Applied in onViewCreated, so it has to be set before the dialog is shown.
     */
    protected boolean cancelable = true;
    protected FragmentManager fragmentManager;
    protected float heightRatio = 1.0f;
    /**
     * Example: with a screen width of 1080, the width is 810; with fixedHeight true and
     * heightRatio 1.2, the height is 972.
     */
    protected boolean fixedHeight = false;

    public final void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public final void showDialog(FragmentManager fragmentManager) {
        show(fragmentManager, TAG);
    }

    /**
     * Returns false before the dialog exists and after it is dismissed.
     */
    public final boolean isShowing() {
        return (this.getDialog() != null && this.getDialog().isShowing());
    }

    public abstract int getLayoutId();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The style must be set in onCreate, before the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.phone_progress_dialog);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {

        getDialog().setCanceledOnTouchOutside(true);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The view is inflated without a parent; window size and background are set afterwards in
        // onViewCreated.
        return View.inflate(getActivity().getApplicationContext(), getLayoutId(), null);

    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // The listener runs after the framework's own dismiss handling.
        if (this.dismissListener != null) this.dismissListener.onDialogDismissed();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getDialog() != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            Window dialogWindow = getDialog().getWindow();
            // Removing the decor padding makes the 75% width apply to the content edge to edge.
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = (int) (metrics.widthPixels * 0.75) ;
            lp.height = fixedHeight ? (int) (lp.width * heightRatio) : ViewGroup.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
            // A ColorDrawable with no colour is transparent, so only the inflated layout shows.
            dialogWindow.setBackgroundDrawable(new ColorDrawable());
        }
        ButterKnife.bind(this, view);
        this.setCancelable(cancelable);
    }

    public interface DismissListener {
        void onDialogDismissed();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // If the remove or the show throws, the message is logged and the dialog does not
            // appear.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            DebugLog.logInfo("TAG", "========java.lang.IllegalStateException: Fragment already added:=========>>>1:");
        }
    }
}
