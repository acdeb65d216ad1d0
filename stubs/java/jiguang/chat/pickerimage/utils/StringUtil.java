// Stand-in for the chat module's string helper (the chat module is not part of this tree).
package jiguang.chat.pickerimage.utils;

public class StringUtil {
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }
}
