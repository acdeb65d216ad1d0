/*
 * Binds the attendance layout to an AttendanceVM: the class name, selected date and checked and
 * unchecked counts as text, a progress bar whose maximum is the student count and whose progress
 * is the checked count, and four click listeners that forward to the view model. Property changes
 * from the view model set bits in mDirtyFlags. executeBindings snapshots and clears those bits,
 * then re-reads and pushes only the groups they cover. The listener objects are made once, kept in
 * fields, and re-pointed at the current view model whenever the view model itself changes. The
 * static inflate and bind methods create the binding and check the root tag.
 */
package cn.valvotix.educationapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.valvotix.educationapp.BR;
import cn.valvotix.educationapp.R;

public class ActivityAttendanceBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // txv_hint is located by id into slot 9; nothing is bound to it, so it is exposed as a
        // public field and its tag is never cleared.
        sViewsWithIds.put(R.id.txv_hint, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView classNameText;
    @NonNull
    private final android.widget.TextView dateText;
    @NonNull
    private final android.widget.LinearLayout checkedLayout;
    @NonNull
    private final android.widget.TextView checkedCountText;
    @NonNull
    private final android.widget.LinearLayout uncheckedLayout;
    @NonNull
    private final android.widget.TextView uncheckedCountText;
    @NonNull
    public final com.qmuiteam.qmui.widget.QMUIProgressBar processStudent;
    @NonNull
    public final android.widget.TextView txvCount;
    @NonNull
    public final android.widget.TextView txvHint;
    // variables
    @Nullable
    private cn.valvotix.educationapp.view.vm.student.AttendanceVM mViewModel;
    /**
     * Cached listener holders, one per view-model click method, created on the first pass with a
     * non-null view model and reused afterwards.
     */
    private ActivityAttendanceBinding.OnClickListenerImpl mViewModelOnCheckedClickAndroidViewViewOnClickListener;
    private ActivityAttendanceBinding.OnClickListenerImpl1 mViewModelOnDateClickAndroidViewViewOnClickListener;
    private ActivityAttendanceBinding.OnClickListenerImpl2 mViewModelOnUncheckedClickAndroidViewViewOnClickListener;
    private ActivityAttendanceBinding.OnClickListenerImpl3 mViewModelOnClassClickAndroidViewViewOnClickListener;
    /**
     * Dirty bits: 0x1 is a new view model or all properties, 0x2 className, 0x4 dateSelected, 0x8
     * studentCount, 0x10 checkedCount, 0x20 unCheckedCount, and 0x40 full invalidation. Starting
     * at -1 sets them all, so the binding reports pending work until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityAttendanceBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed object: the view model at local field 0.
        super(bindingComponent, root, 1);
        // Ten slots: binding tags 0 to 8 from the layout, and slot 9 for txv_hint.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.rootLayout = ((android.widget.LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.classNameText = ((android.widget.TextView) bindings[1]);
        this.classNameText.setTag(null);
        this.dateText = ((android.widget.TextView) bindings[2]);
        this.dateText.setTag(null);
        this.checkedLayout = ((android.widget.LinearLayout) bindings[5]);
        this.checkedLayout.setTag(null);
        this.checkedCountText = ((android.widget.TextView) bindings[6]);
        this.checkedCountText.setTag(null);
        this.uncheckedLayout = ((android.widget.LinearLayout) bindings[7]);
        this.uncheckedLayout.setTag(null);
        this.uncheckedCountText = ((android.widget.TextView) bindings[8]);
        this.uncheckedCountText.setTag(null);
        this.processStudent = ((com.qmuiteam.qmui.widget.QMUIProgressBar) bindings[3]);
        this.processStudent.setTag(null);
        this.txvCount = ((android.widget.TextView) bindings[4]);
        this.txvCount.setTag(null);
        this.txvHint = ((android.widget.TextView) bindings[9]);
        setRootTag(root);
        // Schedules an initial pass that fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 appears in every mask used in executeBindings (0x41, 0x43, 0x45, 0x49,
                // 0x51, 0x61), so this bit alone refreshes all views and re-attaches the
                // listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((cn.valvotix.educationapp.view.vm.student.AttendanceVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.valvotix.educationapp.view.vm.student.AttendanceVM ViewModel) {
        // Switches the observed object at local field 0 to the new view model, so its property
        // changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in every mask, so the next pass re-reads every value and re-points all four
            // listeners at this view model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public cn.valvotix.educationapp.view.vm.student.AttendanceVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 is registered.
                return onChangeViewModel((cn.valvotix.educationapp.view.vm.student.AttendanceVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cn.valvotix.educationapp.view.vm.student.AttendanceVM ViewModel, int fieldId) {
        // Returning true requests a rebind; false ignores the change.
        if (fieldId == BR._all) {
            // all properties
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.className) {
            // className
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.dateSelected) {
            // dateSelected
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.studentCount) {
            // studentCount
            synchronized(this) {
                    // studentCount sets 0x8, found only in 0x49, so just the progress bar's
                    // maximum is reset.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.checkedCount) {
            // checkedCount
            synchronized(this) {
                    // checkedCount sets 0x10, found only in 0x51, so checkedCountText, the
                    // progress bar and txvCount are updated together.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.unCheckedCount) {
            // unCheckedCount
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Any other property returns false and triggers nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change during the pass sets a new bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelClassName = null;
        java.lang.String viewModelUnCheckedCountToString = null;
        java.lang.String viewModelCheckedCountToString = null;
        // Counts default to 0. With a null view model the count texts still show 0, because
        // String.valueOf runs outside the null check, and the progress bar gets 0 for both
        // progress and maximum.
        int viewModelStudentCount = 0;
        cn.valvotix.educationapp.view.vm.student.AttendanceVM viewModel = mViewModel;
        int viewModelUnCheckedCount = 0;
        int viewModelCheckedCount = 0;
        java.lang.String viewModelDateSelected = null;
        ActivityAttendanceBinding.OnClickListenerImpl androidViewViewOnClickListenerOnCheckedClickViewModel = null;
        ActivityAttendanceBinding.OnClickListenerImpl1 androidViewViewOnClickListenerOnDateClickViewModel = null;
        ActivityAttendanceBinding.OnClickListenerImpl2 androidViewViewOnClickListenerOnUncheckedClickViewModel = null;
        ActivityAttendanceBinding.OnClickListenerImpl3 androidViewViewOnClickListenerOnClassClickViewModel = null;

        // 0x7f is the union of the seven bits.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: with only checkedCount dirty (0x10), 0x10 & 0x49, 0x45, 0x61, 0x43 and 0x41
            // are all zero, so the only read is getCheckedCount in the 0x51 block.
            if (((dirtyFlags & 0x49L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.studentCount
                        viewModelStudentCount = viewModel.getStudentCount();
                    }
            }
            if (((dirtyFlags & 0x45L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.dateSelected
                        viewModelDateSelected = viewModel.getDateSelected();
                    }
            }
            if (((dirtyFlags & 0x51L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.checkedCount
                        viewModelCheckedCount = viewModel.getCheckedCount();
                    }
                    // read java.lang.String.valueOf(viewModel.checkedCount)
                    viewModelCheckedCountToString = java.lang.String.valueOf(viewModelCheckedCount);
            }
            if (((dirtyFlags & 0x61L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.unCheckedCount
                        viewModelUnCheckedCount = viewModel.getUnCheckedCount();
                    }
                    // read java.lang.String.valueOf(viewModel.unCheckedCount)
                    viewModelUnCheckedCountToString = java.lang.String.valueOf(viewModelUnCheckedCount);
            }
            if (((dirtyFlags & 0x43L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.className
                        viewModelClassName = viewModel.getClassName();
                    }
            }
            // Listeners depend only on the view model object, so they are refreshed for 0x1 and
            // 0x40 alone; property changes leave them attached.
            if ((dirtyFlags & 0x41L) != 0) {
                    if (viewModel != null) {


                        // Reused instead of reallocated; setValue below re-points it and returns
                        // it, which is non-null here because viewModel was checked.
                        if (mViewModelOnCheckedClickAndroidViewViewOnClickListener == null) {
                            mViewModelOnCheckedClickAndroidViewViewOnClickListener = new ActivityAttendanceBinding.OnClickListenerImpl();
                        }
                        androidViewViewOnClickListenerOnCheckedClickViewModel = mViewModelOnCheckedClickAndroidViewViewOnClickListener.setValue(viewModel);

                        if (mViewModelOnDateClickAndroidViewViewOnClickListener == null) {
                            mViewModelOnDateClickAndroidViewViewOnClickListener = new ActivityAttendanceBinding.OnClickListenerImpl1();
                        }
                        androidViewViewOnClickListenerOnDateClickViewModel = mViewModelOnDateClickAndroidViewViewOnClickListener.setValue(viewModel);

                        if (mViewModelOnUncheckedClickAndroidViewViewOnClickListener == null) {
                            mViewModelOnUncheckedClickAndroidViewViewOnClickListener = new ActivityAttendanceBinding.OnClickListenerImpl2();
                        }
                        androidViewViewOnClickListenerOnUncheckedClickViewModel = mViewModelOnUncheckedClickAndroidViewViewOnClickListener.setValue(viewModel);

                        if (mViewModelOnClassClickAndroidViewViewOnClickListener == null) {
                            mViewModelOnClassClickAndroidViewViewOnClickListener = new ActivityAttendanceBinding.OnClickListenerImpl3();
                        }
                        androidViewViewOnClickListenerOnClassClickViewModel = mViewModelOnClassClickAndroidViewViewOnClickListener.setValue(viewModel);
                    }
            }
        }
        if ((dirtyFlags & 0x43L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.classNameText, viewModelClassName);
        }
        // When the view model is null, these four locals stay null, so each view is left with no
        // click handler.
        if ((dirtyFlags & 0x41L) != 0) {

            this.classNameText.setOnClickListener(androidViewViewOnClickListenerOnClassClickViewModel);
            this.dateText.setOnClickListener(androidViewViewOnClickListenerOnDateClickViewModel);
            this.checkedLayout.setOnClickListener(androidViewViewOnClickListenerOnCheckedClickViewModel);
            this.uncheckedLayout.setOnClickListener(androidViewViewOnClickListenerOnUncheckedClickViewModel);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, viewModelDateSelected);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.checkedCountText, viewModelCheckedCountToString);
            // Progress is the checked count; the maximum comes from studentCount in the 0x49 block
            // below.
            this.processStudent.setProgress(viewModelCheckedCount);
            // txvCount shows the same string as checkedCountText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txvCount, viewModelCheckedCountToString);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.uncheckedCountText, viewModelUnCheckedCountToString);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // Set only when studentCount, the view model or everything is dirty; a checkedCount
            // change alone keeps the last maximum.
            this.processStudent.setMaxValue(viewModelStudentCount);
        }
    }

    @NonNull
    public static ActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout by id, attaches it to root when attachToRoot is
        // true, and returns the binding it created.
        return (ActivityAttendanceBinding) DataBindingUtil.inflate(inflater, R.layout.activity_attendance, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then runs bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_attendance, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAttendanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAttendanceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root whose tag is not layout/activity_attendance_0, including an untagged one, makes
        // bind throw.
        if (!"layout/activity_attendance_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAttendanceBinding(bindingComponent, view);
    }

    /**
     * Holds the view model for onCheckedClick. setValue returns itself for a non-null view model
     * and null otherwise, so the result can go straight to setOnClickListener. It is attached only
     * after a non-null setValue, and onClick forwards the clicked view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cn.valvotix.educationapp.view.vm.student.AttendanceVM value;
        public OnClickListenerImpl setValue(cn.valvotix.educationapp.view.vm.student.AttendanceVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onCheckedClick(view);
        }
    }
    /**
     * Same pattern, forwarding clicks on dateText to onDateClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private cn.valvotix.educationapp.view.vm.student.AttendanceVM value;
        public OnClickListenerImpl1 setValue(cn.valvotix.educationapp.view.vm.student.AttendanceVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onDateClick(view);
        }
    }
    /**
     * Same pattern for uncheckedLayout and onUncheckedClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private cn.valvotix.educationapp.view.vm.student.AttendanceVM value;
        public OnClickListenerImpl2 setValue(cn.valvotix.educationapp.view.vm.student.AttendanceVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onUncheckedClick(view);
        }
    }
    /**
     * Same pattern for classNameText and onClassClick.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private cn.valvotix.educationapp.view.vm.student.AttendanceVM value;
        public OnClickListenerImpl3 setValue(cn.valvotix.educationapp.view.vm.student.AttendanceVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClassClick(view);
        }
    }
}
