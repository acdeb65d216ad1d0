/*
 * Tests the forum screens as a teacher. It covers the topic list and search, posting a topic, a
 * topic's comments, and a comment's replies. setUp opens the forum from the teacher home and waits
 * for the three seeded topics, so each test starts from a loaded list. reply and the posting test
 * find views by their order in the layout.
 */
package cn.valvotix.educationapp;

import android.app.Activity;
import android.widget.Button;
import android.widget.EditText;

import cn.valvotix.educationapp.entity.ForumCommentEntity;
import cn.valvotix.educationapp.entity.ForumEntity;
import cn.valvotix.educationapp.view.activity.forum.CommentDetailActivity;
import cn.valvotix.educationapp.view.activity.forum.ForumDetailActivity;
import cn.valvotix.educationapp.view.activity.forum.ForumHomeActivity;
import cn.valvotix.educationapp.view.activity.forum.ForumNewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ForumTest {
    /**
     * Set up with its three topics already loaded.
     */
    private ForumHomeActivity forum;

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        forum = Screens.tap(Screens.teacherHome(), R.id.btn_forum, ForumHomeActivity.class);
        TestBackend.waitFor(() -> Screens.rows(forum).size() == 3);
    }

    private static String firstTitle(Activity activity) {
        // The title of whatever row the adapter holds at index 0.
        return ((ForumEntity) Screens.rows(activity).get(0)).getTitle();
    }

    /** Types into the screen's reply box and sends it. */
    private static void reply(Activity activity, String text) {
        // Takes the first EditText and first Button in layout order. A view of either kind placed
        // earlier in the layout would be picked instead.
        Screens.all(activity, EditText.class).get(0).setText(text);
        Screens.all(activity, Button.class).get(0).performClick();
    }

    @Test
    public void theListShowsTheTopicsAndAKeywordNarrowsIt() throws Exception {
        assertEquals("冬季注意保暖", firstTitle(forum));
        Screens.search(forum, "阅读");
        TestBackend.waitFor(() -> Screens.rows(forum).size() == 1);
        assertEquals("如何培养孩子的阅读习惯", firstTitle(forum));
    }

    @Test
    public void aTeacherPostsATopicThatHeadsTheListAndAnEmptyTitleIsRefused() throws Exception {
        // The post button is found by its content description.
        Screens.described(forum, "发帖").performClick();
        ForumNewActivity post = Screens.follow(forum, ForumNewActivity.class);
        shadowOf(post).clickMenuItem(R.id.action_save);
        // Saving with an empty title is refused with a dialog.
        assertEquals("请输入帖子标题", Screens.latestDialogText());

        List<EditText> boxes = Screens.all(post, EditText.class);
        boxes.get(0).setText("期末复习经验分享");
        boxes.get(1).setText("错题本很有帮助。");
        shadowOf(post).clickMenuItem(R.id.action_save);
        TestBackend.waitFor(post::isFinishing);
        // A successful post finishes with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(post).getResultCode());
        // Robolectric does not pass the result back on its own. Handing RESULT_OK to the forum's
        // pending request lets it reload, and the new topic then heads the list.
        shadowOf(forum).receiveResult(shadowOf(forum).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        TestBackend.waitFor(() -> "期末复习经验分享".equals(firstTitle(forum)));
    }

    @Test
    public void aTopicShowsItsCommentsAndANewCommentTakesTheNextFloor() throws Exception {
        // Row 2 is the reading-habits topic, which has two comments.
        ForumDetailActivity topic = Screens.tapRow(forum, 2, ForumDetailActivity.class);
        assertTrue(Screens.texts(topic).contains("如何培养孩子的阅读习惯"));
        TestBackend.waitFor(() -> Screens.rows(topic).size() == 2);
        reply(topic, "已经开始每天读书了");
        TestBackend.waitFor(() -> Screens.rows(topic).size() == 3);
        ForumCommentEntity added = (ForumCommentEntity) Screens.rows(topic).get(2);
        assertEquals("已经开始每天读书了", added.getContent());
        // The floor follows the comment's position: the third comment gets "3楼".
        assertEquals("3楼", added.getFloorStr());
    }

    @Test
    public void aCommentShowsItsRepliesAndANewReplyAppears() throws Exception {
        ForumDetailActivity topic = Screens.tapRow(forum, 2, ForumDetailActivity.class);
        TestBackend.waitFor(() -> Screens.rows(topic).size() == 2);
        // The first comment, whose detail shows its text and its one reply.
        CommentDetailActivity comment = Screens.tapRow(topic, 0, CommentDetailActivity.class);
        assertTrue(Screens.texts(comment).contains("很有用，谢谢老师！"));
        TestBackend.waitFor(() -> Screens.rows(comment).size() == 1);
        reply(comment, "谢谢分享");
        TestBackend.waitFor(() -> Screens.rows(comment).size() == 2);
        assertEquals("谢谢分享", ((ForumCommentEntity) Screens.rows(comment).get(1)).getContent());
    }
}
