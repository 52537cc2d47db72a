/*
 * Fragment counterpart of BaseActivity: it toasts server messages against its host activity and
 * gives itself as the tag for presenters' requests.
 */
package so.laodao.commonlib.fragment;

import android.support.v4.app.Fragment;
import android.widget.Toast;

import so.laodao.commonlib.contract.BaseView;

/**
 * Fragment 基类. Subclasses build their views in initView().
 */
public class BaseFragment extends Fragment implements BaseView {

    /**
     * 初始化控件
     */
    public void initView() {
    }

    @Override
    public void showMessage(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Requests are tagged with the fragment itself.
     */
    @Override
    public Object getHttpTag() {
        return this;
    }
}
