/*
 * Holds up to three option lists and puts them on NumberPicker wheels in a bottom-aligned dialog
 * only when show is called; setPicker, setSelectOptions and setCyclic just store values until
 * then. With linkage, the wheel listeners refill the lower wheels as the upper ones turn, and each
 * refill starts at row 0. A wheel whose list is null is hidden, and the confirm button dismisses
 * the dialog before it reports the indexes.
 */
package so.laodao.ngj.widget.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

import so.laodao.ngj.R;

/**
 * Bottom sheet with up to three wheels of options. With linkage, the second wheel shows the list
 * of the first wheel's choice and the third the list of the second's. 确定 reports the three
 * indexes (0 for a wheel that is not shown) to the listener.
 */
public class OptionsPickerView<T> {
    private final Dialog dialog;
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private final NumberPicker wheel3;
    private ArrayList<T> options1Items;
    private ArrayList<ArrayList<T>> options2Items;
    private ArrayList<ArrayList<ArrayList<T>>> options3Items;
    private boolean linkage;
    /**
     * Applied to every wheel in fill, so a change takes effect from the next show or refill on.
     */
    private boolean cyclic = true;
    /**
     * Rows requested for the first two wheels at the next show; the third wheel always opens at
     * row 0.
     */
    private int select1;
    private int select2;
    private OnOptionsSelectListener listener;

    public OptionsPickerView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.wheel_picker, null);
        wheel1 = (NumberPicker) view.findViewById(R.id.picker_options1);
        wheel2 = (NumberPicker) view.findViewById(R.id.picker_options2);
        wheel3 = (NumberPicker) view.findViewById(R.id.picker_options3);
        for (NumberPicker wheel : new NumberPicker[]{wheel1, wheel2, wheel3}) {
            // The wheels are turned, not typed into.
            wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        }
        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // A new first choice resets the second wheel to row 0, so the third wheel takes
                // the first sub-list of that choice.
                if (linkage && options2Items != null) {
                    fill(wheel2, itemAt(options2Items, newVal), 0);
                    if (options3Items != null) {
                        fill(wheel3, itemAt(itemAt(options3Items, newVal), 0), 0);
                    }
                }
            }
        });
        wheel2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (linkage && options3Items != null) {
                    // The third list is picked by both upper wheels: options3Items[first][second].
                    fill(wheel3, itemAt(itemAt(options3Items, wheel1.getValue()), newVal), 0);
                }
            }
        });
        view.findViewById(R.id.btn_picker_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.btn_picker_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    // A hidden wheel still holds an old value, so the index of a wheel whose list
                    // is null is reported as 0.
                    listener.onOptionsSelect(wheel1.getValue(),
                            options2Items == null ? 0 : wheel2.getValue(),
                            options3Items == null ? 0 : wheel3.getValue());
                }
            }
        });
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // Bottom gravity with full width and wrapped height makes the dialog sit as a strip along
        // the bottom of the screen.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setPicker(ArrayList<T> optionsItems) {
        setPicker(optionsItems, null, null, false);
    }

    public void setPicker(ArrayList<T> options1Items, ArrayList<ArrayList<T>> options2Items, boolean linkage) {
        setPicker(options1Items, options2Items, null, linkage);
    }

    public void setPicker(ArrayList<T> options1Items, ArrayList<ArrayList<T>> options2Items,
                          ArrayList<ArrayList<ArrayList<T>>> options3Items, boolean linkage) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        this.linkage = linkage;
        // Each new set of lists sends the requested rows back to the first option.
        select1 = 0;
        select2 = 0;
    }

    /**
     * Whether a wheel wraps from its last option back to its first.
     */
    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setSelectOptions(int option1) {
        select1 = option1;
    }

    public void setSelectOptions(int option1, int option2) {
        select1 = option1;
        select2 = option2;
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener listener) {
        this.listener = listener;
    }

    public void show() {
        fill(wheel1, options1Items, select1);
        wheel2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        wheel3.setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        // Without linkage the lower wheels show their first list whatever the first wheel shows.
        int row = linkage ? wheel1.getValue() : 0;
        if (options2Items != null) {
            // With linkage, the second wheel shows the sub-list for the row the first wheel was
            // turned to; for example, select1 = 2 gives options2Items[2], opened at row select2.
            fill(wheel2, itemAt(options2Items, row), select2);
        }
        if (options3Items != null) {
            // The third wheel's list follows the second wheel's clamped row and opens at row 0.
            fill(wheel3, itemAt(itemAt(options3Items, row), wheel2.getValue()), 0);
        }
        dialog.show();
    }

    private static <E> E itemAt(List<E> list, int index) {
        // A null list or an index past the end gives null, which fill shows as one blank row.
        return list == null || index >= list.size() ? null : list.get(index);
    }

    /**
     * Puts the options on a wheel and turns it to select (the last option when select is past the
     * end). An empty list leaves one blank row at index 0.
     */
    private void fill(NumberPicker wheel, List<?> items, int select) {
        String[] labels;
        if (items == null || items.isEmpty()) {
            labels = new String[]{""};
        } else {
            labels = new String[items.size()];
            for (int i = 0; i < labels.length; i++) {
                labels[i] = String.valueOf(items.get(i));
            }
        }
        // The old labels are dropped first, since they may be longer than the new range.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        // The requested row is clamped into range: select 7 on a 5-option wheel shows row 4, and
        // -2 shows row 0.
        wheel.setValue(Math.min(Math.max(select, 0), labels.length - 1));
        wheel.setWrapSelectorWheel(cyclic);
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }
}
