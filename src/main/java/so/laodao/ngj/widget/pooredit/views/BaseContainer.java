/*
 * Common base of the editor blocks. Each subclass fills in its type, builds its views, and answers
 * focus, isEmpty and getJsonBean for the editor's save path.
 */
package so.laodao.ngj.widget.pooredit.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * One block of the editor (title, text, picture, list item, ...). The constructor sets the
 * block's type id through applyTypeId and then builds its views through initUI, so both run
 * before the subclass's own field initialisers and constructor body.
 */
public abstract class BaseContainer extends FrameLayout {
    /**
     * Type id of the block, the same as in its JSON bean: 80 text, 81 picture, 82 todo, 84 file,
     * 85 list item, 86 numbered item, 87 title.
     */
    protected int type;

    /**
     * Because initUI runs inside this constructor, a subclass field that initUI sets must have no
     * initialiser; otherwise the initialiser runs afterwards and overwrites it.
     */
    public BaseContainer(Context context) {
        super(context);
        applyTypeId();
        initUI();
    }

    public BaseContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTypeId();
        initUI();
    }

    /**
     * An implementation may use getContext, but not any subclass field set in the constructor
     * body, since that body has not run yet.
     */
    public abstract void initUI();

    /**
     * Sets type; a block that keeps no type id leaves it 0.
     */
    protected void applyTypeId() {
    }

    /**
     * Clears what the block holds; blocks with recorded media override it.
     */
    protected void reset() {
    }

    public abstract void focus();

    public abstract Object getJsonBean();

    public abstract boolean isEmpty();

    public int getType() {
        return type;
    }
}
