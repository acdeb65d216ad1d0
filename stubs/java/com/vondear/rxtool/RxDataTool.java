// Stand-in for RxTool's data helpers (not served).
package com.vondear.rxtool;

import java.util.Collection;
import java.util.Map;

public class RxDataTool {
    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).toString().trim().length() == 0 || "null".equals(obj.toString());
        }
        if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map<?, ?>) obj).isEmpty();
        }
        return false;
    }

    /** The number in the string, or 0 when it is not one. */
    public static int stringToInt(String str) {
        try {
            return Integer.parseInt(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
