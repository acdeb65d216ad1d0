// Stand-in for RxUI's wheel date dialog (not served): three number pickers set to today, a day
// check box and two buttons; month and day are read zero-padded.
package com.vondear.rxui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

public class RxDialogWheelYearMonthDay extends Dialog {
    private final NumberPicker year;
    private final NumberPicker month;
    private final NumberPicker day;
    private final CheckBox checkBoxDay;
    private final TextView sureView;
    private final TextView cancleView;

    public RxDialogWheelYearMonthDay(Context context) {
        super(context);
        Calendar today = Calendar.getInstance();
        year = picker(context, 1990, today.get(Calendar.YEAR) + 10, today.get(Calendar.YEAR));
        month = picker(context, 1, 12, today.get(Calendar.MONTH) + 1);
        // The day wheel keeps 1 to 31 for every month, so 31 February can be picked; RxUI fits the
        // days to the month.
        day = picker(context, 1, 31, today.get(Calendar.DAY_OF_MONTH));
        checkBoxDay = new CheckBox(context);
        sureView = new TextView(context);
        cancleView = new TextView(context);
        LinearLayout wheels = new LinearLayout(context);
        wheels.addView(year);
        wheels.addView(month);
        wheels.addView(day);
        LinearLayout buttons = new LinearLayout(context);
        buttons.addView(checkBoxDay);
        buttons.addView(sureView);
        buttons.addView(cancleView);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(wheels);
        root.addView(buttons);
        setContentView(root);
    }

    private static NumberPicker picker(Context context, int min, int max, int value) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        return picker;
    }

    public CheckBox getCheckBoxDay() {
        return checkBoxDay;
    }

    public TextView getSureView() {
        return sureView;
    }

    public TextView getCancleView() {
        return cancleView;
    }

    public int getSelectorYear() {
        return year.getValue();
    }

    public String getSelectorMonth() {
        return String.format(Locale.US, "%02d", month.getValue());
    }

    public String getSelectorDay() {
        return String.format(Locale.US, "%02d", day.getValue());
    }
}
