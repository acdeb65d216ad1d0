/*
 * Holds the string codes sent for user type and notice type. The @StringDef annotations have
 * SOURCE retention, so they limit values only at lint time and are not checked at run time.
 */
package cn.valvotix.educationapp.constant;

import android.support.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Constants {
    public static final String USER_TYPE_PARENT = "1";
    public static final String USER_TYPE_TEACHER = "2";

    /**
     * Marks parameters or fields that must be "1" (parent) or "2" (teacher).
     */
    @StringDef({USER_TYPE_PARENT, USER_TYPE_TEACHER})
    @Retention(RetentionPolicy.SOURCE)
    public @interface UserType {
    }

    public static final String NOTICE_TYPE_SCHOOL = "1";
    public static final String NOTICE_TYPE_CLASS = "2";

    @StringDef({NOTICE_TYPE_SCHOOL, NOTICE_TYPE_CLASS})
    @Retention(RetentionPolicy.SOURCE)
    public @interface NoticeType {
    }
}
