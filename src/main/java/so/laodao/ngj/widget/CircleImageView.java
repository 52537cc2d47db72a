/*
 * Draws the image as a circle. It turns the drawable into a bitmap, wraps that in a clamped
 * BitmapShader whose matrix center-crops it into the padded area, and fills a circle with that
 * shader. The shader is cached, and onDraw rebuilds it only when the drawable object, the dirty
 * flag or the content size changes. invalidateDrawable sets the dirty flag so that animated
 * drawables are captured again. Drawables that are not bitmaps are rendered into a reusable ARGB
 * bitmap.
 */
package so.laodao.ngj.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆形头像
 * Draws its drawable center-cropped into the largest circle that fits the view.
 */
public class CircleImageView extends ImageView {

    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix shaderMatrix = new Matrix();
    private Drawable shaderDrawable;   // drawable the current shader was built from
    private Bitmap shaderBitmap;
    private int shaderWidth;
    private int shaderHeight;
    /**
     * Starts true so that the first draw always builds a shader.
     */
    private boolean drawableDirty = true;

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void invalidateDrawable(Drawable dr) {
        // Animated or cross-fading drawables redraw themselves; their picture is taken again.
        drawableDirty = true;
        super.invalidateDrawable(dr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (drawable == null || width <= 0 || height <= 0) {
            return;
        }
        // The drawable is compared by reference, so any new drawable object causes a rebuild, even
        // one showing the same picture.
        if (drawable != shaderDrawable || drawableDirty || width != shaderWidth || height != shaderHeight) {
            if (!buildShader(drawable, width, height)) {
                return;
            }
        }
        // The diameter is the shorter side: content of 200×120 gives radius 60, centred in the
        // padded box.
        float radius = Math.min(width, height) / 2f;
        canvas.drawCircle(getPaddingLeft() + width / 2f, getPaddingTop() + height / 2f, radius, bitmapPaint);
    }

    private boolean buildShader(Drawable drawable, int width, int height) {
        Bitmap bitmap = toBitmap(drawable, width, height);
        if (bitmap == null) {
            return false;
        }
        shaderDrawable = drawable;
        shaderBitmap = bitmap;
        shaderWidth = width;
        shaderHeight = height;
        drawableDirty = false;
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // 居中裁剪
        float scale;
        float dx = 0;
        float dy = 0;
        // A cross-multiplied ratio test. A bitmap that is wider relative to the view matches the
        // height and trims its sides. For example, a 400×200 bitmap in a 100×100 view gives 40000
        // > 20000, scale 0.5, scaled width 200 and dx -50.
        if (bitmap.getWidth() * height > width * bitmap.getHeight()) {
            scale = height / (float) bitmap.getHeight();
            dx = (width - bitmap.getWidth() * scale) / 2f;
        } else {
            scale = width / (float) bitmap.getWidth();
            dy = (height - bitmap.getHeight() * scale) / 2f;
        }
        shaderMatrix.setScale(scale, scale);
        // Padding is added after the crop offset so the shader lines up with the circle drawn at
        // the padded centre.
        shaderMatrix.postTranslate(dx + getPaddingLeft(), dy + getPaddingTop());
        shader.setLocalMatrix(shaderMatrix);
        bitmapPaint.setShader(shader);
        return true;
    }

    private Bitmap toBitmap(Drawable drawable, int width, int height) {
        // A BitmapDrawable's own bitmap is used directly, not redrawn.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without an intrinsic size, such as plain colours, are rendered at the content
        // size.
        int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : width;
        int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : height;
        // The previous bitmap is reused only if it came from the same drawable, has the same size
        // and is mutable; otherwise a new ARGB_8888 bitmap is made.
        Bitmap bitmap = shaderBitmap != null && shaderDrawable == drawable && shaderBitmap.getWidth() == w
                && shaderBitmap.getHeight() == h && shaderBitmap.isMutable()
                ? shaderBitmap : Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // Clearing to transparent first stops pixels from the previous frame of an animated
        // drawable from showing through its transparent areas.
        bitmap.eraseColor(0);
        Canvas canvas = new Canvas(bitmap);
        // The drawable's own bounds are changed here and stay at this size after the call.
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }
}
