// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which the registry does not serve:
// a horizontally scrolling row of titles with an indicator over it, kept in step with the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends HorizontalScrollView {

    private final FrameLayout frame;
    private final List<View> titles = new ArrayList<>();
    private IPagerIndicator indicator;
    private float scrollPivotX = 0.5f;
    private int position;
    private float positionOffset;

    public CommonNavigator(Context context) {
        super(context);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        frame = new FrameLayout(context);
        addView(frame, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /** Where the current title is scrolled to, as a fraction of the strip's width. */
    public void setScrollPivotX(float scrollPivotX) {
        this.scrollPivotX = scrollPivotX;
    }

    /** Builds the titles and the indicator from the adapter. */
    public void setAdapter(CommonNavigatorAdapter adapter) {
        // The adapter is read once here, so later changes to its count or titles go unseen until
        // setAdapter is called again; the library rebuilds on the adapter's notifyDataSetChanged.
        frame.removeAllViews();
        titles.clear();
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < adapter.getCount(); i++) {
            View title = (View) adapter.getTitleView(getContext(), i);
            titles.add(title);
            row.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        frame.addView(row, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        indicator = adapter.getIndicator(getContext());
        if (indicator != null) {
            indicator.setTitleViews(titles);
            frame.addView((View) indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        position = 0;
        positionOffset = 0f;
        onPageSelected(0);
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.positionOffset = positionOffset;
        if (position < titles.size()) {
            ((IPagerTitleView) titles.get(position)).onLeave(positionOffset);
        }
        if (position + 1 < titles.size()) {
            ((IPagerTitleView) titles.get(position + 1)).onEnter(positionOffset);
        }
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        scrollToCurrent();
    }

    public void onPageSelected(int index) {
        for (int i = 0; i < titles.size(); i++) {
            IPagerTitleView title = (IPagerTitleView) titles.get(i);
            if (i == index) {
                title.onSelected();
            } else {
                title.onDeselected();
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        scrollToCurrent();
    }

    /** Keeps the current title (between two while scrolling) at the pivot. */
    private void scrollToCurrent() {
        if (position >= titles.size()) {
            return;
        }
        View from = titles.get(position);
        View to = titles.get(Math.min(position + 1, titles.size() - 1));
        float fromCenter = (from.getLeft() + from.getRight()) / 2f;
        float toCenter = (to.getLeft() + to.getRight()) / 2f;
        float center = fromCenter + (toCenter - fromCenter) * positionOffset;
        scrollTo((int) (center - getWidth() * scrollPivotX), 0);
    }
}
