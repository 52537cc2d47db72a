package so.laodao.ngj.find;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import so.laodao.commonlib.decoration.ActivityUtils;
import so.laodao.commonlib.fragment.BaseFragment;
import so.laodao.commonlib.bean.MessageEvent;
import so.laodao.ngj.R;
import so.laodao.ngj.widget.LoadingDialog;
import so.laodao.ngj.find.activity.EncyclopediaActivity;
import so.laodao.ngj.find.activity.QueryActivity;
import so.laodao.ngj.find.activity.SubscribeActivity;
import so.laodao.ngj.find.adapter.CropAdapter;
import so.laodao.ngj.find.api.SubscribeCropApi;
import so.laodao.ngj.find.bean.CropData;
import so.laodao.ngj.find.view.SubscribeListView;

/**
 * Discover tab with a fixed two-image banner and a horizontal list of subscribed crops loaded
 * through SubscribeCropApi.
 */
public class ExploreFragment_back extends BaseFragment implements SubscribeListView {


    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_encyclopedia)
    ImageView ivEncyclopedia;
    @BindView(R.id.iv_query)
    ImageView ivQuery;
    Unbinder unbinder;
    @BindView(R.id.tv_create)
    TextView tvCreate;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    private List<CropData> subscribedCrops;

    private SubscribeCropApi presenter;

    private LoadingDialog loadingDialog;
    private CropAdapter adapter;
    @BindView(R.id.banner)
    BGABanner banner;
    private List<String> imageUrls;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.tv_see_all)
    TextView tvSeeAll;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_explore, container, false);
        EventBus.getDefault().register(this);
        subscribedCrops = new ArrayList<>();
        loadingDialog = new LoadingDialog(getActivity());
        // The dialog stays up until setSubscribeList arrives.
        loadingDialog.showLodingDiaLog();
        imageUrls = new ArrayList<>();
        imageUrls.add("http://static.example/bookmailcover.png");
        imageUrls.add("http://static.example/tuceng-35.png");
        // Binding happens before initView and the presenter call, because both touch the bound
        // views.
        unbinder = ButterKnife.bind(this, view);
        presenter = new SubscribeCropApi(this);
        initView();
        // The result arrives through setSubscribeList, which creates the adapter; adapter is null
        // until then.
        presenter.getSubscribCrop();
        return view;
    }

    @Override
    public void initView() {
        llBack.setVisibility(View.GONE);
        tvCreate.setVisibility(View.GONE);
        tvTitle.setText("发现");
        banner.setAdapter( new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, final ImageView view, String imageUrl, int position) {
                Glide.with(getActivity()).load(imageUrl).asBitmap().listener(new RequestListener<String, Bitmap>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }
                    @Override
                    public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        view.setScaleType(ImageView.ScaleType.FIT_XY);
                        view.setImageBitmap(resource);
                        return true;
                    }
                }).into(view);
            }
        });
        // One tip per image; both lists hold two entries.
        banner.setData(imageUrls, Arrays.asList("", ""));
        // 3000 ms means a new slide every 3 seconds.
        banner.setAutoPlayInterval(3000);
        banner.setAutoPlayAble(true);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
    }

    @Subscribe
    public void refresh(MessageEvent messageEvent) {
        // Type 33 appends one crop; for example, growing the list from 4 to 5 items notifies an
        // insertion at index 4. Type 34 replaces the adapter's data entirely, and
        // subscribedCrops then refers to the same new list.
        if (messageEvent.getType() == 33 && messageEvent.getObject() != null) {
            CropData data = (CropData) messageEvent.getObject()[0];
            subscribedCrops.add(data);
            if (adapter != null) {
                adapter.notifyItemInserted(subscribedCrops.size() - 1);
            }
        } else if(messageEvent.getType() == 34)
        {
            List<CropData> dataList = (List<CropData>) messageEvent.getObject()[0];
            this.subscribedCrops = dataList;
            adapter.setDataList(dataList);
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }


    @OnClick({R.id.tv_see_all,R.id.iv_query, R.id.iv_encyclopedia})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_query:
                ActivityUtils.startActivity(getActivity(), QueryActivity.class);
                break;
            case R.id.iv_encyclopedia:
                ActivityUtils.startActivity(getActivity(), EncyclopediaActivity.class);
                break;
            case R.id.tv_see_all:
                Intent intent = new Intent(getActivity(), SubscribeActivity.class);
                // This cast needs a Serializable list at runtime; the ArrayList created in
                // onCreateView is one.
                intent.putExtra("dataList", (Serializable) subscribedCrops);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);
                break;
        }
    }


    @Override
    public void setSubscribeList(List<CropData> dataList, String cropTime, String tagTime) {
        // subscribedCrops now refers to the same list object handed to the adapter, so type 33
        // additions go into that list.
        this.subscribedCrops = dataList;
        adapter = new CropAdapter(getActivity(), dataList);
        recyclerview.setAdapter(adapter);
        // Closes the dialog opened in onCreateView.
        loadingDialog.cancelLodingDiaLog();
    }

}
