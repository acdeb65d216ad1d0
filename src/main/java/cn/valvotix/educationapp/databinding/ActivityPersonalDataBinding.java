/*
 * Keeps the personal-data screen in step with a PersonalDataVM and copies user edits back into it.
 * Changes from the model to the views go through setViewModel, which subscribes, then
 * onChangeViewModel, which sets bits in mDirtyFlags, then executeBindings, which applies them. The
 * reverse path runs through the two InverseBindingListener fields. Text watchers attached to the
 * name and address fields call them on each edit, and they copy the current text into the model's
 * setNickName or setAddress.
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

/**
 * Binds activity_personal_data to a PersonalDataVM: the photo, which opens the image choice,
 * and the name and address, two-way; the save button.
 */
public class ActivityPersonalDataBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Reads mViewModel when called rather than capturing it, so it follows a later setViewModel.
     * An edit made while no model is bound stays only in the view.
     */
    private InverseBindingListener nickNameEditAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(nickNameEdit);
            cn.valvotix.educationapp.view.vm.setting.PersonalDataVM viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setNickName(value);
            }
        }
    };
    private InverseBindingListener addressEditAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(addressEdit);
            cn.valvotix.educationapp.view.vm.setting.PersonalDataVM viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setAddress(value);
            }
        }
    };
    /**
     * Pending-update bits, as decoded in the flag mapping at the end: 0x1 model replaced, 0x2
     * address, 0x4 headerImage, 0x8 nickName, 0x10 full refresh.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final cn.valvotix.educationapp.view.customview.CircleImageView headerImageView;
    @NonNull
    private final android.widget.EditText nickNameEdit;
    @NonNull
    private final android.widget.EditText addressEdit;
    @NonNull
    private final android.widget.Button saveButton;
    // variables
    @Nullable
    private cn.valvotix.educationapp.view.vm.setting.PersonalDataVM mViewModel;

    public ActivityPersonalDataBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Five views are mapped to array slots 0 to 4: root, photo, name, address and save button.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerImageView = (cn.valvotix.educationapp.view.customview.CircleImageView) bindings[1];
        this.headerImageView.setTag(null);
        this.nickNameEdit = (android.widget.EditText) bindings[2];
        this.nickNameEdit.setTag(null);
        this.addressEdit = (android.widget.EditText) bindings[3];
        this.addressEdit.setTag(null);
        this.saveButton = (android.widget.Button) bindings[4];
        this.saveButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the only bit that attaches the text watchers. They are therefore
                // installed during construction and again on any later invalidateAll.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.valvotix.educationapp.view.vm.setting.PersonalDataVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.valvotix.educationapp.view.vm.setting.PersonalDataVM ViewModel) {
        // Moves the change listener in slot 0 onto the new model, so its property changes reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public cn.valvotix.educationapp.view.vm.setting.PersonalDataVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((cn.valvotix.educationapp.view.vm.setting.PersonalDataVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cn.valvotix.educationapp.view.vm.setting.PersonalDataVM ViewModel, int fieldId) {
        // A BR._all change is treated like a model swap (0x1), which refreshes everything except
        // the watchers. Returning true makes the base class schedule a rebind; unknown fields
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.address) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.headerImage) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.nickName) {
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
            // The bits are copied and cleared under the lock, so changes made during this pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.valvotix.educationapp.view.vm.setting.PersonalDataVM viewModel = mViewModel;

        // 0x15 is 0x10 | 0x4 | 0x1: the photo reloads on a full refresh, a new model or a
        // headerImage change. With no model a null path is passed, and no default drawable is
        // given in either case.
        if ((dirtyFlags & 0x15L) != 0) {
            java.lang.String value0 = null;
            if (viewModel != null) {
                // read viewModel.getHeaderImage()
                value0 = viewModel.getHeaderImage();
            }
            cn.valvotix.educationapp.view.vm.BindingAdapters.loadImageWithDefault(this.headerImageView, value0, (android.graphics.drawable.Drawable) null);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Watchers are attached only on a full refresh, not on a model swap. They need no swap
            // because they reach the model through mViewModel at edit time.
            TextViewBindingAdapter.setTextWatcher(this.nickNameEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nickNameEditAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.addressEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, addressEditAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // 0x19 is 0x10 | 0x8 | 0x1. When this writes new text, the watcher attached above
            // fires and passes that text straight back to setNickName.
            TextViewBindingAdapter.setText(this.nickNameEdit, viewModel == null ? null : viewModel.getNickName());
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // 0x13 is 0x10 | 0x2 | 0x1, so an address change leaves the name field untouched.
            TextViewBindingAdapter.setText(this.addressEdit, viewModel == null ? null : viewModel.getAddress());
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Mask 0x11 covers a full refresh or a new model. A null model clears both the photo
            // and save click handlers.
            this.headerImageView.setOnClickListener(viewModel == null ? null : viewModel::onHeaderClick);
            this.saveButton.setOnClickListener(viewModel == null ? null : viewModel::onSaveClick);
        }
    }

    @NonNull
    public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPersonalDataBinding)DataBindingUtil.<ActivityPersonalDataBinding>inflate(inflater, R.layout.activity_personal_data, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPersonalDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPersonalDataBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag does not name activity_personal_data, instead of binding
        // the wrong layout.
        if (!"layout/activity_personal_data_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPersonalDataBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.address
        flag 2 (0x4L): viewModel.headerImage
        flag 3 (0x8L): viewModel.nickName
        flag 4 (0x10L): null
    flag mapping end*/
}
