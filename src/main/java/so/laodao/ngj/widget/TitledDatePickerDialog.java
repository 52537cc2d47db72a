package so.laodao.ngj.widget;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

public class TitledDatePickerDialog extends DatePickerDialog {
    private String title;

    /**
     * The given title is kept for the dialog's whole life.
     */
    public TitledDatePickerDialog(Context context, int theme,
                                  OnDateSetListener listener, int year, int month, int day, String title) {
        super(context, theme, listener, year, month, day);
        this.title = title;
        this.setTitle(this.title);
    }

    /**
     * The base dialog rewrites its title on each date change, so the custom title is set again
     * here.
     */
    @Override
    public void onDateChanged(DatePicker view, int year, int month, int day) {
        super.onDateChanged(view, year, month, day);
        this.setTitle(this.title);
    }
}
