/*
 * Puts a vertical column inside the scroll view: a horizontal RadioGroup of tabs above a 2 dp
 * indicator bar. setSomeParam builds the tabs at a fixed width of screen width divided by count,
 * then checks the first one. The group's listener slides the bar, scrolls the checked tab toward
 * the middle and reports its index, except during a rebuild.
 */
package so.laodao.ngj.activity.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import so.laodao.ngj.R;

/**
 * 可横向滚动的频道标签栏
 * One radio button per title, each a screen width divided by the count given, with an underline
 * that slides to the checked tab. Checking a tab reports its index through the callback.
 */
public class MyRadioHorizontalScrollView extends HorizontalScrollView {

    private static final int ANIMATION_DURATION = 200;

    private RadioGroup rg_nav_content;
    private View indicator;             // 选中标签下的横线
    /**
     * Pixel width of every tab and of the bar, set in setSomeParam. Until then it is 0, so every
     * index maps to offset 0.
     */
    private int itemWidth;
    private boolean building = false;   // 重建标签时不回调
    private OnRadioButtonCheckListener callback;

    public MyRadioHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        float density = getResources().getDisplayMetrics().density;
        // 标签在上,下划线在下
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        rg_nav_content = new RadioGroup(context);
        rg_nav_content.setOrientation(RadioGroup.HORIZONTAL);
        content.addView(rg_nav_content, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        indicator = new View(context);
        indicator.setBackgroundColor(getResources().getColor(R.color.widgets1_accent));
        // The bar starts 0 wide and gets itemWidth in setSomeParam. Its position then changes
        // through translation, not margins.
        content.addView(indicator, new LinearLayout.LayoutParams(0, (int) (2 * density)));
        addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        rg_nav_content.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                View checked = group.findViewById(checkedId);
                // clearCheck reports id -1, and no child has that id. Returning here keeps a
                // rebuild from moving the bar or reporting.
                if (checked == null || !((RadioButton) checked).isChecked()) {
                    return;
                }
                int index = group.indexOfChild(checked);
                moveAnimation(index);
                if (!building && callback != null) {
                    callback.onradiobuttoncheck(index);
                }
            }
        });
    }

    /**
     * 设置标签
     *
     * @param titles   标签文字
     * @param count    一屏显示的标签数
     * @param activity 用于取屏幕宽度
     */
    public void setSomeParam(String[] titles, int count, Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // A 1080 px wide screen with count 4 gives tabs of 270 px. A count of 0 or less is treated
        // as 1.
        itemWidth = dm.widthPixels / Math.max(1, count);
        // 40 dp in pixels, which is 120 px at density 3.
        int minHeight = (int) (40 * dm.density);
        // The checked state picks the accent colour. The empty state set matches any state, so it
        // must come last.
        int[][] states = {{android.R.attr.state_checked}, {}};
        int[] colors = {getResources().getColor(R.color.widgets1_accent),
                getResources().getColor(R.color.widgets1_tab_text)};
        ColorStateList textColors = new ColorStateList(states, colors);

        // Set before the group is cleared and the first tab is checked, so that check does not
        // reach the callback.
        building = true;
        rg_nav_content.clearCheck();
        rg_nav_content.removeAllViews();
        for (String title : titles) {
            RadioButton button = new RadioButton(getContext());
            // A transparent drawable hides the radio circle and leaves only the centred text.
            button.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
            button.setGravity(Gravity.CENTER);
            button.setText(title);
            button.setTextSize(15);
            button.setTextColor(textColors);
            button.setMinHeight(minHeight);
            button.setPadding(0, 0, 0, 0);
            rg_nav_content.addView(button, new RadioGroup.LayoutParams(itemWidth, RadioGroup.LayoutParams.WRAP_CONTENT));
        }
        indicator.getLayoutParams().width = itemWidth;
        indicator.requestLayout();
        if (titles.length > 0) {
            ((RadioButton) rg_nav_content.getChildAt(0)).setChecked(true);
        }
        // Puts the bar right under the first tab and scrolls the strip back to its start, whatever
        // was selected before.
        indicator.setTranslationX(0);
        scrollTo(0, 0);
        building = false;
    }

    public void setCallback(OnRadioButtonCheckListener callback) {
        this.callback = callback;
    }

    /**
     * 下划线移到第index个标签,并滚动使其居中
     */
    public void moveAnimation(int index) {
        // With itemWidth 270, index 3 slides the bar to x 810 over 200 ms.
        indicator.animate().translationX(index * itemWidth).setDuration(ANIMATION_DURATION).start();
        // Aims at the tab's left edge minus half of the spare width, so the tab lands centred: in
        // a 1080 px view, 810 - (1080 - 270) / 2 = 405. smoothScrollTo clamps to the scroll range,
        // so negative targets for the first tabs stop at 0.
        smoothScrollTo(index * itemWidth - (getWidth() - itemWidth) / 2, 0);
    }

    public RadioGroup getRg_nav_content() {
        return rg_nav_content;
    }

    public interface OnRadioButtonCheckListener {
        void onradiobuttoncheck(int index);
    }
}
