package so.laodao.ngj.tribe.holder;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;

import jp.wasabeef.glide.transformations.CropCircleTransformation;
import okhttp3.Call;
import okhttp3.Response;

import so.laodao.commonlib.bean.MessageEvent;
import so.laodao.commonlib.decoration.HonorUtil;
import so.laodao.ngj.widget.LoadingDialog;
import so.laodao.ngj.R;
import so.laodao.ngj.tribe.adapter.TribeMemberAdapter;
import so.laodao.ngj.tribe.bean.TribeMemberData;
import so.laodao.ngj.tribe.dialog.MemberManageDialog;

/**
 * Holder for one tribe member row. isMyTribe is fixed at construction: rows in one's own tribe
 * show the manage menu button, other rows show the add-friend button instead.
 */
public class TribeMemberHolder extends DataViewHolder<TribeMemberData> {
    private final TextView locationView;
    private final TextView nameView;
    private Fragment fragment;
    private ImageView headerImage;
    private final ImageView moreButton;
    private TextView manageView;
    private TextView workView;
    private TextView addView;
    private LoadingDialog loadingDialog;
    private TribeMemberAdapter adapter;
    private View topDivider;

    public TribeMemberHolder(Fragment fragment, View itemView, boolean isMyTribe, TribeMemberAdapter adapter) {
        super(itemView);
        this.fragment = fragment;
        this.adapter = adapter;
        loadingDialog = new LoadingDialog(fragment.getActivity());
        headerImage = (ImageView) itemView.findViewById(R.id.iv_header);
        nameView = (TextView) itemView.findViewById(R.id.tv_name);
        manageView = (TextView) itemView.findViewById(R.id.tv_manage);
        locationView = (TextView) itemView.findViewById(R.id.tv_location);
        workView = (TextView) itemView.findViewById(R.id.tv_work);
        addView = (TextView) itemView.findViewById(R.id.tv_add);
        moreButton = (ImageView) itemView.findViewById(R.id.iv_member_more);
        topDivider = itemView.findViewById(R.id.view_top);

        if (isMyTribe) {
            moreButton.setVisibility(View.VISIBLE);
            addView.setVisibility(View.GONE);
        } else {
            moreButton.setVisibility(View.GONE);
            addView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Binds like handleData(data), and also shows the top divider only for position 0, so only the
     * first row draws it.
     */
    public void handleData(TribeMemberData data, int position) {
        final TribeMemberData member = data;
        if (position == 0) {
            topDivider.setVisibility(View.VISIBLE);
        } else {
            topDivider.setVisibility(View.GONE);
        }
        // The head image path is appended to a fixed file host. The placeholder shows while Glide
        // loads.
        String url = "http://files.example/" + data.getHeadImage();
        Glide.with(fragment)
                .load(url)
                .bitmapTransform(new CropCircleTransformation(fragment.getActivity()))
                .placeholder(R.mipmap.default_user)
                .into(headerImage);

        nameView.setText(data.getNickName());

        manageView.setText(HonorUtil.getHonor(fragment.getActivity(),data.getTouxian()));
        locationView.setText(data.getProvince()+" "+data.getCity());
        workView.setText(data.getLabel());

        // Per the existing comment, 0 means pending and -1 means the user can be added. Any other
        // value is shown as already a friend.
        int isFriend = data.getIsFriend();
        if ( isFriend == 0 ) {
            //0 : 审核中、-1 增加好友，1：已经是好友
            addView.setText("已申请");
        } else if ( isFriend == -1) {
            addView.setText("+ 好友");
        }else {
            addView.setText("好友");
        }

        // Listeners are set again on every bind so that a recycled row acts on the member it
        // currently shows, not the one it was built for.
        addView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addFriend(member);
            }
        });

        headerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new MessageEvent(2,member.getUserID()));
            }
        });
        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new MemberManageDialog(fragment.getActivity(),member,adapter)
                        .bubbleColor(Color.WHITE)
                        .dimEnabled(true)
                        .gravity(Gravity.BOTTOM)
                        .anchorView(moreButton)
                        .triangleWidth(20)
                        .triangleHeight(10)
                        .showAnim(null)
                        .dismissAnim(null)
                        .show();
            }
        });
    }

    /**
     * Only isFriend == -1 sends a request. 0 just repeats the pending notice, and any other value
     * reports that the two are already friends.
     */
    private void addFriend(final TribeMemberData data) {

        if(data.getIsFriend() == 0){
            addView.setText("已申请");
            Toast.makeText(fragment.getActivity(), "请求已发送，请耐心等候", Toast.LENGTH_SHORT).show();
        }else if (data.getIsFriend() == -1){
            // The request is tagged with the fragment, so OkGo can cancel it by that tag.
            OkGo.get("http://api.example/ashx/sys/sys_Friend.ashx?action=add")
                    .tag(fragment)
                    .execute(new StringCallback() {
                        @Override
                        public void onBefore(BaseRequest request) {
                            // The target user id is added here, before the request goes out. The
                            // loading dialog shown here is closed in onAfter, which runs whether
                            // the call succeeds or fails.
                            request.params("FrinendUserID",data.getUserID());
                            loadingDialog.showLodingDiaLog();
                        }

                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            JSONObject object = JSON.parseObject(s);
                            String code = object.getString("code");
                            Logger.i("onSuccess：" + s);
                            // The server code is compared as a string, and only "200" counts as
                            // success. The member is then marked pending (0) locally, so later
                            // taps show the notice without sending another request.
                            if ("200".equals(code)) {
                                Toast.makeText(fragment.getActivity(), "请求已发送，请耐心等候", Toast.LENGTH_SHORT).show();
                                data.setIsFriend(0);
                                addView.setText("已申请");
                            } else {
                                // On any other code, the server's own message is shown as is.
                                String message = object.getString("message");
                                Toast.makeText(fragment.getActivity(), message, Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onAfter(String s, Exception e) {
                            loadingDialog.cancelLodingDiaLog();
                        }
                    });
        }else {
            Toast.makeText(fragment.getActivity(), "已经是好友了", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same binding as the positional overload, but it leaves the top divider's visibility
     * unchanged.
     */
    @Override
    public void handleData(TribeMemberData data) {
        final TribeMemberData member = data;
        String url = "http://files.example/" + data.getHeadImage();
        Glide.with(fragment)
                .load(url)
                .bitmapTransform(new CropCircleTransformation(fragment.getActivity()))
                .placeholder(R.mipmap.default_user)
                .into(headerImage);

        nameView.setText(data.getNickName());

        manageView.setText(HonorUtil.getHonor(fragment.getActivity(),data.getTouxian()));
        locationView.setText(data.getProvince()+" "+data.getCity());
        workView.setText(data.getLabel());

        int isFriend = data.getIsFriend();
        if ( isFriend == 0 ) {
            //0 : 审核中、-1 增加好友，1：已经是好友
            addView.setText("已申请");
        } else if ( isFriend == -1) {
            addView.setText("+ 好友");
        }else {
            addView.setText("好友");
        }

        addView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addFriend(member);
            }
        });

        headerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new MessageEvent(2,member.getUserID()));
            }
        });
        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new MemberManageDialog(fragment.getActivity(),member,adapter)
                        .bubbleColor(Color.WHITE)
                        .dimEnabled(true)
                        .gravity(Gravity.BOTTOM)
                        .anchorView(moreButton)
                        .triangleWidth(20)
                        .triangleHeight(10)
                        .showAnim(null)
                        .dismissAnim(null)
                        .show();
            }
        });
    }
}
