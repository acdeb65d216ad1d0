package cn.valvotix.educationapp.view.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cn.valvotix.educationapp.BR;

/**
 * Base activity that sets a data-binding layout as its content and binds a view model of type X
 * to it.
 */
public class BaseDBActivity<T extends ViewDataBinding, X extends BaseVM> extends AppCompatActivity {
    protected T mBinding;
    protected X viewModel;

    /**
     * Sets the layout, binds vm as its viewModel and, with showBack, shows the Up arrow that
     * closes the screen.
     */
    protected void bindLayout(int layoutId, X vm, boolean showBack) {
        // The binding is created together with the content view, and it must exist before the view
        // model is set on it.
        mBinding = DataBindingUtil.setContentView(this, layoutId);
        viewModel = vm;
        // The layout must declare a variable named viewModel, or nothing gets bound.
        mBinding.setVariable(BR.viewModel, vm);
        ActionBar actionBar = getSupportActionBar();
        // A theme without an action bar gets no Up arrow, even when showBack is true.
        if (showBack && actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow closes the screen instead of navigating to a parent screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * This does nothing when no view has focus, because the keyboard is hidden through the focused
     * view's window token.
     */
    public void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
