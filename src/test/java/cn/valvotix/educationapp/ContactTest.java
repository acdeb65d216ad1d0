/*
 * Tests the contact list on the home screen. For a parent it covers the child's teachers, search
 * and clear, switching child, and the dial and chat buttons of the first row. For a teacher it
 * covers groups per class in an expandable list and search within them. names and groups flatten
 * the adapter contents into a list or a string, so that a wait can compare them with expected
 * values even before the data arrives.
 */
package cn.valvotix.educationapp;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import cn.valvotix.educationapp.entity.ContactEntity;
import cn.valvotix.educationapp.entity.ContactGroupEntity;
import cn.valvotix.educationapp.view.activity.home.MainActivity;

import jiguang.chat.activity.ChatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ContactTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
    }

    private static List<String> names(MainActivity home) {
        List<String> out = new ArrayList<>();
        // Rows come in adapter order, so the comparisons below check order as well as content.
        for (Object contact : Screens.rows(home)) {
            out.add(((ContactEntity) contact).getRealName());
        }
        return out;
    }

    private static MainActivity parentWithTeachers() throws InterruptedException {
        MainActivity home = Screens.parentHome();
        // Each parent test starts only after both teachers have loaded in this order.
        TestBackend.waitFor(() -> names(home).equals(Arrays.asList("王老师", "李老师")));
        return home;
    }

    /** Lays the contact list out and taps a button of its first row. */
    private static Intent tapInFirstRow(MainActivity home, int button) throws InterruptedException {
        // Laying the list out makes RecyclerView create view holders. Without it,
        // findViewHolderForAdapterPosition would return null.
        RecyclerView list = Screens.layOut(Screens.first(home.getWindow().getDecorView(), RecyclerView.class));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(button).performClick();
        // Returns the intent the tapped button started.
        return Screens.nextStarted(home);
    }

    @Test
    public void aParentSeesTheChildsTeachersAndASearchNarrowsThemUntilCleared() throws Exception {
        MainActivity home = parentWithTeachers();
        Screens.search(home, "王");
        TestBackend.waitFor(() -> names(home).equals(Arrays.asList("王老师")));
        // The clear button is found by its content description; clearing brings back both
        // teachers.
        Screens.described(home, "清除").performClick();
        TestBackend.waitFor(() -> names(home).equals(Arrays.asList("王老师", "李老师")));
    }

    @Test
    public void switchingChildShowsThatChildsTeachers() throws Exception {
        MainActivity home = parentWithTeachers();
        home.findViewById(R.id.tv_switch).performClick();
        // The class label changes at once, so it is asserted without waiting; the teacher list
        // reloads afterwards.
        assertEquals("三年级二班", Screens.text(home, R.id.tv_current));
        TestBackend.waitFor(() -> names(home).equals(Arrays.asList("王老师")));
    }

    @Test
    public void dialOpensTheDialerWithTheNumber() throws Exception {
        Intent dial = tapInFirstRow(parentWithTeachers(), R.id.phone);
        // ACTION_DIAL opens the dialer with the number filled in, without placing the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000001", dial.getDataString());
    }

    @Test
    public void chatOpensTheConversationWithTheContact() throws Exception {
        Intent chat = tapInFirstRow(parentWithTeachers(), R.id.msg);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The extras carry the display name as the conversation title and the contact's user name
        // as the chat target.
        assertEquals("王老师", chat.getStringExtra("conv_title"));
        assertEquals("wanglaoshi", chat.getStringExtra("targetId"));
    }

    private static String groups(MainActivity home) {
        ExpandableListAdapter adapter = Screens.first(home.getWindow().getDecorView(), ExpandableListView.class).getExpandableListAdapter();
        StringBuilder out = new StringBuilder();
        // With no adapter yet, the loop never runs and the result is an empty string.
        for (int g = 0; adapter != null && g < adapter.getGroupCount(); g++) {
            // Each group is written as its name and a colon, each child name with a comma after
            // it, and a semicolon at the end. For example, group A with children B and C gives
            // "A:B,C,;".
            out.append(((ContactGroupEntity) adapter.getGroup(g)).getOrgName()).append(':');
            for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                out.append(((ContactEntity) adapter.getChild(g, c)).getRealName()).append(',');
            }
            out.append(';');
        }
        return out.toString();
    }

    @Test
    public void aTeacherSeesAGroupPerClassAndASearchKeepsTheMatches() throws Exception {
        MainActivity home = Screens.teacherHome();
        TestBackend.waitFor(() -> groups(home).equals("三年级一班:李家长,张家长,;三年级二班:李家长,赵家长,;"));
        Screens.search(home, "张");
        // The search keeps only matching children and drops any group left empty, so the second
        // class disappears.
        TestBackend.waitFor(() -> groups(home).equals("三年级一班:张家长,;"));
    }
}
