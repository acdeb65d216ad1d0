/*
 * Binds a notice-entry layout to a NoticeAddVM view model. Two EditText fields stay in two-way
 * sync with the model's title and content. Four type TextViews show as selected according to the
 * model's type string, and click listeners forward save and type taps to the model. setViewModel
 * registers the model for change callbacks, and its notifications set bits in a shared dirty mask;
 * executeBindings reads and clears that mask and updates only the views whose masks match. Typed
 * text returns to the model through two inverse listeners, and the static inflate and bind methods
 * build instances only for a root tagged with this layout.
 */
package cn.valvotix.educationapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.valvotix.educationapp.BR;
import cn.valvotix.educationapp.R;

public class ActivityNoticeAddBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Fires on title text changes once the watcher is attached and writes the text into the
     * model's title; it does nothing while no model is set.
     */
    private InverseBindingListener titleAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            
            String titleEditGetTitle = TextViewBindingAdapter.getTextString(titleEdit);
            cn.valvotix.educationapp.view.vm.notice.NoticeAddVM viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setTitle(titleEditGetTitle);
            }
        }
    };
    /**
     * Counterpart for the content field, writing through setContent and skipping a null model.
     */
    private InverseBindingListener contentAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            
            String contentEditGetContent = TextViewBindingAdapter.getTextString(contentEdit);
            cn.valvotix.educationapp.view.vm.notice.NoticeAddVM viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setContent(contentEditGetContent);
            }
        }
    };
    /**
     * Dirty mask guarded by synchronized(this); the constructor's invalidateAll replaces this
     * all-ones value with 0x10. Bit meanings are in the flag mapping at the end of the class.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.EditText titleEdit;
    @NonNull
    private final android.widget.EditText contentEdit;
    @NonNull
    private final android.widget.Button saveButton;
    @NonNull
    public final android.widget.TextView txvTypeClass;
    @NonNull
    public final android.widget.TextView txvTypeLearn;
    @NonNull
    public final android.widget.TextView txvTypeSchool;
    @NonNull
    public final android.widget.TextView txvTypeWork;
    // variables
    @Nullable
    private cn.valvotix.educationapp.view.vm.notice.NoticeAddVM mViewModel;
    // listeners
    private OnClickListenerImpl typeClickListener;
    /**
     * Both listener objects are created on first need in executeBindings and then reused, so each
     * later rebind only swaps the model they forward to.
     */
    private OnClickListenerImpl1 saveClickListener;

    public ActivityNoticeAddBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Slot order: 0 root, 1 school, 2 class, 3 learn, 4 work type views, 5 title field, 6
        // content field, 7 save button.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleEdit = (android.widget.EditText) bindings[5];
        this.titleEdit.setTag(null);
        this.contentEdit = (android.widget.EditText) bindings[6];
        this.contentEdit.setTag(null);
        this.saveButton = (android.widget.Button) bindings[7];
        this.saveButton.setTag(null);
        this.txvTypeClass = (android.widget.TextView) bindings[2];
        this.txvTypeClass.setTag(null);
        this.txvTypeLearn = (android.widget.TextView) bindings[3];
        this.txvTypeLearn.setTag(null);
        this.txvTypeSchool = (android.widget.TextView) bindings[1];
        this.txvTypeSchool.setTag(null);
        this.txvTypeWork = (android.widget.TextView) bindings[4];
        this.txvTypeWork.setTag(null);
        setRootTag(root);
        // Forces a full first pass that sets the texts, the selection, the click listeners and the
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every mask tested by executeBindings, so everything bound is
                // refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including unbound model notifications.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((cn.valvotix.educationapp.view.vm.notice.NoticeAddVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.valvotix.educationapp.view.vm.notice.NoticeAddVM ViewModel) {
        // Registers the model under local field id 0, the id that onFieldChange routes to
        // onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 appears in every mask, so a new model refreshes texts, selection and click
            // listeners together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public cn.valvotix.educationapp.view.vm.notice.NoticeAddVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Id 0 is the only registration made, in setViewModel; anything else returns false.
            case 0 :
                return onChangeViewModel((cn.valvotix.educationapp.view.vm.notice.NoticeAddVM) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a model property id to a dirty bit: BR._all gives 0x1, type 0x2, title 0x4 and content
     * 0x8. A true result asks the base class for a rebind, and any other property is ignored.
     */
    private boolean onChangeViewModel(cn.valvotix.educationapp.view.vm.notice.NoticeAddVM ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.type) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.content) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during binding marks the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.valvotix.educationapp.view.vm.notice.NoticeAddVM viewModel = mViewModel;
        java.lang.String contentViewModelGetContent = null;
        java.lang.String titleViewModelGetTitle = null;
        android.view.View.OnClickListener viewModelOnTypeClickAndroidViewViewOnClickListener = null;
        boolean viewModelTypeEquals1 = false;
        java.lang.String viewModelType = null;
        boolean viewModelTypeEquals2 = false;
        boolean viewModelTypeEquals3 = false;
        boolean viewModelTypeEquals4 = false;
        android.view.View.OnClickListener viewModelOnSaveClickAndroidViewViewOnClickListener = null;

        // 0x1f covers all five bits, so nothing is read from the model unless some bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x11 is 0x10|0x1: the listeners depend only on which model is bound, so property
            // changes skip this block. With a null model both listeners stay null, and the views
            // are left with no click listener.
            if ((dirtyFlags & 0x11L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onTypeClick
                        viewModelOnTypeClickAndroidViewViewOnClickListener = (((typeClickListener == null) ? (typeClickListener = new OnClickListenerImpl()) : typeClickListener).setValue(viewModel));
                        // read viewModel::onSaveClick
                        viewModelOnSaveClickAndroidViewViewOnClickListener = (((saveClickListener == null) ? (saveClickListener = new OnClickListenerImpl1()) : saveClickListener).setValue(viewModel));
                    }
            }
                // 0x15 is 0x10|0x4|0x1: a title change, a new model or a full rebind.
                if ((dirtyFlags & 0x15L) != 0 && viewModel != null) {
                    // read viewModel.title
                    titleViewModelGetTitle = viewModel.getTitle();
                }
                // 0x19 is 0x10|0x8|0x1, the content counterpart; a title-only change (0x4) fails
                // this test, so the content field is left alone.
                if ((dirtyFlags & 0x19L) != 0 && viewModel != null) {
                    // read viewModel.content
                    contentViewModelGetContent = viewModel.getContent();
                }
            // 0x13 is 0x10|0x2|0x1. Calling equals on the literals keeps a null type, or a null
            // model, from throwing; all four results are then false and no type view is selected.
            // For example, type "3" sets only viewModelTypeEquals2, which selects txvTypeLearn.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.type
                        viewModelType = viewModel.getType();
                    }


                    // read ("2").equals(viewModel.type)
                    viewModelTypeEquals1 = ("2").equals(viewModelType);
                    // read ("3").equals(viewModel.type)
                    viewModelTypeEquals2 = ("3").equals(viewModelType);
                    // read ("1").equals(viewModel.type)
                    viewModelTypeEquals3 = ("1").equals(viewModelType);
                    // read ("4").equals(viewModel.type)
                    viewModelTypeEquals4 = ("4").equals(viewModelType);
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.titleEdit, titleViewModelGetTitle);
        }
        // Watchers are attached only on a full rebind; the inverse listeners read mViewModel when
        // text changes, so a replaced model still receives the edits.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.titleEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, titleAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.contentEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, contentAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.contentEdit, contentViewModelGetContent);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // All four type views share one listener, and onTypeClick receives whichever view was
            // tapped.
            this.saveButton.setOnClickListener(viewModelOnSaveClickAndroidViewViewOnClickListener);
            this.txvTypeClass.setOnClickListener(viewModelOnTypeClickAndroidViewViewOnClickListener);
            this.txvTypeLearn.setOnClickListener(viewModelOnTypeClickAndroidViewViewOnClickListener);
            this.txvTypeSchool.setOnClickListener(viewModelOnTypeClickAndroidViewViewOnClickListener);
            this.txvTypeWork.setOnClickListener(viewModelOnTypeClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // At most one type view ends up selected, since the type can equal only one of the
            // four literals.
            this.txvTypeClass.setSelected(viewModelTypeEquals1);
            this.txvTypeLearn.setSelected(viewModelTypeEquals2);
            this.txvTypeSchool.setSelected(viewModelTypeEquals3);
            this.txvTypeWork.setSelected(viewModelTypeEquals4);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cn.valvotix.educationapp.view.vm.notice.NoticeAddVM value;
        /**
         * Points the listener at a model and returns itself, or null for a null model, so the view
         * is left without a click listener rather than holding one with no model to call.
         */
        public OnClickListenerImpl setValue(cn.valvotix.educationapp.view.vm.notice.NoticeAddVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on setValue having stored a model; executeBindings hands this listener out
            // only when one was given.
            this.value.onTypeClick(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks to the model's onSaveClick for the
     * save button.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private cn.valvotix.educationapp.view.vm.notice.NoticeAddVM value;
        public OnClickListenerImpl1 setValue(cn.valvotix.educationapp.view.vm.notice.NoticeAddVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSaveClick(arg0); 
        }
    }
    @NonNull
    public static ActivityNoticeAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNoticeAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding; attachToRoot decides
        // whether the view is added to root.
        return (ActivityNoticeAddBinding)DataBindingUtil.<ActivityNoticeAddBinding>inflate(inflater, R.layout.activity_notice_add, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNoticeAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNoticeAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds the resulting view.
        return bind(inflater.inflate(R.layout.activity_notice_add, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityNoticeAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNoticeAddBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other or missing tag raises a
        // RuntimeException before a binding is built.
        if (!"layout/activity_notice_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNoticeAddBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.type
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.content
        flag 4 (0x10L): null
    flag mapping end*/
}
