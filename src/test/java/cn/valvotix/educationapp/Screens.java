package cn.valvotix.educationapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import cn.valvotix.educationapp.global.GlobalInfo;
import cn.valvotix.educationapp.view.activity.home.MainActivity;
import cn.valvotix.educationapp.view.activity.login.LoginActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drives screens as a user would: launch, tap, type, follow to the next screen, read texts.
 */
public final class Screens {

    /**
     * Runs the activity through setup() so it is created, started and resumed before it is
     * returned; the intent may be null.
     */
    public static <A extends Activity> A launch(Class<A> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits for the activity to start another one and returns that intent. */
    public static Intent nextStarted(Activity from) throws InterruptedException {
        // Peeks first so that the wait does not take the intent; getNextStartedActivity then
        // removes it, and a later call sees the next one.
        TestBackend.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    public static <A extends Activity> A follow(Activity from, Class<A> expected) throws InterruptedException {
        Intent intent = nextStarted(from);
        // Fails with both class names when a different screen was opened.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return launch(expected, intent);
    }

    /** Taps the view and follows to the screen it opens. */
    public static <A extends Activity> A tap(Activity from, int id, Class<A> expected) throws InterruptedException {
        from.findViewById(id).performClick();
        return follow(from, expected);
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Types into the first EditText of the screen and presses the keyboard's search key. */
    public static void search(Activity activity, String keyword) {
        // Uses only the first EditText and throws if the screen has none.
        EditText box = all(activity, EditText.class).get(0);
        box.setText(keyword);
        // Calls onEditorAction directly, as the keyboard's search key would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> V first(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return (V) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view whose content description is the given text. */
    public static View described(Activity activity, String description) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches descriptions that contain the text, ignoring case; the first
        // match is taken, and an empty result throws.
        activity.getWindow().getDecorView().findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.get(0);
    }

    /** The view that shows exactly the text. */
    public static View withText(Activity activity, String text) {
        return withText(activity.getWindow().getDecorView(), text);
    }

    public static View withText(View root, String text) {
        for (TextView view : all(root, TextView.class)) {
            // contentEquals compares the characters exactly; no match throws an AssertionError.
            if (text.contentEquals(view.getText())) {
                return view;
            }
        }
        throw new AssertionError("no view shows " + text);
    }

    /** The TextView whose hint is the text. */
    public static TextView withHint(Activity activity, String hint) {
        for (TextView view : all(activity, TextView.class)) {
            // Views without a hint are skipped before comparing.
            if (view.getHint() != null && hint.contentEquals(view.getHint())) {
                return view;
            }
        }
        throw new AssertionError("no view hints " + hint);
    }

    /** Waits for a bottom sheet to show and taps its entry that reads the text. */
    public static void pickFromSheet(String text) throws InterruptedException {
        TextView[] entry = new TextView[1];
        TestBackend.waitFor(() -> {
            // Every shown bottom sheet is scanned until one holds the entry. Without a break, the
            // last matching view wins.
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog instanceof QMUIBottomSheet && dialog.isShowing()) {
                    for (TextView view : all(dialog.getWindow().getDecorView(), TextView.class)) {
                        if (text.contentEquals(view.getText())) {
                            entry[0] = view;
                        }
                    }
                }
            }
            return entry[0] != null;
        });
        entry[0].performClick();
    }

    /** The views of the type under the activity's window, in layout order. */
    public static <V extends View> List<V> all(Activity activity, Class<V> type) {
        return all(activity.getWindow().getDecorView(), type);
    }

    public static <V extends View> List<V> all(View root, Class<V> type) {
        List<V> out = new ArrayList<>();
        all(root, type, out);
        return out;
    }

    private static <V extends View> void all(View view, Class<V> type, List<V> out) {
        // A view is added before its children, so the list follows layout order.
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }

    /** The texts of the visible TextViews under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static void collect(View view, List<String> out) {
        // An invisible or gone view hides its whole subtree. Empty texts are left out.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The message of the newest dialog (the prompt dialogs show one TextView). */
    public static String latestDialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null when no dialog has been shown.
        if (dialog == null) {
            return null;
        }
        ViewGroup content = dialog.findViewById(android.R.id.content);
        // The first child of the content is taken to be the message TextView; any other view makes
        // the cast fail.
        return ((TextView) content.getChildAt(0)).getText().toString();
    }

    /** The items of the screen's list; none while it has no adapter. */
    @SuppressWarnings("unchecked")
    public static <T> List<T> rows(Activity activity) {
        RecyclerView list = first(activity.getWindow().getDecorView(), RecyclerView.class);
        // Header views are not part of getData, so index 0 is the first item.
        return list.getAdapter() == null ? new ArrayList<T>() : ((BaseQuickAdapter<T, ?>) list.getAdapter()).getData();
    }

    /** Lays the list out and taps its row, then follows to the screen it opens. */
    public static <A extends Activity> A tapRow(Activity activity, int position, Class<A> expected) throws InterruptedException {
        tapRow(activity, position);
        return follow(activity, expected);
    }

    /** Lays the list out on a tall screen, so that its rows have views. */
    public static RecyclerView layOut(RecyclerView list) {
        // An exact 1080 by 4000 layout gives the rows views; findViewHolderForAdapterPosition
        // returns null for a row that has none.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /** Lays the screen's list out and taps its row. */
    public static void tapRow(Activity activity, int position) {
        RecyclerView list = layOut(first(activity.getWindow().getDecorView(), RecyclerView.class));
        // Headers come before the items in adapter positions, so the item index is shifted by the
        // header count. For example, with one header, row 0 is adapter position 1.
        int adapterPosition = position + ((BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayoutCount();
        list.findViewHolderForAdapterPosition(adapterPosition).itemView.performClick();
    }

    /** Logs in through the login screen and returns the home screen, on the first class or child. */
    public static MainActivity home(String userName, String password, boolean teacher) throws InterruptedException {
        LoginActivity login = launch(LoginActivity.class, null);
        type(login, R.id.et_username, userName);
        type(login, R.id.et_password, password);
        // The role is chosen before logging in.
        login.findViewById(teacher ? R.id.rb_teacher : R.id.rb_parent).performClick();
        login.findViewById(R.id.btn_login).performClick();
        MainActivity home = follow(login, MainActivity.class);
        // The selected class or child is kept across screens; start each test on the first one
        // (a teacher without classes has none).
        String first = !teacher ? GlobalInfo.getStudentList().get(0).getOrgId()
                : GlobalInfo.getClassList().isEmpty() ? null : GlobalInfo.getClassList().get(0).getId();
        // Taps "switch" until the global selection is the first class or child, and taps nothing
        // when it already is; for a teacher without classes the target is null.
        while (!Objects.equals(first, GlobalInfo.getClazzId())) {
            home.findViewById(R.id.tv_switch).performClick();
        }
        return home;
    }

    public static MainActivity teacherHome() throws InterruptedException {
        return home("wanglaoshi", "123456", true);
    }

    public static MainActivity parentHome() throws InterruptedException {
        return home("13900000001", "123456", false);
    }
}
