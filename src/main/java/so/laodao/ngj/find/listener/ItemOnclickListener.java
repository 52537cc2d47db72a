package so.laodao.ngj.find.listener;

import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Three click callbacks with the same arguments: a row's layout, its image view and the int p.
 */
public interface ItemOnclickListener {
  void DiseaseOnclick(LinearLayout fl_bling, ImageView iv_black,int p);
  void SproutOnclick(LinearLayout fl_bling, ImageView iv_black,int p);
  void listOnclick(LinearLayout fl_bling, ImageView iv_black,int p);
}
