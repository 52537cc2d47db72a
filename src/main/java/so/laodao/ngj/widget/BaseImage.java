package so.laodao.ngj.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Image that draws an upload-style progress overlay with a percentage label. progress is expected
 * in 0..100.
 */
public class BaseImage extends ImageView {
    int margin = 0;
    int radius = 0;
    Context context = null;
    int progress = 0;
    String netUrl = null;
    String localPath = "";
    private Paint paint;

    public BaseImage(Context context) {
        super(context);
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Only the code-created variant gets vertical padding and FIT_XY. The XML constructors use
        // CENTER_CROP.
        setPadding(0, 10, 0, 10);
        setScaleType(ScaleType.FIT_XY);
        paint = new Paint();

    }

    public BaseImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setScaleType(ScaleType.CENTER_CROP);
        paint = new Paint();
    }

    public BaseImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setScaleType(ScaleType.CENTER_CROP);
        paint = new Paint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);

        paint.setColor(Color.parseColor("#70000000"));
        // The dark layer covers the top part and shrinks as progress grows. Integer math runs left
        // to right, e.g. height 200 at progress 25 gives 200*25/100 = 50, so the dark area spans
        // 0..150.
        canvas.drawRect(0, 0, this.getWidth(), this.getHeight() - this.getHeight() * progress / 100, paint);

        // Alpha 00 makes this rectangle fully transparent, so the finished part shows the bare
        // image.
        paint.setColor(Color.parseColor("#00000000"));
        canvas.drawRect(0, this.getHeight() - this.getHeight() * progress / 100, this.getWidth(), this.getHeight(), paint);


        paint.setTextSize(30);
        paint.setColor(Color.parseColor("#FFFFFF"));
        paint.setStrokeWidth(2);
        Rect rect = new Rect();
        // The label is centered on the width of "100%", not the actual text. Its x position
        // therefore stays fixed as the digit count changes.
        String str = "100%";
        paint.getTextBounds(str, 0, str.length(), rect);
        if (progress != 100) {
            canvas.drawText(progress + "%", this.getWidth() / 2 - rect.width() / 2, this.getHeight() / 2, paint);
        } else {
            // At 100 an empty string is drawn, so no label remains once complete.
            canvas.drawText("", this.getWidth() / 2 - rect.width() / 2, this.getHeight() / 2, paint);
        }
    }

    public String getNeturl() {
        return netUrl;
    }

    public void setNeturl(String netUrl) {
        this.netUrl = netUrl;
    }

    public String getLocalpath() {
        return localPath;
    }

    public void setLocalpath(String localPath) {
        this.localPath = localPath;
    }

    /**
     * postInvalidate allows progress updates from a non-UI thread.
     */
    public void setProgress(int value) {
        this.progress = value;
        postInvalidate();
    }
}
