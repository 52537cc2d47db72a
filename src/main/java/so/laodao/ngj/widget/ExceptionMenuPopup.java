package so.laodao.ngj.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import so.laodao.ngj.R;
import so.laodao.ngj.db.ArticleActions;
import so.laodao.ngj.interfaces.ItemClickUpdateListener;

/**
 * Per-article action menu. Each action except cancel sends article_id and an action code to the
 * listener, then closes.
 */
public class ExceptionMenuPopup extends PopupWindow {

    ItemClickUpdateListener listener;

    private View rootView;
    private TextView followButton;
    private TextView topButton;
    private TextView favoriteButton;
    private TextView reportButton;
    private TextView cancelButton;
    private LinearLayout layout;

    /**
     * atc only supplies label overrides. listener must be non-null because every action except
     * cancel calls it.
     */
    @SuppressWarnings("deprecation")
    public ExceptionMenuPopup(final Activity activity, ArticleActions atc, final int article_id, ItemClickUpdateListener listener) {
        super(activity);
        this.listener = listener;
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.pop_askexceptermenu, null);
        layout = (LinearLayout) rootView.findViewById(R.id.pop_layout);
        followButton = (TextView) rootView.findViewById(R.id.guanzhu);
        // A null label keeps the text from the layout, so atc may leave any of the four labels
        // unset.
        if (atc.getGuanzhu() != null) {
            followButton.setText(atc.getGuanzhu());
        }
        topButton = (TextView) rootView.findViewById(R.id.zhiding);
        if (atc.getZhiding() != null) {
            topButton.setText(atc.getZhiding());
        }
        favoriteButton = (TextView) rootView.findViewById(R.id.shoucong);
        if (atc.getShouCong() != null) {
            favoriteButton.setText(atc.getShouCong());
        }
        reportButton = (TextView) rootView.findViewById(R.id.jubao);
        if (atc.getJuBao() != null) {
            reportButton.setText(atc.getJuBao());
        }
        // Cancel only dismisses; the listener is not told.
        cancelButton = (TextView) rootView.findViewById(R.id.cancle);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Action codes passed to listener.click are 1 top, 2 follow, 3 favorite and 4 report.
        // Follow, favorite and report show a toast before notifying; top shows none.
        followButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(activity, "已关注", Toast.LENGTH_LONG).show();
                listener.click(article_id,2);
                dismiss();
            }
        });
        topButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.click(article_id,1);
                dismiss();
            }
        });
        favoriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(activity, "已收藏", Toast.LENGTH_LONG).show();
                listener.click(article_id,3);
                dismiss();
            }
        });
        reportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(activity, "已举报", Toast.LENGTH_LONG).show();
                listener.click(article_id,4);
                dismiss();
            }
        });

        // 设置弹出窗体的View
        this.setContentView(rootView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.FILL_PARENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.sharepopupanimation);
        // 实例化一个ColorDrawable作为背景
        ColorDrawable dw = new ColorDrawable(80000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // rootView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        rootView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Only a release above the panel's top edge dismisses. Returning true consumes
                // every touch that reaches the root.
                int height = layout.getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });

    }

}
