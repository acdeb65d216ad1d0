// Stand-in for RxTool's pattern checks (not served).
package com.vondear.rxtool;

public class RxRegTool {
    /** A mainland mobile number: eleven digits starting with 1 and a second digit from 3 to 9. */
    public static boolean isMobile(String str) {
        return str != null && str.matches("1[3-9]\\d{9}");
    }
}
