/*
 * Draws a row of six bordered cells and lays a transparent, cursorless EditText of the same height
 * over them, so taps and typing go to the EditText while the cells show the result. After each
 * edit the watcher repaints the cells from the text length and then calls the listener. A length
 * filter stops the text at six digits, and six is also the length that triggers onMaxLength.
 */
package so.laodao.ngj.widget.gridpasswdview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Six-cell numeric password box. A transparent EditText over the cells takes the digits, and each
 * cell shows a dot for a digit entered. The listener hears every change, and onMaxLength once all
 * cells are filled.
 */
public class GridPasswordView extends FrameLayout {
    private static final int PASSWORD_LENGTH = 6;

    private TextView[] cells = new TextView[PASSWORD_LENGTH];
    private EditText input;
    private OnPasswordChangedListener listener;

    public GridPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // requestFocus on this view hands focus to the EditText, which opens the number keyboard.
        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
        // The row and the input share this height, so the EditText covers the cells exactly.
        int cellHeight = dp(48);

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        GradientDrawable frame = new GradientDrawable();
        frame.setColor(Color.WHITE);
        frame.setStroke(dp(1), Color.parseColor("#CCCCCC"));
        row.setBackground(frame);
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            // Dividers go only between cells, so six cells get five 1dp dividers.
            if (i > 0) {
                View divider = new View(context);
                divider.setBackgroundColor(Color.parseColor("#CCCCCC"));
                row.addView(divider, new LinearLayout.LayoutParams(dp(1), ViewGroup.LayoutParams.MATCH_PARENT));
            }
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setTextColor(Color.BLACK);
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            // Each cell is at least 44dp wide and shares out any extra width.
            row.addView(cell, new LinearLayout.LayoutParams(dp(44), cellHeight, 1));
            cells[i] = cell;
        }
        addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cellHeight));

        input = new EditText(context);
        input.setBackgroundColor(Color.TRANSPARENT);
        input.setTextColor(Color.TRANSPARENT);
        // The EditText's own text, background and cursor are hidden, which leaves the dots in the
        // cells as the only visible output, and long-press is off so no selection menu appears
        // over them.
        input.setCursorVisible(false);
        input.setLongClickable(false);
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The filter drops input beyond six characters, so the text never outgrows the cell array
        // that the loop below walks.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String psw = s.toString();
                // Cells are redrawn from the length alone: with 3 digits, cells 0 to 2 show a dot
                // and cells 3 to 5 are cleared, which also covers deletions.
                for (int i = 0; i < PASSWORD_LENGTH; i++) {
                    cells[i].setText(i < psw.length() ? "●" : "");
                }
                if (listener != null) {
                    listener.onChanged(psw);
                    // onMaxLength comes after onChanged for the same edit.
                    if (psw.length() == PASSWORD_LENGTH) {
                        listener.onMaxLength(psw);
                    }
                }
            }
        });
        // Added after the row, the EditText lies on top of it and receives the touches.
        addView(input, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cellHeight));
    }

    public void setOnPasswordChangedListener(OnPasswordChangedListener listener) {
        this.listener = listener;
    }

    private int dp(int value) {
        // Converts dp to whole pixels by truncation; on a 3x density screen dp(44) is 132.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    public interface OnPasswordChangedListener {
        /**
         * Called after every edit with the digits entered so far.
         */
        void onChanged(String psw);

        /**
         * Called when the last cell is filled, with the whole password.
         */
        void onMaxLength(String psw);
    }
}
