package so.laodao.ngj.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * ButterKnife binder for EditUserAddrActivity. Each findRequiredView fails at bind time if its id
 * is absent from the layout.
 */
public class EditUserAddrActivity$$ViewBinder<T extends EditUserAddrActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder keeps the two clickable views so their listeners can be removed later.
    EditUserAddrUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    unbinder.titleBackView = view;
    // Both title_back and bt_save call the same onClick, which branches on the view id. The
    // debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onClick'");
    target.btSave = finder.castView(view, R.id.bt_save, "field 'btSave'");
    unbinder.btSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.personame = finder.castView(finder.findRequiredView(source, R.id.personame, "field 'personame'"), R.id.personame, "field 'personame'");
    target.personrole = finder.castView(finder.findRequiredView(source, R.id.personrole, "field 'personrole'"), R.id.personrole, "field 'personrole'");
    target.personadress = finder.castView(finder.findRequiredView(source, R.id.personadress, "field 'personadress'"), R.id.personadress, "field 'personadress'");
    target.personadressDetail = finder.castView(finder.findRequiredView(source, R.id.personadress_detail, "field 'personadressDetail'"), R.id.personadress_detail, "field 'personadressDetail'");
    return unbinder;
  }

  protected EditUserAddrUnbinder<T> createUnbinder(T target) {
    return new EditUserAddrUnbinder<T>(target);
  }

  protected static class EditUserAddrUnbinder<T extends EditUserAddrActivity> implements Unbinder {
    private T target;

    View titleBackView;
    View btSaveView;
    protected EditUserAddrUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding works once. A second call throws because target has already been cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    /**
     * Listeners are removed from the stored views, not through target fields, so this does not
     * depend on the fields still being set.
     */
    protected void unbindViews(T target) {
      target.tvTitle = null;
      titleBackView.setOnClickListener(null);
      target.titleBack = null;
      btSaveView.setOnClickListener(null);
      target.btSave = null;
      target.title = null;
      target.personame = null;
      target.personrole = null;
      target.personadress = null;
      target.personadressDetail = null;
    }
  }
}
