// Stand-in for the mazouri tools' entry point (not served).
package com.mazouri.tools;

import com.mazouri.tools.string.StringTool;
import com.mazouri.tools.time.TimeTool;

public class Tools {
    public static StringTool string() {
        return StringTool.instance();
    }

    public static TimeTool time() {
        return TimeTool.instance();
    }
}
