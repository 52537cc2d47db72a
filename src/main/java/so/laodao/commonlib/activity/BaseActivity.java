/*
 * Shows server messages as short toasts and offers the activity itself as the tag that presenters
 * attach to its network requests, so one object serves as both message sink and request tag.
 */
package so.laodao.commonlib.activity;

import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import so.laodao.commonlib.contract.BaseView;

/**
 * 页面基类. Subclasses set their layout in onCreate and build the screen in initView().
 */
public class BaseActivity extends AppCompatActivity implements BaseView {

    /**
     * 初始化控件
     */
    public void initView() {
    }

    @Override
    public void showMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Requests are tagged with the page itself.
     */
    @Override
    public Object getHttpTag() {
        return this;
    }
}
