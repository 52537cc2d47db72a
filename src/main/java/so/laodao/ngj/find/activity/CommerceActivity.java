package so.laodao.ngj.find.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import so.laodao.commonlib.activity.BaseActivity;
import so.laodao.ngj.R;
import so.laodao.ngj.find.adapter.CommerceAdapter;

/**
 * 商务信息
 */
public class CommerceActivity extends BaseActivity {


    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_create)
    TextView tvCreate;
    @BindView(R.id.xrecyclerview)
    XRecyclerView xrecyclerview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commerce);
        // Must follow setContentView, since the bindings look up views in the layout it inflates,
        // and initView depends on them being set.
        ButterKnife.bind(this);
        initView();

    }

    @Override
    public void initView() {
        // Title and action label are fixed text, not taken from the intent.
        tvTitle.setText("商务信息");
        tvCreate.setText("完成");
        xrecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Pull-to-refresh and load-more are both off, so the list shows only what the adapter is
        // given here.
        xrecyclerview.setPullRefreshEnabled(false);
        xrecyclerview.setLoadingMoreEnabled(false);
        CommerceAdapter commerceAdapter = new CommerceAdapter(null);
        xrecyclerview.setAdapter(commerceAdapter);
    }


    @OnClick({R.id.ll_back, R.id.tv_create})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_create:

                break;
        }
    }
}
