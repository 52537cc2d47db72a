package so.laodao.ngj.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.adapeter.ArticleReplyAdapter;
import so.laodao.ngj.holder.ImageHolder;
import so.laodao.ngj.convenientbanner.ConvenientBanner;
import so.laodao.ngj.convenientbanner.HolderCreator;
import so.laodao.ngj.db.ArtcleReplyData;

/**
 * Product detail screen: a ListView of replies whose scrolling header holds the image banner and
 * the item info.
 */
public class GoodsDetailsActivity extends NewBaseActivity {


    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.shared)
    TextView shared;
    @BindView(R.id.commentlist)
    ListView commentlist;
    @BindView(R.id.sendthink)
    EditText sendthink;
    @BindView(R.id.sendto)
    Button sendto;
    Activity activity;
    ArticleReplyAdapter adapter;
    LinkedList<ArtcleReplyData> replies;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goodsdetails);
        ButterKnife.bind(this);
        activity = this;
        // Inflated with no parent so that the ListView supplies the layout params when it adds the
        // header.
        View headerView = LayoutInflater.from(activity).inflate(R.layout.goods_details_header, null);
        final ViewHolder holder = new ViewHolder(headerView);
        replies = new LinkedList<>();
        // The header is added before setAdapter at the end of onCreate. Older ListView versions
        // reject addHeaderView once an adapter is set.
        commentlist.addHeaderView(headerView);
        // Fills replies before the adapter is built over the same list, so the first layout
        // already shows all 10 rows.
        addDummyReplies();
        adapter = new ArticleReplyAdapter(activity, replies);
        List<String> list = new ArrayList<>();
        list.add("http://cdn.example/upload/APP/2016/03/30/6975e787-0172-4062-9d95-4ec9dc4b090c.png");
        list.add("http://cdn.example/upload/APP/2016/04/11/c6ff09ec-2eb6-4df1-8c6a-beaea3295c29.jpg");
        list.add("http://cdn.example/upload/APP/2016/03/30/a5bffc92-e457-45cc-9cea-c74fcbdb3bf2.jpg");
        // Each URL becomes one banner page. The two indicator images are the normal dot and the
        // focused dot, in that order.
        holder.imgComp.setPages(new HolderCreator<ImageHolder>() {
            @Override
            public ImageHolder createHolder() {
                return new ImageHolder();
            }
        }, list).setPageIndicator(new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused})
                .setPageTransformer(ConvenientBanner.Transformer.DefaultTransformer);

        holder.imgComp.getViewPager().setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position is used as an index into mPointViews, so this relies on one dot per
                // page (three here).
                ArrayList<ImageView> mPointViews = holder.imgComp.getmPointViews();
                Toast.makeText(activity, "跳到第" + position + "页", Toast.LENGTH_LONG).show();
                // Same normal/focused pair and order as passed to setPageIndicator above. Index 0
                // is normal and index 1 is focused.
                int[] page_indicatorId = new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused};
                // mark the selected page's indicator as focused and all others as normal
                for (int i = 0; i < mPointViews.size(); i++) {
                    mPointViews.get(position).setImageResource(page_indicatorId[1]);
                    if (position != i) {
                        mPointViews.get(i).setImageResource(page_indicatorId[0]);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        commentlist.setAdapter(adapter);
    }

    /**
     * Adds 10 empty reply entries. The adapter takes its rows from this list.
     */
    private void addDummyReplies() {
        for (int i = 0; i < 10; i++){
            replies.add(new ArtcleReplyData());
        }
    }

    /**
     * Both the back button and the send button are routed here, but only title_back has a case.
     */
    @OnClick({R.id.title_back, R.id.sendto})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
        }
    }

    /**
     * Holds the header views bound by ButterKnife. Every id must exist in goods_details_header.
     */
    static class ViewHolder{
        @BindView(R.id.img_header)
        SimpleDraweeView imgHeader;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.career_ilv_dendify)
        TextView careerIlvDendify;
        @BindView(R.id.text2)
        TextView text2;
        @BindView(R.id.rl_img_follow)
        RelativeLayout rlImgFollow;
        @BindView(R.id.header)
        RelativeLayout header;
        @BindView(R.id.art_title)
        TextView artTitle;
        @BindView(R.id.img_comp)
        ConvenientBanner imgComp;
        @BindView(R.id.goods_standard)
        TextView goodsStandard;
        @BindView(R.id.art_location_time)
        TextView artLocationTime;
        @BindView(R.id.img_hot)
        ImageView imgHot;
        @BindView(R.id.hotnum)
        TextView hotnum;
        @BindView(R.id.title_comment)
        RelativeLayout titleComment;
        ViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }
}
