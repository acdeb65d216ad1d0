/*
 * Tests the notice screens for a teacher. It covers category rows with their unread counts and the
 * add menu, a teacher without classes, a category's list with search and reload, reading a notice,
 * opening one from a push, and publishing. row asks the ListView adapter for a new view at a
 * position, so a count read through it reflects the adapter's data at that moment; one test reads
 * the drawn row instead. bulletin opens a new category screen each time, so counts are loaded
 * again.
 */
package cn.valvotix.educationapp;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.valvotix.educationapp.entity.NoticeEntity;
import cn.valvotix.educationapp.view.activity.home.MainActivity;
import cn.valvotix.educationapp.view.activity.notice.CampusNotificationsActivity;
import cn.valvotix.educationapp.view.activity.notice.NoticeAddActivity;
import cn.valvotix.educationapp.view.activity.notice.NoticeBulletinActivity;
import cn.valvotix.educationapp.view.activity.notice.NoticeDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NoticeTest {
    /**
     * A new teacher home for each test.
     */
    private MainActivity home;

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        home = Screens.teacherHome();
    }

    private NoticeBulletinActivity bulletin() throws InterruptedException {
        return Screens.tap(home, R.id.btn_notice, NoticeBulletinActivity.class);
    }

    /** The row of a category, as the list shows it. */
    private static View row(NoticeBulletinActivity bulletin, int position) {
        ListView list = bulletin.findViewById(R.id.recycler_view);
        // getView with a null convertView builds a new row on each call, with no layout pass
        // needed.
        return list.getAdapter().getView(position, null, list);
    }

    private static String count(NoticeBulletinActivity bulletin, int position) {
        TextView count = row(bulletin, position).findViewById(R.id.tv_count);
        // A hidden count reads as an empty string, so "no unread" compares equal to "".
        return count.getVisibility() == View.VISIBLE ? count.getText().toString() : "";
    }

    private static CampusNotificationsActivity category(NoticeBulletinActivity bulletin, int position) throws InterruptedException {
        // The tap goes to the row's container view, which opens the category.
        row(bulletin, position).findViewById(R.id.item_container).performClick();
        return Screens.follow(bulletin, CampusNotificationsActivity.class);
    }

    private static String titles(List<NoticeEntity> notices) {
        // Joins the titles with a semicolon after each; for example, A and B give "A;B;".
        StringBuilder out = new StringBuilder();
        for (NoticeEntity notice : notices) {
            out.append(notice.getTitle()).append(';');
        }
        return out.toString();
    }

    @Test
    public void categoriesShowTheUnreadCountsAndTheTeacherGetsTheAddMenu() throws Exception {
        NoticeBulletinActivity bulletin = bulletin();
        // The first category has 2 unread and the second has 1; the fourth row's title is checked
        // too.
        TestBackend.waitFor(() -> "2".equals(count(bulletin, 0)));
        assertEquals("1", count(bulletin, 1));
        assertEquals("作业提醒", ((TextView) row(bulletin, 3).findViewById(R.id.tv_title)).getText().toString());
        RoboMenu menu = new RoboMenu(bulletin);
        bulletin.onCreateOptionsMenu(menu);
        assertNotNull(menu.findItem(R.id.action_add));
    }

    @Test
    public void aTeacherWithoutClassesSeesTheSchoolNoticesAlone() throws Exception {
        // A teacher account with no classes, logged in with the teacher choice.
        NoticeBulletinActivity bulletin = Screens.tap(Screens.home("zhaolaoshi", "123456", true), R.id.btn_notice, NoticeBulletinActivity.class);
        ListView list = bulletin.findViewById(R.id.recycler_view);
        // The row on screen, not one made afresh: the list shows the count once it is told of it.
        TestBackend.waitFor(() -> list.getChildCount() == 1
                && "2".contentEquals(((TextView) list.getChildAt(0).findViewById(R.id.tv_count)).getText()));
    }

    @Test
    public void aCategoryListsItsNoticesAndASearchNarrowsThem() throws Exception {
        NoticeBulletinActivity bulletin = bulletin();
        row(bulletin, 0).findViewById(R.id.item_container).performClick();
        // Built through its own controller rather than Screens.launch, so the test can pause and
        // resume it later.
        ActivityController<CampusNotificationsActivity> screen = Robolectric.buildActivity(CampusNotificationsActivity.class, Screens.nextStarted(bulletin)).setup();
        CampusNotificationsActivity list = screen.get();
        TestBackend.waitFor(() -> Screens.rows(list).size() == 2);
        assertEquals("元旦放假安排;秋季运动会通知;", titles(Screens.rows(list)));
        Screens.search(list, "运动会");
        TestBackend.waitFor(() -> Screens.rows(list).size() == 1);
        assertEquals("秋季运动会通知;", titles(Screens.rows(list)));

        // Back from the notice, the list reloads with the key that its box still shows.
        Screens.tapRow(list, 0, NoticeDetailActivity.class);
        // A reload replaces the list object, so a change of identity shows that the reload
        // happened.
        Object before = Screens.rows(list);
        // Pausing and resuming plays the return from the notice; the resume reloads the list.
        screen.pause().resume();
        TestBackend.waitFor(() -> Screens.rows(list) != before);
        // The reload still uses the search key, so only the one match remains.
        assertEquals("秋季运动会通知;", titles(Screens.rows(list)));
    }

    @Test
    public void readingANoticeShowsItAndLowersTheUnreadCount() throws Exception {
        // Category 1 holds a single notice, which is unread.
        CampusNotificationsActivity list = category(bulletin(), 1);
        TestBackend.waitFor(() -> Screens.rows(list).size() == 1);
        NoticeDetailActivity detail = Screens.tapRow(list, 0, NoticeDetailActivity.class);
        List<String> texts = Screens.texts(detail);
        // The screen texts are the failure message, so a failing run shows what was on screen.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList(
                "家长会通知", "三年级一班", "2026年11月10日", "      本周六上午九点在教室召开家长会。")));
        NoticeBulletinActivity again = bulletin();
        // After reading, category 1 shows no count while category 0 still shows 2.
        TestBackend.waitFor(() -> "".equals(count(again, 1)) && "2".equals(count(again, 0)));
    }

    @Test
    public void aTappedPushOpensTheNoticeItNames() throws Exception {
        // A push-opened broadcast aimed at the app's package. Its extra is JSON with the notice
        // id, a type and a title.
        Intent push = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED");
        push.addCategory("cn.valvotix.educationapp");
        push.setPackage("cn.valvotix.educationapp");
        push.putExtra("cn.jpush.android.EXTRA", "{\"id\":\"n4\",\"type\":3,\"title\":\"期中复习安排\"}");
        RuntimeEnvironment.getApplication().sendBroadcast(push);
        // Broadcast delivery waits on the main looper; idling it runs the receiver.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The receiver starts the screen from the application, so the intent is read from the
        // application's shadow.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NoticeDetailActivity.class.getName(), opened.getComponent().getClassName());
        NoticeDetailActivity detail = Screens.launch(NoticeDetailActivity.class, opened);
        // The detail screen loads the notice named by the push and shows its title.
        TestBackend.waitFor(() -> Screens.texts(detail).contains("期中复习安排"));
    }

    @Test
    public void aTeacherPublishesANoticeAndAnEmptyTitleIsRefused() throws Exception {
        NoticeBulletinActivity bulletin = bulletin();
        shadowOf(bulletin).clickMenuItem(R.id.action_add);
        NoticeAddActivity add = Screens.follow(bulletin, NoticeAddActivity.class);
        add.findViewById(R.id.txv_type_class).performClick();
        // Waits until the class notice type is selected.
        TestBackend.waitFor(() -> add.findViewById(R.id.txv_type_class).isSelected());
        Button save = Screens.all(add, Button.class).get(0);
        save.performClick();
        // Here the empty title is refused with a toast, not a dialog as on the forum and conduct
        // screens.
        assertEquals("请输入通知标题", ShadowToast.getTextOfLatestToast());

        List<EditText> boxes = Screens.all(add, EditText.class);
        boxes.get(0).setText("春游通知");
        boxes.get(1).setText("下周三春游，请带好午餐。");
        save.performClick();
        // A successful publish finishes the add screen.
        TestBackend.waitFor(add::isFinishing);

        CampusNotificationsActivity list = category(bulletin(), 1);
        TestBackend.waitFor(() -> Screens.rows(list).size() == 2);
        // The new notice heads the class category, which now lists two.
        assertEquals("春游通知", ((NoticeEntity) Screens.rows(list).get(0)).getTitle());
    }
}
