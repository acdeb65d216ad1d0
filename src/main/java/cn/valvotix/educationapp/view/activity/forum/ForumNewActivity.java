package cn.valvotix.educationapp.view.activity.forum;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import cn.valvotix.educationapp.R;
import cn.valvotix.educationapp.databinding.ActivityForumNewBinding;
import cn.valvotix.educationapp.view.base.BaseDBActivity;
import cn.valvotix.educationapp.view.vm.forum.ForumNewVM;

/**
 * 发帖
 */
public class ForumNewActivity extends BaseDBActivity<ActivityForumNewBinding, ForumNewVM> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindLayout(R.layout.activity_forum_new, new ForumNewVM(this), true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
            viewModel.saveForum();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
