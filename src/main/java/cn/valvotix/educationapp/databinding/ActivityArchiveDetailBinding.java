/*
 * Binds the archive detail layout to an ArchiveDetailVM, showing the student's fields, the
 * master's and parent's names and phone numbers, the parent's address and an avatar image. The
 * constructor collects the views from the inflated tree, then invalidateAll marks everything dirty
 * and asks for a rebind. setViewModel and property-change callbacks from the view model set bits
 * in mDirtyFlags. executeBindings takes and clears those bits under the lock, reads only the
 * view-model groups whose bits are set, and pushes the values into the matching views. The static
 * inflate and bind methods create the binding, and bind throws when the root view's tag doesn't
 * match this layout.
 */
package cn.valvotix.educationapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.valvotix.educationapp.BR;
import cn.valvotix.educationapp.R;

public class ActivityArchiveDetailBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 15 of the array returned by mapBindings receives the view with id main_info. Slots
        // 0 to 14 are filled from the binding tags in the layout, so this slot number and the
        // constructor's count of 16 must agree.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_info, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout mainInfo;
    @NonNull
    private final cn.valvotix.educationapp.view.customview.CircleImageView avatarImage;
    @NonNull
    private final android.widget.TextView masterNameText;
    @NonNull
    private final android.widget.TextView masterPhoneText;
    @NonNull
    private final android.widget.TextView parentNameText;
    @NonNull
    private final android.widget.TextView parentPhoneText;
    @NonNull
    private final android.widget.TextView parentAddressText;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView ageText;
    @NonNull
    private final android.widget.TextView orgNameText;
    @NonNull
    private final android.widget.TextView sexText;
    @NonNull
    private final android.widget.TextView birthdayText;
    @NonNull
    private final android.widget.TextView cardNumberText;
    @NonNull
    private final android.widget.TextView idcardText;
    @NonNull
    private final android.widget.TextView studentIdText;
    // variables
    @Nullable
    private cn.valvotix.educationapp.view.vm.student.ArchiveDetailVM mViewModel;
    /**
     * Dirty bits: 0x1 is a new view model or all its properties, 0x2 studentInfo, 0x4 age, 0x8
     * sex, 0x10 birthday, and 0x20 full invalidation. Starting at -1 sets every bit, so
     * hasPendingBindings reports work before the first pass. Every write and every read-and-clear
     * happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ActivityArchiveDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed objects: only the view model, registered as local field 0
        // in setViewModel and matched in onFieldChange.
        super(bindingComponent, root, 1);
        // mapBindings walks the root tree and returns 16 slots, indexed by each view's binding tag
        // number or by the sViewsWithIds entry for main_info.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.mainInfo = ((android.widget.LinearLayout) bindings[15]);
        this.rootLayout = ((android.widget.LinearLayout) bindings[0]);
        // Clears the marker tag that mapBindings used to find the view, so the view's tag is free
        // again; main_info above, found by id, is left alone.
        this.rootLayout.setTag(null);
        this.avatarImage = ((cn.valvotix.educationapp.view.customview.CircleImageView) bindings[1]);
        this.avatarImage.setTag(null);
        this.masterNameText = ((android.widget.TextView) bindings[10]);
        this.masterNameText.setTag(null);
        this.masterPhoneText = ((android.widget.TextView) bindings[11]);
        this.masterPhoneText.setTag(null);
        this.parentNameText = ((android.widget.TextView) bindings[12]);
        this.parentNameText.setTag(null);
        this.parentPhoneText = ((android.widget.TextView) bindings[13]);
        this.parentPhoneText.setTag(null);
        this.parentAddressText = ((android.widget.TextView) bindings[14]);
        this.parentAddressText.setTag(null);
        this.nameText = ((android.widget.TextView) bindings[2]);
        this.nameText.setTag(null);
        this.ageText = ((android.widget.TextView) bindings[3]);
        this.ageText.setTag(null);
        this.orgNameText = ((android.widget.TextView) bindings[4]);
        this.orgNameText.setTag(null);
        this.sexText = ((android.widget.TextView) bindings[5]);
        this.sexText.setTag(null);
        this.birthdayText = ((android.widget.TextView) bindings[6]);
        this.birthdayText.setTag(null);
        this.cardNumberText = ((android.widget.TextView) bindings[7]);
        this.cardNumberText.setTag(null);
        this.idcardText = ((android.widget.TextView) bindings[8]);
        this.idcardText.setTag(null);
        this.studentIdText = ((android.widget.TextView) bindings[9]);
        this.studentIdText.setTag(null);
        // Records this binding on the root view, so later lookups through DataBindingUtil on the
        // same view return it.
        setRootTag(root);
        // Forces the first pass to fill every view, even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x20 appears in every mask in executeBindings
                // (0x23, 0x25, 0x29, 0x31), so this one bit refreshes all views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending; this layout has no included child bindings to
            // check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel belongs to this layout; any other id returns false without touching
        // the binding.
        if (BR.viewModel == variableId) {
            setViewModel((cn.valvotix.educationapp.view.vm.student.ArchiveDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.valvotix.educationapp.view.vm.student.ArchiveDetailVM ViewModel) {
        // Moves the property-change listener at local field 0 from the previous view model to this
        // one, so onFieldChange sees its changes.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every mask, so a new view model makes the next pass re-read all
            // values. notifyPropertyChanged then informs observers of this binding itself, and
            // requestRebind schedules the pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public cn.valvotix.educationapp.view.vm.student.ArchiveDetailVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only registered object; unknown ids return false, so no
                // rebind is requested.
                return onChangeViewModel((cn.valvotix.educationapp.view.vm.student.ArchiveDetailVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cn.valvotix.educationapp.view.vm.student.ArchiveDetailVM ViewModel, int fieldId) {
        // Returning true tells the base class to schedule a rebind; BR._all maps to 0x1, which
        // refreshes every view.
        if (fieldId == BR._all) {
            // all properties
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.studentInfo) {
            // studentInfo
            synchronized(this) {
                    // A studentInfo change sets 0x2, which only the 0x23 mask contains. The next
                    // pass therefore redoes the avatar and the ten text views fed from
                    // studentInfo, and leaves age, sex and birthday alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.age) {
            // age
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.sex) {
            // sex
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.birthday) {
            // birthday
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Properties this layout doesn't show return false and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being set marks a fresh bit and gets its own pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts null, and null text clears its TextView. So when the view model or a
        // nested object is null, the matching views end up empty rather than keeping old text.
        java.lang.String viewModelSex = null;
        java.lang.String viewModelStudentInfoImage = null;
        java.lang.String viewModelStudentInfoParentAddress = null;
        java.lang.String viewModelBirthday = null;
        java.lang.String viewModelStudentInfoMasterRealName = null;
        java.lang.String viewModelStudentInfoCardNumber = null;
        cn.valvotix.educationapp.entity.StudentInfoEntity viewModelStudentInfo = null;
        java.lang.String viewModelStudentInfoParentPhoneNumber = null;
        java.lang.String viewModelStudentInfoName = null;
        java.lang.String viewModelAge = null;
        java.lang.String viewModelStudentInfoParentRealName = null;
        java.lang.String viewModelStudentInfoStudentId = null;
        java.lang.String viewModelStudentInfoIdcard = null;
        cn.valvotix.educationapp.view.vm.student.ArchiveDetailVM viewModel = mViewModel;
        java.lang.String viewModelStudentInfoOrgName = null;
        cn.valvotix.educationapp.entity.ParentInfoEntity viewModelStudentInfoParent = null;
        java.lang.String viewModelStudentInfoMasterPhoneNumber = null;
        cn.valvotix.educationapp.entity.TeacherInfoEntity viewModelStudentInfoMaster = null;

        // 0x3f is the union of all six bits; with none set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a birthday change sets 0x10. 0x10 & 0x31 is nonzero, while 0x10 & 0x23,
            // 0x25 and 0x29 are zero, so only birthday is read here and only birthdayText is set
            // below.
            if (((dirtyFlags & 0x31L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.birthday
                        viewModelBirthday = viewModel.getBirthday();
                    }
            }
            if (((dirtyFlags & 0x25L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.age
                        viewModelAge = viewModel.getAge();
                    }
            }
            if (((dirtyFlags & 0x23L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.studentInfo
                        viewModelStudentInfo = viewModel.getStudentInfo();
                    }


                    // Each level is null-checked: a null studentInfo leaves all its fields null,
                    // and a null master or parent blanks just that person's fields.
                    if (viewModelStudentInfo != null) {
                        // read viewModel.studentInfo.image
                        viewModelStudentInfoImage = viewModelStudentInfo.getImage();
                        // read viewModel.studentInfo.cardNumber
                        viewModelStudentInfoCardNumber = viewModelStudentInfo.getCardNumber();
                        // read viewModel.studentInfo.orgName
                        viewModelStudentInfoOrgName = viewModelStudentInfo.getOrgName();
                        // read viewModel.studentInfo.master
                        viewModelStudentInfoMaster = viewModelStudentInfo.getMaster();
                        // read viewModel.studentInfo.name
                        viewModelStudentInfoName = viewModelStudentInfo.getName();
                        // read viewModel.studentInfo.parent
                        viewModelStudentInfoParent = viewModelStudentInfo.getParent();
                        // read viewModel.studentInfo.idcard
                        viewModelStudentInfoIdcard = viewModelStudentInfo.getIdcard();
                        // read viewModel.studentInfo.studentId
                        viewModelStudentInfoStudentId = viewModelStudentInfo.getStudentId();
                    }


                    if (viewModelStudentInfoMaster != null) {
                        // read viewModel.studentInfo.master.realName
                        viewModelStudentInfoMasterRealName = viewModelStudentInfoMaster.getRealName();
                        // read viewModel.studentInfo.master.phoneNumber
                        viewModelStudentInfoMasterPhoneNumber = viewModelStudentInfoMaster.getPhoneNumber();
                    }
                    if (viewModelStudentInfoParent != null) {
                        // read viewModel.studentInfo.parent.realName
                        viewModelStudentInfoParentRealName = viewModelStudentInfoParent.getRealName();
                        // read viewModel.studentInfo.parent.address
                        viewModelStudentInfoParentAddress = viewModelStudentInfoParent.getAddress();
                        // read viewModel.studentInfo.parent.phoneNumber
                        viewModelStudentInfoParentPhoneNumber = viewModelStudentInfoParent.getPhoneNumber();
                    }
            }
            if (((dirtyFlags & 0x29L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.sex
                        viewModelSex = viewModel.getSex();
                    }
            }
        }
        // All eleven views below read from studentInfo, so they are refreshed together whenever
        // studentInfo, the view model or everything is dirty.
        if ((dirtyFlags & 0x23L) != 0) {

            // The avatar gets the image string with a null default drawable, handed to the app's
            // loadImageWithDefault adapter.
            cn.valvotix.educationapp.view.vm.BindingAdapters.loadImageWithDefault(this.avatarImage, viewModelStudentInfoImage, (Drawable) null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.masterNameText, viewModelStudentInfoMasterRealName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.masterPhoneText, viewModelStudentInfoMasterPhoneNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.parentNameText, viewModelStudentInfoParentRealName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.parentPhoneText, viewModelStudentInfoParentPhoneNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.parentAddressText, viewModelStudentInfoParentAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelStudentInfoName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orgNameText, viewModelStudentInfoOrgName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumberText, viewModelStudentInfoCardNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.idcardText, viewModelStudentInfoIdcard);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.studentIdText, viewModelStudentInfoStudentId);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.ageText, viewModelAge);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.sexText, viewModelSex);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.birthdayText, viewModelBirthday);
        }
    }

    @NonNull
    public static ActivityArchiveDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityArchiveDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout by id, attaches it to root when attachToRoot is
        // true, and returns the binding it created for it.
        return (ActivityArchiveDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_archive_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityArchiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityArchiveDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root-tag check below applies.
        return bind(inflater.inflate(R.layout.activity_archive_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityArchiveDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityArchiveDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The inflated root carries the tag layout/activity_archive_detail_0. Any other tag,
        // including null, means the view is not this layout, and a RuntimeException is thrown.
        if (!"layout/activity_archive_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityArchiveDetailBinding(bindingComponent, view);
    }
}
