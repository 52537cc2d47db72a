package so.laodao.ngj.find.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import so.laodao.commonlib.activity.BaseActivity;
import so.laodao.ngj.R;
import so.laodao.ngj.find.adapter.RegistedAdapter;
import so.laodao.ngj.find.api.RegisteredProductApi;
import so.laodao.ngj.find.bean.ProductListData;
import so.laodao.ngj.find.bean.RegistedData;
import so.laodao.ngj.find.view.RegisteredProductView;

/**
 * Shows one product's logo, names and registered items. tv_add opens AddProductActivity. Any
 * String event on the default EventBus reloads the list.
 */
public class ProductInfoActivity extends BaseActivity implements RegisteredProductView {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_create)
    TextView tvCreate;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_name_en)
    TextView tvNameEn;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    private ProductListData productData;
    private RegisteredProductApi presenter;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_info);
        ButterKnife.bind(this);
        context = this;
        // Registration here is paired with unregister in onDestroy. getMessage is the @Subscribe
        // method EventBus needs to find on this class.
        EventBus.getDefault().register(context);
        // The "data" extra must be present. Its register id is requested on the next lines and
        // also read in initView.
        productData = (ProductListData) getIntent().getSerializableExtra("data");
        presenter = new RegisteredProductApi(this);
        presenter.getProductList(productData.getRegisterid());
        initView();
    }

    @Override
    public void initView() {
        tvTitle.setText("产品编辑");
        tvCreate.setVisibility(View.GONE);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        Glide.with(this).load(productData.getLogo()).asBitmap().listener(new RequestListener<String, Bitmap>() {
            @Override
            public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                // Returning false leaves error handling to Glide as usual.
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                // Returning true tells Glide the resource was handled, so this listener must set
                // the bitmap itself, stretched with FIT_XY.
                ivHeader.setScaleType(ImageView.ScaleType.FIT_XY);
                ivHeader.setImageBitmap(resource);
                return true;
            }
        }).into(ivHeader);
        // The two names are joined with one space. A null part prints as "null".
        tvName.setText(productData.getName() + " " + productData.getName2());
        // tvNameEn shows the register id.
        tvNameEn.setText(productData.getRegisterid());
    }

    @OnClick({R.id.ll_back, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_add:
                Intent intent = new Intent(this, AddProductActivity.class);
                intent.putExtra("registID", productData.getRegisterid());
                intent.putExtra("key", productData.getKey());
                startActivity(intent);
                // This call applies to the transition just started, so it must follow
                // startActivity.
                overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);
                break;
        }
    }

    @Override
    public void setProductList(List<RegistedData> list) {
        // Every row is stamped with this product's key before display. An empty list yields an
        // empty adapter.
        String key = productData.getKey();
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setKey(key);
        }
        RegistedAdapter adapter = new RegistedAdapter(list, this);
        recyclerview.setAdapter(adapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void getMessage(String string) {
        presenter.getProductList(productData.getRegisterid());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // context is this activity, the same object that was registered.
        EventBus.getDefault().unregister(context);
    }
}
