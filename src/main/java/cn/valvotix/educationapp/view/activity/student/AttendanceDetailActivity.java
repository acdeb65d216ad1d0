/*
 * Shows one class's attendance for one date as two tabs, checked and unchecked students, each an
 * AttendanceItemFragment in a ViewPager kept in step with a SegmentTabLayout. The class id and
 * date come from a serialized AttendanceSearchEntity in the Intent. If the entity or either field
 * is missing, the activity toasts an error and finishes, and onCreate then skips loading.
 * Otherwise a single request for that class and date fills both fragments: the attendance list
 * goes to tab 0 and the absence list to tab 1.
 */
package cn.valvotix.educationapp.view.activity.student;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import cn.valvotix.educationapp.R;
import cn.valvotix.educationapp.api.retrofit.LoadingReqCallback;
import cn.valvotix.educationapp.entity.AttendanceDetailListEntity;
import cn.valvotix.educationapp.entity.AttendanceSearchEntity;
import cn.valvotix.educationapp.service.ServiceInjection;
import cn.valvotix.educationapp.utils.ViewUtils;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.mazouri.tools.string.StringTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

public class AttendanceDetailActivity extends AppCompatActivity {

    SegmentTabLayout tabLayout;
    ViewPager viewPager;
    /**
     * Index 0 is the checked tab and index 1 the unchecked tab; mTitles, the initial tab choice
     * and initData all depend on this order.
     */
    List<AttendanceItemFragment> fragments = new ArrayList<>();
    private String[] mTitles = new String[]{"已考勤", "未考勤"};
    private AttendanceSearchEntity entity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance_detail);
        initView();
        // initView calls finish on bad input but returns normally, so this check keeps initData
        // from using a null or incomplete entity.
        if (isFinishing()) {
            return;
        }
        initData();
    }

    private void initView() {
        tabLayout = findViewById(R.id.mtablayout);
        viewPager = findViewById(R.id.mviewpager);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        entity = (AttendanceSearchEntity) getIntent().getSerializableExtra("EXTRA_OBJECT");
        if (entity == null || StringTool.instance().isEmpty(entity.getClassId()) || StringTool.instance().isEmpty(entity.getDateStr())) {
            RxToast.error(this, "获取参数错误");
            finish();
            return;
        }
        /**
         * 设置班级和日期
         */
        ViewUtils.setTextViewText(this, R.id.txv_class, entity.getClassName());
        ViewUtils.setTextViewText(this, R.id.txv_date, entity.getDateStr());

        // Both fragments get the same search entity; they differ only by the list and checked flag
        // that initData passes them later.
        fragments.add(AttendanceItemFragment.newInstance(entity));
        fragments.add(AttendanceItemFragment.newInstance(entity));

        tabLayout.setTabData(mTitles);
        MyPagerAdpater myPagerAdpater = new MyPagerAdpater(getSupportFragmentManager());
        viewPager.setAdapter(myPagerAdpater);

        // This listener and the page listener below mirror each other, so tapping a tab moves the
        // pager and swiping moves the tab highlight.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The checked entity opens on tab 0, the unchecked one on tab 1.
        if (entity.isChecked()) {
            tabLayout.setCurrentTab(0);
            viewPager.setCurrentItem(0);
        } else {
            tabLayout.setCurrentTab(1);
            viewPager.setCurrentItem(1);
        }
    }

    /**
     * Serves pages straight from fragments and titles from mTitles by the same position, so both
     * must keep the same length and order.
     */
    class MyPagerAdpater extends FragmentPagerAdapter {


        public MyPagerAdpater(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    private void initData() {
        ServiceInjection.getStudentService().getAttendaceStatDetialList(entity.getClassId(), entity.getDateStr(), new LoadingReqCallback<AttendanceDetailListEntity>(this, true) {
            @Override
            public void onNetResp(AttendanceDetailListEntity attendanceDetailListEntity) {
                super.onNetResp(attendanceDetailListEntity);
                // A null response leaves both tabs without list data.
                if (attendanceDetailListEntity != null) {
                    // The flag tells each fragment's adapter how to show its rows: true for the
                    // attendance list on tab 0, false for the absence list on tab 1.
                    fragments.get(0).setListData(attendanceDetailListEntity.getAttendanceList(), true);
                    fragments.get(1).setListData(attendanceDetailListEntity.getAbsenceList(), false);
                }
            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in initView just closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
