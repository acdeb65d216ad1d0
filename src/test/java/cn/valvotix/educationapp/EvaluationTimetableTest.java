/*
 * Tests the teacher's evaluation screens and the timetable, each starting from a teacher home
 * built in setUp. The evaluation tests check the class list, switching class through a sheet, and
 * the scores and details of one student. cell finds a timetable cell from the text of its section
 * header, so it depends on the layout: a section's rows follow its header in the same parent, and
 * the day is a child index within a row. The timetable test checks that switching class on home
 * changes the table, the night rows included.
 */
package cn.valvotix.educationapp;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.valvotix.educationapp.entity.StudentInfoEntity;
import cn.valvotix.educationapp.view.activity.home.MainActivity;
import cn.valvotix.educationapp.view.activity.student.CourseTableActivity;
import cn.valvotix.educationapp.view.activity.student.EstimateDetailActivity;
import cn.valvotix.educationapp.view.activity.student.EstimateManageActivity;

import com.qmuiteam.qmui.widget.QMUIProgressBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class EvaluationTimetableTest {
    /**
     * A new teacher home for each test.
     */
    private MainActivity home;

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        home = Screens.teacherHome();
    }

    private static List<String> names(EstimateManageActivity list) {
        List<String> out = new ArrayList<>();
        for (Object student : Screens.rows(list)) {
            out.add(((StudentInfoEntity) student).getName());
        }
        return out;
    }

    @Test
    public void theEvaluationListShowsTheClassAndAnotherClassShowsItsStudents() throws Exception {
        EstimateManageActivity list = Screens.tap(home, R.id.btn_estimate, EstimateManageActivity.class);
        TestBackend.waitFor(() -> names(list).equals(Arrays.asList("李小明", "张小红")));
        // Tapping the class label opens a sheet; picking another class reloads the list with its
        // students.
        Screens.withText(list, "三年级一班").performClick();
        Screens.pickFromSheet("三年级二班");
        TestBackend.waitFor(() -> names(list).equals(Arrays.asList("李小华", "赵小刚")));
    }

    @Test
    public void aStudentsEvaluationShowsTheScores() throws Exception {
        EstimateManageActivity list = Screens.tap(home, R.id.btn_estimate, EstimateManageActivity.class);
        TestBackend.waitFor(() -> names(list).size() == 2);
        EstimateDetailActivity detail = Screens.tapRow(list, 0, EstimateDetailActivity.class);
        // The detail screen shows these texts among its views.
        assertTrue(Screens.texts(detail).containsAll(Arrays.asList("优", "李小明", "三年级一班", "2019030101")));
        // Bars in layout order; the first holds the conduct score of 103 that the conduct list
        // shows too.
        List<QMUIProgressBar> bars = Screens.all(detail, QMUIProgressBar.class);
        assertEquals(103, bars.get(0).getProgress());
        assertEquals(95, bars.get(1).getProgress());
        assertEquals(0, bars.get(2).getProgress());
    }

    /** The cell of a section ("上午", "下午"; "晚上" rows follow its header) for a slot and day. */
    private static TextView cell(CourseTableActivity table, String section, int slot, int day) {
        View header = Screens.withText(table, section);
        if ("晚上".equals(section)) {
            // The night header text sits one level deeper, so its parent is what stands among the
            // rows.
            header = (View) header.getParent();
        }
        ViewGroup rows = (ViewGroup) header.getParent();
        // slot counts rows after the header, so slot 1 is the first row below it.
        ViewGroup row = (ViewGroup) rows.getChildAt(rows.indexOfChild(header) + slot);
        // day is the child index within the row; for example, day 2 is the third child. The cast
        // fails if that child is not a TextView.
        return (TextView) row.getChildAt(day);
    }

    private static boolean nightShown(CourseTableActivity table) {
        // The night rows are shown or hidden together with the header's parent.
        return ((View) Screens.withText(table, "晚上").getParent()).getVisibility() == View.VISIBLE;
    }

    @Test
    public void theTimetableFollowsTheSelectedClassWithItsOwnNightRows() throws Exception {
        CourseTableActivity first = Screens.tap(home, R.id.btn_course, CourseTableActivity.class);
        // Waits for the table to load before reading any other cell.
        TestBackend.waitFor(() -> "语文".contentEquals(cell(first, "上午", 1, 1).getText()));
        assertEquals("数学", cell(first, "上午", 2, 1).getText().toString());
        assertEquals("英语", cell(first, "上午", 1, 2).getText().toString());
        assertEquals("科学", cell(first, "下午", 1, 3).getText().toString());
        assertTrue(nightShown(first));
        assertEquals("晚自习", cell(first, "晚上", 1, 2).getText().toString());

        // Back on the home screen, 切换 to the other class: its table is read although the kept one is fresh.
        home.findViewById(R.id.tv_switch).performClick();
        // A new table screen is opened after switching, so it reads the selected class.
        CourseTableActivity second = Screens.tap(home, R.id.btn_course, CourseTableActivity.class);
        TestBackend.waitFor(() -> "数学".contentEquals(cell(second, "上午", 1, 1).getText()));
        assertEquals("语文", cell(second, "下午", 2, 4).getText().toString());
        // The other class has no night lessons, so its night rows stay hidden.
        assertFalse(nightShown(second));
    }
}
