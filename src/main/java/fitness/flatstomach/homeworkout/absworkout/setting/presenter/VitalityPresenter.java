/*
 * Presents the vitality screen by asking VitalityRecordModel for the next page of records, both on
 * each data request and on each load-more call.
 */
package fitness.flatstomach.homeworkout.absworkout.setting.presenter;

import fitness.flatstomach.homeworkout.absworkout.comm.BasePresenter;
import fitness.flatstomach.homeworkout.absworkout.comm.MvpContract;
import fitness.flatstomach.homeworkout.absworkout.setting.contract.VitalityContract;
import fitness.flatstomach.homeworkout.absworkout.setting.model.VitalityRecordModel;

public final class VitalityPresenter extends BasePresenter<VitalityContract.VitalityView, VitalityContract.VitalityModel> implements VitalityContract.VitalityPresenter {
    /**
     * Both entry points share the model's page counter and loading flag, so a call made during a
     * running load is dropped.
     */
    @Override
    public final void load() {
        if (model != null) {
            model.loadPage(getView());
        }
    }

    @Override
    public final void requestData() {
        super.requestData();
        if (model != null) {
            model.loadPage(getView());
        }
    }

    @Override
    public final MvpContract.LifecycleModel createModel() {
        return new VitalityRecordModel();
    }

}
