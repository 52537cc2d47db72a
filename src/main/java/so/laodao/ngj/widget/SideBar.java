/*
 * Draws a vertical index bar of 27 equal rows, A to Z and then #, with the selected row bold and
 * in the accent colour. dispatchTouchEvent maps each touch's Y to a row. Each newly entered row is
 * reported to the listener and written into the optional TextView. Lifting or cancelling clears
 * the selection, the pressed background and that TextView. The field choose links touch handling
 * to drawing, and every change to it is followed by invalidate.
 */
package so.laodao.ngj.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import so.laodao.ngj.R;

/**
 * 右侧字母索引条
 * Shows A-Z and #, one row each. Touching or sliding over a letter reports it and shows it in the
 * given TextView until the finger lifts.
 */
public class SideBar extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;
    private TextView textDialog;
    /**
     * -1 means no selection; the reset on release lets the same letter be reported again on the
     * next press.
     */
    private int choose = -1;    // 当前选中的字母
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * 设置显示当前字母的TextView
     */
    public void setTextView(TextView textDialog) {
        this.textDialog = textDialog;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        onTouchingLetterChangedListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        int width = getWidth();
        // Example: a height of 540 px gives 20 px per row.
        float rowHeight = height / (float) LETTERS.length;
        // Text takes 80% of a row but never more than 12 sp, so a tall bar does not get oversized
        // letters.
        paint.setTextSize(Math.min(rowHeight * 0.8f, 12 * getResources().getDisplayMetrics().scaledDensity));
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(getResources().getColor(i == choose ? R.color.widgets1_accent : R.color.widgets1_tab_text));
            paint.setFakeBoldText(i == choose);
            // ascent is negative, so subtracting half of descent plus ascent moves the baseline
            // down to centre the glyphs in the row.
            float y = rowHeight * i + rowHeight / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(LETTERS[i], width / 2f, y, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Example: y 270 on a 540 px bar gives 0.5 × 27 = 13.5, truncated to 13, which is "N";
        // points past the bottom give 27 or more and are skipped below.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Colour 0 is fully transparent, removing the pressed background.
                setBackgroundColor(0);
                choose = -1;
                if (textDialog != null) {
                    textDialog.setVisibility(View.INVISIBLE);
                }
                invalidate();
                break;
            default:
                setBackgroundColor(getResources().getColor(R.color.widgets1_sidebar_pressed));
                // Moving within one row reports the letter only once; out-of-range indexes leave
                // the selection unchanged.
                if (index != choose && index >= 0 && index < LETTERS.length) {
                    if (onTouchingLetterChangedListener != null) {
                        onTouchingLetterChangedListener.onTouchingLetterChanged(LETTERS[index]);
                    }
                    if (textDialog != null) {
                        textDialog.setText(LETTERS[index]);
                        textDialog.setVisibility(View.VISIBLE);
                    }
                    choose = index;
                    invalidate();
                }
                break;
        }
        // Consuming every event here keeps the whole gesture on this view, and onTouchEvent is
        // never called.
        return true;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
