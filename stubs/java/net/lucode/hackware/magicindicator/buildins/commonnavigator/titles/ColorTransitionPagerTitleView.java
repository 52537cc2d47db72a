// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which the registry does not serve:
// a title whose text colour blends from the normal to the selected colour as its page comes in.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class ColorTransitionPagerTitleView extends TextView implements IPagerTitleView {

    private static final ArgbEvaluator EVALUATOR = new ArgbEvaluator();

    private int normalColor;
    private int selectedColor;

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    /**
     * Sets the colour at once here, whereas MagicIndicator's ColorTransitionPagerTitleView leaves
     * onSelected and onDeselected empty and colours the title only through onEnter and onLeave.
     */
    @Override
    public void onSelected() {
        setTextColor(selectedColor);
    }

    @Override
    public void onDeselected() {
        setTextColor(normalColor);
    }

    @Override
    public void onLeave(float percent) {
        setTextColor((Integer) EVALUATOR.evaluate(percent, selectedColor, normalColor));
    }

    @Override
    public void onEnter(float percent) {
        setTextColor((Integer) EVALUATOR.evaluate(percent, normalColor, selectedColor));
    }
}
