/*
 * Connects the contact-teacher layout to a FragContactTeacherVM. It picks out five views, observes
 * the view model, and copies the model's values onto those views. Property changes reported by the
 * model set bits in mDirtyFlags through onChangeViewModel, and each change asks for a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose masks match. Text typed into the search box flows the other way, through an inverse
 * listener that calls setSearchKey. Instances come from the static inflate and bind methods, which
 * check the root view's tag first.
 */
package cn.valvotix.educationapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.valvotix.educationapp.BR;
import cn.valvotix.educationapp.R;
import cn.valvotix.educationapp.adapter.ContactTeacherAdapter;
import cn.valvotix.educationapp.view.vm.home.FragContactTeacherVM;

public class FragmentContactTeacherBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ExpandableListView expandableListview;

    @NonNull

    private final LinearLayout mboundView0;

    @NonNull

    private final EditText mboundView1;

    @NonNull

    private final ImageView mboundView2;

    @NonNull

    public final SwipeRefreshLayout swpLayout;

    @Nullable
    private FragContactTeacherVM mViewModel;

    public FragmentContactTeacherBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 1 is the number of observed objects; slot 0 is the view model, registered
        // in setViewModel.
        super(bindingComponent, root, 1);

        // Maps the layout's five views into an array. As the casts below assume, indices 0 to 4
        // hold the root LinearLayout, the search EditText, the clear ImageView, the
        // SwipeRefreshLayout and the ExpandableListView.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);

        expandableListview = (ExpandableListView) bindings[4];
        // Each view's tag is cleared once the view has been picked out of the mapping.
        expandableListview.setTag(null);

        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);

        mboundView1 = (EditText) bindings[1];
        mboundView1.setTag(null);

        mboundView2 = (ImageView) bindings[2];
        mboundView2.setTag(null);

        swpLayout = (SwipeRefreshLayout) bindings[3];
        swpLayout.setTag(null);

        setRootTag(root);

        // Marks everything dirty, so the first pass of executeBindings sets every view, including
        // the one-time text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x40 is set, but every mask in executeBindings includes 0x40, so all
            // bindings run.
            mDirtyFlags = 0x40L;
        }
        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is recognised; any other id returns false and leaves the
        // state untouched.
        if (BR.viewModel == variableId) {
            setViewModel((FragContactTeacherVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable FragContactTeacherVM ViewModel) {
        // Registers the new model in observer slot 0, so its later property changes arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 stands for the whole model and is part of every mask, so setting a new model
            // refreshes all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public FragContactTeacherVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((FragContactTeacherVM) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(FragContactTeacherVM ViewModel, int fieldId) {
        // Each known property sets its own bit, and BR._all sets 0x1 to refresh everything.
        // Returning false for an unknown id means no rebind is requested.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.searchKey) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.cleanVisible) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.refreshListener) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.refreshing) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.adapter) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Pending-update bits, read and written only under synchronized(this). The value starts as all
     * ones until the constructor's invalidateAll replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags in one locked step, so changes that arrive during the
            // update stay set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelCleanVisible = 0;
        ContactTeacherAdapter viewModelAdapter = null;
        boolean viewModelIsRefreshing = false;
        java.lang.String viewModelSearchKey = null;
        cn.valvotix.educationapp.view.vm.home.FragContactTeacherVM viewModel = mViewModel;
        android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener viewModelRefreshListener = null;
        OnClickListenerImpl viewModelOnCleanClickAndroidViewViewOnClickListener = null;

        // 0x7f covers all seven bits, so nothing is read when no bit is set. Example: a searchKey
        // change sets only 0x2, so only the 0x43 block reads the key and only the EditText text is
        // updated, because the other masks share no bit with 0x2.
        if ((dirtyFlags & 0x7fL) != 0) {


            if (((dirtyFlags & 0x61L) != 0)) {

                // With a null model each value keeps its default (null, 0 or false), so the views
                // are reset rather than skipped.
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                }
            }
            if (((dirtyFlags & 0x43L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.searchKey
                    viewModelSearchKey = viewModel.getSearchKey();
                }
            }
            if (((dirtyFlags & 0x49L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.refreshListener
                    viewModelRefreshListener = viewModel.getRefreshListener();
                }
            }
            if (((dirtyFlags & 0x45L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.cleanVisible
                    viewModelCleanVisible = viewModel.getCleanVisible();
                }
            }
            // One listener instance is reused across passes. setValue points it at the current
            // model and yields null when the model is null.
            if (((dirtyFlags & 0x41L) != 0)) {

                if (viewModel != null) {
                    // read viewModel::onCleanClick
                    viewModelOnCleanClickAndroidViewViewOnClickListener = (mViewModelOnCleanClickAndroidViewViewOnClickListener == null ? (mViewModelOnCleanClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnCleanClickAndroidViewViewOnClickListener).setValue(viewModel);
                }
            }
            if (((dirtyFlags & 0x51L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.isRefreshing
                    viewModelIsRefreshing = viewModel.isRefreshing();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {

            this.expandableListview.setAdapter(viewModelAdapter);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelSearchKey);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // The model itself is passed as the search box's editor action listener.
            this.mboundView1.setOnEditorActionListener(viewModel);
            this.mboundView2.setOnClickListener(viewModelOnCleanClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Runs only on a full rebind, so the text watcher is installed once rather than on
            // every pass; its last argument is the inverse listener below.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // cleanVisible is passed straight to setVisibility, so the model must hold a View
            // visibility constant.
            this.mboundView2.setVisibility(viewModelCleanVisible);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.swpLayout.setOnRefreshListener(viewModelRefreshListener);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.swpLayout.setRefreshing(viewModelIsRefreshing);
        }
    }

    /**
     * Runs when the search text changes: it reads the EditText text and writes it to the model,
     * and does nothing while no model is set.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchKey
            //         is viewModel.setSearchKey((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel
            cn.valvotix.educationapp.view.vm.home.FragContactTeacherVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setSearchKey(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private OnClickListenerImpl mViewModelOnCleanClickAndroidViewViewOnClickListener;

    /**
     * Forwards clicks on the clear icon to the model's onCleanClick.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private FragContactTeacherVM value;

        public OnClickListenerImpl setValue(FragContactTeacherVM value) {
            this.value = value;
            // Returning null for a null model lets the caller detach the click listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCleanClick(arg0);
        }
    }

    @NonNull
    public static FragmentContactTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads that take no component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentContactTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentContactTeacherBinding)DataBindingUtil.<FragmentContactTeacherBinding>inflate(inflater, R.layout.fragment_contact_teacher, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentContactTeacherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentContactTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates the result through bind.
        return bind(inflater.inflate(R.layout.fragment_contact_teacher, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentContactTeacherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentContactTeacherBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including an untagged one, raises
        // a RuntimeException.
        if (!"layout/fragment_contact_teacher_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentContactTeacherBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.searchKey
        flag 2 (0x4L): viewModel.cleanVisible
        flag 3 (0x8L): viewModel.refreshListener
        flag 4 (0x10L): viewModel.isRefreshing
        flag 5 (0x20L): viewModel.adapter
        flag 6 (0x40L): null
    flag mapping end*/
}
