package so.laodao.ngj.find.holder;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import so.laodao.ngj.utils.DisplayUtils2;
import so.laodao.ngj.R;
import so.laodao.ngj.find.adapter.CropListAdapter;
import so.laodao.ngj.find.bean.CropData;
import so.laodao.ngj.tribe.holder.DataViewHolder;

/**
 * Binds one section of crops as a horizontal list; type 0 has no header, types 1 to 4 get a titled
 * header.
 */
public class CropSectionViewHolder extends DataViewHolder<List<CropData>> {
    private final View noResultView;
    private final RelativeLayout bgLayout;
    private Activity activity;
    private RecyclerView recyclerView;
    private CropListAdapter adapter;
    private View titleLayout;
    private TextView classNameView, classEnView, countView;
    private RelativeLayout subscribeBg, picLayout;
    private View subscribeView;
    private RelativeLayout.LayoutParams layoutParams;

    public CropSectionViewHolder(Activity activity, View itemView) {
        super(itemView);
        this.activity = activity;

        bgLayout = (RelativeLayout) itemView.findViewById(R.id.rl_bg);
        picLayout = (RelativeLayout) itemView.findViewById(R.id.rl_pic);
        noResultView = itemView.findViewById(R.id.iv_no_result);
        noResultView.setVisibility(View.GONE);
        recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerview);
        // Built once and reused for every header section: 170dp tall with 25dp margins top and
        // bottom.
        layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils2.dip2px(activity, 170));
        layoutParams.topMargin = DisplayUtils2.dip2px(activity, 25);
        layoutParams.bottomMargin = DisplayUtils2.dip2px(activity, 25);
    }

    /**
     * Not used for binding; callers pass the section type through the overload below.
     */
    @Override
    public void handleData(List<CropData> bean) {

    }

    /**
     * A new header view is inflated on each call; the lookups below read from it, not from
     * itemView.
     */
    public void handleData(List<CropData> bean, final int type) {
        if (subscribeView != null) {
            picLayout.removeView(subscribeView);
        }
        subscribeView = View.inflate(activity, R.layout.layout_subscripe, null);
        // Same id as bgLayout, but looked up in the inflated header, so it is a different view.
        subscribeBg = (RelativeLayout) subscribeView.findViewById(R.id.rl_bg);

        titleLayout = subscribeView.findViewById(R.id.ll_title);
        classNameView = (TextView) subscribeView.findViewById(R.id.tv_class);
        classEnView = (TextView) subscribeView.findViewById(R.id.tv_class_en);
        countView = (TextView) subscribeView.findViewById(R.id.tv_count);

        switch (type) {
            case 0:
                // Type 0 has no header; bgLayout gets 120dp height and 30dp margins instead.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtils2.dip2px(activity, 120));
                lp.topMargin = DisplayUtils2.dip2px(activity, 30);
                lp.bottomMargin = DisplayUtils2.dip2px(activity, 30);
                bgLayout.setLayoutParams(lp);

                // A null or empty list shows the no-result image; otherwise it is hidden again.
                if (bean == null || bean.size() == 0) {
                    noResultView.setVisibility(View.VISIBLE);
                } else {
                    noResultView.setVisibility(View.GONE);
                }

                break;
            case 1:
                classNameView.setText("果树作物");
                classEnView.setText("Fruit tree");
                // Count text uses the list size, e.g. 8 crops shows 8个品类.
                countView.setText(bean.size() + "个品类");
                // The header fills picLayout; the list then takes the shared 170dp params.
                picLayout.addView(subscribeView, new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                recyclerView.setLayoutParams(layoutParams);

                break;
            case 2:
                classNameView.setText("大田作物");
                classEnView.setText("Field crops");
                countView.setText(bean.size() + "个品类");
                picLayout.addView(subscribeView, new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                recyclerView.setLayoutParams(layoutParams);

                break;
            case 3:
                classNameView.setText("叶类蔬菜");
                classEnView.setText("Vegetables");
                countView.setText(bean.size() + "个品类");
                picLayout.addView(subscribeView, new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                recyclerView.setLayoutParams(layoutParams);

                break;
            case 4:
                classNameView.setText("其他作物");
                classEnView.setText("Others");
                countView.setText(bean.size() + "个品类");
                picLayout.addView(subscribeView, new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                recyclerView.setLayoutParams(layoutParams);

                break;
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        // The adapter receives the same type as this section.
        adapter = new CropListAdapter(activity, bean, type);
        recyclerView.setAdapter(adapter);

        // Scrolling past the first item swaps in a blurred background and fades the title; back at
        // item 0 both reset.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = recyclerView.getAdapter().getItemCount();//item的总数
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();//第一个可见的view的位置，即从左往右划过的item数

                switch (type) {
                    case 0:
                        break;
                    case 1:
                        if (firstVisibleItem > 0) {
                            subscribeBg.setBackgroundResource(R.mipmap.bg_tree_blur);
                            // Alpha falls by 3/total per item scrolled: with 12 items and the
                            // first visible at 2, alpha is 1 - 6/12 = 0.5.
                            titleLayout.setAlpha((float) (1 - firstVisibleItem * 3.0 / totalItemCount));
                        } else {
                            subscribeBg.setBackgroundResource(R.mipmap.bg_tree);
                            titleLayout.setAlpha(1f);
                        }
                        break;
                    case 2:
                        if (firstVisibleItem > 0) {
                            subscribeBg.setBackgroundResource(R.mipmap.bg_field_blur);
                            titleLayout.setAlpha((float) (1 - firstVisibleItem * 3.0 / totalItemCount));
                        } else {
                            subscribeBg.setBackgroundResource(R.mipmap.bg_field);
                            titleLayout.setAlpha(1f);
                        }
                        break;
                    case 3:
                        if (firstVisibleItem > 0) {
                            subscribeBg.setBackgroundResource(R.mipmap.bg_vegetable_blur);
                            titleLayout.setAlpha((float) (1 - firstVisibleItem * 3.0 / totalItemCount));
                        } else {
                            subscribeBg.setBackgroundResource(R.mipmap.bg_vegetable);
                            titleLayout.setAlpha(1f);
                        }
                        break;
                    // The Others section keeps its background and title unchanged while scrolling.
                    case 4:
                        break;
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }
        });
    }
}
