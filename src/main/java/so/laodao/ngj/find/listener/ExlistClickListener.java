package so.laodao.ngj.find.listener;

import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Click callback that passes a row's layout and image view, plus the group and child positions.
 */
public interface ExlistClickListener {
  void exlistOnclick(LinearLayout fl_bling, ImageView iv_black,int groupPosition,int childPosition);
}
