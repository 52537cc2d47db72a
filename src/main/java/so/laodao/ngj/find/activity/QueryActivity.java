package so.laodao.ngj.find.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.orhanobut.logger.Logger;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import so.laodao.commonlib.activity.BaseActivity;
import so.laodao.ngj.R;
import so.laodao.ngj.widget.LoadingDialog;
import so.laodao.ngj.find.adapter.QueryAdapter;
import so.laodao.ngj.find.bean.QueryData;

/**
 * Screen that loads its list once from the server. Paging and pull-to-refresh are switched off, so
 * getData is the only source of rows.
 */
public class QueryActivity extends BaseActivity {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_create)
    TextView tvCreate;
    @BindView(R.id.xrecyclerview)
    XRecyclerView xrecyclerview;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_query);
        // Binding must follow setContentView, because the ids are looked up in the inflated
        // layout. initView reads the bound fields, so it has to come after this.
        ButterKnife.bind(this);
        loadingDialog = new LoadingDialog(this);
        // The dialog is dismissed once the request finishes, whatever its outcome.
        loadingDialog.showLodingDiaLog();
        initView();
    }

    @Override
    public void initView() {
        tvTitle.setText("真假查询");
        tvCreate.setVisibility(View.GONE);
        xrecyclerview.setLayoutManager(new LinearLayoutManager(this));
        xrecyclerview.setPullRefreshEnabled(false);
        xrecyclerview.setLoadingMoreEnabled(false);
        getData();
    }

    public void getData() {
        // Tagged with this activity so its requests can be looked up or cancelled by that tag.
        OkGo.get("http://api.example/ASHX/Cert.ashx?action=main")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Logger.i("QUERY_HOME " + s);
                        JSONObject mJsonObject = JSON.parseObject(s);
                        // The code is compared as a string. A missing code reads as null and goes
                        // to the message branch.
                        if ("200".equals(mJsonObject.getString("code"))) {
                            loadingDialog.cancelLodingDiaLog();
                            // A fresh adapter is built for each successful response instead of
                            // refilling an existing one.
                            List<QueryData> data = JSON.parseArray(mJsonObject.getString("datas"), QueryData.class);
                            QueryAdapter adapter = new QueryAdapter(QueryActivity.this,data);
                            xrecyclerview.setAdapter(adapter);
                        } else {
                            final String message = mJsonObject.getString("message");
                            showMessage(message);
                        }
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        loadingDialog.cancelLodingDiaLog();
                    }
                });
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }
}
