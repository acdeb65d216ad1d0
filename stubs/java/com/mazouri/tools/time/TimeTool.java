// Stand-in for the mazouri tools' time helper (not served).
package com.mazouri.tools.time;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeTool {
    private static final TimeTool INSTANCE = new TimeTool();

    public static TimeTool instance() {
        return INSTANCE;
    }

    public String getNowTimeString(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }
}
