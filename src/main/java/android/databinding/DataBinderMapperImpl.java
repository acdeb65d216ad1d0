/*
 * Maps Android data binding layout resources to their binding classes and back, under the data
 * binding library's DataBinderMapper contract. Given one root view and a layout id, getDataBinder
 * reads the view's tag and checks it against the single "layout/<name>_0" string expected for that
 * layout. It then constructs the matching binding class on that view. getLayoutId goes the other
 * way, turning such a tag string into its layout id through InnerLayoutIdLookup.
 * convertBrIdToString turns a numeric binding-variable id into its name through InnerBrLookup, and
 * each table is filled by a static initializer the first time its holder class is used.
 */
package android.databinding;

import android.util.SparseArray;
import android.view.View;

import java.util.HashMap;

import cn.valvotix.educationapp.R;
import cn.valvotix.educationapp.databinding.ActivityApprecomendBinding;
import cn.valvotix.educationapp.databinding.ActivityArchiveBinding;
import cn.valvotix.educationapp.databinding.ActivityArchiveDetailBinding;
import cn.valvotix.educationapp.databinding.ActivityAttendanceBinding;
import cn.valvotix.educationapp.databinding.ActivityBehaviorAddBinding;
import cn.valvotix.educationapp.databinding.ActivityBehaviorBinding;
import cn.valvotix.educationapp.databinding.ActivityCampusNotificationsBinding;
import cn.valvotix.educationapp.databinding.ActivityCommentDetailBinding;
import cn.valvotix.educationapp.databinding.ActivityCourseTableBinding;
import cn.valvotix.educationapp.databinding.ActivityEstimateDetailBinding;
import cn.valvotix.educationapp.databinding.ActivityEstimateManageBinding;
import cn.valvotix.educationapp.databinding.ActivityForumDetailBinding;
import cn.valvotix.educationapp.databinding.ActivityForumHomeBinding;
import cn.valvotix.educationapp.databinding.ActivityForumNewBinding;
import cn.valvotix.educationapp.databinding.ActivityNoticeAddBinding;
import cn.valvotix.educationapp.databinding.ActivityNoticeDetailBinding;
import cn.valvotix.educationapp.databinding.ActivityPaymentMethodBinding;
import cn.valvotix.educationapp.databinding.ActivityPersonalDataBinding;
import cn.valvotix.educationapp.databinding.ActivityQuestionnaireDetailBinding;
import cn.valvotix.educationapp.databinding.ActivityQuestionnaireParticipationBinding;
import cn.valvotix.educationapp.databinding.ActivitySetttingBinding;
import cn.valvotix.educationapp.databinding.ActivityWebdisplayBinding;
import cn.valvotix.educationapp.databinding.CourseTableLayoutBinding;
import cn.valvotix.educationapp.databinding.FragmentAttendanceItemBinding;
import cn.valvotix.educationapp.databinding.FragmentContactBinding;
import cn.valvotix.educationapp.databinding.FragmentContactTeacherBinding;

/**
 * Holds no instance state: every answer comes from the switch in getDataBinder or from the two
 * static tables, so any instance gives the same results as any other.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  public DataBinderMapperImpl() {
  }

  /**
   * Resolves a binding for a layout inflated with a single root view. The layoutId picks the case,
   * and the view's tag must then be the exact string for that layout. For example,
   * R.layout.activity_archive with tag "layout/activity_archive_0" yields an
   * ActivityArchiveBinding built on that view. The same id with tag "layout/activity_archive_1"
   * throws IllegalArgumentException, while a layoutId with no case returns null instead of
   * throwing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Case labels must be constant expressions, so this switch compiles only while the R.layout
    // fields are constants. Binding another layout takes a new case here, its import, and a
    // matching tag entry in InnerLayoutIdLookup, so that getDataBinder and getLayoutId keep
    // agreeing.
    switch(layoutId) {
      case  R.layout.activity_apprecomend: {
        // The tag is read as a plain Object and compared by calling equals on the string literal.
        // A tag that is not a String therefore never matches and reaches the
        // IllegalArgumentException below, never a ClassCastException.
        final Object tag = view.getTag();
        // A missing tag gets a plain RuntimeException, separate from the IllegalArgumentException
        // for a tag that is present but wrong. Every case below repeats this same two-step check.
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // Only the suffix _0 is accepted, so each layout in this switch binds from exactly one tag
        // value.
        if ("layout/activity_apprecomend_0".equals(tag)) {
          return new ActivityApprecomendBinding(bindingComponent, view);
        }
        // String concatenation calls the received tag's toString, so the message shows what the
        // view actually carried.
        throw new IllegalArgumentException("The tag for activity_apprecomend is invalid. Received: " + tag);
      }
      case  R.layout.activity_archive: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_archive_0".equals(tag)) {
          return new ActivityArchiveBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_archive is invalid. Received: " + tag);
      }
      case  R.layout.activity_archive_detail: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_archive_detail_0".equals(tag)) {
          return new ActivityArchiveDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_archive_detail is invalid. Received: " + tag);
      }
      case  R.layout.activity_attendance: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_attendance_0".equals(tag)) {
          return new ActivityAttendanceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_attendance is invalid. Received: " + tag);
      }
      case  R.layout.activity_behavior: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_behavior_0".equals(tag)) {
          return new ActivityBehaviorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_behavior is invalid. Received: " + tag);
      }
      case  R.layout.activity_behavior_add: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_behavior_add_0".equals(tag)) {
          return new ActivityBehaviorAddBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_behavior_add is invalid. Received: " + tag);
      }
      case  R.layout.activity_campus_notifications: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_campus_notifications_0".equals(tag)) {
          return new ActivityCampusNotificationsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_campus_notifications is invalid. Received: " + tag);
      }
      case  R.layout.activity_comment_detail: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_comment_detail_0".equals(tag)) {
          return new ActivityCommentDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_detail is invalid. Received: " + tag);
      }
      // activity_course_table and course_table_layout (further down) are separate resources, each
      // with its own tag and binding class. A tag for one is rejected when it arrives under the
      // other's layout id.
      case  R.layout.activity_course_table: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_course_table_0".equals(tag)) {
          return new ActivityCourseTableBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_table is invalid. Received: " + tag);
      }
      case  R.layout.activity_estimate_detail: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_estimate_detail_0".equals(tag)) {
          return new ActivityEstimateDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_estimate_detail is invalid. Received: " + tag);
      }
      case  R.layout.activity_estimate_manage: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_estimate_manage_0".equals(tag)) {
          return new ActivityEstimateManageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_estimate_manage is invalid. Received: " + tag);
      }
      case  R.layout.activity_forum_detail: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_forum_detail_0".equals(tag)) {
          return new ActivityForumDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_forum_detail is invalid. Received: " + tag);
      }
      case  R.layout.activity_forum_home: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_forum_home_0".equals(tag)) {
          return new ActivityForumHomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_forum_home is invalid. Received: " + tag);
      }
      case  R.layout.activity_forum_new: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_forum_new_0".equals(tag)) {
          return new ActivityForumNewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_forum_new is invalid. Received: " + tag);
      }
      case  R.layout.activity_notice_add: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_notice_add_0".equals(tag)) {
          return new ActivityNoticeAddBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice_add is invalid. Received: " + tag);
      }
      case  R.layout.activity_notice_detail: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_notice_detail_0".equals(tag)) {
          return new ActivityNoticeDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice_detail is invalid. Received: " + tag);
      }
      case  R.layout.activity_payment_method: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_payment_method_0".equals(tag)) {
          return new ActivityPaymentMethodBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_method is invalid. Received: " + tag);
      }
      case  R.layout.activity_personal_data: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_personal_data_0".equals(tag)) {
          return new ActivityPersonalDataBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_data is invalid. Received: " + tag);
      }
      case  R.layout.activity_questionnaire_detail: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_questionnaire_detail_0".equals(tag)) {
          return new ActivityQuestionnaireDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_questionnaire_detail is invalid. Received: " + tag);
      }
      case  R.layout.activity_questionnaire_participation: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_questionnaire_participation_0".equals(tag)) {
          return new ActivityQuestionnaireParticipationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_questionnaire_participation is invalid. Received: " + tag);
      }
      case  R.layout.activity_settting: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_settting_0".equals(tag)) {
          return new ActivitySetttingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_settting is invalid. Received: " + tag);
      }
      case  R.layout.activity_webdisplay: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_webdisplay_0".equals(tag)) {
          return new ActivityWebdisplayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_webdisplay is invalid. Received: " + tag);
      }
      case  R.layout.course_table_layout: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/course_table_layout_0".equals(tag)) {
          return new CourseTableLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for course_table_layout is invalid. Received: " + tag);
      }
      // Layouts whose names start with fragment_ pass through the identical tag check; nothing in
      // this mapper treats them differently from the activity_ layouts.
      case  R.layout.fragment_attendance_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_attendance_item_0".equals(tag)) {
          return new FragmentAttendanceItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_attendance_item is invalid. Received: " + tag);
      }
      case  R.layout.fragment_contact: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_contact_0".equals(tag)) {
          return new FragmentContactBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
      }
      case  R.layout.fragment_contact_teacher: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_contact_teacher_0".equals(tag)) {
          return new FragmentContactTeacherBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_teacher is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId matches none of the cases, because every matched case either
    // returns a binding or throws.
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: maps a full tag string to its layout id. Both a
   * null tag and any tag absent from the table give 0. For example, "layout/activity_forum_home_0"
   * gives R.layout.activity_forum_home, while "layout/activity_forum_home_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null also means InnerLayoutIdLookup is never initialized just to answer a
    // null tag.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, so a miss comes back as null. That null has to become 0 before
    // the value is unboxed to int; unboxing null directly would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name: 45 gives "viewModel", 18 gives "item" and 0 gives
   * "_all". An id outside 0 to 46 has no entry, and SparseArray.get then returns null, which this
   * method passes straight back.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here triggers InnerBrLookup's static initializer, which fills the whole table
    // before get runs.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * No layout in this mapper binds from several root views, so this overload returns null for
   * every input, whatever the layoutId.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }

  /**
   * Holder for the id-to-name table. Because it is a static nested class, it is initialized on
   * first access and not when DataBinderMapperImpl loads, so code that only asks for bindings or
   * layout ids never builds this table.
   */
  private static class InnerBrLookup {
    /**
     * Sized for its 47 entries, ids 0 through 46. It is keyed by primitive int, so lookups need no
     * boxing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(47);

    static {
      // Ids run consecutively from 0 with no gaps, and the names are sorted by character code:
      // uppercase sorts before lowercase, which is why "refreshListener" precedes "refreshing".
      // Each id and each name appears once.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "address");
      sKeys.put(3, "age");
      sKeys.put(4, "amountStr");
      sKeys.put(5, "birthday");
      sKeys.put(6, "checkedCount");
      sKeys.put(7, "className");
      sKeys.put(8, "cleanVisible");
      sKeys.put(9, "comment");
      sKeys.put(10, "content");
      sKeys.put(11, "courseData");
      sKeys.put(12, "dateSelected");
      sKeys.put(13, "discribe");
      sKeys.put(14, "endDateSelected");
      sKeys.put(15, "examScore");
      sKeys.put(16, "headerImage");
      sKeys.put(17, "imgUrl");
      sKeys.put(18, "item");
      sKeys.put(19, "layoutManager");
      sKeys.put(20, "nickName");
      sKeys.put(21, "nightCourseVisible");
      sKeys.put(22, "notice");
      sKeys.put(23, "noticeContent");
      sKeys.put(24, "noticeSchool");
      sKeys.put(25, "noticeTime");
      sKeys.put(26, "paywayWeichat");
      sKeys.put(27, "proType");
      sKeys.put(28, "questionnaire");
      sKeys.put(29, "refreshListener");
      sKeys.put(30, "refreshing");
      sKeys.put(31, "reply");
      sKeys.put(32, "replyAble");
      sKeys.put(33, "score");
      sKeys.put(34, "searchKey");
      sKeys.put(35, "sex");
      sKeys.put(36, "shsjScore");
      sKeys.put(37, "startDateSelected");
      sKeys.put(38, "student");
      sKeys.put(39, "studentCount");
      sKeys.put(40, "studentInfo");
      sKeys.put(41, "time");
      sKeys.put(42, "title");
      sKeys.put(43, "type");
      sKeys.put(44, "unCheckedCount");
      sKeys.put(45, "viewModel");
      sKeys.put(46, "zhScore");
    }
  }

  /**
   * Holder for the tag-to-layout table used only by getLayoutId. Like InnerBrLookup, it is
   * initialized the first time it is accessed.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Filled with 26 entries, one for each case in getDataBinder, each keyed by exactly the tag
     * literal that case accepts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      // A HashMap ignores insertion order, so these entries need not follow the switch order. What
      // matters is that each key equals its case's tag literal character for character; a mismatch
      // would make getLayoutId return 0 for a tag that getDataBinder accepts.
      sKeys.put("layout/fragment_contact_teacher_0", R.layout.fragment_contact_teacher);
      sKeys.put("layout/activity_forum_detail_0", R.layout.activity_forum_detail);
      sKeys.put("layout/fragment_contact_0", R.layout.fragment_contact);
      sKeys.put("layout/activity_personal_data_0", R.layout.activity_personal_data);
      sKeys.put("layout/activity_forum_home_0", R.layout.activity_forum_home);
      sKeys.put("layout/activity_notice_detail_0", R.layout.activity_notice_detail);
      sKeys.put("layout/activity_webdisplay_0", R.layout.activity_webdisplay);
      sKeys.put("layout/activity_payment_method_0", R.layout.activity_payment_method);
      sKeys.put("layout/activity_notice_add_0", R.layout.activity_notice_add);
      sKeys.put("layout/activity_archive_0", R.layout.activity_archive);
      sKeys.put("layout/activity_forum_new_0", R.layout.activity_forum_new);
      sKeys.put("layout/activity_behavior_0", R.layout.activity_behavior);
      sKeys.put("layout/activity_settting_0", R.layout.activity_settting);
      sKeys.put("layout/course_table_layout_0", R.layout.course_table_layout);
      sKeys.put("layout/activity_estimate_manage_0", R.layout.activity_estimate_manage);
      sKeys.put("layout/activity_comment_detail_0", R.layout.activity_comment_detail);
      sKeys.put("layout/activity_questionnaire_participation_0", R.layout.activity_questionnaire_participation);
      sKeys.put("layout/activity_apprecomend_0", R.layout.activity_apprecomend);
      sKeys.put("layout/activity_behavior_add_0", R.layout.activity_behavior_add);
      sKeys.put("layout/activity_estimate_detail_0", R.layout.activity_estimate_detail);
      sKeys.put("layout/activity_campus_notifications_0", R.layout.activity_campus_notifications);
      sKeys.put("layout/activity_archive_detail_0", R.layout.activity_archive_detail);
      sKeys.put("layout/activity_attendance_0", R.layout.activity_attendance);
      sKeys.put("layout/fragment_attendance_item_0", R.layout.fragment_attendance_item);
      sKeys.put("layout/activity_questionnaire_detail_0", R.layout.activity_questionnaire_detail);
      // Last of the 26 entries. A layout added to the switch but not here would still bind through
      // getDataBinder, but getLayoutId would return 0 for its tag.
      sKeys.put("layout/activity_course_table_0", R.layout.activity_course_table);
    }
  }
}
