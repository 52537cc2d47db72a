package so.laodao.ngj.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.holder.ImageHolder;
import so.laodao.ngj.convenientbanner.ConvenientBanner;
import so.laodao.ngj.convenientbanner.HolderCreator;
import so.laodao.ngj.interfaces.ItemClickUpdateListener;

//新的发现页面
public class NewFindAllFragment extends Fragment implements ItemClickUpdateListener {
    /**
     * Filled in by ButterKnife.bind in onCreateView; it is null until then.
     */
    @BindView(R.id.banner)
    ConvenientBanner convenientBanner;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_findall, container, false);
        // Binding has to run before initBanner, which dereferences convenientBanner right away.
        ButterKnife.bind(this, view);
        initBanner();
        return view;
    }

    private void initBanner() {
        // Each entry becomes one banner page, so two URLs give two pages.
        List<String> networkImages = new ArrayList<>();
        networkImages.add("http://cdn.example/bookmailcover.png");
        networkImages.add("http://cdn.example/tuceng-35.png");


        //设置banner
        convenientBanner.setPages(
                new HolderCreator<ImageHolder>() {
                    @Override
                    public ImageHolder createHolder() {
                        // Every page holder gets this fragment as its ItemClickUpdateListener. All
                        // the callbacks below are empty, so clicks on the banner do nothing yet.
                        return new ImageHolder(NewFindAllFragment.this);
                    }
                }, networkImages)
                .startTurning(3000)
                .setPageIndicator(new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused})
                .setPageTransformer(ConvenientBanner.Transformer.DefaultTransformer);   //集成特效
    }

    /**
     * Empty callbacks that satisfy ItemClickUpdateListener for the banner holders.
     */
    @Override
    public void updata() {

    }

    @Override
    public void click(int position) {

    }

    @Override
    public void click(int position, int type) {

    }

    @Override
    public void click(View view) {

    }
}
