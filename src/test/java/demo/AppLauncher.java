/*
 * The start command's host part: Robolectric is the Android host, so this class launches the app
 * through its manifest, plays the steps given in -Dtaps (a view id name to click on the front
 * screen, "back" for the back key, or "launch" for a new launch of the app), moves between
 * activities as Android would, and after each step prints the front screen's texts and saves it
 * to target/screen-N.png.
 * Run: mvn -q test -Dtest=AppLauncher -Dtaps=refuse,launch,agree,launch
 */
package demo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.Deque;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    private final Application app = RuntimeEnvironment.getApplication();
    /** The app's task, front activity first. */
    private final Deque<ActivityController<? extends Activity>> task = new ArrayDeque<>();

    @Test
    public void run() throws Exception {
        String taps = System.getProperty("taps", "");
        String[] steps = ("start" + (taps.isEmpty() ? "" : "," + taps)).split(",");
        for (int n = 0; n < steps.length; n++) {
            if (n == 0 || steps[n].equals("launch")) {
                launch();
            } else if (steps[n].equals("back")) {
                task.peek().get().onBackPressed();
            } else {
                Activity front = task.peek().get();
                front.findViewById(front.getResources().getIdentifier(steps[n], "id", app.getPackageName()))
                        .performClick();
            }
            settle();
            report(n, steps[n]);
        }
    }

    /** A new launch of the app: whatever is open is closed, then the launcher activity starts. */
    private void launch() throws Exception {
        if (!task.isEmpty()) {
            task.peek().pause().stop();
        }
        while (!task.isEmpty()) {
            task.pop().destroy();
        }
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        intent.setClassName(app, app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        open(intent);
    }

    private void open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> below = task.peek();
        if (below != null) {
            below.pause();
        }
        task.push(Robolectric.buildActivity(type, intent).setup());
        if (below != null) {
            below.stop();
        }
    }

    /** Starts what the front activity started and drops what finished, until nothing changes. */
    private void settle() throws Exception {
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(app).getNextStartedActivity();
            ActivityController<? extends Activity> done = task.stream()
                    .filter(c -> c.get().isFinishing()).findFirst().orElse(null);
            if (started != null) {
                open(started);
            } else if (done != null && done == task.peek()) {
                task.pop().pause().stop().destroy();
                if (!task.isEmpty()) {
                    task.peek().restart().resume();
                }
            } else if (done != null) {
                task.remove(done);
                done.destroy();
            } else {
                return;
            }
        }
    }

    private void report(int n, String step) throws Exception {
        if (task.isEmpty()) {
            System.out.println(step + ": closed");
            return;
        }
        Activity front = task.peek().get();
        View screen = front.getWindow().getDecorView();
        StringBuilder line = new StringBuilder(step + ": " + front.getClass().getSimpleName());
        texts(screen, line);
        System.out.println(line);
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("target/screen-" + n + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void texts(View view, StringBuilder line) {
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString().replaceAll("\\s+", " ").trim();
            line.append(" | ").append(text.length() > 40 ? text.substring(0, 40) + "…" : text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), line);
            }
        }
    }
}
