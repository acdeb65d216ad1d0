/*
 * Binds a CourseTableVM view model to an inflated course_table_layout tree. It fills 50 text cells
 * from a map of course entries and sets the visibility of four LinearLayout containers from a
 * single value. The constructor collects 55 tagged views by index, clears their tags and calls
 * invalidateAll. setViewModel, view-model property changes and course-map changes each set a bit
 * in mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits,
 * looks up each cell's text through getCourse with a string key, and writes only the groups whose
 * bits are set; the flags are guarded by synchronizing on this binding.
 */
package cn.valvotix.educationapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableMap;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.valvotix.educationapp.BR;
import cn.valvotix.educationapp.R;
import cn.valvotix.educationapp.entity.CourseInfoEntity;
import cn.valvotix.educationapp.view.vm.student.CourseTableVM;

/**
 * Keeps direct references to every bound view so a rebind never searches the tree, and keeps a
 * dirty bit set that decides which of the two view groups a pass rewrites.
 */
public class CourseTableLayoutBinding extends ViewDataBinding {
    /**
     * Null here means the layout includes no other layouts, so no included bindings are created.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a new view model or a BR._all notice from it, bit 2 a change to its course map,
     * bit 4 a change to its night-course visibility property, and bit 8 a full invalidation. The
     * starting value of -1 sets every bit; the constructor then replaces it with 8 through
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * Root container at index 0; it receives no bound value and only has its tag cleared.
     */
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Each TextView field holds the view at the same index in the array that mapBindings returns,
     * and executeBindings writes course text into all of them.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final TextView mboundView19;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView20;
    @NonNull
    private final TextView mboundView21;
    @NonNull
    private final TextView mboundView22;
    @NonNull
    private final TextView mboundView23;
    @NonNull
    private final TextView mboundView24;
    @NonNull
    private final TextView mboundView25;
    @NonNull
    private final TextView mboundView26;
    @NonNull
    private final TextView mboundView27;
    @NonNull
    private final TextView mboundView28;
    @NonNull
    private final TextView mboundView29;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView30;
    @NonNull
    private final TextView mboundView31;
    @NonNull
    private final TextView mboundView32;
    @NonNull
    private final TextView mboundView33;
    @NonNull
    private final TextView mboundView34;
    @NonNull
    private final TextView mboundView35;
    @NonNull
    private final TextView mboundView36;
    @NonNull
    private final TextView mboundView37;
    @NonNull
    private final TextView mboundView38;
    @NonNull
    private final TextView mboundView39;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView40;
    /**
     * The LinearLayout fields at indexes 41, 42, 48 and 54 receive no text; executeBindings only
     * sets their visibility from nightCourseVisible.
     */
    @NonNull
    private final LinearLayout mboundView41;
    @NonNull
    private final LinearLayout mboundView42;
    @NonNull
    private final TextView mboundView43;
    @NonNull
    private final TextView mboundView44;
    @NonNull
    private final TextView mboundView45;
    @NonNull
    private final TextView mboundView46;
    @NonNull
    private final TextView mboundView47;
    @NonNull
    private final LinearLayout mboundView48;
    @NonNull
    private final TextView mboundView49;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView50;
    @NonNull
    private final TextView mboundView51;
    @NonNull
    private final TextView mboundView52;
    @NonNull
    private final TextView mboundView53;
    @NonNull
    private final LinearLayout mboundView54;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    /**
     * Null until setViewModel is called; local field slot 0 observes it for property changes.
     */
    @Nullable
    private CourseTableVM mViewModel;

    static {
        // With no included layouts and no views exposed by id, every view is found only by its
        // index in the array that mapBindings returns.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * The base constructor is given 2 as the count of local observable slots: slot 0 tracks the
     * view model and slot 1 its course map. mapBindings walks the tree and returns 55 entries
     * indexed by the numbers in the views' layout tags, and each cast must match that view's class
     * in the layout or a ClassCastException is thrown.
     */
    public CourseTableLayoutBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        super(component, view, 2);
        Object[] bindings = mapBindings(component, view, 55, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout)bindings[0];
        // The layout marker tag is cleared once the view is captured; every other captured view
        // below gets the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView)bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView)bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView)bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView)bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView)bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView)bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView)bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView)bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView)bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView)bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView)bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (TextView)bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (TextView)bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView)bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (TextView)bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (TextView)bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (TextView)bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (TextView)bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (TextView)bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (TextView)bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (TextView)bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (TextView)bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (TextView)bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (TextView)bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (TextView)bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (TextView)bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (TextView)bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (TextView)bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (TextView)bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (TextView)bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (TextView)bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (TextView)bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (TextView)bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (TextView)bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (TextView)bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (LinearLayout)bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (LinearLayout)bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (TextView)bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (TextView)bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (TextView)bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (TextView)bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView47 = (TextView)bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView48 = (LinearLayout)bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView49 = (TextView)bindings[49];
        this.mboundView49.setTag(null);
        this.mboundView5 = (TextView)bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView50 = (TextView)bindings[50];
        this.mboundView50.setTag(null);
        this.mboundView51 = (TextView)bindings[51];
        this.mboundView51.setTag(null);
        this.mboundView52 = (TextView)bindings[52];
        this.mboundView52.setTag(null);
        this.mboundView53 = (TextView)bindings[53];
        this.mboundView53.setTag(null);
        this.mboundView54 = (LinearLayout)bindings[54];
        this.mboundView54.setTag(null);
        this.mboundView6 = (TextView)bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView)bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView)bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView)bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll forces the first pass
        // to fill every cell even though no view model is set yet, so the cells then get null text
        // and the containers get visibility 0.
        this.setRootTag(view);
        this.invalidateAll();
    }

    /**
     * Assigning 8 instead of OR-ing it drops any pending bits. That is harmless, because bit 8 is
     * in both masks 11 and 13 and so refreshes texts and visibility alike. requestRebind is called
     * after the lock is released.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, that is, from a change notice or invalidation until
     * the next executeBindings zeroes the flags.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    /**
     * Only BR.viewModel is accepted, and any other id returns false with no effect. A value of the
     * wrong class makes the cast throw ClassCastException, while null is passed on and clears the
     * view model.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        if (BR.viewModel == variableId) {
            this.setViewModel((CourseTableVM)variable);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    @Nullable
    public CourseTableVM getViewModel() {
        return this.mViewModel;
    }

    /**
     * Routes a change from slot 0 to the view-model handler and from slot 1 to the course-map
     * handler; returning true tells the base class that a rebind is needed.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeViewModel((CourseTableVM)object, fieldId);
            case 1:
                return this.onChangeViewModelCourseData((ObservableMap<String, CourseInfoEntity>)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * BR._all sets bit 1, so both masks 11 and 13 match and everything is recomputed.
     * BR.courseData sets only bit 2, so just the texts are refreshed, and BR.nightCourseVisible
     * sets only bit 4, so just the visibility is refreshed. Any other property returns false and
     * leaves the views alone.
     */
    private boolean onChangeViewModel(CourseTableVM viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else if (fieldId == BR.courseData) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else if (fieldId == BR.nightCourseVisible) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Only a BR._all notice from the map sets bit 2; any other id returns false and triggers no
     * rebind.
     */
    private boolean onChangeViewModelCourseData(ObservableMap<String, CourseInfoEntity> courseData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * The flags are copied and zeroed under the lock, so a notice that arrives during this pass
     * sets fresh bits and causes another pass instead of being lost.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // The view model is read once into a local, so every lookup in this pass uses the same
        // instance.
        CourseTableVM viewModel = this.mViewModel;
        // Every cell string starts as null and stays null when the view model is null, so the text
        // views are then given null.
        String course1_1_1 = null;
        String course1_1_2 = null;
        String course1_1_3 = null;
        String course1_1_4 = null;
        String course1_2_1 = null;
        String course1_2_2 = null;
        String course1_2_3 = null;
        String course1_2_4 = null;
        String course1_3_1 = null;
        String course1_3_2 = null;
        String course2_1_1 = null;
        String course2_1_2 = null;
        String course2_1_3 = null;
        String course2_1_4 = null;
        String course2_2_1 = null;
        String course2_2_2 = null;
        String course2_2_3 = null;
        String course2_2_4 = null;
        String course2_3_1 = null;
        String course2_3_2 = null;
        String course3_1_1 = null;
        String course3_1_2 = null;
        String course3_1_3 = null;
        String course3_1_4 = null;
        String course3_2_1 = null;
        String course3_2_2 = null;
        String course3_2_3 = null;
        String course3_2_4 = null;
        String course3_3_1 = null;
        String course3_3_2 = null;
        String course4_1_1 = null;
        String course4_1_2 = null;
        String course4_1_3 = null;
        String course4_1_4 = null;
        String course4_2_1 = null;
        String course4_2_2 = null;
        String course4_2_3 = null;
        String course4_2_4 = null;
        String course4_3_1 = null;
        String course4_3_2 = null;
        String course5_1_1 = null;
        String course5_1_2 = null;
        String course5_1_3 = null;
        String course5_1_4 = null;
        String course5_2_1 = null;
        String course5_2_2 = null;
        String course5_2_3 = null;
        String course5_2_4 = null;
        String course5_3_1 = null;
        String course5_3_2 = null;
        // Zero equals View.VISIBLE, so with no view model the containers are shown.
        int nightCourseVisible = 0;

        // Mask 15 covers all four bits, mask 11 is bits 1, 2 and 8 for the texts, and mask 13 is
        // bits 1, 4 and 8 for visibility. For example, a BR.nightCourseVisible notice leaves
        // dirtyFlags at 4: 4 & 11 is 0, so no course lookups run, and 4 & 13 is 4, so only the
        // visibility is read and applied.
        if ((dirtyFlags & 15L) != 0L) {
            if ((dirtyFlags & 11L) != 0L) {
                ObservableMap<String, CourseInfoEntity> courseData;
                if (viewModel != null) {
                    courseData = viewModel.getCourseData();
                } else {
                    courseData = null;
                }

                // Re-registering slot 1 on each text pass moves the listener to whatever map the
                // view model now returns, so changes in that map set bit 2; a null map removes the
                // listener.
                this.updateRegistration(1, courseData);
                if (viewModel != null) {
                    // Each key has the form a_b_c, where a runs from 1 to 5 and b from 1 to 3. c
                    // runs from 1 to 4 when b is 1 or 2, but only from 1 to 2 when b is 3. That
                    // gives 5 × (4 + 4 + 2) = 50 lookups, one per text cell.
                    course2_3_2 = viewModel.getCourse("2_3_2", courseData);
                    course5_2_1 = viewModel.getCourse("5_2_1", courseData);
                    course5_1_3 = viewModel.getCourse("5_1_3", courseData);
                    course2_2_4 = viewModel.getCourse("2_2_4", courseData);
                    course1_1_2 = viewModel.getCourse("1_1_2", courseData);
                    course1_1_4 = viewModel.getCourse("1_1_4", courseData);
                    course5_3_1 = viewModel.getCourse("5_3_1", courseData);
                    course1_2_2 = viewModel.getCourse("1_2_2", courseData);
                    course4_1_1 = viewModel.getCourse("4_1_1", courseData);
                    course3_3_2 = viewModel.getCourse("3_3_2", courseData);
                    course3_2_4 = viewModel.getCourse("3_2_4", courseData);
                    course5_2_3 = viewModel.getCourse("5_2_3", courseData);
                    course3_1_1 = viewModel.getCourse("3_1_1", courseData);
                    course3_2_1 = viewModel.getCourse("3_2_1", courseData);
                    course4_3_2 = viewModel.getCourse("4_3_2", courseData);
                    course3_1_3 = viewModel.getCourse("3_1_3", courseData);
                    course4_2_4 = viewModel.getCourse("4_2_4", courseData);
                    course3_1_4 = viewModel.getCourse("3_1_4", courseData);
                    course2_1_1 = viewModel.getCourse("2_1_1", courseData);
                    course3_2_2 = viewModel.getCourse("3_2_2", courseData);
                    course4_2_1 = viewModel.getCourse("4_2_1", courseData);
                    course5_3_2 = viewModel.getCourse("5_3_2", courseData);
                    course5_2_4 = viewModel.getCourse("5_2_4", courseData);
                    course4_1_3 = viewModel.getCourse("4_1_3", courseData);
                    course2_1_4 = viewModel.getCourse("2_1_4", courseData);
                    course1_1_1 = viewModel.getCourse("1_1_1", courseData);
                    course2_2_2 = viewModel.getCourse("2_2_2", courseData);
                    course1_1_3 = viewModel.getCourse("1_1_3", courseData);
                    course5_1_2 = viewModel.getCourse("5_1_2", courseData);
                    course2_2_3 = viewModel.getCourse("2_2_3", courseData);
                    course1_2_1 = viewModel.getCourse("1_2_1", courseData);
                    course5_1_4 = viewModel.getCourse("5_1_4", courseData);
                    course1_3_1 = viewModel.getCourse("1_3_1", courseData);
                    course5_2_2 = viewModel.getCourse("5_2_2", courseData);
                    course2_2_1 = viewModel.getCourse("2_2_1", courseData);
                    course2_1_3 = viewModel.getCourse("2_1_3", courseData);
                    course4_1_2 = viewModel.getCourse("4_1_2", courseData);
                    course1_2_3 = viewModel.getCourse("1_2_3", courseData);
                    course4_1_4 = viewModel.getCourse("4_1_4", courseData);
                    course2_3_1 = viewModel.getCourse("2_3_1", courseData);
                    course4_2_2 = viewModel.getCourse("4_2_2", courseData);
                    course3_1_2 = viewModel.getCourse("3_1_2", courseData);
                    course4_2_3 = viewModel.getCourse("4_2_3", courseData);
                    course3_3_1 = viewModel.getCourse("3_3_1", courseData);
                    course1_2_4 = viewModel.getCourse("1_2_4", courseData);
                    course2_1_2 = viewModel.getCourse("2_1_2", courseData);
                    course3_2_3 = viewModel.getCourse("3_2_3", courseData);
                    course1_3_2 = viewModel.getCourse("1_3_2", courseData);
                    course4_3_1 = viewModel.getCourse("4_3_1", courseData);
                    course5_1_1 = viewModel.getCourse("5_1_1", courseData);
                }
            }

            // The visibility is read only when bit 1, 4 or 8 is set. Otherwise nightCourseVisible
            // stays 0 but is never applied, because the same mask 13 gates the write below.
            if ((dirtyFlags & 13L) != 0L && viewModel != null) {
                nightCourseVisible = viewModel.getNightCourseVisible();
            }
        }

        // Views are assigned in index blocks of five in which the first key digit runs from 1 to
        // 5. Views 1 to 5 take the x_1_1 keys, 6 to 10 take x_1_2, and so on up to 36 to 40 for
        // x_2_4, then 43 to 47 for x_3_1 and 49 to 53 for x_3_2. For example, view 27 is second in
        // block 26 to 30, which holds x_2_2, so it shows key 2_2_2.
        if ((dirtyFlags & 11L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, course1_1_1);
            TextViewBindingAdapter.setText(this.mboundView10, course5_1_2);
            TextViewBindingAdapter.setText(this.mboundView11, course1_1_3);
            TextViewBindingAdapter.setText(this.mboundView12, course2_1_3);
            TextViewBindingAdapter.setText(this.mboundView13, course3_1_3);
            TextViewBindingAdapter.setText(this.mboundView14, course4_1_3);
            TextViewBindingAdapter.setText(this.mboundView15, course5_1_3);
            TextViewBindingAdapter.setText(this.mboundView16, course1_1_4);
            TextViewBindingAdapter.setText(this.mboundView17, course2_1_4);
            TextViewBindingAdapter.setText(this.mboundView18, course3_1_4);
            TextViewBindingAdapter.setText(this.mboundView19, course4_1_4);
            TextViewBindingAdapter.setText(this.mboundView2, course2_1_1);
            TextViewBindingAdapter.setText(this.mboundView20, course5_1_4);
            TextViewBindingAdapter.setText(this.mboundView21, course1_2_1);
            TextViewBindingAdapter.setText(this.mboundView22, course2_2_1);
            TextViewBindingAdapter.setText(this.mboundView23, course3_2_1);
            TextViewBindingAdapter.setText(this.mboundView24, course4_2_1);
            TextViewBindingAdapter.setText(this.mboundView25, course5_2_1);
            TextViewBindingAdapter.setText(this.mboundView26, course1_2_2);
            TextViewBindingAdapter.setText(this.mboundView27, course2_2_2);
            TextViewBindingAdapter.setText(this.mboundView28, course3_2_2);
            TextViewBindingAdapter.setText(this.mboundView29, course4_2_2);
            TextViewBindingAdapter.setText(this.mboundView3, course3_1_1);
            TextViewBindingAdapter.setText(this.mboundView30, course5_2_2);
            TextViewBindingAdapter.setText(this.mboundView31, course1_2_3);
            TextViewBindingAdapter.setText(this.mboundView32, course2_2_3);
            TextViewBindingAdapter.setText(this.mboundView33, course3_2_3);
            TextViewBindingAdapter.setText(this.mboundView34, course4_2_3);
            TextViewBindingAdapter.setText(this.mboundView35, course5_2_3);
            TextViewBindingAdapter.setText(this.mboundView36, course1_2_4);
            TextViewBindingAdapter.setText(this.mboundView37, course2_2_4);
            TextViewBindingAdapter.setText(this.mboundView38, course3_2_4);
            TextViewBindingAdapter.setText(this.mboundView39, course4_2_4);
            TextViewBindingAdapter.setText(this.mboundView4, course4_1_1);
            TextViewBindingAdapter.setText(this.mboundView40, course5_2_4);
            TextViewBindingAdapter.setText(this.mboundView43, course1_3_1);
            TextViewBindingAdapter.setText(this.mboundView44, course2_3_1);
            TextViewBindingAdapter.setText(this.mboundView45, course3_3_1);
            TextViewBindingAdapter.setText(this.mboundView46, course4_3_1);
            TextViewBindingAdapter.setText(this.mboundView47, course5_3_1);
            TextViewBindingAdapter.setText(this.mboundView49, course1_3_2);
            TextViewBindingAdapter.setText(this.mboundView5, course5_1_1);
            TextViewBindingAdapter.setText(this.mboundView50, course2_3_2);
            TextViewBindingAdapter.setText(this.mboundView51, course3_3_2);
            TextViewBindingAdapter.setText(this.mboundView52, course4_3_2);
            TextViewBindingAdapter.setText(this.mboundView53, course5_3_2);
            TextViewBindingAdapter.setText(this.mboundView6, course1_1_2);
            TextViewBindingAdapter.setText(this.mboundView7, course2_1_2);
            TextViewBindingAdapter.setText(this.mboundView8, course3_1_2);
            TextViewBindingAdapter.setText(this.mboundView9, course4_1_2);
        }

        if ((dirtyFlags & 13L) != 0L) {
            // All four containers share one value, which goes straight to setVisibility and so
            // must be one of View's visibility constants.
            this.mboundView41.setVisibility(nightCourseVisible);
            this.mboundView42.setVisibility(nightCourseVisible);
            this.mboundView48.setVisibility(nightCourseVisible);
            this.mboundView54.setVisibility(nightCourseVisible);
        }

    }

    /**
     * Uses the process-wide default DataBindingComponent, which is null unless one has been set.
     */
    @NonNull
    public static CourseTableLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CourseTableLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil.inflate chooses the binding class from the layout id, and the cast
        // relies on it returning this type for course_table_layout.
        return (CourseTableLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.course_table_layout, root, attachToRoot, component);
    }

    @NonNull
    public static CourseTableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CourseTableLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflating with a null parent and no attach means the root's layout parameters are not
        // resolved against any parent; bind then checks the root tag before wrapping.
        return bind(inflater.inflate(R.layout.course_table_layout, null, false), component);
    }

    @NonNull
    public static CourseTableLayoutBinding bind(@NonNull View view) {
        // Wraps a tree that is already inflated instead of inflating one; the tag check in the
        // two-argument form still applies.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CourseTableLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The root view must carry the tag given to course_table_layout's root. Any other tag,
        // including null, throws a RuntimeException that names the tag found.
        if (!"layout/course_table_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new CourseTableLayoutBinding(component, view);
        }
    }

    /**
     * The slot 0 registration is swapped first, so the old view model stops reporting to this
     * binding before the new one is stored. Bit 1 is OR-ed in, so pending bits survive.
     * BR.viewModel is then announced to anything observing this binding, and requestRebind
     * schedules executeBindings.
     */
    public void setViewModel(@Nullable CourseTableVM viewModel) {
        this.updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
