/*
 * Holds shared logging constants: a debug switch and the default log tag.
 */
package cn.valvotix.educationapp.utils;

/**
 * Log util
 */

public class LogUtil {
    public static final boolean DEBUG = true;
    public static String sLogTag = "EducationApp";
}
