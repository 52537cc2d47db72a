package so.laodao.ngj.home.activity;

import android.os.Bundle;

import butterknife.ButterKnife;

import so.laodao.commonlib.activity.BaseActivity;
import so.laodao.ngj.R;

//文章详情
public class HomeArtDetailActivity extends BaseActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding comes after setContentView so the views exist. initView runs last, once the
        // bound fields are set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homeart_detail);
        ButterKnife.bind(this);
        initView();
    }
}
