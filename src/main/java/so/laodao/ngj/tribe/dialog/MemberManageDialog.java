package so.laodao.ngj.tribe.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.flyco.dialog.widget.popup.base.BaseBubblePopup;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.orhanobut.logger.Logger;

import okhttp3.Call;
import okhttp3.Response;

import so.laodao.ngj.R;
import so.laodao.ngj.tribe.adapter.TribeMemberAdapter;
import so.laodao.ngj.tribe.bean.TribeMemberData;

/**
 * Popup for one tribe member: toggle admin, toggle gag, or remove. Each action dismisses first,
 * then sends a GET and changes local state only when the server answers code "200".
 */
public class MemberManageDialog extends BaseBubblePopup<MemberManageDialog> {


    private TextView adminText;
    private TextView gagText;
    private TribeMemberData member;
    private TribeMemberAdapter memberAdapter;

    /**
     * Mirrors the member's shown state. Set in setUiBeforShow and flipped after each successful
     * toggle.
     */
    private boolean isAdmin ;
    private boolean isGagged ;
    private View adminLayout;
    private View gagLayout;
    private View deleteLayout;

    public MemberManageDialog(Context context,TribeMemberData member,TribeMemberAdapter memberAdapter) {
        super(context);
        this.member = member;
        this.memberAdapter = memberAdapter;
    }

    /**
     * Only caches views. Labels and listeners are set in setUiBeforShow so they follow the
     * member's state each time the popup is shown.
     */
    @Override
    public View onCreateBubbleView() {
        View view = View.inflate(mContext, R.layout.dialog_member_manage, null);
        adminText = (TextView) view.findViewById(R.id.tv_admin);
        gagText = (TextView) view.findViewById(R.id.tv_jinyan);
        adminLayout = view.findViewById(R.id.ll_set_admin);
        gagLayout = view.findViewById(R.id.ll_jinyan);
        deleteLayout = view.findViewById(R.id.ll_delete);
        return view;
    }

    @Override
    public void setUiBeforShow() {
        super.setUiBeforShow();
        // Role 1 is treated as admin; toggleAdmin writes back 0 or 1.
        if(member.getRole()==1){
            adminText.setText("取消管理员");
            isAdmin = true;
        }else{
            adminText.setText("设为管理员");
            isAdmin = false;
        }
        adminLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                toggleAdmin(member);
            }
        });
        // -3 marks a gagged member
        if(member.getIsGag()==-3){
            isGagged = true;
            gagText.setText("已禁言");
        }else{
            isGagged = false;
            gagText.setText("禁言");
        }
        gagLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                toggleGag(member);
            }
        });
        deleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                deleteMember(member);
            }
        });
    }

    private void deleteMember(final TribeMemberData member){
        // Requests are tagged with the context so they can be cancelled by that tag. Parameters
        // are added in onBefore, before the request goes out.
        OkGo.get("http://api.example/ashx/trb/trb_tribe.ashx?action=del").tag(mContext).execute(new StringCallback() {
            @Override
            public void onBefore(BaseRequest request) {
                request.params("tid",member.getTrbID());
                request.params("UserID",member.getUserID());
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Logger.i("BLOG_DELETE_MEMEBER :" + s);
                JSONObject object = JSON.parseObject(s);
                // The literal comes first, so a missing "code" falls to the else branch instead of
                // throwing.
                if ("200".equals(object.getString("code"))) {
                    Toast.makeText(mContext,"已删除",Toast.LENGTH_SHORT).show();
                    // The row is removed from the adapter only after the server confirms.
                    memberAdapter.delete(member);

                } else {
                    String msg = object.getString("message");
                    Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void toggleGag(final TribeMemberData member){
        // One action serves both directions. The client picks its message and the new status from
        // isGagged.
        OkGo.get("http://api.example/ashx/trb/trb_tribe.ashx?action=forbid").tag(mContext).execute(new StringCallback() {
            @Override
            public void onBefore(BaseRequest request) {
                request.params("tid",member.getTrbID());
                request.params("UserID",member.getUserID());
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Logger.i("BLOG_SET_JINYAN :"+s);
                JSONObject object = JSON.parseObject(s);
                if("200".equals(object.getString("code"))){
                    // isGagged is read when the response arrives and flipped only on success, so a
                    // failed request leaves it unchanged.
                    if(isGagged){
                        Toast.makeText(mContext,"已取消禁言",Toast.LENGTH_SHORT).show();
                        member.setIsGag(1);
                    }else{
                        Toast.makeText(mContext,"已禁言",Toast.LENGTH_SHORT).show();
                        member.setIsGag(-3);
                    }
                    isGagged = !isGagged;
                }else{
                    String msg = object.getString("message");
                    Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    private void toggleAdmin(final TribeMemberData member){
        // Like toggleGag, one action serves both directions. isAdmin and the member's role flip
        // only on code "200".
        OkGo.get("http://api.example/ashx/trb/trb_tribe.ashx?action=setadm").tag(mContext).execute(new StringCallback() {
            @Override
            public void onBefore(BaseRequest request) {
                request.params("tid",member.getTrbID());
                request.params("UserID",member.getUserID());
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                JSONObject object = JSON.parseObject(s);
                if("200".equals(object.getString("code"))){
                    if(isAdmin){
                        Toast.makeText(mContext,"已取消管理员",Toast.LENGTH_SHORT).show();
                        member.setRole(0);
                    }else{
                        Toast.makeText(mContext,"已设为管理员",Toast.LENGTH_SHORT).show();
                        member.setRole(1);
                    }
                    isAdmin = !isAdmin;
                }else{
                    String msg = object.getString("message");
                    Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
