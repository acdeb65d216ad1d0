/*
 * Shows the behavior screen bound to BehaviorVM and reloads its data with the argument 1 each time
 * the screen resumes, including on returning from other screens. It overrides hideKeyboard to
 * dismiss the soft keyboard from whichever view has focus.
 */
package cn.valvotix.educationapp.view.activity.student;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cn.valvotix.educationapp.R;
import cn.valvotix.educationapp.databinding.ActivityBehaviorBinding;
import cn.valvotix.educationapp.view.base.BaseDBActivity;
import cn.valvotix.educationapp.view.vm.student.BehaviorVM;

import com.orhanobut.logger.Logger;

/**
 * 行为界面
 */
public class BehaviorActivity extends BaseDBActivity<ActivityBehaviorBinding, BehaviorVM> {

    public static void open(Context context) {
        context.startActivity(new Intent(context, BehaviorActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindLayout(R.layout.activity_behavior, new BehaviorVM(this), true);

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Loading here rather than in onCreate refreshes the data on every return to the screen,
        // for example after an evaluation is added.
        viewModel.refreshData(1);

    }

    @Override
    public void hideKeyboard() {
        // Any exception while hiding the keyboard is only logged, so this method does not throw to
        // its caller.
        try {
            View view = getCurrentFocus();
            if (view != null) {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // Flag 0 puts no restriction on how the keyboard was opened.
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
            Logger.e("WTF!!!");
        }
    }
}
