package so.laodao.ngj.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.widget.NoScrollGridView;

public class NewGoodsActivity$$ViewBinder<T extends NewGoodsActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder keeps the two clickable views so their listeners can be detached in unbind.
    NewGoodsActivity$$ViewBinder.ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails binding if the layout lacks the id. The description names both the
    // field and the onClick method for that error.
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    unbinder.titleBackView = view;
    // DebouncingOnClickListener lets only one click through until the next frame. Clicks are
    // passed to onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.userArtTitle = finder.castView(finder.findRequiredView(source, R.id.user_art_title, "field 'userArtTitle'"), R.id.user_art_title, "field 'userArtTitle'");
    target.cerPhoto = finder.castView(finder.findRequiredView(source, R.id.cerPhoto, "field 'cerPhoto'"), R.id.cerPhoto, "field 'cerPhoto'");
    target.rootView = finder.castView(finder.findRequiredView(source, R.id.root_view, "field 'rootView'"), R.id.root_view, "field 'rootView'");
    target.richeditor = finder.castView(finder.findRequiredView(source, R.id.richeditor, "field 'richeditor'"), R.id.richeditor, "field 'richeditor'");
    view = finder.findRequiredView(source, R.id.shared, "field 'shared' and method 'onClick'");
    target.shared = finder.castView(view, R.id.shared, "field 'shared'");
    unbinder.sharedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title_btn = finder.castView(finder.findRequiredView(source, R.id.title_btn, "field 'title_btn'"), R.id.title_btn, "field 'title_btn'");
    target.goodsName = finder.castView(finder.findRequiredView(source, R.id.goods_name, "field 'goodsName'"), R.id.goods_name, "field 'goodsName'");
    target.addTitle = finder.castView(finder.findRequiredView(source, R.id.add_title, "field 'addTitle'"), R.id.add_title, "field 'addTitle'");
    target.addContent = finder.castView(finder.findRequiredView(source, R.id.add_content, "field 'addContent'"), R.id.add_content, "field 'addContent'");
    target.goodsPrice = finder.castView(finder.findRequiredView(source, R.id.goods_price, "field 'goodsPrice'"), R.id.goods_price, "field 'goodsPrice'");
    return unbinder;
  }

  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  protected static class ActivityUnbinder<T extends NewGoodsActivity> implements Unbinder {
    private T target;

    View titleBackView;

    View sharedView;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Only one unbind is allowed, and a second call throws because target has already been
      // cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * richTextEditor is not cleared here because it is looked up with findViewById, not bound.
     */
    protected void clearFields(T target) {
      titleBackView.setOnClickListener(null);
      target.titleBack = null;
      target.userArtTitle = null;
      target.cerPhoto = null;
      target.rootView = null;
      target.richeditor = null;
      sharedView.setOnClickListener(null);
      target.shared = null;
      target.title_btn = null;
      target.goodsName = null;
      target.addTitle = null;
      target.addContent = null;
      target.goodsPrice = null;
    }
  }
}
