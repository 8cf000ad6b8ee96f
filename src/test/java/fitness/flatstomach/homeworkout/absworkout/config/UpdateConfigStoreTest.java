/*
 * Checks that UpdateConfigStore gives a usable UpdateModel before anything has been saved, and
 * that saveUpdateConfig followed by getUpdateConfig returns the saved fields.
 */
package fitness.flatstomach.homeworkout.absworkout.config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fitness.flatstomach.homeworkout.absworkout.data.network.model.UpdateModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class UpdateConfigStoreTest {

    @Test
    public void givesANumericConfigBeforeTheFirstFetchAndKeepsTheSavedOne() {
        UpdateModel first = UpdateConfigStore.getUpdateConfig();
        // MainPresenter and LocalService parse both versions before any fetch has stored one.
        assertFalse(first.needsUpdate());
        // Integer.valueOf throws NumberFormatException on a null or non-numeric string, so this
        // line passes only if the default forceVersion parses, and it must parse to 0.
        assertEquals(0, (int) Integer.valueOf(first.forceVersion));

        UpdateModel server = new UpdateModel();
        server.latestVersion = "6";
        server.forceVersion = "2";
        server.countDialog = 2;
        // The fields read back below must come from this save, because nothing else in the test
        // writes the store.
        UpdateConfigStore.saveUpdateConfig(server);
        UpdateModel stored = UpdateConfigStore.getUpdateConfig();
        assertEquals("6", stored.latestVersion);
        assertEquals(2, stored.countDialog);
    }
}
