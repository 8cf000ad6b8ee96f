/*
 * Holds the view through a weak reference so a presenter does not keep a dead view in memory. The
 * model is created lazily on attach, and the presenter is on the event bus from attachView to
 * detachView. getView and getContext return null after detach or once the view has been collected.
 */
package fitness.flatstomach.homeworkout.absworkout.comm;

import android.content.Context;
import android.support.annotation.NonNull;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

import fitness.flatstomach.homeworkout.absworkout.data.bus.EventBusUtil;

public abstract class BasePresenter<V extends MvpContract.BaseView, M extends MvpContract.LifecycleModel> implements MvpContract.Presenter<V> {

    private WeakReference<V> viewRef;

    public M model;

    public abstract MvpContract.LifecycleModel createModel();

    public String className ;

    @Override
    public final void attachView(@NonNull V view) {
        className = getClass().getSimpleName();

        EventBusUtil.register(this);

        // A new reference is made only when none exists. Attaching a second view without detaching
        // first keeps the first view.
        if (viewRef == null) {
            viewRef = new WeakReference<>(view, new ReferenceQueue<V>() {
            });
        }

        if (model == null) {
            // After detachView clears the model, the next attach builds a fresh one through
            // createModel.
            model = (M) createModel();
        }
        if (model != null) model.onAttach();
    }

    @Override
    public void detachView() {
        // The model hears onDetach before it is dropped, and the view reference is cleared so
        // getView returns null from here on.
        if (model != null) model.onDetach();
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
        if (model != null) {
            model = null;
        }

        EventBusUtil.unregister(this);
    }

    /**
     * This can return null even while attached, because the view is only weakly reachable.
     */
    public final V getView() {
        if (viewRef != null) {
            return (V) viewRef.get();
        }
        return null;
    }

    @Override
    public void requestData() {

    }

    public final Context getContext() {
        if (getView() != null) {
            return getView().getViewContext();
        }
        return null;
    }

}
