/*
 * Runs a questionnaire one item per page: it checks the questionnaire passed as the "EXTRA_OBJECT"
 * extra, fetches the full questionnaire by its id, builds one page fragment per item and shows
 * them in a pager. Every page shares one listener. Next stores the page's answer and moves
 * forward, previous moves back without storing, and submit stores the last answer and posts the
 * whole list to the server, closing the screen on success.
 */
package cn.valvotix.educationapp.view.activity.questionnaire;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.valvotix.educationapp.R;
import cn.valvotix.educationapp.adapter.TabFragmentPagerAdapter;
import cn.valvotix.educationapp.api.retrofit.LoadingReqCallback;
import cn.valvotix.educationapp.entity.QuestionnaireEntity;
import cn.valvotix.educationapp.entity.QuestionnaireItemEntity;
import cn.valvotix.educationapp.service.ServiceInjection;
import cn.valvotix.educationapp.view.customview.OnQuesionnaireListener;
import cn.valvotix.educationapp.view.customview.QustionViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.haozi.greendaolib.QuestionnaireDBEntity;
import com.mazouri.tools.string.StringTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

@Route(path="/questionnaire/detail")
public class QuestionnaireDoTestActivity extends AppCompatActivity {
    @BindView(R.id.viewpager)
    QustionViewPager viewPager;
    QuestionnaireEntity mQuestionnaire;
    private OnQuesionnaireListener quesionnaireListener;

    /**
     * Pages are kept in item order, so a page's position in this list equals its index.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Answers kept by page index, and saved across recreation.
     */
    private List<QuestionnaireDBEntity> rstList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questionnaire_dotest);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }

        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        mQuestionnaire = (QuestionnaireEntity) getIntent().getSerializableExtra("EXTRA_OBJECT");

        if(mQuestionnaire==null|| StringTool.instance().isEmpty(mQuestionnaire.getId())){
            RxToast.error("获取问卷信息错误");
            finish();
            return;
        }

        // Restores the answers gathered before a recreation; the pages are rebuilt by the fresh
        // fetch in initData.
        if (savedInstanceState != null) {
            rstList = (List<QuestionnaireDBEntity>) savedInstanceState.getSerializable("EXTRA_ANSWERS");
        }

        // With swiping turned off, the listener's setCurrentItem calls are the only way to move
        // between pages.
        viewPager.setScanScroll(false);
        initData();
    }

    protected void initData(){
        // The pages are built only once the fetched questionnaire arrives in onNetResp.
        ServiceInjection.getQuestionnaireService().getQustionnaire(mQuestionnaire.getId(), new LoadingReqCallback<QuestionnaireEntity>(this,true) {
            @Override
            public void onNetResp(QuestionnaireEntity questionnaireEntity) {
                super.onNetResp(questionnaireEntity);
                initQuesionnaire(questionnaireEntity) ;
            }
        });
    }

    /**
     * Does nothing when the item list is null. Any exception while building the pages ends in an
     * error toast, and the pager is left without an adapter.
     */
    protected void initQuesionnaire(QuestionnaireEntity questionnaireEntity) {
        try {
            if (questionnaireEntity.getItems() != null) {
                // The listener is made once and reused if this method runs again.
                if (quesionnaireListener == null) {
                    quesionnaireListener = new OnQuesionnaireListener() {
                        @Override
                        public void onFinished(int index, QuestionnaireDBEntity entity) {
                            addAnswer(index, entity);
                            postAnswerToServer();
                        }

                        @Override
                        public void onUpper(int index) {
                            // Going back leaves the stored answers as they are: from index 3 the
                            // pager moves to 2, and at index 0 nothing happens.
                            int target = index - 1;
                            if (target < 0)
                                return;
                            viewPager.setCurrentItem(target);
                        }

                        @Override
                        public void onNext(int index, QuestionnaireDBEntity entity) {
                            // On the last page, where index + 1 equals the page count, this
                            // returns without storing anything; that page stores its answer
                            // through onFinished instead.
                            int target = index + 1;
                            if (target >= fragments.size())
                                return;
                            addAnswer(index, entity);
                            viewPager.setCurrentItem(target);
                        }
                    };
                }
                for (int i = 0; i < questionnaireEntity.getItems().size(); i++) {
                    QuestionnaireItemEntity item = questionnaireEntity.getItems().get(i);
                    // Type "3" gets a text page, "2" the checkbox page, and any other value, null
                    // included, the radio page. Each page receives its position i and the item
                    // count.
                    if ("3".equals(item.getType())) {
                        QuestionnaireTextFragment fragment = QuestionnaireTextFragment.newInstance(questionnaireEntity, item, i, questionnaireEntity.getItems().size());
                        fragment.setActionClickListener(quesionnaireListener);
                        fragments.add(fragment);
                    } else if ("2".equals(item.getType())) {
                        QuestionnaireCheckboxFragment fragment = QuestionnaireCheckboxFragment.newInstance(questionnaireEntity, item, i, questionnaireEntity.getItems().size());
                        fragment.setActionClickListener(quesionnaireListener);
                        fragments.add(fragment);
                    } else {
                        QuestionnaireRadioButtonFragment fragment = QuestionnaireRadioButtonFragment.newInstance(questionnaireEntity, item, i, questionnaireEntity.getItems().size());
                        fragment.setActionClickListener(quesionnaireListener);
                        fragments.add(fragment);
                    }
                }

                // Pages that the fragment manager kept over a recreation are shown in place of
                // the new ones, so they take the listener too.
                for (Fragment kept : getSupportFragmentManager().getFragments()) {
                    if (kept instanceof QuestionnaireBaseFragment) {
                        ((QuestionnaireBaseFragment) kept).setActionClickListener(quesionnaireListener);
                    }
                }
                // The pager shows the same list, so pager positions match item indexes.
                TabFragmentPagerAdapter adapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), fragments);
                viewPager.setAdapter(adapter);
            }
        } catch (Exception ex) {
            RxToast.error("获取问卷信息错误");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The answers given so far outlive a recreation, such as a turned screen.
        outState.putSerializable("EXTRA_ANSWERS", (ArrayList<QuestionnaireDBEntity>) rstList);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Replaces the answer at index when the list already reaches it, else appends. Pages move
     * forward only one step at a time through onNext, so an append lands at the page's own index.
     * For example, leaving page 1 with two answers stored replaces entry 1.
     */
    private void addAnswer(int index, QuestionnaireDBEntity entity) {
        if (rstList.size() > index) {
            rstList.set(index, entity);
        } else {
            rstList.add(entity);
        }
    }

    /**
     * An empty list only gets an error toast. Otherwise the whole list is sent under the
     * questionnaire id, and the screen closes once the response reaches onNetResp.
     */
    private void postAnswerToServer() {
        if (rstList == null||rstList.size()==0) {
            RxToast.error("没有可提交答案");
        }else {
            ServiceInjection.getQuestionnaireService().SaveQustionnaire(mQuestionnaire.getId(), rstList, new LoadingReqCallback<String>(this,"提交答案","提交失败：") {
                @Override
                public void onNetResp(String rst) {
                    super.onNetResp(rst);
                    QuestionnaireDoTestActivity.this.finish();
                }
            });
        }

    }

}
