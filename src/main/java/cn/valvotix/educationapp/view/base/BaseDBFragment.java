/*
 * Base fragment that inflates its layout through data binding, stores the binding, root view and
 * optional view model in fields, and pushes the view model into the layout. Subclasses call
 * bindLayout from their own onCreateView and return mRootView. setTitle and bindData act on those
 * stored fields, so they have no effect before bindLayout runs.
 */
package cn.valvotix.educationapp.view.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import cn.valvotix.educationapp.BR;
import cn.valvotix.educationapp.R;

import com.orhanobut.logger.Logger;

public class BaseDBFragment<T extends ViewDataBinding, X extends BaseVM> extends Fragment {

    protected ProgressDialog mProgressDialog;
    protected View mRootView;
    protected T mBinding;
    protected X viewModel;
    protected LayoutInflater mInflater;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public T bindLayout(LayoutInflater inflater, int layoutId, ViewGroup container) {
        return bindLayout(inflater, layoutId, container, null);
    }

    /**
     * Inflates without attaching to container, so the caller must return mRootView itself. A null
     * vm skips binding and also replaces any earlier viewModel with null.
     */
    public T bindLayout(LayoutInflater inflater, int layoutId, ViewGroup container, X vm) {
        mInflater = inflater;
        mBinding = DataBindingUtil.inflate(inflater, layoutId, container, false);
        mRootView = mBinding.getRoot();
        viewModel = vm;
        if (viewModel != null) {
            bindData(viewModel);
        }
        return mBinding;
    }

    protected void bindData(Object vm) {
        // 45 is the generated binding variable id of the view model
        bindData(BR.viewModel, vm);
    }

    /**
     * executePendingBindings applies the value immediately instead of on the next frame. If the
     * binding or vm is null, nothing is set and only a log line is written.
     */
    protected void bindData(int modelId, Object vm) {
        if (mBinding != null && vm != null) {
            mBinding.setVariable(modelId, vm);
            mBinding.executePendingBindings();
            return;
        }
        Logger.i("bindData: failed cause bingd or vm is null");
    }

    /**
     * need to implement R.layout toolbar
     *
     * @param str title name
     */
    protected void setTitle(String str) {
        // A title shows only when the inflated layout has a view with id txv_title, and a null
        // string is shown as empty text.
        if (mRootView != null) {
            TextView title = mRootView.findViewById(R.id.txv_title);
            if (title != null) {
                title.setText(str == null ? "" : str);
            }
        }
    }
    public void hideKeyboard() {
        // Any exception is logged and swallowed, including the one thrown when getActivity returns
        // null after the fragment is detached.
        try {
            View view = getActivity().getCurrentFocus();
            if (view != null) {
                InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
            Logger.e("WTF!!!");
        }
    }
}
