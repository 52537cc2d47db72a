package so.laodao.ngj.find.listener;

import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Click callback that passes a row's layout and image view, plus the ints p and p1.
 */
public interface ExlistClickListener {
  void exlistOnclick(LinearLayout fl_bling, ImageView iv_black,int p,int p1);
}
