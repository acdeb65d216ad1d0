/*
 * Walks the app screen by screen from a plain main method. main may replace the login pair, then
 * runs the one JUnit test under Robolectric and turns its outcome into the exit code. The test
 * starts the backend and takes the launcher intent. For each screen it builds the activity from
 * the current intent, prints the visible texts, and lets act play the user. It then waits for the
 * activity that screen starts and follows its intent. The walk ends at a screen act does not
 * handle, at a null intent, or after ten screens.
 */
package cn.valvotix.educationapp;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the program here (not a test): the stub backend, then the app under Robolectric from the
 * manifest's launcher activity, printing each screen it reaches. On the guide it taps start, on
 * the login screen it logs in with the user name and password given as arguments (by default the
 * seeded teacher), and it stops at the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    /**
     * Static, so that main can set it before JUnit creates the test instance; act reads it as user
     * name then password.
     */
    private static String[] login = {"wanglaoshi", "123456"};

    public static void main(String[] args) {
        // Any other argument count, such as one or three, keeps the defaults without an error.
        if (args.length == 2) {
            login = args;
        }
        // Set before runClasses, because Robolectric reads its system properties when the run sets
        // up the Android environment.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // Exits with 0 only if every test in the run passed, and with 1 on any failure, so a
        // calling script can check the walk.
        System.exit(JUnitCore.runClasses(AppStart.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        // The backend has to be up before the first activity is built, so that requests made
        // during setup can reach it.
        TestBackend.start();
        Application app = RuntimeEnvironment.getApplication();
        // If no launcher activity is declared this is null, and the loop below never runs.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The cap of ten screens keeps a cycle between screens from looping forever.
        for (int screen = 0; screen < 10 && intent != null; screen++) {
            // The activity class comes from the intent's component, and the intent itself is
            // handed over, so extras from the previous screen arrive. setup runs create, start and
            // resume.
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
            print(activity);
            if (!act(activity)) {
                return;
            }
            // A tap may start the next screen only after an asynchronous step such as the login
            // reply. peek waits without consuming, then getNext takes the queued intent.
            TestBackend.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    /** Does what a user would on this screen; false where the walk ends. */
    private static boolean act(Activity activity) {
        // Matching on the simple class name means a same-named activity in another package gets
        // the same treatment.
        switch (activity.getClass().getSimpleName()) {
            case "GuideActivity":
                activity.findViewById(R.id.btn_start).performClick();
                return true;
            case "LoginActivity":
                ((EditText) activity.findViewById(R.id.et_username)).setText(login[0]);
                ((EditText) activity.findViewById(R.id.et_password)).setText(login[1]);
                // A user name made only of digits is treated as a parent's phone number and picks
                // the parent radio button. Any other name, for example one containing letters,
                // picks teacher.
                activity.findViewById(login[0].matches("\\d+") ? R.id.rb_parent : R.id.rb_teacher).performClick();
                activity.findViewById(R.id.btn_login).performClick();
                return true;
            // The splash screen needs no tap; returning true waits for the screen it starts on its
            // own.
            case "SplashActivity":
                return true;
            // Every other screen, the home screen included, ends the walk normally, without
            // failing the test.
            default:
                return false;
        }
    }

    private static void print(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("== " + activity.getClass().getSimpleName() + " [" + activity.getTitle() + "]");
        for (String text : texts) {
            System.out.println("   " + text);
        }
    }

    private static void collect(View view, List<String> texts) {
        // A view that is invisible or gone is skipped together with everything under it.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // An empty text falls back to the hint, so an empty input box prints its placeholder.
            // A view with neither adds nothing.
            CharSequence text = textView.getText().length() > 0 ? textView.getText() : textView.getHint();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        // Children are visited in order, depth first, so the texts print in layout order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
