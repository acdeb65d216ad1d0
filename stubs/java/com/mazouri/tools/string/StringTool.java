// Stand-in for the mazouri tools' string helper (not served).
package com.mazouri.tools.string;

public class StringTool {
    private static final StringTool INSTANCE = new StringTool();

    public static StringTool instance() {
        return INSTANCE;
    }

    public boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }
}
