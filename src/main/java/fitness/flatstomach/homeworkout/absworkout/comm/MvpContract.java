/*
 * Defines the MVP contracts. A presenter attaches to a BaseView, reaches a Context through
 * getViewContext, and drives a model's onAttach and onDetach.
 */
package fitness.flatstomach.homeworkout.absworkout.comm;

import android.content.Context;
import android.support.annotation.NonNull;

public interface MvpContract {
    interface LifecycleModel {

        void onAttach();

        void onDetach();
    }

    interface BaseView {
        Context getViewContext();
    }

    interface Presenter<V extends BaseView> {

        /**
         * Call attachView before requestData, and pair it with detachView.
         */
        void attachView(@NonNull V view);

        void detachView();

        // view ready
        void requestData();
    }
}
