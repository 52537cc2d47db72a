// Stand-in for FlycoDialog's BaseBubblePopup (com.flyco.dialog), which the registry does not serve: a
// dialog that shows the subclass's view in a rounded bubble with a small triangle pointing at the
// anchor view, placed below it (Gravity.BOTTOM) or above it (Gravity.TOP). Sizes are in dp.
package com.flyco.dialog.widget.popup.base;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

@SuppressWarnings("unchecked")
public abstract class BaseBubblePopup<T extends BaseBubblePopup<T>> extends Dialog {

    protected Context mContext;
    private final float density;
    private View anchorView;
    private int gravity = Gravity.BOTTOM;
    private int bubbleColor = Color.WHITE;
    private float cornerRadius = 5;
    private float triangleWidth = 24;
    private float triangleHeight = 12;
    private boolean dimEnabled;
    private LinearLayout root;
    private TriangleView triangle;

    public BaseBubblePopup(Context context) {
        super(context);
        mContext = context;
        density = context.getResources().getDisplayMetrics().density;
    }

    /** The view shown inside the bubble. */
    public abstract View onCreateBubbleView();

    /** Called once, after the bubble view is created. */
    public void onViewCreated(View view) {
    }

    /** Called each time before the popup shows. */
    public void setUiBeforShow() {
    }

    public T anchorView(View anchorView) {
        this.anchorView = anchorView;
        return (T) this;
    }

    public T gravity(int gravity) {
        this.gravity = gravity;
        return (T) this;
    }

    public T bubbleColor(int bubbleColor) {
        this.bubbleColor = bubbleColor;
        return (T) this;
    }

    public T cornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        return (T) this;
    }

    public T triangleWidth(float triangleWidth) {
        this.triangleWidth = triangleWidth;
        return (T) this;
    }

    public T triangleHeight(float triangleHeight) {
        this.triangleHeight = triangleHeight;
        return (T) this;
    }

    public T dimEnabled(boolean dimEnabled) {
        this.dimEnabled = dimEnabled;
        return (T) this;
    }

    /** The callers pass null: the popup shows without an animation. */
    public T showAnim(Animator animator) {
        return (T) this;
    }

    /** The callers pass null: the popup closes without an animation. */
    public T dismissAnim(Animator animator) {
        return (T) this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        View bubble = onCreateBubbleView();
        FrameLayout container = new FrameLayout(mContext);
        GradientDrawable background = new GradientDrawable();
        background.setColor(bubbleColor);
        background.setCornerRadius(cornerRadius * density);
        container.setBackground(background);
        container.addView(bubble);
        triangle = new TriangleView(mContext);
        root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        int triangleHeightPx = (int) (triangleHeight * density);
        LinearLayout.LayoutParams triangleParams =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, triangleHeightPx);
        LinearLayout.LayoutParams bubbleParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (gravity == Gravity.TOP) {
            root.addView(container, bubbleParams);
            root.addView(triangle, triangleParams);
        } else {
            root.addView(triangle, triangleParams);
            root.addView(container, bubbleParams);
        }
        setContentView(root);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        if (!dimEnabled) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        onViewCreated(bubble);
    }

    @Override
    protected void onStart() {
        super.onStart();
        setUiBeforShow();
        place();
    }

    /** Puts the popup next to the anchor (screen centre without one) and aims the triangle at it. */
    private void place() {
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        root.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.AT_MOST));
        int width = root.getMeasuredWidth();
        int height = root.getMeasuredHeight();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (anchorView == null) {
            lp.gravity = Gravity.CENTER;
            triangle.setTipX(width / 2f);
        } else {
            int[] loc = new int[2];
            anchorView.getLocationOnScreen(loc);
            int anchorCenter = loc[0] + anchorView.getWidth() / 2;
            int x = Math.max(0, Math.min(anchorCenter - width / 2, dm.widthPixels - width));
            lp.gravity = Gravity.TOP | Gravity.LEFT;
            lp.x = x;
            lp.y = gravity == Gravity.TOP ? loc[1] - height : loc[1] + anchorView.getHeight();
            triangle.setTipX(anchorCenter - x);
        }
        getWindow().setAttributes(lp);
    }

    /** The triangle between bubble and anchor, its tip at tipX. */
    private class TriangleView extends View {

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private float tipX;

        TriangleView(Context context) {
            super(context);
        }

        void setTipX(float tipX) {
            this.tipX = tipX;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float half = triangleWidth * density / 2;
            float h = getHeight();
            if (half <= 0 || h <= 0) {
                return;
            }
            Path path = new Path();
            if (gravity == Gravity.TOP) {
                path.moveTo(tipX - half, 0);
                path.lineTo(tipX + half, 0);
                path.lineTo(tipX, h);
            } else {
                path.moveTo(tipX - half, h);
                path.lineTo(tipX + half, h);
                path.lineTo(tipX, 0);
            }
            path.close();
            paint.setColor(bubbleColor);
            canvas.drawPath(path, paint);
        }
    }
}
