/*
 * Tests the conduct-score screens against the test backend. It covers the student list with its
 * scores and keyword search, a teacher adding a record with an item and a photo, and a parent's
 * detail screen without an add menu. scores opens the list from a teacher or parent home and waits
 * for its two rows. history launches a new detail screen from a kept intent and waits for a given
 * record count. The add test checks its result three ways: the total on screen, the backend's
 * record list fetched with OkHttp, and the stored image bytes.
 */
package cn.valvotix.educationapp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import cn.valvotix.educationapp.constant.UrlConsts;
import cn.valvotix.educationapp.entity.StudentInfoEntity;
import cn.valvotix.educationapp.view.activity.student.BehaviorActivity;
import cn.valvotix.educationapp.view.activity.student.BehaviorAddActivity;
import cn.valvotix.educationapp.view.activity.student.BehaviorDetailActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.vondear.rxui.view.dialog.RxDialogChooseImage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ConductTest {

    @Before
    public void setUp() throws Exception {
        // Each test gets the backend before any screen or direct request touches it.
        TestBackend.start();
    }

    private static BehaviorActivity scores(boolean teacher) throws InterruptedException {
        BehaviorActivity list = Screens.tap(teacher ? Screens.teacherHome() : Screens.parentHome(), R.id.btn_behavior, BehaviorActivity.class);
        // Waiting for both seeded students here means callers can read rows without waiting again.
        TestBackend.waitFor(() -> Screens.rows(list).size() == 2);
        return list;
    }

    private static int records(BehaviorDetailActivity history) {
        RecyclerView list = history.findViewById(R.id.recycler_view);
        // Before the first load there is no adapter; that counts as zero, so the wait can start at
        // once.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /**
     * A new instance built from the saved intent loads from the backend again. That is how the
     * test sees the state after the add.
     */
    private static BehaviorDetailActivity history(Intent intent, int records) throws InterruptedException {
        BehaviorDetailActivity history = Screens.launch(BehaviorDetailActivity.class, intent);
        TestBackend.waitFor(() -> records(history) == records);
        return history;
    }

    @Test
    public void theListShowsEachScoreAndAKeywordNarrowsIt() throws Exception {
        BehaviorActivity list = scores(true);
        StudentInfoEntity first = (StudentInfoEntity) Screens.rows(list).get(0);
        assertEquals(103, first.getConductScore());
        assertEquals(98, ((StudentInfoEntity) Screens.rows(list).get(1)).getConductScore());
        // The keyword is matched against the student name, so one of the two rows stays.
        Screens.search(list, "小红");
        TestBackend.waitFor(() -> Screens.rows(list).size() == 1);
    }

    @Test
    public void aTeacherAddsARecordWithAPhotoAndTheHistoryShowsTheNewScore() throws Exception {
        BehaviorActivity list = scores(true);
        BehaviorDetailActivity history = Screens.tapRow(list, 0, BehaviorDetailActivity.class);
        Intent historyIntent = history.getIntent();
        // The starting point: two records and a total of 103.
        TestBackend.waitFor(() -> records(history) == 2 && "103".equals(Screens.text(history, R.id.total_score)));

        shadowOf(history).clickMenuItem(R.id.action_add);
        BehaviorAddActivity add = Screens.follow(history, BehaviorAddActivity.class);
        shadowOf(add).clickMenuItem(R.id.action_save);
        // With no item picked, saving is refused with a dialog and the add screen stays open.
        assertEquals("请选择操行评定项目", Screens.latestDialogText());

        Screens.withHint(add, "选择评定项目").performClick();
        Screens.pickFromSheet("拾金不昧");
        // Picking an item fills the score box with its value, 5. After saving, the total then goes
        // from 103 to 108.
        TestBackend.waitFor(() -> "5".contentEquals(Screens.withHint(add, "分值").getText()));

        // The PNG is 30 by 20 pixels. Its width of 30 is what tells the preview apart from the
        // placeholder below, and its bytes are compared with the stored file at the end.
        File photo = new File(add.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        byte[] bytes = Files.readAllBytes(photo.toPath());
        add.findViewById(R.id.img_add).performClick();
        Screens.withText(((RxDialogChooseImage) ShadowDialog.getLatestDialog()).getWindow().getDecorView(), "相册").performClick();
        // The gallery choice starts an activity for a result. Answering that request with the
        // file's Uri plays the user's pick.
        ShadowActivity.IntentForResult pick = shadowOf(add).getNextStartedActivityForResult();
        shadowOf(add).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        TestBackend.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // The chosen photo shows in place of the placeholder.
        ImageView preview = add.findViewById(R.id.img_add);
        TestBackend.waitFor(() -> preview.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) preview.getDrawable()).getBitmap().getWidth() == 30);

        shadowOf(add).clickMenuItem(R.id.action_save);
        // Saving finishes the add screen; the test waits for that before opening the history
        // again.
        TestBackend.waitFor(add::isFinishing);

        // A third record now exists beside the two seeded ones.
        BehaviorDetailActivity again = history(historyIntent, 3);
        TestBackend.waitFor(() -> "108".equals(Screens.text(again, R.id.total_score)));
        // Asks the backend directly for student st1's records and takes the first element as the
        // new record.
        JSONObject record = JSON.parseObject(post("/schoolConductApp/conductRecordList", "studentId", "st1"))
                .getJSONArray("data").getJSONObject(0);
        assertEquals("拾金不昧", record.getJSONObject("item").getString("name"));
        // The record's image field is a path that getMyFileUrl turns into a full URL. The
        // downloaded file must match the PNG byte for byte.
        assertArrayEquals(bytes, get(UrlConsts.getMyFileUrl(record.getString("image"))));
    }

    @Test
    public void aParentSeesNoAddMenu() throws Exception {
        BehaviorDetailActivity history = Screens.tapRow(scores(false), 0, BehaviorDetailActivity.class);
        // A RoboMenu lets onCreateOptionsMenu run without an action bar; for a parent it adds no
        // add item.
        RoboMenu menu = new RoboMenu(history);
        history.onCreateOptionsMenu(menu);
        assertNull(menu.findItem(R.id.action_add));
    }

    private static String post(String path, String field, String value) throws Exception {
        // The path is resolved with getMyFileUrl, as the image is, and sent as a single form field
        // by POST.
        Request request = new Request.Builder().url(UrlConsts.getMyFileUrl(path))
                .post(new FormBody.Builder().add(field, value).build()).build();
        // The whole body is read as a string; a call without a body would throw here.
        return new OkHttpClient().newCall(request).execute().body().string();
    }

    private static byte[] get(String url) throws Exception {
        return new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().bytes();
    }
}
