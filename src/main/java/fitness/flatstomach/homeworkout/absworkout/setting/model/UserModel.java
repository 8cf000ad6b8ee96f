/*
 * Supplies the profile screen with the user stored for this device and the current update config.
 * It holds no fields, so both calls read their source anew each time.
 */
package fitness.flatstomach.homeworkout.absworkout.setting.model;

import android.content.Context;

import fitness.flatstomach.homeworkout.absworkout.config.UpdateConfigStore;
import fitness.flatstomach.homeworkout.absworkout.data.dao.FitnessUserRepository;
import fitness.flatstomach.homeworkout.absworkout.data.model.FitnessUser;
import fitness.flatstomach.homeworkout.absworkout.data.network.model.UpdateModel;
import fitness.flatstomach.homeworkout.absworkout.setting.contract.ProfileContract;
import fitness.flatstomach.homeworkout.absworkout.util.DeviceUtils;

public final class UserModel implements ProfileContract.ProfileModel {

    /**
     * The user is looked up by the device id taken from the given context.
     */
    @Override
    public final FitnessUser loadUser(Context context) {
        return FitnessUserRepository.findByDeviceId(DeviceUtils.getDeviceId(context));
    }

    /**
     * Unlike the switch and growth models, this reads the config from the store on every call, so
     * it does not depend on onAttach having run.
     */
    @Override
    public final UpdateModel getUpdateConfig() {
        return UpdateConfigStore.getUpdateConfig();
    }

    @Override
    public final void onAttach() {

    }

    @Override
    public final void onDetach() {

    }
}
