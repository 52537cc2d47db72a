/*
 * Builds its own child views in the constructor: a full-size ViewPager with a centred row of dots
 * laid over its bottom edge. setPages installs an adapter that reads the shared datas list.
 * setPageIndicator builds one ImageView per item, and a page-change listener keeps the dots
 * following the pager through showIndicator. Auto turning is a Runnable that posts itself again on
 * this view; the turning flag lets attach and detach pause and resume it. The dot count depends on
 * datas, so setPages rebuilds the dots when an indicator was given before it.
 */
package so.laodao.ngj.convenientbanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner: a ViewPager of pages built by holders, a row of indicator dots at the bottom, and
 * optional turning to the next page (back to the first after the last) at a fixed interval.
 * Pager positions are data positions.
 */
public class ConvenientBanner<T> extends RelativeLayout {
    private ViewPager viewPager;
    private LinearLayout indicatorGroup;
    private ArrayList<ImageView> mPointViews = new ArrayList<>();
    /**
     * Null until setPageIndicator runs; while it is null, showIndicator returns at once and
     * setPages skips rebuilding dots.
     */
    private int[] pageIndicatorId;
    /**
     * Starts as an empty list, so getCount and the turn task see size 0 before setPages.
     */
    private List<T> datas = new ArrayList<>();
    private long autoTurningTime;
    private boolean turning;

    private final Runnable turnTask = new Runnable() {
        @Override
        public void run() {
            // Read at each tick, so a list given later to setPages takes effect at the next turn.
            int count = datas.size();
            if (count > 1) {
                // Wraps from the last page to the first: with 3 pages and current item 2, (2 + 1)
                // % 3 = 0. With 0 or 1 page nothing moves.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count);
            }
            // Posts itself again even when nothing moved, so turning goes on once pages are added;
            // only removeCallbacks ends the loop.
            postDelayed(this, autoTurningTime);
        }
    };

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicatorGroup = new LinearLayout(context);
        indicatorGroup.setOrientation(LinearLayout.HORIZONTAL);
        indicatorGroup.setGravity(Gravity.CENTER);
        LayoutParams groupParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        groupParams.addRule(ALIGN_PARENT_BOTTOM);
        groupParams.bottomMargin = dp(8);
        addView(indicatorGroup, groupParams);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the dots in step whether the page changed by a swipe or by the turn task.
                showIndicator(position);
            }
        });
    }

    /**
     * Shows one page per data item; each page gets its own holder from holderCreator.
     */
    public ConvenientBanner setPages(final HolderCreator<? extends ConvenientBannerHolders.BannerHolder<T>> holderCreator, List<T> datas) {
        // Keeps the caller's list itself, not a copy.
        this.datas = datas;
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return ConvenientBanner.this.datas.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A new holder for every instantiation, so holders are never reused across pages;
                // the item is looked up by position in the field each time.
                ConvenientBannerHolders.BannerHolder<T> holder = holderCreator.createHolder();
                View view = holder.createView(getContext());
                holder.UpdateUI(getContext(), position, ConvenientBanner.this.datas.get(position));
                container.addView(view);
                // The page view itself is the key object, which is why isViewFromObject compares
                // by identity and destroyItem casts it back to a View.
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Rebuilds the dots only if an indicator was set earlier, so their count matches the new
        // list; setPageIndicator first and setPages second gives the same result.
        if (pageIndicatorId != null) {
            setPageIndicator(pageIndicatorId);
        }
        return this;
    }

    /**
     * One dot per page: page_indicatorId[0] for the other pages, page_indicatorId[1] for the
     * current one.
     */
    public ConvenientBanner setPageIndicator(int[] page_indicatorId) {
        pageIndicatorId = page_indicatorId;
        // Clears the old dots first, so repeated calls never stack duplicates.
        indicatorGroup.removeAllViews();
        mPointViews.clear();
        // One dot per item at the time of the call; an empty list leaves the row empty.
        for (int i = 0; i < datas.size(); i++) {
            ImageView point = new ImageView(getContext());
            point.setPadding(dp(4), 0, dp(4), 0);
            indicatorGroup.addView(point);
            mPointViews.add(point);
        }
        // Marks the dot for the page already shown rather than waiting for the next page change.
        showIndicator(viewPager.getCurrentItem());
        return this;
    }

    /**
     * DefaultTransformer is the pager's own slide, which needs no page transformer.
     */
    public ConvenientBanner setPageTransformer(Transformer transformer) {
        viewPager.setPageTransformer(false, null);
        return this;
    }

    /**
     * Turns to the next page every autoTurningTime ms.
     */
    public ConvenientBanner startTurning(long autoTurningTime) {
        this.autoTurningTime = autoTurningTime;
        turning = true;
        // Dropping any pending post first keeps repeated calls from running several turn loops at
        // once.
        removeCallbacks(turnTask);
        postDelayed(turnTask, autoTurningTime);
        return this;
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    /**
     * Returns the live list, which setPageIndicator clears and refills in place.
     */
    public ArrayList<ImageView> getmPointViews() {
        return mPointViews;
    }

    private void showIndicator(int position) {
        if (pageIndicatorId == null) {
            return;
        }
        for (int i = 0; i < mPointViews.size(); i++) {
            // The array needs at least two entries. With 3 dots and position 1, dots 0 and 2 get
            // [0] and dot 1 gets [1]; a position outside the dots leaves all of them at [0].
            mPointViews.get(i).setImageResource(pageIndicatorId[i == position ? 1 : 0]);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes only if startTurning ran before, and waits a full interval after reattaching.
        if (turning) {
            removeCallbacks(turnTask);
            postDelayed(turnTask, autoTurningTime);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the loop while detached; turning stays true, so reattaching starts it again.
        removeCallbacks(turnTask);
        super.onDetachedFromWindow();
    }

    private int dp(int value) {
        // Rounds to the nearest pixel: at density 2.625, dp(4) = 10.5 + 0.5 = 11.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public enum Transformer {
        DefaultTransformer
    }
}
