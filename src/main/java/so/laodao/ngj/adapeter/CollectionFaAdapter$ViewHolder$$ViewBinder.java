package so.laodao.ngj.adapeter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Fills each ViewHolder field from the row view by id. findRequiredView throws if the id is not in
 * the inflated layout. castView throws if the view is not of the field's type. So every field here
 * must match a view of that type in the row layout.
 */
public class CollectionFaAdapter$ViewHolder$$ViewBinder<T extends CollectionFaAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    CollectionFaAdapter$ViewHolder$$Unbinder<T> unbinder = createUnbinder(target);
    View view;
    // space and myspace are declared as plain View, so they are assigned without a cast.
    view = finder.findRequiredView(source, R.id.space, "field 'space'");
    target.space = view;
    view = finder.findRequiredView(source, R.id.segment_img, "field 'segmentImg'");
    target.segmentImg = finder.castView(view, R.id.segment_img, "field 'segmentImg'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.titlrelayout, "field 'titlrelayout'");
    target.titlrelayout = finder.castView(view, R.id.titlrelayout, "field 'titlrelayout'");
    view = finder.findRequiredView(source, R.id.myspace, "field 'myspace'");
    target.myspace = view;
    view = finder.findRequiredView(source, R.id.rl_context, "field 'rlContext'");
    target.rlContext = finder.castView(view, R.id.rl_context, "field 'rlContext'");
    view = finder.findRequiredView(source, R.id.tv_query_left, "field 'tvQueryLeft'");
    target.tvQueryLeft = finder.castView(view, R.id.tv_query_left, "field 'tvQueryLeft'");
    view = finder.findRequiredView(source, R.id.tv_query_1, "field 'tvQuery1'");
    target.tvQuery1 = finder.castView(view, R.id.tv_query_1, "field 'tvQuery1'");
    view = finder.findRequiredView(source, R.id.rl_2, "field 'rl2'");
    target.rl2 = finder.castView(view, R.id.rl_2, "field 'rl2'");
    view = finder.findRequiredView(source, R.id.tv_query_2, "field 'tvQuery2'");
    target.tvQuery2 = finder.castView(view, R.id.tv_query_2, "field 'tvQuery2'");
    view = finder.findRequiredView(source, R.id.tv_query_3, "field 'tvQuery3'");
    target.tvQuery3 = finder.castView(view, R.id.tv_query_3, "field 'tvQuery3'");
    view = finder.findRequiredView(source, R.id.tv_query_4, "field 'tvQuery4'");
    target.tvQuery4 = finder.castView(view, R.id.tv_query_4, "field 'tvQuery4'");
    view = finder.findRequiredView(source, R.id.rl_3, "field 'rl3'");
    target.rl3 = finder.castView(view, R.id.rl_3, "field 'rl3'");
    view = finder.findRequiredView(source, R.id.ll_1, "field 'll1'");
    target.ll1 = finder.castView(view, R.id.ll_1, "field 'll1'");
    view = finder.findRequiredView(source, R.id.career_numreply, "field 'careerNumreply'");
    target.careerNumreply = finder.castView(view, R.id.career_numreply, "field 'careerNumreply'");
    view = finder.findRequiredView(source, R.id.career_numzan, "field 'careerNumzan'");
    target.careerNumzan = finder.castView(view, R.id.career_numzan, "field 'careerNumzan'");
    view = finder.findRequiredView(source, R.id.linearLayout2, "field 'linearLayout2'");
    target.linearLayout2 = finder.castView(view, R.id.linearLayout2, "field 'linearLayout2'");
    view = finder.findRequiredView(source, R.id.popView_art_reply, "field 'popViewArtReply'");
    target.popViewArtReply = finder.castView(view, R.id.popView_art_reply, "field 'popViewArtReply'");
    view = finder.findRequiredView(source, R.id.rl_popView_art_reply, "field 'rlPopViewArtReply'");
    target.rlPopViewArtReply = finder.castView(view, R.id.rl_popView_art_reply, "field 'rlPopViewArtReply'");
    return unbinder;
  }

  protected CollectionFaAdapter$ViewHolder$$Unbinder<T> createUnbinder(T target) {
    return new CollectionFaAdapter$ViewHolder$$Unbinder<T>(target);
  }

  /**
   * Keeps the holder until unbind, which nulls every bound field so the holder no longer
   * references the row's views.
   */
  protected static class CollectionFaAdapter$ViewHolder$$Unbinder<T extends CollectionFaAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected CollectionFaAdapter$ViewHolder$$Unbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind throws, because target is cleared after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    /**
     * This must list every field set in bind. A field left out would keep its view after unbind.
     */
    protected void clearFields(T target) {
      target.space = null;
      target.segmentImg = null;
      target.tvName = null;
      target.titlrelayout = null;
      target.myspace = null;
      target.rlContext = null;
      target.tvQueryLeft = null;
      target.tvQuery1 = null;
      target.rl2 = null;
      target.tvQuery2 = null;
      target.tvQuery3 = null;
      target.tvQuery4 = null;
      target.rl3 = null;
      target.ll1 = null;
      target.careerNumreply = null;
      target.careerNumzan = null;
      target.linearLayout2 = null;
      target.popViewArtReply = null;
      target.rlPopViewArtReply = null;
    }
  }
}
