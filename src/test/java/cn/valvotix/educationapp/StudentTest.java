/*
 * Robolectric tests that drive the home screen into the student archive and attendance screens
 * against the local stub backend, which TestBackend.start puts back to its seed before each test
 * so every test sees the same students and records. Each test taps through screens with the
 * Screens helpers, then calls TestBackend.waitFor, which runs the main looper until a condition on
 * what is shown holds, because backend answers are handled later on the main looper. Assertions
 * then read back the shown names, texts, counts and adapter data. One test clears a static class
 * list in ViewUtils by reflection before and after it runs, because that list otherwise lasts for
 * the whole JVM and would leak into the other tests.
 */
package cn.valvotix.educationapp;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import cn.valvotix.educationapp.entity.StudentInfoEntity;
import cn.valvotix.educationapp.view.activity.home.MainActivity;
import cn.valvotix.educationapp.view.activity.student.ArchiveActivity;
import cn.valvotix.educationapp.view.activity.student.ArchiveDetailActivity;
import cn.valvotix.educationapp.view.activity.student.AttendanceActivity;
import cn.valvotix.educationapp.view.activity.student.AttendanceDetailActivity;
import cn.valvotix.educationapp.view.activity.student.AttendanceItemDetailActivity;
import cn.valvotix.educationapp.view.activity.student.AttendanceItemFragment;
import cn.valvotix.educationapp.utils.ViewUtils;
import cn.valvotix.educationapp.view.customview.CircleImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.vondear.rxui.view.dialog.RxDialogWheelYearMonthDay;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Student archive and attendance. */
@RunWith(RobolectricTestRunner.class)
public class StudentTest {
    private MainActivity home;

    @Before
    public void setUp() throws Exception {
        // Starts the stub server only on the first call, but resets its data on every call; it
        // runs before the home screen opens, so the base URL property already points at the
        // server's port.
        TestBackend.start();
        home = Screens.teacherHome();
    }

    /**
     * Keeps the rows' order, so the list equality checks below test order as well as content.
     */
    private static List<String> names(List<StudentInfoEntity> students) {
        List<String> out = new ArrayList<>();
        for (StudentInfoEntity student : students) {
            out.add(student.getName());
        }
        return out;
    }

    /**
     * Opens the archive and waits until both seeded students of the first class are listed, so
     * callers start from a filled list.
     */
    private ArchiveActivity archive() throws InterruptedException {
        ArchiveActivity archive = Screens.tap(home, R.id.btn_archive, ArchiveActivity.class);
        // The list fills only after the backend's answer is processed on the main looper, so an
        // immediate size check would see it empty.
        TestBackend.waitFor(() -> Screens.rows(archive).size() == 2);
        return archive;
    }

    @Test
    public void theArchiveListsTheClassAndASearchOrAnotherClassChangesIt() throws Exception {
        ArchiveActivity archive = archive();
        assertEquals(Arrays.asList("李小明", "张小红"), names(Screens.rows(archive)));
        // The search narrows the two rows to the one student whose name matches.
        Screens.search(archive, "小红");
        TestBackend.waitFor(() -> Screens.rows(archive).size() == 1);
        assertEquals("张小红", ((StudentInfoEntity) Screens.rows(archive).get(0)).getName());

        // The class label shows the current class; tapping it opens a sheet of classes, and
        // picking the second class reloads the list.
        TextView className = (TextView) Screens.withText(archive, "三年级一班");
        className.performClick();
        Screens.pickFromSheet("三年级二班");
        // Compares the whole ordered list, so stale rows from the first class would keep the wait
        // going until it times out.
        TestBackend.waitFor(() -> names(Screens.rows(archive)).equals(Arrays.asList("李小华", "赵小刚")));
        assertEquals("三年级二班", className.getText().toString());
    }

    @Test
    public void aParentPicksAmongTheChildrensClasses() throws Exception {
        // The picker keeps the classes it was answered for the whole process (as the app does):
        // the parent's picker starts afresh, and the other tests' pickers after it.
        Field kept = ViewUtils.class.getDeclaredField("classList");
        // A null receiver is passed because classList is static.
        kept.setAccessible(true);
        kept.set(null, null);
        try {
            // A different account than the one setUp uses, so its picker asks the backend afresh.
            ArchiveActivity archive = Screens.tap(Screens.home("13900000002", "123456", false), R.id.btn_archive, ArchiveActivity.class);
            TestBackend.waitFor(() -> Screens.rows(archive).size() == 2);
            Screens.withText(archive, "三年级一班").performClick();
            TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof QMUIBottomSheet);
            // The sheet lists its title first and then one view per class, so this account is
            // offered a single class.
            List<String> entries = Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
            assertEquals(Arrays.asList("选择班级", "三年级一班"), entries);
        } finally {
            // Cleared again in finally, so later tests fetch their own class list even when an
            // assertion here fails.
            kept.set(null, null);
        }
    }

    @Test
    public void aCardShowsTheStudentTheHeadTeacherAndTheParent() throws Exception {
        // Row 0 is the first seeded student, 李小明, whose card opens.
        ArchiveDetailActivity card = Screens.tapRow(archive(), 0, ArchiveDetailActivity.class);
        List<String> texts = Screens.texts(card);
        // The text list is the failure message, so a miss shows everything the card displayed.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("李小明", "三年级一班", "男", "800101",
                "2019030101", "王老师", "13800000001", "李家长", "13900000001", "花园小区2栋")));
        // No photo was uploaded: the layout's placeholder stays.
        assertNotNull(Screens.first(card.getWindow().getDecorView(), CircleImageView.class).getDrawable());
    }

    private AttendanceActivity attendance() throws InterruptedException {
        AttendanceActivity attendance = Screens.tap(home, R.id.btn_attendance, AttendanceActivity.class);
        // "1/1" is one student checked and one unchecked for today in the seed.
        TestBackend.waitFor(() -> counts(attendance).equals("1/1"));
        return attendance;
    }

    /** The checked and unchecked counts the screen shows, as "checked/unchecked". */
    private static String counts(AttendanceActivity attendance) {
        // For example, 2 checked and 0 unchecked give "2/0".
        return value(attendance, "已考勤") + "/" + value(attendance, "未考勤");
    }

    private static String value(AttendanceActivity attendance, String label) {
        // The label and its number share a parent, with the number as that parent's second child;
        // a change to the panel's layout would break this lookup.
        View panel = (View) Screens.withText(attendance, label).getParent();
        return ((TextView) ((android.view.ViewGroup) panel).getChildAt(1)).getText().toString();
    }

    @Test
    public void todaysCountsMatchTheRecordsAndAnotherDateChangesThem() throws Exception {
        AttendanceActivity attendance = attendance();
        LocalDate yesterday = LocalDate.now().minusDays(1);
        // The date label shows today in ISO form, which LocalDate.toString also produces.
        Screens.withText(attendance, LocalDate.now().toString()).performClick();
        RxDialogWheelYearMonthDay wheel = (RxDialogWheelYearMonthDay) ShadowDialog.getLatestDialog();
        // The three pickers are found in year, month, day order, which the setValue calls below
        // rely on.
        List<NumberPicker> pickers = Screens.all(wheel.getWindow().getDecorView(), NumberPicker.class);
        pickers.get(0).setValue(yesterday.getYear());
        pickers.get(1).setValue(yesterday.getMonthValue());
        pickers.get(2).setValue(yesterday.getDayOfMonth());
        // The test expects this click to apply the chosen date; yesterday's seed then has both
        // students checked and none unchecked.
        wheel.getCancleView().performClick();
        TestBackend.waitFor(() -> counts(attendance).equals("2/0"));
    }

    /**
     * The tab index is the fragment's position in the fragment manager, 0 for checked and 1 for
     * unchecked.
     */
    private static List<StudentInfoEntity> tab(AttendanceDetailActivity detail, int index) {
        Fragment fragment = detail.getSupportFragmentManager().getFragments().get(index);
        RecyclerView list = Screens.first(fragment.getView(), RecyclerView.class);
        return ((BaseQuickAdapter<StudentInfoEntity, ?>) list.getAdapter()).getData();
    }

    @Test
    public void theTabsSplitTheClassAndTheUncheckedPanelOpensOnItsTab() throws Exception {
        AttendanceActivity attendance = attendance();
        ((View) Screens.withText(attendance, "已考勤").getParent()).performClick();
        AttendanceDetailActivity checked = Screens.follow(attendance, AttendanceDetailActivity.class);
        // Each tab's data fills separately, so both sizes are awaited before reading either.
        TestBackend.waitFor(() -> tab(checked, 0).size() == 1 && tab(checked, 1).size() == 1);
        assertEquals("李小明", tab(checked, 0).get(0).getName());
        assertEquals("张小红", tab(checked, 1).get(0).getName());
        // Opened from the checked panel, the pager starts on tab 0; from the unchecked panel, it
        // starts on tab 1.
        assertEquals(0, ((ViewPager) checked.findViewById(R.id.mviewpager)).getCurrentItem());

        ((View) Screens.withText(attendance, "未考勤").getParent()).performClick();
        AttendanceDetailActivity unchecked = Screens.follow(attendance, AttendanceDetailActivity.class);
        assertEquals(1, ((ViewPager) unchecked.findViewById(R.id.mviewpager)).getCurrentItem());
    }

    @Test
    public void aStudentsDayListsTheInAndOutRowsInOrder() throws Exception {
        AttendanceActivity attendance = attendance();
        ((View) Screens.withText(attendance, "已考勤").getParent()).performClick();
        AttendanceDetailActivity detail = Screens.follow(attendance, AttendanceDetailActivity.class);
        TestBackend.waitFor(() -> tab(detail, 0).size() == 1);
        AttendanceItemFragment checkedTab = (AttendanceItemFragment) detail.getSupportFragmentManager().getFragments().get(0);
        // The list must be laid out before findViewHolderForAdapterPosition can return a holder
        // for row 0.
        RecyclerView list = Screens.layOut(Screens.first(checkedTab.getView(), RecyclerView.class));
        // With no header, adapter position 0 is data position 0, so the row click reports the
        // first student.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        AttendanceItemDetailActivity day = Screens.follow(detail, AttendanceItemDetailActivity.class);
        RecyclerView rows = day.findViewById(R.id.recycler_view);
        // The adapter is set only once the day's records arrive, hence the null check before
        // counting the in and out rows.
        TestBackend.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        Screens.layOut(rows);
        String today = LocalDate.now().toString();
        // Each row shows its time, with milliseconds, followed by its label, with the morning
        // entry before the afternoon exit.
        assertEquals(Arrays.asList(today + " 07:45:12.000", "进校", today + " 16:30:05.000", "出校"), Screens.texts(rows));
    }
}
