package so.laodao.ngj.adapeter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;

import so.laodao.ngj.R;

/**
 * Fills the three ViewHolder fields from the row layout. A missing id or wrong view type fails
 * here, at bind time, not on first use.
 */
public class ScoreGoodsAdapter$ViewHolder$$ViewBinder<T extends ScoreGoodsAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    ScoreGoodsViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent, so the field is never left null after bind.
    view = finder.findRequiredView(source, R.id.banner, "field 'goodsImg'");
    target.goodsImg = finder.castView(view, R.id.banner, "field 'goodsImg'");
    view = finder.findRequiredView(source, R.id.goods_name, "field 'goodsName'");
    target.goodsName = finder.castView(view, R.id.goods_name, "field 'goodsName'");
    view = finder.findRequiredView(source, R.id.goods_score, "field 'goodsScore'");
    target.goodsScore = finder.castView(view, R.id.goods_score, "field 'goodsScore'");
    return unbinder;
  }

  protected ScoreGoodsViewUnbinder<T> createUnbinder(T target) {
    return new ScoreGoodsViewUnbinder<>(target);
  }

  protected static class ScoreGoodsViewUnbinder<T extends ScoreGoodsAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected ScoreGoodsViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice is an error; the first call drops the target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Dropping the view references lets the holder outlive its row without keeping the views.
     */
    protected void clearFields(T target) {
      target.goodsImg = null;
      target.goodsName = null;
      target.goodsScore = null;
    }
  }
}
