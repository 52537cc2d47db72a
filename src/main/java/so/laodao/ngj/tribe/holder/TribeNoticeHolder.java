package so.laodao.ngj.tribe.holder;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import so.laodao.commonlib.decoration.DateUtil;
import so.laodao.ngj.R;
import so.laodao.ngj.tribe.activity.NoticeDetailActivity;
import so.laodao.ngj.tribe.adapter.NoticeAdapter;
import so.laodao.ngj.tribe.bean.TribeNoticeData;
import so.laodao.ngj.tribe.dialog.NoticeManageDialog;

/**
 * Holder for one notice: first cover, title, abstract and relative update time. The arrow opens
 * the manage dialog, and tapping the row opens the detail screen.
 */
public class TribeNoticeHolder extends DataViewHolder<TribeNoticeData> {

    private final TextView titleView;
    private final TextView absView;
    private final TextView tribeNameView;
    private final TextView timeView;
    private final ImageView downIcon;
    private final ImageView picView;
    private Fragment fragment;
    private View itemView;
    private NoticeAdapter adapter;

    public TribeNoticeHolder(Fragment fragment, View v, NoticeAdapter noticeAdapter) {
        super(v);
        this.itemView = v;

        this.fragment = fragment;
        this.adapter = noticeAdapter;
        titleView = (TextView) v.findViewById(R.id.tv_name);
        absView = (TextView) v.findViewById(R.id.tv_abs);
        tribeNameView = (TextView) v.findViewById(R.id.tv_tribe_name);
        timeView = (TextView) v.findViewById(R.id.tv_time);
        downIcon = (ImageView) v.findViewById(R.id.iv_down);
        picView = (ImageView) v.findViewById(R.id.iv_pic);
    }

    @Override
    public void handleData(final TribeNoticeData data) {
        titleView.setText(data.getTitle());
        String pics = data.getCovers();
        // Covers is a comma-separated list, and only its first entry is shown. An empty covers
        // string splits into one empty entry, which hides the picture.
        String[] picsArray = pics.split(",");
        String url = "http://files.example/" + picsArray[0];

        if ( picsArray != null && !TextUtils.isEmpty(picsArray[0])) {
            // a reused row may have hidden it for a notice without a picture
            picView.setVisibility(View.VISIBLE);
            Glide.with(fragment)
                    .load(url)
                    .placeholder(R.mipmap.default_user)
                    .into(picView);
        } else {
            picView.setVisibility(View.GONE);
        }

        absView.setText(data.getAbs());
        // The update date arrives with "T" between date and time. It is turned into a space before
        // DateUtil parses it into a timestamp and formats it relative to now.
        String timeString = data.getUpdateDate().replace("T", " ");
        String millis = DateUtil.dateToStamp(timeString);
        timeView.setText(DateUtil.getStandardDate(millis));
        downIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


               new NoticeManageDialog(fragment.getActivity(), data,adapter)
                       .bubbleColor(Color.WHITE)
                       .dimEnabled(true)
                       .gravity(Gravity.BOTTOM)
                       .anchorView(downIcon)
                       .triangleWidth(20)
                       .triangleHeight(10)
                       .showAnim(null)
                       .dismissAnim(null)
                       .show();
            }
        });

        this.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(fragment.getActivity(), NoticeDetailActivity.class);
                // Opens the detail screen by notice id with comment set to false, followed by the
                // custom enter animation.
                intent.putExtra("id",data.getID());
                intent.putExtra("comment",false);
                fragment.getActivity().startActivity(intent);
                fragment.getActivity().overridePendingTransition(R.anim.push_left_in,R.anim.alpha_discover_in );
            }
        });
    }


}
