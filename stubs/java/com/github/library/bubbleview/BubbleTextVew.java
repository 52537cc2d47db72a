// Stand-in for BubbleView's BubbleTextVew (com.github.library.bubbleview), which the registry does not
// serve: a TextView on a rounded light-grey bubble.
package com.github.library.bubbleview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

public class BubbleTextVew extends TextView {

    public BubbleTextVew(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // Draws no arrow and ignores the library's arrow and colour XML attributes.
        GradientDrawable bubble = new GradientDrawable();
        bubble.setColor(0xFFF0F0F0);
        bubble.setCornerRadius(8 * density);
        setBackground(bubble);
        int padding = (int) (10 * density);
        setPadding(padding, padding, padding, padding);
    }
}
