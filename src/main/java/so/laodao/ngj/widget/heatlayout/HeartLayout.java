/*
 * Adds nothing to RelativeLayout beyond the constructor the layout inflater calls, so it behaves
 * as a plain RelativeLayout.
 */
package so.laodao.ngj.widget.heatlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Layer over a talk row where the like hearts float. The adapters only bind it from the row layout.
 */
public class HeartLayout extends RelativeLayout {

    public HeartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
