/*
 * Static helpers that turn raw server strings and numbers into display text: durations, date
 * prefixes, ages from a birth year, attendance and notice timestamps, score levels, today's
 * Chinese date with weekday, and a date some days back. For empty string input the string methods
 * return a placeholder text instead of null. The class cannot be instantiated.
 */
package cn.valvotix.educationapp.utils;

import com.mazouri.tools.string.StringTool;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxtool.RxTimeTool;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public final class FormatUtils {
    /**
     * Throwing here also defeats creation through reflection.
     */
    private FormatUtils() {
        throw new AssertionError();
    }
    public static String getDurationString(int durationInSec) {
        // The seconds are formatted as a time of day after the epoch, so 125 gives 02:05 and 3725
        // gives 01:02:05. Because HH is an hour of day, values of 86400 or more wrap around.
        Date date = new Date(1000 * durationInSec);
        String pattern;
        if (durationInSec >= 60 * 60) {
            pattern = "HH:mm:ss";
        } else {
            pattern = "mm:ss";
        }
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        // GMT keeps the epoch at midnight; a local zone would add its offset to the hours.
        formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
        return formatter.format(date);
    }

    public static String getForumTimeStr(String str){
        String result = str;
        if (StringTool.instance().isEmpty(str)){
            result = "未知";
        }else if (str.length() > 10){
            // Keeps only the first ten characters, for example the date part of a yyyy-MM-dd
            // HH:mm:ss string; shorter strings are returned unchanged.
            result = str.substring(0, 10);
        }
        return result;
    }

    public static String getAgeStr(String str){
        String result = "不详";
        if (StringTool.instance().isEmpty(str)){
        }else if (str.length() > 4){
            // The first four characters are taken as a birth year only when the string is longer
            // than four characters. If they parse to a non-positive number, those four characters
            // themselves are returned. Otherwise the age is the current year minus that year,
            // ignoring month and day, followed by 岁.
            result = str.substring(0, 4);
            int year = RxDataTool.stringToInt(result);
            if (year > 0){
                Calendar calendar = Calendar.getInstance();
                int currentYear = calendar.get(Calendar.YEAR);
                result = (currentYear - year) + "岁";
            }
        }
        return result;
    }

    public static String getAttendanceRecordTimeStr(String str){
        String result = "不详";
        if (StringTool.instance().isEmpty(str)){
        }else {
            // Expects the compact yyyyMMddHHmmss form; if parsing gives null, the placeholder is
            // kept.
            Date date = RxTimeTool.string2Date("yyyyMMddHHmmss", str);
            if (date != null){
                result = RxTimeTool.simpleDateFormat(null, date);
            }
        }
        return result;
    }

    public static String getNoticeTime(String str){
        String result = "不详";
        if (StringTool.instance().isEmpty(str)){
        }else {
            // Parses a yyyy-MM-dd HH:mm:ss string and outputs only year, month and day with the
            // Chinese unit characters.
            Date date = RxTimeTool.string2Date("yyyy-MM-dd HH:mm:ss", str);
            if (date != null){
                result = RxTimeTool.simpleDateFormat("yyyy年MM月dd日", date);
            }
        }
        return result;
    }

    public static String getScoreTimeStr(float score, List<String> levelList){
        // The score is used as an index into the level names, and with no levels it is returned as
        // plain text. With levels [A, B, C], a score of 1.7 truncates to B, -2 clamps to A, and 5
        // clamps to C.
        if (levelList == null || levelList.size() == 0){
            return String.valueOf(score);
        }
        if (score < 0){
            return levelList.get(0);
        }else if (score >= levelList.size()){
            return levelList.get(levelList.size() - 1);
        }else {
            return levelList.get((int) score);
        }
    }

    /**
     * 获取中文的日期
     */
    public static String getStringDataCn(){
        Calendar calendar = Calendar.getInstance();
        // The fields are computed in GMT+8 whatever the device zone is.
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        String year = String.valueOf(calendar.get(Calendar.YEAR));
        // Calendar months are 0-based, hence the +1.
        String month = String.valueOf(calendar.get(Calendar.MONTH) + 1);
        String day = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so Sunday renders as 周天.
        String week = String.valueOf(calendar.get(Calendar.DAY_OF_WEEK));
        if ("1".equals(week)){
            week = "天";
        }else if ("2".equals(week)){
            week = "一";
        }else if ("3".equals(week)){
            week = "二";
        }else if ("4".equals(week)){
            week = "三";
        }else if ("5".equals(week)){
            week = "四";
        }else if ("6".equals(week)){
            week = "五";
        }else if ("7".equals(week)){
            week = "六";
        }
        return year + "年" + month + "月" + day + "日 周" + week;
    }

    public static String getTimeBefore(int reduce){
        //当前日期减去 reduce 天
        Calendar calendar = Calendar.getInstance();
        // A negative reduce moves the date forward; the result is yyyy-MM-dd in the device zone.
        calendar.add(Calendar.DATE, 0 - reduce);
        long time = calendar.getTimeInMillis();
        return RxTimeTool.milliseconds2String(time, new SimpleDateFormat("yyyy-MM-dd"));
    }
}
