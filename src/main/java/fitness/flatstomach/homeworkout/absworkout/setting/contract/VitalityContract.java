/*
 * Declares the vitality record screen's roles. The presenter has a single load entry, and the
 * model's loadPage is handed the view directly. The view offers record display, data and
 * empty-state toggles, and load-more controls.
 */
package fitness.flatstomach.homeworkout.absworkout.setting.contract;

import fitness.flatstomach.homeworkout.absworkout.comm.MvpContract;
import fitness.flatstomach.homeworkout.absworkout.data.model.VitalityRecord;

import java.util.List;

public interface VitalityContract {

    interface VitalityView extends MvpContract.BaseView{

        void showRecords(List<VitalityRecord> records);

        void showData(boolean visible);

        void showNoData(boolean visible);

        void setLoadMoreEnabled(boolean b);
        void stopLoadMore();
        void showNoMore();
    }

    interface VitalityPresenter extends MvpContract.Presenter<VitalityView>{

        void load();
    }

    interface VitalityModel extends MvpContract.LifecycleModel{

        void loadPage(VitalityView view);
    }
}
