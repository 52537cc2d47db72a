package so.laodao.ngj.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.BuildClansActivity;

/**
 * 创建宗族弹窗
 */
public class BuildClansPopup extends PopupWindow {

    private TextView primaryButton;
    private TextView secondaryButton;
    private View contentView;

    /**
     * Full-screen popup with its own backdrop. The primary button opens BuildClansActivity and the
     * secondary button only closes it.
     */
    public BuildClansPopup(final Activity activity) {
        super(activity);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.pop_buildclans, null);
        primaryButton = (TextView)contentView.findViewById(R.id.to_complete_resume2);
        secondaryButton = (TextView) contentView.findViewById(R.id.to_complete_resume1);

        primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(activity, BuildClansActivity.class);
                activity.startActivity(intent);
                // The popup is closed after the launch, so it is gone when the user comes back.
                dismiss();
            }
        });

        secondaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(80000000));
        // A touch released above the top of pop_layout closes the popup. Returning true consumes
        // every touch that reaches the backdrop.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int top = contentView.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < top) {
                        dismiss();
                    }
                }
                return true;
            }
        });
    }
}
