// Stand-in for com.takisoft.datetimepicker.TimePickerDialog (date/time picker library): hands on
// to the framework's TimePickerDialog, whose OnTimeSetListener it shares.
package com.takisoft.datetimepicker;

import android.content.Context;

public class TimePickerDialog extends android.app.TimePickerDialog {
    public TimePickerDialog(Context context, OnTimeSetListener listener, int hourOfDay, int minute, boolean is24HourView) {
        super(context, listener, hourOfDay, minute, is24HourView);
    }
}
