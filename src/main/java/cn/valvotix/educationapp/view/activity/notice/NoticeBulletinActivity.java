/*
 * Lists the notice categories and opens a category's notices when one is tapped. onCreate builds
 * the category entries before creating the adapter over the same list. Each onResume asks the
 * member service for unread counts, writes the counts and server titles into those entries and
 * redraws. A teacher without classes sees only the school category and no add menu; a teacher with
 * classes gets an add item that opens the publishing screen.
 */
package cn.valvotix.educationapp.view.activity.notice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import cn.valvotix.educationapp.R;
import cn.valvotix.educationapp.adapter.AnnouceAdapter;
import cn.valvotix.educationapp.api.retrofit.BaseReqCallback;
import cn.valvotix.educationapp.entity.AnnounceEntity;
import cn.valvotix.educationapp.entity.NoticeCountEntity;
import cn.valvotix.educationapp.global.GlobalInfo;
import cn.valvotix.educationapp.service.ServiceInjection;
import cn.valvotix.educationapp.view.customview.OnItemClickListener;

import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 通知公告Activity
 */

public class NoticeBulletinActivity extends AppCompatActivity {

    private AnnouceAdapter adapter;        // 公告适配器
    private List<AnnounceEntity> mList = new ArrayList<>(); // 公告类别
    /**
     * The categories are held apart from mList so that refreshUnreadCount can update one in place
     * by type. schoolNotice is always created; the other three exist only when initData does not
     * return early.
     */
    private AnnounceEntity schoolNotice;   // 校园公告
    private AnnounceEntity leanNotice;     // 学习通知公告
    private AnnounceEntity homeWorkNotice; // 作业通知公告
    private AnnounceEntity classNotice;    // 班级通知公告

    /**
     * A static starter so callers need not build the intent; no extras are passed.
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, NoticeBulletinActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_bulletin);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Must run before the adapter is built, because the adapter is given mList and shows
        // whatever it holds.
        initData();

        ListView recyclerView = findViewById(R.id.recycler_view);
        adapter = new AnnouceAdapter(this, R.layout.annouce_item_layout, mList);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // The position indexes mList directly, the same list the adapter shows. The tapped
                // entry is passed to CampusNotificationsActivity under EXTRA_OBJECT.
                AnnounceEntity entity = mList.get(position);
                if (entity == null) {
                    RxToast.error("参数错误");
                    return;
                }
                Intent intent = new Intent(NoticeBulletinActivity.this, CampusNotificationsActivity.class);
                intent.putExtra("EXTRA_OBJECT", entity);
                NoticeBulletinActivity.this.startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // 老师并且有班级
        if (GlobalInfo.isTeacher() && GlobalInfo.getClassList() != null && GlobalInfo.getClassList().size() > 0) {
            // 装载工具栏资源
            getMenuInflater().inflate(R.menu.notice_new, menu);
        }
        // Returns true whether or not anything was inflated; for users without the add item the
        // menu is simply empty.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else if (item.getItemId() == R.id.action_add){
            // Starting the publishing screen does not return here, so the item then goes on to the
            // default handling below.
            startActivity(new Intent(this, NoticeAddActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Counts are fetched again each time the screen comes back to the front, so reading
        // notices in a child screen is reflected on return.
        refreshUnreadCount();
    }

    private void initData() {
        // 校园通知
        schoolNotice = new AnnounceEntity();
        schoolNotice.setTitle("校园通知");
        schoolNotice.setIcon(getResources().getDrawable(R.drawable.campus_notifications));
        // The type strings "1" to "4" are what refreshUnreadCount matches against the type of each
        // unread-count entry.
        schoolNotice.setType("1");
        mList.add(schoolNotice);

        // 老师没有班级时只显示校园通知
        if (GlobalInfo.isTeacher() && (GlobalInfo.getClassList() == null || GlobalInfo.getClassList().size() <= 0)) {
            return;
        }

        // 班级通知
        classNotice = new AnnounceEntity();
        classNotice.setIcon(getResources().getDrawable(R.drawable.class_notice));
        classNotice.setType("2");
        classNotice.setTitle("班级通知");
        mList.add(classNotice);

        // 学习通知
        leanNotice = new AnnounceEntity();
        leanNotice.setIcon(getResources().getDrawable(R.drawable.learning_notifications));
        leanNotice.setTitle("学习通知");
        leanNotice.setType("3");
        mList.add(leanNotice);

        // 作业提醒
        homeWorkNotice = new AnnounceEntity();
        homeWorkNotice.setIcon(getResources().getDrawable(R.drawable.job_reminding));
        homeWorkNotice.setTitle("作业提醒");
        homeWorkNotice.setType("4");
        mList.add(homeWorkNotice);
    }

    /**
     * 刷新通知的未读数
     */
    private void refreshUnreadCount() {
        ServiceInjection.getMemberService().getNoticeUnreadCount(new BaseReqCallback<ArrayList<NoticeCountEntity>>() {
            @Override
            public void onNetResp(ArrayList<NoticeCountEntity> result) {
                // A null or empty result leaves the titles and counts unchanged and skips the
                // redraw. Each matched entry's server name replaces the local title, and unknown
                // types are ignored. schoolNotice needs no null check because initData always
                // creates it.
                if (result != null && result.size() > 0) {
                    for (NoticeCountEntity entity : result) {
                        if ("1".equals(entity.getType())) {
                            schoolNotice.setNumber(entity.getScore());
                            schoolNotice.setTitle(entity.getName());
                        } else if ("2".equals(entity.getType()) && classNotice != null) {
                            // The class entries are null when initData returned early (a teacher
                            // without classes); their counts are then passed over.
                            classNotice.setNumber(entity.getScore());
                            classNotice.setTitle(entity.getName());
                        } else if ("3".equals(entity.getType()) && leanNotice != null) {
                            leanNotice.setNumber(entity.getScore());
                            leanNotice.setTitle(entity.getName());
                        } else if ("4".equals(entity.getType()) && homeWorkNotice != null) {
                            homeWorkNotice.setNumber(entity.getScore());
                            homeWorkNotice.setTitle(entity.getName());
                        }
                    }
                    // One redraw after all entries are applied, rather than one per entry.
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }
}
