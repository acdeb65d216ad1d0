/*
 * Shows a class name above an included course table, both driven by one CourseTableVM. The
 * included layout has its own binding, courseTable, which receives the same view model.
 * invalidateAll, hasPendingBindings and executeBindings each pass through to that child binding as
 * well. Property changes mark bits in mDirtyFlags through onChangeViewModel, and executeBindings
 * refreshes the name text and the child's view model from those bits.
 */
package cn.valvotix.educationapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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
 * Binds activity_course_table to a CourseTableVM: the class name over the included
 * course_table_layout, which gets the same view model.
 */
public class ActivityCourseTableBinding extends ViewDataBinding {
    
    /**
     * Declares one included layout, course_table_layout, attached under the view at index 0, whose
     * binding object is stored at bindings[2]. The 3 is the total number of binding slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"course_table_layout"}, new int[] {2}, new int[] {R.layout.course_table_layout});
    }
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView classNameText;
    @NonNull
    public final cn.valvotix.educationapp.databinding.CourseTableLayoutBinding courseTable;
    // variables
    @Nullable
    private cn.valvotix.educationapp.view.vm.student.CourseTableVM mViewModel;

    public ActivityCourseTableBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.classNameText = (android.widget.TextView) bindings[1];
        this.classNameText.setTag(null);
        // No setTag call follows, because bindings[2] holds the child binding rather than a view.
        this.courseTable = (cn.valvotix.educationapp.databinding.CourseTableLayoutBinding) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The setup bit 0x4 overlaps both masks below. The child is invalidated too, so
                // both layouts are fully bound on the next pass.
                mDirtyFlags = 0x4L;
        }
        courseTable.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the included table still has bits set.
        return courseTable.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.valvotix.educationapp.view.vm.student.CourseTableVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.valvotix.educationapp.view.vm.student.CourseTableVM ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public cn.valvotix.educationapp.view.vm.student.CourseTableVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((cn.valvotix.educationapp.view.vm.student.CourseTableVM) object, fieldId);
        }
        return false;
    }
    /**
     * For example, a BR.className change sets 0x2. Only the name mask 0x7 contains that bit, so
     * the child's view model is not reassigned.
     */
    private boolean onChangeViewModel(cn.valvotix.educationapp.view.vm.student.CourseTableVM ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.className) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.valvotix.educationapp.view.vm.student.CourseTableVM viewModel = mViewModel;

        // 0x7 covers the view model, className and setup bits. With no view model, the text
        // receives null.
        if ((dirtyFlags & 0x7L) != 0) {
            java.lang.String value0 = null;
            if (viewModel != null) {
                // read viewModel.getClassName()
                value0 = viewModel.getClassName();
            }
            TextViewBindingAdapter.setText(this.classNameText, value0);
        }
        // 0x5 passes the view model down only when it is replaced or everything is invalidated.
        // Property changes inside it are left to the child's own observation.
        if ((dirtyFlags & 0x5L) != 0) {
            this.courseTable.setViewModel(viewModel);
        }
        // This runs on every pass, whatever bits were set, so the child's pending updates finish
        // before this call returns.
        executeBindingsOn(courseTable);
    }

    @NonNull
    public static ActivityCourseTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCourseTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCourseTableBinding)DataBindingUtil.<ActivityCourseTableBinding>inflate(inflater, R.layout.activity_course_table, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCourseTableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCourseTableBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_course_table_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCourseTableBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.className
        flag 2 (0x4L): null
    flag mapping end*/
}
