/*
 * Serves JSON files from a temporary directory over a local HttpServer started with ConfigServer,
 * on the port in the "absworkout.server" system property. The tests then check that the
 * ad-position fetch made at startup and the ads-config fetch made by LocalService end up in
 * PrefsManager, and that their readers parse what was stored. Both answers arrive off the main
 * thread, so each test polls with waitFor.
 */
package fitness.flatstomach.homeworkout.absworkout.data.network;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import configserver.ConfigServer;
import fitness.flatstomach.homeworkout.absworkout.FitApplication;
import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.ads.AdConfig;
import fitness.flatstomach.homeworkout.absworkout.ads.AdConfigParser;
import fitness.flatstomach.homeworkout.absworkout.data.bus.EventBusUtil;
import fitness.flatstomach.homeworkout.absworkout.service.LocalService;
import fitness.flatstomach.homeworkout.absworkout.util.PrefsManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's fetches from the config server, answered by the stubs/ replacement on the address the
 * "absworkout.server" setting names, from data files written here.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigServerAnswersTest {
    /**
     * Shared by every test in the class: started once before the first test and stopped after the
     * last.
     */
    private static HttpServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        File data = Files.createTempDirectory("config-server").toFile();
        // rest_native has an empty admob_id and all_banner has both ids, covering both ways the
        // stored platform gets chosen.
        write(data, "ad_position.json", "{\"code\":200,\"msg\":\"ok\",\"count\":2,\"datas\":["
                + "{\"ad_id\":\"rest_native\",\"admob_id\":\"\",\"FB\":\"fb-rest\"},"
                + "{\"ad_id\":\"all_banner\",\"admob_id\":\"admob-banner\",\"FB\":\"fb-banner\"}]}");
        write(data, "ads_config.json", "{\"code\":200,\"msg\":\"ok\",\"count\":1,"
                + "\"data\":{\"openapp_frequency\":7,\"pause_frequency\":9}}");
        // The update config answers with a non-200 code and no data.
        write(data, "update_config.json", "{\"code\":500,\"msg\":\"later\",\"count\":0}");
        // The port comes from the same URL the app is configured with, so its requests reach this
        // server.
        int port = URI.create(System.getProperty("absworkout.server")).getPort();
        server = ConfigServer.start(port, data);
    }

    @AfterClass
    public static void stopServer() {
        // A delay of 0 stops the server at once, without waiting for exchanges still open.
        server.stop(0);
    }

    private static void write(File dir, String name, String json) throws Exception {
        Files.write(new File(dir, name).toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /** Runs the main looper until the condition holds: the answers arrive on an io thread. */
    private static void waitFor(java.util.concurrent.Callable<Boolean> condition) throws Exception {
        // Gives up after 10 seconds. Each pass idles the main looper and then sleeps 20 ms, so
        // io-thread results can be posted and handled. The final assertion fails if the deadline
        // passed without the condition holding.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.call());
    }

    @Test
    public void adPositionsFetchedAtStartAreStoredAndPicked() throws Exception {
        waitFor(() -> !PrefsManager.getInstance().getString("all_banner", "").isEmpty());
        // Both ids come from the same answer, so once all_banner is present rest_native is read
        // without waiting. Its empty AdMob id leaves the FB id.
        assertEquals("FB,fb-rest", PrefsManager.getInstance().getString("rest_native", ""));
        // the AdMob id wins when both are given
        assertEquals("ADMOB,admob-banner", PrefsManager.getInstance().getString("all_banner", ""));

        // The resource array names the same "rest_native" key, so the parser reads "FB,fb-rest"
        // and returns its id.
        AdConfig rest = AdConfigParser.parse(RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.rest_native));
        assertEquals("fb-rest", rest.getAdId());
    }

    @Test
    public void adsConfigIsStoredAndReadBack() throws Exception {
        // The service has to exist before the post for the "KEY_UPDATE_CONFIG" event to start the
        // ads-config fetch.
        Robolectric.buildService(LocalService.class).create();
        EventBusUtil.post("KEY_UPDATE_CONFIG");
        waitFor(() -> !PrefsManager.getInstance().getString("KEY_ADS_CONFIG", "").isEmpty());

        // Clearing the held config means the values below cannot come from an object that was
        // cached before the fetch.
        FitApplication.setAdsConfig(null);
        assertEquals(7, FitApplication.getAdsConfig().openAppFrequency);
        assertEquals(9, FitApplication.getAdsConfig().pauseFrequency);
    }
}
