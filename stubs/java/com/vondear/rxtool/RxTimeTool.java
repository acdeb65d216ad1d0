// Stand-in for RxTool's date helpers (not served).
package com.vondear.rxtool;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RxTimeTool {
    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final String PRECISE_PATTERN = "yyyy-MM-dd HH:mm:ss.SSS";

    public static Date string2Date(String pattern, String str) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(str);
        } catch (ParseException e) {
            return null;
        }
    }

    /** Formats the date with the pattern, or to the millisecond when it is null. */
    public static String simpleDateFormat(String pattern, Date date) {
        return new SimpleDateFormat(pattern == null ? PRECISE_PATTERN : pattern, Locale.getDefault()).format(date);
    }

    public static String milliseconds2String(long milliseconds, SimpleDateFormat format) {
        return format.format(new Date(milliseconds));
    }

    public static String getCurrentDateTime(String pattern) {
        return simpleDateFormat(pattern, new Date());
    }

    public static String getCurTimeString() {
        return simpleDateFormat(DEFAULT_PATTERN, new Date());
    }
}
