package so.laodao.ngj.interfaces;

import android.view.View;

/**
 * Implementers must provide all three click overloads plus the update callback.
 */
public interface ItemClickUpdateListener {

    void click(View view);
    void click(int position, int fid);
    void click(int position);
    void updata();
}
