package so.laodao.ngj.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import so.laodao.ngj.R;

public class TopProgress extends ProgressBar{

    Bitmap progressIcon=null;
    int progress;
    Context context;
    public TopProgress(Context context) {
        super(context);
        this.context=context;
    }

    public TopProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
    }

    public TopProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
    }

    public static void drawImage(Canvas canvas, Bitmap blt, int x, int y) {
        canvas.drawBitmap(blt, x, y, null);
    }
    @Override
    public synchronized void setProgress(int progress) {
        // The value is cached here because onDraw uses it to place the icon.
        super.setProgress(progress);
        this.progress=progress;
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (progressIcon==null)
        {
            BitmapFactory bf = new BitmapFactory();
            // Decoded once, on the first draw, and reused after that.
            progressIcon = bf.decodeResource(context.getResources(), R.drawable.security_progress_icon);
        }
        super.onDraw(canvas);
        // Treats progress as a percentage of the width and shifts left 30px. Progress 50 on a
        // 400px bar draws the icon at x=170.
        drawImage(canvas,progressIcon,this.progress*this.getWidth()/100-30,0);
    }
}
