package so.laodao.ngj.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenteredImageSpan extends ImageSpan {
     public CenteredImageSpan(Drawable b) {
     super(b);
     }
     public CenteredImageSpan(Context context, Bitmap b) {
     super(context, b);
     }
     /**
      * Resizes the line metrics around the drawable so it sits centered on the text. Example:
      * drawable 40, font 20 gives ascent -25 and bottom 15, spanning 40.
      */
     @Override
     public int getSize(Paint paint, CharSequence text,
            int start, int end,
            Paint.FontMetricsInt fm) {
         Drawable d = getDrawable();
         Rect rect = d.getBounds();
         if (fm != null) {
             Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
             int fontHeight = fmPaint.bottom - fmPaint.top; 
             int drHeight = rect.bottom - rect.top;
             fm.ascent = -(drHeight / 2 + fontHeight / 4);
             fm.top = fm.ascent;
             fm.bottom = drHeight / 2 - fontHeight / 4;
             fm.descent = fm.bottom;
        }
        // The span width is the drawable's right bound.
        return rect.right;
     }
     
     @Override
	 public void draw(Canvas canvas, CharSequence text,
		      int start, int end,
		      float x,
		      int top,
		      int y,
		      int bottom,
		      Paint paint) {
     Drawable b = getDrawable();
     // save/restore keeps the translation from leaking into later text drawing.
     canvas.save();
     // Centers the drawable within the line box, e.g. top 0, bottom 60, drawable 40 gives a 10
     // offset.
     int transY = top +(bottom-top-b.getBounds().bottom)/2;
     canvas.translate(x, transY);
     b.draw(canvas);
     canvas.restore();
    }
      
 }
