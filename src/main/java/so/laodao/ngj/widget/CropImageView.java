/*
 * Shows a bitmap fitted into the view through an image matrix and keeps the picture's on-screen
 * rect. The crop frame is held in view coordinates inside that rect. Layout runs when a bitmap is
 * set or the size changes, and it resets the frame. Touches either drag the frame, clamped to the
 * picture, or resize it about the opposite corner at the mode's ratio. Cropping maps the frame
 * back to bitmap pixels through the inverse matrix and copies that region, through an oval shader
 * in circle mode.
 */
package so.laodao.ngj.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * 图片裁剪控件
 * Shows the picture fitted in the view with a crop frame of the chosen shape over it. Dragging
 * inside the frame moves it, dragging a corner resizes it at its ratio, and getCroppedBitmap()
 * returns the framed part at the picture's own resolution (round, with transparent corners, in
 * CIRCLE mode).
 */
public class CropImageView extends ImageView {

    /**
     * 0.8 leaves a margin: in a 500×400 picture rect at 1:1, the frame starts at 320×320.
     */
    private static final float FRAME_SCALE = 0.8f;      // 初始裁剪框占图片的比例
    private static final int TOUCH_NONE = 0;
    private static final int TOUCH_MOVE = 1;
    private static final int TOUCH_RESIZE = 2;

    private Bitmap bitmap;
    private CropMode cropMode = CropMode.RATIO_1_1;
    private final Matrix matrix = new Matrix();
    private final RectF imageRect = new RectF();       // 图片在控件中的位置
    private final RectF frameRect = new RectF();       // 裁剪框
    private final Paint overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path overlayPath = new Path();
    private float handleRadius;
    private float touchRadius;
    private float minFrameSize;
    private int touchMode = TOUCH_NONE;
    private float anchorX;      // 缩放时固定的对角
    private float anchorY;
    private float lastX;
    private float lastY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Density turns dp into pixels; at density 3, the touch radius is 72px and the smallest
        // frame is 150px.
        float density = getResources().getDisplayMetrics().density;
        handleRadius = 5 * density;
        touchRadius = 24 * density;
        minFrameSize = 50 * density;
        // MATRIX makes the view draw the bitmap with the matrix built in layoutImage, so the
        // picture sits exactly where imageRect says.
        setScaleType(ScaleType.MATRIX);
        // Alpha 0xAA is about two-thirds opaque black.
        overlayPaint.setColor(0xAA000000);
        // Even-odd fill leaves the frame shape unpainted where it overlaps the picture rect, which
        // cuts a hole in the dark overlay.
        overlayPath.setFillType(Path.FillType.EVEN_ODD);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(density);
        handlePaint.setColor(Color.WHITE);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // The bitmap is kept for cropping. layoutImage does nothing before the view has a size,
        // and onSizeChanged lays the bitmap out later.
        bitmap = bm;
        super.setImageBitmap(bm);
        layoutImage();
    }

    public void setCropMode(CropMode mode) {
        cropMode = mode;
        // Resets the frame to the new ratio, which discards any moves or resizes.
        initFrame();
        invalidate();
    }

    /**
     * 旋转图片,裁剪框回到初始位置
     */
    public void rotateImage(RotateDegrees degrees) {
        if (bitmap == null) {
            return;
        }
        Matrix rotate = new Matrix();
        // A 90-degree turn makes a new bitmap with its sides swapped and lays it out again, which
        // also resets the frame.
        rotate.postRotate(degrees.getValue());
        setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), rotate, true));
    }

    /**
     * 裁剪框内的图片; 没有图片时为null
     */
    public Bitmap getCroppedBitmap() {
        if (bitmap == null || frameRect.isEmpty()) {
            return null;
        }
        Matrix inverse = new Matrix();
        // The inverse maps view coordinates back to bitmap pixels: with scale 0.5 and offset (10,
        // 20), a frame left edge at 110 becomes pixel 200.
        matrix.invert(inverse);
        RectF src = new RectF(frameRect);
        inverse.mapRect(src);
        // Rounding and then clamping keeps the rect inside the bitmap's bounds.
        Rect srcRect = new Rect(Math.max(0, Math.round(src.left)), Math.max(0, Math.round(src.top)),
                Math.min(bitmap.getWidth(), Math.round(src.right)), Math.min(bitmap.getHeight(), Math.round(src.bottom)));
        // A frame that rounds to no pixels gives null rather than an empty bitmap.
        if (srcRect.width() <= 0 || srcRect.height() <= 0) {
            return null;
        }
        // Always a new bitmap, so the caller may recycle it without touching the one shown.
        Bitmap cropped = Bitmap.createBitmap(srcRect.width(), srcRect.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(cropped);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        if (cropMode == CropMode.CIRCLE) {
            BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            Matrix shift = new Matrix();
            // The shift puts bitmap pixel (left, top) at the output origin. The oval then fills
            // the whole output and leaves its corners transparent.
            shift.setTranslate(-srcRect.left, -srcRect.top);
            shader.setLocalMatrix(shift);
            paint.setShader(shader);
            canvas.drawOval(new RectF(0, 0, srcRect.width(), srcRect.height()), paint);
        } else {
            // The source and target rects are the same size, so the pixels are copied without
            // scaling.
            canvas.drawBitmap(bitmap, srcRect, new Rect(0, 0, srcRect.width(), srcRect.height()), paint);
        }
        return cropped;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutImage();
    }

    /**
     * 图片居中完整显示
     */
    private void layoutImage() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (bitmap == null || width <= 0 || height <= 0) {
            return;
        }
        // Fit-center: the smaller scale fits both sides. For example, a 1000×500 bitmap in a
        // 400×400 area scales by 0.4 to 400×200, with a vertical offset of 100.
        float scale = Math.min(width / (float) bitmap.getWidth(), height / (float) bitmap.getHeight());
        float dx = getPaddingLeft() + (width - bitmap.getWidth() * scale) / 2f;
        float dy = getPaddingTop() + (height - bitmap.getHeight() * scale) / 2f;
        matrix.setScale(scale, scale);
        matrix.postTranslate(dx, dy);
        setImageMatrix(matrix);
        imageRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // imageRect becomes the picture's rect in view space, which bounds both the frame and the
        // overlay.
        matrix.mapRect(imageRect);
        initFrame();
        invalidate();
    }

    private float getRatio() {
        // The ratio is width over height. CIRCLE and 1:1 both use a square frame, so the circle
        // comes out round.
        return cropMode == CropMode.RATIO_4_3 ? 4f / 3f : 1f;
    }

    /**
     * 裁剪框居中,按比例尽量大
     */
    private void initFrame() {
        if (imageRect.isEmpty()) {
            return;
        }
        float ratio = getRatio();
        // The width is capped by both the rect's width and its height times the ratio, so the
        // frame fits on both axes before the 0.8 shrink.
        float frameWidth = Math.min(imageRect.width(), imageRect.height() * ratio) * FRAME_SCALE;
        float frameHeight = frameWidth / ratio;
        float cx = imageRect.centerX();
        float cy = imageRect.centerY();
        frameRect.set(cx - frameWidth / 2, cy - frameHeight / 2, cx + frameWidth / 2, cy + frameHeight / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || frameRect.isEmpty()) {
            return;
        }
        // 框外变暗
        overlayPath.reset();
        // Only the picture area outside the frame is darkened; padding around the picture is left
        // alone.
        overlayPath.addRect(imageRect, Path.Direction.CW);
        if (cropMode == CropMode.CIRCLE) {
            overlayPath.addOval(frameRect, Path.Direction.CW);
        } else {
            overlayPath.addRect(frameRect, Path.Direction.CW);
        }
        canvas.drawPath(overlayPath, overlayPaint);
        if (cropMode == CropMode.CIRCLE) {
            canvas.drawOval(frameRect, framePaint);
        }
        // The rectangle outline is drawn in every mode, so in circle mode the oval appears inside
        // its bounding box, with the corner handles.
        canvas.drawRect(frameRect, framePaint);
        canvas.drawCircle(frameRect.left, frameRect.top, handleRadius, handlePaint);
        canvas.drawCircle(frameRect.right, frameRect.top, handleRadius, handlePaint);
        canvas.drawCircle(frameRect.left, frameRect.bottom, handleRadius, handlePaint);
        canvas.drawCircle(frameRect.right, frameRect.bottom, handleRadius, handlePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each gesture starts fresh. A down outside the frame and its corners is refused,
                // so the rest of that gesture is not delivered here.
                touchMode = TOUCH_NONE;
                // 按在角上缩放,按在框内移动
                float[][] corners = {{frameRect.left, frameRect.top}, {frameRect.right, frameRect.top},
                        {frameRect.left, frameRect.bottom}, {frameRect.right, frameRect.bottom}};
                for (int i = 0; i < corners.length; i++) {
                    if (Math.hypot(x - corners[i][0], y - corners[i][1]) <= touchRadius) {
                        touchMode = TOUCH_RESIZE;
                        // The corners are ordered so that index 3 - i is the diagonal opposite:
                        // top-left pairs with bottom-right, and top-right with bottom-left.
                        anchorX = corners[3 - i][0];
                        anchorY = corners[3 - i][1];
                        break;
                    }
                }
                if (touchMode == TOUCH_NONE && frameRect.contains(x, y)) {
                    touchMode = TOUCH_MOVE;
                }
                lastX = x;
                lastY = y;
                if (touchMode != TOUCH_NONE && getParent() != null) {
                    // Stops a scrolling parent from taking the gesture once the frame has been
                    // grabbed.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return touchMode != TOUCH_NONE;
            case MotionEvent.ACTION_MOVE:
                if (touchMode == TOUCH_MOVE) {
                    moveFrame(x - lastX, y - lastY);
                } else if (touchMode == TOUCH_RESIZE) {
                    resizeFrame(x, y);
                }
                lastX = x;
                lastY = y;
                // Redraws the overlay and the frame at their new place.
                invalidate();
                return true;
            default:
                // Up, cancel and any other action end the gesture.
                touchMode = TOUCH_NONE;
                return true;
        }
    }

    private void moveFrame(float dx, float dy) {
        // Clamping the step keeps all four edges inside imageRect; for example, 10px from the
        // right edge, a 30px drag to the right moves the frame only 10px.
        dx = Math.max(imageRect.left - frameRect.left, Math.min(imageRect.right - frameRect.right, dx));
        dy = Math.max(imageRect.top - frameRect.top, Math.min(imageRect.bottom - frameRect.bottom, dy));
        frameRect.offset(dx, dy);
    }

    /**
     * The corner opposite the touched one stays put; the frame keeps its ratio and stays on the
     * picture.
     */
    private void resizeFrame(float x, float y) {
        float ratio = getRatio();
        boolean toRight = x > anchorX;
        boolean toBottom = y > anchorY;
        float maxWidth = toRight ? imageRect.right - anchorX : anchorX - imageRect.left;
        float maxHeight = toBottom ? imageRect.bottom - anchorY : anchorY - imageRect.top;
        // The larger of the horizontal reach and the vertical reach (converted to a width) sets
        // the size. For example, at ratio 4/3 with the anchor at (100, 100), the finger at (250,
        // 190) and the picture's right and bottom at 400 and 250, the width is max(150, 120) =
        // 150. That is within min(300, 200), and the height is 112.5.
        float width = Math.max(Math.abs(x - anchorX), Math.abs(y - anchorY) * ratio);
        // The cap keeps the frame, as it grows away from the anchor, inside the picture on both
        // axes.
        width = Math.min(width, Math.min(maxWidth, maxHeight * ratio));
        // The frame is kept at least minFrameSize wide, unless the room to the picture's edge is
        // smaller, in which case that room wins, so the frame never leaves the picture.
        width = Math.max(width, Math.min(minFrameSize, Math.min(maxWidth, maxHeight * ratio)));
        float height = width / ratio;
        // When the finger crosses the anchor, the anchor becomes the left or top edge, so the
        // frame flips to the other side.
        float left = toRight ? anchorX : anchorX - width;
        float top = toBottom ? anchorY : anchorY - height;
        frameRect.set(left, top, left + width, top + height);
    }

    /**
     * 裁剪框形状
     */
    public enum CropMode {
        RATIO_4_3, RATIO_1_1, CIRCLE
    }

    /**
     * 旋转角度
     */
    public enum RotateDegrees {
        /**
         * Only a quarter turn clockwise is offered; repeated calls rotate further.
         */
        ROTATE_90D(90);

        private final int value;

        RotateDegrees(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
