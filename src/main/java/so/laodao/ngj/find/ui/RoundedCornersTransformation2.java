package so.laodao.ngj.find.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Redraws the incoming bitmap with rounded corners at its own size; outWidth and outHeight are
 * ignored.
 */
public class RoundedCornersTransformation2 extends BitmapTransformation {

    private float radius = 0f;

    public RoundedCornersTransformation2(Context context) {
        this(context, 4);
    }

    public RoundedCornersTransformation2(Context context, int dp) {
        super(context);
        // The dp value is scaled by the system display density, so 4 dp at density 2.0 gives a
        // radius of 8 px.
        radius = dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * A null source yields null. Otherwise the result comes from the pool, or is created at the
     * source's size in ARGB_8888.
     */
    private Bitmap roundBitmap(BitmapPool pool, Bitmap source) {
        Bitmap bitmap = null;
        if (source != null) {
            bitmap = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            if (bitmap == null) {
                bitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(bitmap);
            Paint mPaint = new Paint();
            mPaint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            mPaint.setAntiAlias(true);
            canvas.drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, mPaint);
        }
        return bitmap;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return roundBitmap(pool, toTransform);
    }

    @Override
    public String getId() {
        // The cache id includes the rounded radius, so transforms with different radii are cached
        // apart.
        return getClass().getName() + Math.round(radius);
    }
}
