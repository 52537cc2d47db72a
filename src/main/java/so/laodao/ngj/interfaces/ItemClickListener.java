package so.laodao.ngj.interfaces;

import android.view.View;

/**
 * Single-callback item listener. IdentityItemClickListener follows the same pattern.
 */
public interface ItemClickListener {
    /**
     * 点击item调用
     *
     * @param v View
     */
    void onItemClick(View v);
}
