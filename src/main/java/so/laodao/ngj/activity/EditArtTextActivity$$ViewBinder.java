package so.laodao.ngj.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the views of EditArtTextActivity by resource id and routes every clickable one to the
 * activity's single onClick(View). The returned Unbinder undoes each step, so any view added here
 * also needs matching lines in releaseViews.
 */
public class EditArtTextActivity$$ViewBinder<T extends so.laodao.ngj.activity.EditArtTextActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be recorded in it
    // as soon as it is found. releaseViews later uses those recorded views to detach listeners,
    // after the activity's own fields have been nulled.
    ViewsUnbinder<T> viewsUnbinder = createUnbinder(target);
    // findRequiredView throws if the id is not in the inflated layout, and castView throws if the
    // view is not of the field's type. The quoted text only names the field in that exception
    // message. Binding therefore fails on the first missing view, with no partial fallback.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    // One local is reused for every view that gets a listener. Each block must store it in the
    // unbinder before the next lookup overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    // The unbinder keeps its own reference because target.titleBack is cleared in releaseViews,
    // and the listener still has to be removed from the same view afterwards.
    viewsUnbinder.titleBackView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click from any
    // debounced view is still pending its re-enable. Two near-simultaneous taps on different
    // toolbar buttons therefore produce only one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        // Every button calls the same method, so onClick must tell them apart by clicked.getId().
        // A new button gets no behaviour until that method handles its id.
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.shared, "field 'shared' and method 'onClick'");
    target.shared = finder.castView(view, R.id.shared, "field 'shared'");
    viewsUnbinder.sharedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // title has no click listener, so only the field is set and the unbinder keeps no reference to
    // it; unbinding just nulls the field.
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.action_undo, "field 'actionUndo' and method 'onClick'");
    target.actionUndo = finder.castView(view, R.id.action_undo, "field 'actionUndo'");
    viewsUnbinder.actionUndoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.action_redo, "field 'actionRedo' and method 'onClick'");
    target.actionRedo = finder.castView(view, R.id.action_redo, "field 'actionRedo'");
    viewsUnbinder.actionRedoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.action_bold, "field 'actionBold' and method 'onClick'");
    target.actionBold = finder.castView(view, R.id.action_bold, "field 'actionBold'");
    viewsUnbinder.actionBoldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.action_italic, "field 'actionItalic' and method 'onClick'");
    target.actionItalic = finder.castView(view, R.id.action_italic, "field 'actionItalic'");
    viewsUnbinder.actionItalicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.action_subscript, "field 'actionSubscript' and method 'onClick'");
    target.actionSubscript = finder.castView(view, R.id.action_subscript, "field 'actionSubscript'");
    viewsUnbinder.actionSubscriptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.action_superscript, "field 'actionSuperscript' and method 'onClick'");
    target.actionSuperscript = finder.castView(view, R.id.action_superscript, "field 'actionSuperscript'");
    viewsUnbinder.actionSuperscriptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.action_strikethrough, "field 'actionStrikethrough' and method 'onClick'");
    target.actionStrikethrough = finder.castView(view, R.id.action_strikethrough, "field 'actionStrikethrough'");
    viewsUnbinder.actionStrikethroughView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.action_underline, "field 'actionUnderline' and method 'onClick'");
    target.actionUnderline = finder.castView(view, R.id.action_underline, "field 'actionUnderline'");
    viewsUnbinder.actionUnderlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.action_heading1, "field 'actionHeading1' and method 'onClick'");
    target.actionHeading1 = finder.castView(view, R.id.action_heading1, "field 'actionHeading1'");
    viewsUnbinder.actionHeading1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.action_heading2, "field 'actionHeading2' and method 'onClick'");
    target.actionHeading2 = finder.castView(view, R.id.action_heading2, "field 'actionHeading2'");
    viewsUnbinder.actionHeading2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.action_heading3, "field 'actionHeading3' and method 'onClick'");
    target.actionHeading3 = finder.castView(view, R.id.action_heading3, "field 'actionHeading3'");
    viewsUnbinder.actionHeading3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.action_heading4, "field 'actionHeading4' and method 'onClick'");
    target.actionHeading4 = finder.castView(view, R.id.action_heading4, "field 'actionHeading4'");
    viewsUnbinder.actionHeading4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.action_heading5, "field 'actionHeading5' and method 'onClick'");
    target.actionHeading5 = finder.castView(view, R.id.action_heading5, "field 'actionHeading5'");
    viewsUnbinder.actionHeading5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.action_heading6, "field 'actionHeading6' and method 'onClick'");
    target.actionHeading6 = finder.castView(view, R.id.action_heading6, "field 'actionHeading6'");
    viewsUnbinder.actionHeading6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.action_txt_color, "field 'actionTxtColor' and method 'onClick'");
    target.actionTxtColor = finder.castView(view, R.id.action_txt_color, "field 'actionTxtColor'");
    viewsUnbinder.actionTxtColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.action_bg_color, "field 'actionBgColor' and method 'onClick'");
    target.actionBgColor = finder.castView(view, R.id.action_bg_color, "field 'actionBgColor'");
    viewsUnbinder.actionBgColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.action_indent, "field 'actionIndent' and method 'onClick'");
    target.actionIndent = finder.castView(view, R.id.action_indent, "field 'actionIndent'");
    viewsUnbinder.actionIndentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.action_outdent, "field 'actionOutdent' and method 'onClick'");
    target.actionOutdent = finder.castView(view, R.id.action_outdent, "field 'actionOutdent'");
    viewsUnbinder.actionOutdentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.action_align_left, "field 'actionAlignLeft' and method 'onClick'");
    target.actionAlignLeft = finder.castView(view, R.id.action_align_left, "field 'actionAlignLeft'");
    viewsUnbinder.actionAlignLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.action_align_center, "field 'actionAlignCenter' and method 'onClick'");
    target.actionAlignCenter = finder.castView(view, R.id.action_align_center, "field 'actionAlignCenter'");
    viewsUnbinder.actionAlignCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.action_align_right, "field 'actionAlignRight' and method 'onClick'");
    target.actionAlignRight = finder.castView(view, R.id.action_align_right, "field 'actionAlignRight'");
    viewsUnbinder.actionAlignRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.action_insert_bullets, "field 'actionInsertBullets' and method 'onClick'");
    target.actionInsertBullets = finder.castView(view, R.id.action_insert_bullets, "field 'actionInsertBullets'");
    viewsUnbinder.actionInsertBulletsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.action_insert_numbers, "field 'actionInsertNumbers' and method 'onClick'");
    target.actionInsertNumbers = finder.castView(view, R.id.action_insert_numbers, "field 'actionInsertNumbers'");
    viewsUnbinder.actionInsertNumbersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.action_blockquote, "field 'actionBlockquote' and method 'onClick'");
    target.actionBlockquote = finder.castView(view, R.id.action_blockquote, "field 'actionBlockquote'");
    viewsUnbinder.actionBlockquoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.action_insert_image, "field 'actionInsertImage' and method 'onClick'");
    target.actionInsertImage = finder.castView(view, R.id.action_insert_image, "field 'actionInsertImage'");
    viewsUnbinder.actionInsertImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.action_insert_link, "field 'actionInsertLink' and method 'onClick'");
    target.actionInsertLink = finder.castView(view, R.id.action_insert_link, "field 'actionInsertLink'");
    viewsUnbinder.actionInsertLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.action_insert_checkbox, "field 'actionInsertCheckbox' and method 'onClick'");
    target.actionInsertCheckbox = finder.castView(view, R.id.action_insert_checkbox, "field 'actionInsertCheckbox'");
    viewsUnbinder.actionInsertCheckboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // hsFooter and mEditor are looked up last and take no listener. A missing editor id still
    // aborts the whole bind, even after all the toolbar listeners have been attached.
    target.hsFooter = finder.castView(finder.findRequiredView(source, R.id.hs_footer, "field 'hsFooter'"), R.id.hs_footer, "field 'hsFooter'");
    target.mEditor = finder.castView(finder.findRequiredView(source, R.id.editor, "field 'mEditor'"), R.id.editor, "field 'mEditor'");
    // The caller owns this Unbinder and must call unbind exactly once, typically when the activity
    // is destroyed.
    return viewsUnbinder;
  }

  /**
   * This is an overridable hook, so a binder for a subclass of the activity can return its own
   * ViewsUnbinder that releases extra views.
   */
  protected ViewsUnbinder<T> createUnbinder(T target) {
    return new ViewsUnbinder<>(target);
  }

  /**
   * Holds the views that received listeners, so they can be detached even after the target's
   * fields are gone. Views bound without a listener are not stored here.
   */
  protected static class ViewsUnbinder<T extends so.laodao.ngj.activity.EditArtTextActivity> implements Unbinder {
    /**
     * Non-null only between bind and unbind; unbind uses it as a one-shot flag.
     */
    private T target;

    View titleBackView;

    View sharedView;

    View actionUndoView;

    View actionRedoView;

    View actionBoldView;

    View actionItalicView;

    View actionSubscriptView;

    View actionSuperscriptView;

    View actionStrikethroughView;

    View actionUnderlineView;

    View actionHeading1View;

    View actionHeading2View;

    View actionHeading3View;

    View actionHeading4View;

    View actionHeading5View;

    View actionHeading6View;

    View actionTxtColorView;

    View actionBgColorView;

    View actionIndentView;

    View actionOutdentView;

    View actionAlignLeftView;

    View actionAlignCenterView;

    View actionAlignRightView;

    View actionInsertBulletsView;

    View actionInsertNumbersView;

    View actionBlockquoteView;

    View actionInsertImageView;

    View actionInsertLinkView;

    View actionInsertCheckboxView;

    /**
     * Only the target is set here; the view fields are filled in by bind as it goes, so this
     * object is incomplete until bind returns.
     */
    protected ViewsUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind is an error rather than a no-op, so lifecycle code must not call it twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Release runs before target is cleared, because releaseViews needs the target to null its
      // fields.
      releaseViews(target);
      target = null;
    }

    /**
     * For each clickable view, the listener is removed first, then the field is nulled. Removing
     * the listener drops the anonymous listener's reference to the activity, so a view that
     * outlives it does not keep the activity reachable. An override should call this method so
     * these steps still run.
     */
    protected void releaseViews(T target) {
      target.tvTitle = null;
      // Relies on bind having completed. If bind threw partway, later stored views are still null
      // and this line order would hit a null view.
      titleBackView.setOnClickListener(null);
      target.titleBack = null;
      sharedView.setOnClickListener(null);
      target.shared = null;
      target.title = null;
      actionUndoView.setOnClickListener(null);
      target.actionUndo = null;
      actionRedoView.setOnClickListener(null);
      target.actionRedo = null;
      actionBoldView.setOnClickListener(null);
      target.actionBold = null;
      actionItalicView.setOnClickListener(null);
      target.actionItalic = null;
      actionSubscriptView.setOnClickListener(null);
      target.actionSubscript = null;
      actionSuperscriptView.setOnClickListener(null);
      target.actionSuperscript = null;
      actionStrikethroughView.setOnClickListener(null);
      target.actionStrikethrough = null;
      actionUnderlineView.setOnClickListener(null);
      target.actionUnderline = null;
      actionHeading1View.setOnClickListener(null);
      target.actionHeading1 = null;
      actionHeading2View.setOnClickListener(null);
      target.actionHeading2 = null;
      actionHeading3View.setOnClickListener(null);
      target.actionHeading3 = null;
      actionHeading4View.setOnClickListener(null);
      target.actionHeading4 = null;
      actionHeading5View.setOnClickListener(null);
      target.actionHeading5 = null;
      actionHeading6View.setOnClickListener(null);
      target.actionHeading6 = null;
      actionTxtColorView.setOnClickListener(null);
      target.actionTxtColor = null;
      actionBgColorView.setOnClickListener(null);
      target.actionBgColor = null;
      actionIndentView.setOnClickListener(null);
      target.actionIndent = null;
      actionOutdentView.setOnClickListener(null);
      target.actionOutdent = null;
      actionAlignLeftView.setOnClickListener(null);
      target.actionAlignLeft = null;
      actionAlignCenterView.setOnClickListener(null);
      target.actionAlignCenter = null;
      actionAlignRightView.setOnClickListener(null);
      target.actionAlignRight = null;
      actionInsertBulletsView.setOnClickListener(null);
      target.actionInsertBullets = null;
      actionInsertNumbersView.setOnClickListener(null);
      target.actionInsertNumbers = null;
      actionBlockquoteView.setOnClickListener(null);
      target.actionBlockquote = null;
      actionInsertImageView.setOnClickListener(null);
      target.actionInsertImage = null;
      actionInsertLinkView.setOnClickListener(null);
      target.actionInsertLink = null;
      actionInsertCheckboxView.setOnClickListener(null);
      target.actionInsertCheckbox = null;
      // The last two fields have no listener to detach, so clearing the field is the only release
      // step.
      target.hsFooter = null;
      target.mEditor = null;
    }
  }
}
