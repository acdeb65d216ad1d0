/*
 * Connects a settings screen layout to a SettingVM so that taps on its change-password text,
 * change-binding text and log-out button call the matching view-model method. A binding comes from
 * the inflate or bind factories: bind checks the root's layout tag, and the constructor picks the
 * four views out of the array that mapBindings returns and marks everything dirty. setViewModel
 * observes the new object as field 0, sets dirty bit 0x1 and requests a rebind. executeBindings
 * then takes the dirty flags under the lock and, if either known bit is set, attaches the cached
 * listeners, or null ones when no view model is set.
 */
package cn.valvotix.educationapp.databinding;

import cn.valvotix.educationapp.BR;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ActivitySetttingBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id; all four are reached by their index in the array that
     * mapBindings returns.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView changePswView;
    @NonNull
    private final TextView changeBindingView;
    @NonNull
    private final Button logOutButton;
    /**
     * When this is null, the next executeBindings clears the click listener on all three views.
     */
    @Nullable
    private cn.valvotix.educationapp.view.vm.setting.SettingVM mViewModel;
    /**
     * Created once and then reused on every rebind; setValue only points it at the current view
     * model, so rebinding makes no new listener objects.
     */
    private OnClickListenerImpl mViewModelOnChangePswClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnLogOutClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnChangeBindingClickAndroidViewViewOnClickListener;

    /**
     * The 1 passed to super reserves one observed field slot (local id 0, the view model); the 4
     * passed to mapBindings is the view count: root at 0, change-password text at 1,
     * change-binding text at 2, log-out button at 3.
     */
    public ActivitySetttingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.changePswView = (TextView) bindings[1];
        this.changePswView.setTag(null);
        this.changeBindingView = (TextView) bindings[2];
        this.changeBindingView.setTag(null);
        this.logOutButton = (Button) bindings[3];
        this.logOutButton.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings runs even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing; bit 0x2 alone passes the 0x3 check in executeBindings, so
            // every listener is reassigned.
            mDirtyFlags = 0x2L;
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
        // Only the viewModel variable is accepted; any other id returns false to tell the caller
        // it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((cn.valvotix.educationapp.view.vm.setting.SettingVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable cn.valvotix.educationapp.view.vm.setting.SettingVM ViewModel) {
        // Registering before storing moves observation to the new object, so its change
        // notifications reach onFieldChange with local id 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings rather than running it now.
        super.requestRebind();
    }

    @Nullable
    public cn.valvotix.educationapp.view.vm.setting.SettingVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only observed object; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((cn.valvotix.educationapp.view.vm.setting.SettingVM) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(cn.valvotix.educationapp.view.vm.setting.SettingVM ViewModel, int fieldId) {
        // Only whole-object notifications (BR._all) mark the view model dirty; a single-property
        // change returns false, because the listeners depend only on which SettingVM is bound.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means flags set during this pass are kept for the
        // next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.valvotix.educationapp.view.vm.setting.SettingVM viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnChangePswClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnLogOutClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnChangeBindingClickAndroidViewViewOnClickListener = null;

        // The mask covers both bits. Example: after setViewModel the flags are 0x1, and 0x1 & 0x3
        // = 0x1, so the listeners are worked out again; with flags 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model the local stays null, and the step below removes any
                // earlier listener.
                if (viewModel != null) {
                    // read viewModel::onChangePswClick
                    viewModelOnChangePswClickAndroidViewViewOnClickListener = (((mViewModelOnChangePswClickAndroidViewViewOnClickListener == null) ? (mViewModelOnChangePswClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnChangePswClickAndroidViewViewOnClickListener).setValue(viewModel));
            }
                if (viewModel != null) {
                    // read viewModel::onLogOutClick
                    viewModelOnLogOutClickAndroidViewViewOnClickListener = (((mViewModelOnLogOutClickAndroidViewViewOnClickListener == null) ? (mViewModelOnLogOutClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnLogOutClickAndroidViewViewOnClickListener).setValue(viewModel));
            }
                if (viewModel != null) {
                    // read viewModel::onChangeBindingClick
                    viewModelOnChangeBindingClickAndroidViewViewOnClickListener = (((mViewModelOnChangeBindingClickAndroidViewViewOnClickListener == null) ? (mViewModelOnChangeBindingClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnChangeBindingClickAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        // Assigns all three listeners under the same condition, so the views always match the
        // current view model together.
        if ((dirtyFlags & 0x3L) != 0) {

            this.changePswView.setOnClickListener(viewModelOnChangePswClickAndroidViewViewOnClickListener);
            this.changeBindingView.setOnClickListener(viewModelOnChangeBindingClickAndroidViewViewOnClickListener);
            this.logOutButton.setOnClickListener(viewModelOnLogOutClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cn.valvotix.educationapp.view.vm.setting.SettingVM value;
        /**
         * Returns null for a null view model so the caller's expression gives no listener;
         * otherwise returns this same cached instance.
         */
        public OnClickListenerImpl setValue(cn.valvotix.educationapp.view.vm.setting.SettingVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view through to the view model.
            this.value.onChangePswClick(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private cn.valvotix.educationapp.view.vm.setting.SettingVM value;
        public OnClickListenerImpl1 setValue(cn.valvotix.educationapp.view.vm.setting.SettingVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onLogOutClick(view); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private cn.valvotix.educationapp.view.vm.setting.SettingVM value;
        public OnClickListenerImpl2 setValue(cn.valvotix.educationapp.view.vm.setting.SettingVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onChangeBindingClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static ActivitySetttingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySetttingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the settings layout and attaches it to root only when
        // attachToRoot is true.
        return (ActivitySetttingBinding) DataBindingUtil.<ActivitySetttingBinding>inflate(inflater, cn.valvotix.educationapp.R.layout.activity_settting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySetttingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySetttingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no layout params from a parent are applied, then checks the
        // tag through bind.
        return bind(inflater.inflate(cn.valvotix.educationapp.R.layout.activity_settting, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySetttingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySetttingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout, or one with no tag (equals returns false for null), fails
        // here with the actual tag in the message.
        if (!"layout/activity_settting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySetttingBinding(bindingComponent, view);
    }
}
