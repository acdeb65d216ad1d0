/*
 * Walks a parent through a three-page questionnaire: a single choice, a multiple choice and a
 * free-text answer. It checks the refusal toasts when nothing is chosen, moving back and forth
 * between pages, and that recreating the screen keeps both the page and the answers. After
 * submitting, the list's status for the questionnaire changes from "1" to "2", and tapping it
 * opens the detail screen with the three saved answers.
 */
package cn.valvotix.educationapp;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.valvotix.educationapp.entity.QuestionnaireEntity;
import cn.valvotix.educationapp.entity.QuestionnaireItemEntity;
import cn.valvotix.educationapp.view.activity.questionnaire.QuestionnaireDetailActivity;
import cn.valvotix.educationapp.view.activity.questionnaire.QuestionnaireDoTestActivity;
import cn.valvotix.educationapp.view.activity.questionnaire.QuestionnaireParticipationActivity;
import cn.valvotix.educationapp.view.activity.home.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class QuestionnaireTest {
    private MainActivity home;

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        home = Screens.parentHome();
    }

    private QuestionnaireParticipationActivity myQuestionnaires() throws InterruptedException {
        QuestionnaireParticipationActivity list = Screens.tap(home, R.id.btn_questionnaire, QuestionnaireParticipationActivity.class);
        // The list fills in from the backend after the screen opens, so this waits for its single
        // seeded row before the test reads it.
        TestBackend.waitFor(() -> Screens.rows(list).size() == 1);
        return list;
    }

    /** The view of the page that shows "n/3", once the pager has made it. */
    private static View page(QuestionnaireDoTestActivity test, int n) throws InterruptedException {
        // The lambda cannot assign a local variable, so the matching view is passed out through a
        // one-slot array.
        View[] found = new View[1];
        TestBackend.waitFor(() -> {
            for (Fragment fragment : test.getSupportFragmentManager().getFragments()) {
                View view = fragment.getView();
                if (view != null && (n + "/3").equals(((TextView) view.findViewById(R.id.tv_index)).getText().toString())) {
                    found[0] = view;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    private static void choose(View page, int option) {
        // The option rows only get view holders once the list has a size and a layout; without
        // this, findViewHolderForAdapterPosition would return nothing.
        RecyclerView options = Screens.layOut(page.findViewById(R.id.question_recycler_view));
        options.findViewHolderForAdapterPosition(option).itemView.performClick();
    }

    private static int current(QuestionnaireDoTestActivity test) {
        // The pager's index counts from 0, so the page showing "1/3" is item 0.
        return ((android.support.v4.view.ViewPager) test.findViewById(R.id.viewpager)).getCurrentItem();
    }

    @Test
    public void answeringGoesPageByPageAndTheFinishedQuestionnaireShowsTheAnswers() throws Exception {
        QuestionnaireParticipationActivity list = myQuestionnaires();
        assertEquals("1", ((QuestionnaireEntity) Screens.rows(list).get(0)).getStatus());
        Screens.tapRow(list, 0);
        // The screen is built by hand from the started intent, not through Screens.follow, so that
        // its controller can be kept for the recreate() further down.
        ActivityController<QuestionnaireDoTestActivity> screen = Robolectric.buildActivity(QuestionnaireDoTestActivity.class, Screens.nextStarted(list)).setup();
        QuestionnaireDoTestActivity test = screen.get();

        View radio = page(test, 1);
        radio.findViewById(R.id.btn_next).performClick();
        assertEquals("请选择答案", ShadowToast.getTextOfLatestToast());
        // The refused tap leaves the pager on the first page.
        assertEquals(0, current(test));
        choose(radio, 0);
        radio.findViewById(R.id.btn_next).performClick();

        View checkbox = page(test, 2);
        assertEquals(1, current(test));
        checkbox.findViewById(R.id.btn_next).performClick();
        assertEquals("请至少选择一个答案", ShadowToast.getTextOfLatestToast());
        checkbox.findViewById(R.id.btn_preview).performClick();
        assertEquals(0, current(test));
        // The first page still has its choice, so this moves forward again to the multiple-choice
        // page without choosing anew.
        radio.findViewById(R.id.btn_next).performClick();
        choose(checkbox, 0);
        choose(checkbox, 2);
        checkbox.findViewById(R.id.btn_next).performClick();
        page(test, 3);

        // A turned screen is made anew on its page, and the answers given before are kept.
        screen.recreate();
        // recreate() replaces the activity, so the new instance is fetched; the old one no longer
        // holds the live pages.
        test = screen.get();
        View text = page(test, 3);
        ((EditText) text.findViewById(R.id.et_answer)).setText("多组织亲子活动");
        text.findViewById(R.id.btn_submit).performClick();
        TestBackend.waitFor(test::isFinishing);

        QuestionnaireParticipationActivity again = myQuestionnaires();
        assertEquals("2", ((QuestionnaireEntity) Screens.rows(again).get(0)).getStatus());
        // A finished row (status "2") opens the detail screen rather than the answering screen.
        QuestionnaireDetailActivity finished = Screens.tapRow(again, 0, QuestionnaireDetailActivity.class);
        TestBackend.waitFor(() -> Screens.rows(finished).size() == 3);
        List<QuestionnaireItemEntity> items = Screens.rows(finished);
        assertEquals("满意", items.get(0).getAnswer());
        // Options 0 and 2 of the multiple-choice page are stored as their two labels, joined with
        // a full-width comma.
        assertEquals("运动会，科技节", items.get(1).getAnswer());
        assertEquals("多组织亲子活动", items.get(2).getAnswer());
    }
}
