package so.laodao.ngj.interfaces;

import android.view.View;

/**
 * 作用:用法跟ItemClickListener相似
 */

public interface IdentityItemClickListener {
    /**
     * Identity选择item调用
     *
     * @param view View
     */
    void onIdentityItemClick(View view);
}
