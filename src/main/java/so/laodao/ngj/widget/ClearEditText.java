/*
 * An edit text with a clear icon in the right compound-drawable slot. The icon shows only while
 * the field has focus and holds text; a text watcher and the focus callback keep it in step. An up
 * touch inside the icon's horizontal band empties the text. The icon is taken once at
 * construction, from the layout's drawableRight or from a system clear icon, and is then swapped
 * in and out of the slot.
 */
package so.laodao.ngj.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * 带清除按钮的输入框
 * While it has focus and text, a clear icon shows at the right end; tapping it empties the field.
 * The icon is the layout's drawableRight, or the system clear icon when none is given.
 */
public class ClearEditText extends EditText {

    private Drawable clearDrawable;

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Index 2 is the right slot in left, top, right, bottom order.
        clearDrawable = getCompoundDrawables()[2];
        if (clearDrawable == null) {
            clearDrawable = getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
            // 系统图标按文字大小显示
            int size = (int) getTextSize();
            // Bounds must be set because setCompoundDrawables uses them as given; for example,
            // 42px text gives a 42×42 icon.
            clearDrawable.setBounds(0, 0, size, size);
        }
        // Hidden at first; focus or typing brings it back.
        setClearIconVisible(false);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text that changes while the field has no focus, such as through setText from
                // code, leaves the icon hidden.
                if (hasFocus()) {
                    setClearIconVisible(s.length() > 0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Losing focus always hides the icon, and gaining focus shows it only when text is
        // present.
        setClearIconVisible(focused && getText().length() > 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Because the slot is checked, taps clear the field only while the icon is visible.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // 点击在清除图标范围内
            boolean onIcon = event.getX() > getWidth() - getTotalPaddingRight()
                    && event.getX() < getWidth() - getPaddingRight();
            if (onIcon) {
                setText("");
            }
        }
        // The event still reaches the superclass afterwards, so the usual cursor and focus
        // handling also runs.
        return super.onTouchEvent(event);
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        // The left, top and bottom drawables are kept; only the right slot changes.
        setCompoundDrawables(drawables[0], drawables[1], visible ? clearDrawable : null, drawables[3]);
    }
}
