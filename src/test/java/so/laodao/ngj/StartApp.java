/*
 * Walks the app's screens in a JVM and records each one. It follows the chain of started
 * activities from the launcher intent. Each new screen gets five seconds of main-looper time with
 * real pauses, so timers and network answers land. It then prints the visible texts and draws the
 * decor view into a PNG. On the main screen every bottom tab is clicked and captured as well. The
 * server is always stopped, even when a screen throws.
 */
package so.laodao.ngj;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import backend.Server;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start under Robolectric, its host here (not a test; surefire runs it only when named):
 *     mvn -q test -Dtest=StartApp
 * It starts the backend stand-in in-process with its sample data (stubs/server/resources/backend)
 * and points the app at it through the proxy settings, launches the manifest's launcher activity
 * through the Application, lets its timers run, follows each screen it opens, and for each prints
 * the texts on screen and writes a PNG of it to target/screens/ (one per tab of the main screen).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    /**
     * Relative to the working directory, which is the project root under Maven.
     */
    private final File out = new File("target/screens");
    /**
     * Counts shots across screens; it is the file name prefix, so the PNGs sort in the order
     * taken.
     */
    private int shots;

    @Test
    public void start() throws Exception {
        Server server = new Server().start();
        Server.setProxy(server.port());
        out.mkdirs();
        try {
            Application app = RuntimeEnvironment.getApplication();
            // The same intent a launcher would send, with the component taken from the manifest.
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Set<String> seen = new HashSet<>();
            // Ends when a screen starts nothing, or starts a class already visited; seen.add
            // returns false on a revisit, so a loop between screens stops.
            while (intent != null && seen.add(intent.getComponent().getClassName())) {
                Class<? extends Activity> type =
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                Activity activity = Robolectric.buildActivity(type, intent).setup().get();
                run(5000);
                // Taken before the tabs are clicked, so only what the screen started on its own is
                // followed, not what a tab click opened.
                Intent next = shadowOf(activity).getNextStartedActivity();
                show(activity, type.getSimpleName());
                RadioGroup tabs = (RadioGroup) activity.findViewById(R.id.rg_main_tab);
                // Screens without rg_main_tab give null, and the tab loop is skipped.
                for (int i = 0; tabs != null && i < tabs.getChildCount(); i++) {
                    RadioButton tab = (RadioButton) tabs.getChildAt(i);
                    tab.performClick();
                    run(3000);
                    show(activity, type.getSimpleName() + " " + tab.getText());
                }
                intent = next;
            }
        } finally {
            Server.clearProxy();
            server.stop();
        }
    }

    /** Lets the main looper's timers and the app's network answers run for this long. */
    private static void run(long ms) throws InterruptedException {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // One round per 100 ms of looper time; 5000 gives 50 rounds. The 10 ms real sleep in each
        // round lets network threads answer.
        for (long t = 0; t < ms; t += 100) {
            main.idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    private void show(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + name);
        for (String text : AppTest.texts(root)) {
            if (!text.trim().isEmpty()) {
                System.out.println("   " + text);
            }
        }
        // At least 1x1, because Bitmap.createBitmap rejects a zero width or height, as on a screen
        // that was never laid out.
        Bitmap picture = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // For example, the third shot of "MainActivity Home" is written as
        // 03-MainActivity-Home.png.
        File file = new File(out, String.format("%02d-%s.png", ++shots, name.replace(' ', '-')));
        try (OutputStream stream = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("   -> " + file);
    }
}
