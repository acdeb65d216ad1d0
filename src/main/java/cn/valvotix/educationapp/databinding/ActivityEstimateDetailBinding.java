/*
 * Keeps the estimate detail screen's views in step with an EstimateDetailVM. The constructor pulls
 * nine views out of the inflated layout and marks everything dirty so the first pass fills them
 * all. After that, replacing the view model or a property notification from it sets a bit in
 * mDirtyFlags. executeBindings takes and clears those bits, reads only the values whose bits are
 * set, and writes them into the matching texts, image and progress bars. Every read and write of
 * mDirtyFlags is synchronized because it is written by notifications and drained by the binding
 * pass.
 */
package cn.valvotix.educationapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.valvotix.educationapp.BR;
import cn.valvotix.educationapp.view.vm.student.EstimateDetailVM;

public class ActivityEstimateDetailBinding extends ViewDataBinding {
    /**
     * Null because the layout has no included layouts and no views looked up by id alone, so all
     * nine views are found through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final cn.valvotix.educationapp.view.customview.CircleImageView imgHeader;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    public final com.qmuiteam.qmui.widget.QMUIProgressBar pbCaoxing;
    @NonNull
    public final com.qmuiteam.qmui.widget.QMUIProgressBar pbKaoshi;
    @NonNull
    public final com.qmuiteam.qmui.widget.QMUIProgressBar pbShehuishijian;
    @NonNull
    public final android.widget.TextView txvClazz;
    @NonNull
    public final android.widget.TextView txvName;
    @NonNull
    public final android.widget.TextView txvStudentNo;
    // variables
    @Nullable
    private EstimateDetailVM mViewModel;
    /**
     * Starts with every bit set so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows it to the full-bind bit.
     */
    private long mDirtyFlags = -1L;

    public ActivityEstimateDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed objects: only the view model, under local field id 0.
        super(bindingComponent, root, 1);
        // Nine slots indexed by the layout's binding tags: 0 is the root, 1 the score text, 2 the
        // header image, 3 to 5 the student texts and 6 to 8 the three progress bars.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.imgHeader = (cn.valvotix.educationapp.view.customview.CircleImageView) bindings[2];
        // Clearing the tag removes the binding marker that mapBindings used to find the view.
        this.imgHeader.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.pbCaoxing = (com.qmuiteam.qmui.widget.QMUIProgressBar) bindings[6];
        this.pbCaoxing.setTag(null);
        this.pbKaoshi = (com.qmuiteam.qmui.widget.QMUIProgressBar) bindings[7];
        this.pbKaoshi.setTag(null);
        this.pbShehuishijian = (com.qmuiteam.qmui.widget.QMUIProgressBar) bindings[8];
        this.pbShehuishijian.setTag(null);
        this.txvClazz = (android.widget.TextView) bindings[4];
        this.txvClazz.setTag(null);
        this.txvName = (android.widget.TextView) bindings[3];
        this.txvName.setTag(null);
        this.txvStudentNo = (android.widget.TextView) bindings[5];
        this.txvStudentNo.setTag(null);
        // Ties the root view to this binding, then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 (flag 5) belongs to no property but sits inside
                // every mask tested in executeBindings (0x3f, 0x31, 0x23, 0x29, 0x25), so the next
                // pass refreshes every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel, telling the caller this layout has no
        // such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((EstimateDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable EstimateDetailVM ViewModel) {
        // Observes the new view model under local field id 0, the case onFieldChange routes to
        // onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 is in every mask, so swapping the view model refreshes all views; with null,
            // texts become null, the image loader gets null and progress drops to 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public EstimateDetailVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((EstimateDetailVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(EstimateDetailVM ViewModel, int fieldId) {
        // Each property maps to one bit as listed in the flag mapping at the end; BR._all sets bit
        // 0 and so refreshes everything. Example: a zhScore notification sets 0x2, so only the
        // 0x23 branch matches and only the score text is rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.zhScore) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.student) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.examScore) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.shsjScore) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Unrecognised property ids set no bit and return false, reporting no change.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a notification arriving mid-pass
        // sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or its student is null:
        // zero progress and null text or image.
        int viewModelShsjScore = 0;
        java.lang.String studentOrgName1 = null;
        cn.valvotix.educationapp.entity.StudentInfoEntity viewModelStudent = null;
        int viewModelExamScore = 0;
        cn.valvotix.educationapp.view.vm.student.EstimateDetailVM viewModel = mViewModel;
        int studentConductScore = 0;
        java.lang.String viewModelZhScore = null;
        java.lang.String studentImage = null;
        java.lang.String studentStudentId = null;
        java.lang.String studentName = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.shsjScore
                        viewModelShsjScore = viewModel.getShsjScore();
                    }
            }
            if ((dirtyFlags & 0x23L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.zhScore
                        viewModelZhScore = viewModel.getZhScore();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.examScore
                        viewModelExamScore = viewModel.getExamScore();
                    }
            }
            // The student and the whole view model share mask 0x25, so a change to either re-reads
            // all five student fields together.
            if ((dirtyFlags & 0x25L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.student
                            viewModelStudent = viewModel.getStudent();
                    }


                    if (viewModelStudent != null) {
                        // read viewModel.student.image
                        studentImage = viewModelStudent.getImage();
                        // read viewModel.student.orgName
                        studentOrgName1 = viewModelStudent.getOrgName();
                        // read viewModel.student.studentId
                        studentStudentId = viewModelStudent.getStudentId();
                        // read viewModel.student.name
                        studentName = viewModelStudent.getName();
                        // read viewModel.student.conductScore
                        studentConductScore = viewModelStudent.getConductScore();
                    }
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {

            cn.valvotix.educationapp.view.vm.BindingAdapters.loadImageWithDefault(this.imgHeader, studentImage, (android.graphics.drawable.Drawable) null);
            // The conduct score comes from the student, so this bar updates with the student texts
            // rather than with the other two bars.
            this.pbCaoxing.setProgress(studentConductScore);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txvClazz, studentOrgName1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txvName, studentName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txvStudentNo, studentStudentId);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // The score text view has no public field, so this is its only writer in this class.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelZhScore);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.pbKaoshi.setProgress(viewModelExamScore);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.pbShehuishijian.setProgress(viewModelShsjScore);
        }
    }
        @NonNull
    public static ActivityEstimateDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
        @NonNull
    public static ActivityEstimateDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityEstimateDetailBinding>inflate(inflater, cn.valvotix.educationapp.R.layout.activity_estimate_detail, root, attachToRoot, bindingComponent);
    }
        @NonNull
    public static ActivityEstimateDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
        @NonNull
    public static ActivityEstimateDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the root to bind, which checks its tag.
        return bind(inflater.inflate(cn.valvotix.educationapp.R.layout.activity_estimate_detail, null, false), bindingComponent);
    }
        @NonNull
    public static ActivityEstimateDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
        @NonNull
    public static ActivityEstimateDetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view fails here with a RuntimeException
        // naming the tag it found.
        if (!"layout/activity_estimate_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEstimateDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.zhScore
        flag 2 (0x4L): viewModel.student
        flag 3 (0x8L): viewModel.examScore
        flag 4 (0x10L): viewModel.shsjScore
        flag 5 (0x20L): null
    flag mapping end*/
}
