/*
 * Drives the app's own start-up as one long test, with no assertions, and leaves a text log and
 * screenshots behind. Services queued by the Application are run first. Then each activity is set
 * up, the looper is settled, and any services it queued are run. The activity is then reported,
 * and the next queued start intent is taken. All started services live in the static controller
 * map, so a service is created only once for the whole run. The loop ends when no activity is
 * queued or after ten screens, which also stops two screens that keep starting each other.
 */
package fitness.flatstomach.homeworkout.absworkout;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: does the device's part under Robolectric. The Application is created from the
 * manifest (FitApplication.onCreate runs), the launcher activity is started with the MAIN/LAUNCHER
 * intent, and each activity and service it starts is started in turn while the main looper runs. For each
 * activity shown it prints the class name and the texts of its visible views and saves a PNG of
 * its window under the build folder's screens/ (target/screens/). Run by the README's start command; not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Null when the package declares no launcher activity, in which case the loop never runs
        // and only the services are reported.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // screens/ in the build folder in use (-DbuildDir), the one that holds the resource package
        Properties config = new Properties();
        // This is the unit-test config the Android Gradle plugin writes when Android resources are
        // included in unit tests; if it is absent, the resource stream is null and load throws.
        config.load(AppStart.class.getResourceAsStream("/com/android/tools/test_config.properties"));
        File buildDir = new File(config.getProperty("android_resource_apk")).getParentFile();
        // The screens.dir system property, when given, replaces the build-folder default.
        File screens = new File(System.getProperty("screens.dir", new File(buildDir, "screens").getPath()));
        screens.mkdirs();
        // Counts the screens reported; it numbers the PNG files and caps the loop at ten.
        int shown = 0;
        // Services queued during Application.onCreate are run before the first activity is built.
        startServices(app);
        while (intent != null && shown < 10) {
            // The intent must name an explicit component, otherwise getComponent is null and this
            // line throws.
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the activity through create, start, post-create, resume and visible,
            // so it has a window to draw.
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            // Settling comes before draining services, so that services started from results
            // delivered on the main looper are caught too.
            settle();
            startServices(app);
            shown++;
            // For example, the first screen of a class named MainActivity is saved as
            // 1-MainActivity.png.
            report(activity, new File(screens, shown + "-" + cls.getSimpleName() + ".png"));
            // Takes the oldest start not yet consumed, from any activity or service; null ends the
            // loop.
            intent = shadowOf(app).getNextStartedActivity();
        }
    }

    /** Runs the main looper while background work (database, network) hands its results to it. */
    private static void settle() throws InterruptedException {
        // Twenty rounds give 2 s of real sleep for background threads and 10 s of main-looper
        // time, so delayed messages up to that far out are run.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
    }

    /** A service runs once; a later start hands the intent to the running instance. */
    private static final Map<String, ServiceController<? extends Service>> services = new HashMap<>();

    private static void startServices(Application app) throws Exception {
        // The queue is read again on every pass, so services started by a service being handled
        // here are handled in the same call.
        for (Intent service; (service = shadowOf(app).getNextStartedService()) != null; ) {
            String name = service.getComponent().getClassName();
            ServiceController<? extends Service> controller = services.get(name);
            if (controller == null) {
                System.out.println("== service " + name);
                // Created only on the first start of a class name; later starts skip creation and
                // go straight to the start command.
                controller = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), service).create();
                services.put(name, controller);
            }
            // Passes flags 0 and, as the start id, the number of distinct services created so far.
            controller.withIntent(service).startCommand(0, services.size());
            // Settling after each start lets its results reach the main looper before the next
            // queued intent is handled.
            settle();
        }
    }

    private static void report(Activity activity, File png) throws Exception {
        // The "(finished)" mark shows an activity that called finish during its own setup.
        System.out.println("== " + activity.getClass().getName() + (activity.isFinishing() ? " (finished)" : ""));
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // A decor view that was never laid out has zero size, and Bitmap.createBitmap rejects a
        // zero width or height, so no PNG is written for it.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality argument of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   saved " + png.getPath());
        }
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Subclasses of TextView, such as buttons and edit fields, are printed too; empty texts
        // are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
