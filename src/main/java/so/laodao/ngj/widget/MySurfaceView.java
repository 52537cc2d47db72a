package so.laodao.ngj.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import so.laodao.ngj.R;
import so.laodao.ngj.utils.ACache;
import so.laodao.ngj.utils.FileUtils;

/**
 * Scrolls the login background left and right on its own thread, about one frame every 80 ms.
 */
public class MySurfaceView extends SurfaceView implements SurfaceHolder.Callback,
        Runnable {
    private Context context;
    private boolean running = false;
    private SurfaceHolder holder;
    private Bitmap background;
    private Canvas canvas;
    private float viewWidth, viewHeight;
    private final int frameStep = 1;
    private int bgOffset;// 背景图初始偏移量
    private Thread drawThread;
    private int drawFailures = 0;
    ACache cache;
    // 滚动方向
    private enum State {
        LEFT, RINGHT
    };

    // 控制滚动方向
    private State direction = State.LEFT;

    public MySurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        running = true;
        this.context = context;
        this.setFocusable(true);
        this.setFocusableInTouchMode(true);

        holder = getHolder();
        holder.addCallback(this);
        cache = ACache.get(context);
    }

    public boolean isFlag() {
        return running;
    }

    public void setFlag(boolean flag) {
        this.running = flag;
    }

    // 绘制一帧并更新偏移量
    protected void updateFrame() {
        drawBG();
        updateBG();
    }

    // 更新画面方法
    public void updateBG() {
        switch (direction) {
            case LEFT:
                bgOffset--;
                break;
            case RINGHT:
                bgOffset++;
                break;
            default:
                break;
        }
        // 图片位于屏幕左边，offset为负数

        if (bgOffset <= (-(viewWidth / 2))) {
            direction = State.RINGHT;
        }
        // 位于屏幕右边为0
        if (bgOffset >= 0) {
            direction = State.LEFT;

        }
    }

    // 绘制画面
    public void drawBG() {
        // canvas is null when lockCanvas could not get the surface.
        if (canvas != null) {
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            // 绘制背景
            canvas.drawBitmap(background, bgOffset, 0, null);
        } else {
            drawFailures += 1;
            // Retries on a null canvas until the tenth failure. The counter is never reset.
            if (drawFailures < 10) {
                // 屏幕当机后，重新进入需要尝试初始化
                try {
                    synchronized (holder) {

                        canvas = holder.lockCanvas();
                        updateFrame();
                        holder.unlockCanvasAndPost(canvas);
                        holder.unlockCanvasAndPost(canvas);
                        
                        try {
                            Thread.sleep(80L);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    // run方法中获得canvas并绘制
    @Override
    public void run() {
        while (running) {
            // Locking holder keeps this loop and the retry in drawBG from drawing at the same
            // time.
            synchronized (holder) {
                try {
                    canvas = holder.lockCanvas();
                    updateFrame();
                    holder.unlockCanvasAndPost(canvas);
                    Thread.sleep(80L);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

        viewWidth = getWidth(); // 宽度
        viewHeight = getHeight(); // 高度
        // 先获取对象，通过对象的属性来获取图片信息（长、宽、类型等图片信息）
        // 图片对象
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Reads only the size, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), R.drawable.login_bg, options);
        // 获取位图的宽高
        int bWidth = options.outWidth;
        int bHeight = options.outHeight;

        // 获得要缩放的背景
        int nWidth = (int) (bWidth * viewHeight / bHeight);
        // A cached "loginCover" takes precedence and is used without the scaling above.
        if (cache.getAsBitmap("loginCover") != null) {
            background = cache.getAsBitmap("loginCover");
        } else {
            background = FileUtils.ReadBitmapById(context, R.drawable.login_bg,
                    nWidth, (int) viewHeight);
        }
        // 启动线程
        running = true;
        drawThread = new Thread(this);
        drawThread.start();

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The loop ends after its current frame. The thread is not joined.
        running = false;
    }
}
