package so.laodao.ngj.find.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.find.api.PlaceholderApi;
import so.laodao.ngj.find.view.ListDataView;

/**
 * Screen that asks PlaceholderApi for data once on creation and receives it through the
 * ListDataView callback.
 */
public class TestActivity extends AppCompatActivity implements ListDataView {

    private PlaceholderApi testPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        testPresenter = new PlaceholderApi(this);
        testPresenter.getData();
    }

    @Override
    public void setData(List<String> data) {

    }
}
