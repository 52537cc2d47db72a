package so.laodao.ngj.adapeter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.PersonInfoActivity;
import so.laodao.ngj.activity.RedEnvelopeActivity;
import so.laodao.ngj.api.ApiClient;
import so.laodao.ngj.db.AnswerItem;
import so.laodao.ngj.interfaces.ItemClickUpdateListener;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.ActivityLauncher;
import so.laodao.ngj.utils.NullCheckUtils;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.utils.StringUtils;
import so.laodao.ngj.widget.ClickColorTextView;
import so.laodao.ngj.widget.ConfirmPopup;
import so.laodao.ngj.widget.SearchTagData;

/**
 * Adapter for the replies to a question. Each row binds the author, the role tag, the agree and
 * oppose counts and the reply text, and wires agree, oppose, reply, delete and follow actions. The
 * list is held by reference, so changes made in the callbacks also change the caller's list.
 */
public class ReplyListAdapter extends BaseAdapter {
    Activity activity;
    LinkedList<AnswerItem> replyList;
    ItemClickUpdateListener listener;

    public ReplyListAdapter(Activity a, LinkedList<AnswerItem> mdata, ItemClickUpdateListener li) {
        this.activity = a;
        this.replyList = mdata;
        this.listener = li;
    }

    public LinkedList<AnswerItem> getMdata() {
        return replyList;
    }

    public void setMdata(LinkedList<AnswerItem> mdata) {
        this.replyList = mdata;
    }

    @Override
    public int getCount() {
        return replyList.size();
    }

    @Override
    public Object getItem(int position) {
        return replyList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Rows are recycled. Every visual state that differs between replies must be set on each
        // bind, not only when a row is created.
        ViewHolder viewHolder = null;
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_qestion_reply, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        // The stored head path is placed between a fixed host prefix and a size suffix.
        viewHolder.headerImage.setImageURI(Uri.parse("http://img.example/" + replyList.get(position).getUserhead() + "@80h_80w_1e_1c"));
        viewHolder.headerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The logged-in user id comes from preferences, or -1 if none is stored. Own
                // profile opens with option 1 and anyone else's with option 2.
                if (replyList.get(position).getUser_id() == PrefUtils.getIntPref(activity, "User_ID", -1)) {
                    ActivityLauncher.startByOpt(activity, PersonInfoActivity.class, replyList.get(position).getUser_id(), 1);
                } else {
                    ActivityLauncher.startByOpt(activity, PersonInfoActivity.class, replyList.get(position).getUser_id(), 2);
                }
            }
        });
        viewHolder.nameText.setText(replyList.get(position).getUsername());
        // Shown again on every bind because a recycled row may have been hidden by a role-3 reply.
        viewHolder.landlordTag.setVisibility(View.VISIBLE);
        if (replyList.get(position).getRole() == 2) {
            viewHolder.landlordTag.setText("专家");
            viewHolder.landlordTag.setBackgroundResource(R.drawable.tv_bg_blue);
        } else if (replyList.get(position).getRole() == 0) {
            viewHolder.landlordTag.setText("地主");
            viewHolder.landlordTag.setBackgroundResource(R.drawable.tv_bg_gree);
        } else if (replyList.get(position).getRole() == 1) {
            viewHolder.landlordTag.setText("商家");
            viewHolder.landlordTag.setBackgroundResource(R.drawable.tv_bg_red);

        } else if (replyList.get(position).getRole() == 3) {
            viewHolder.landlordTag.setVisibility(View.GONE);
        }
        // Both the agree and oppose images are set on every bind so that a recycled row does not
        // keep another reply's state.
        if (replyList.get(position).isagree()) {
            viewHolder.agreeImage.setImageResource(R.mipmap.zambia_check);
        } else {
            viewHolder.agreeImage.setImageResource(R.mipmap.zambia_uncheck);
        }
        if (replyList.get(position).isUnagree()) {
            viewHolder.opposeImage.setImageResource(R.mipmap.opposition_check);
        } else {
            viewHolder.opposeImage.setImageResource(R.mipmap.opposition_uncheck);
        }
        viewHolder.infoText.setText(StringUtils.formatcity(replyList.get(position).getPosition()) + "   " + replyList.get(position).getSendtime());
        viewHolder.opposeCountText.setText("反对 " + replyList.get(position).getUnagreenum());
        viewHolder.agreeCountText.setText("同意 " + replyList.get(position).getAgreenum());
        if (replyList.get(position).isbest()) {
            viewHolder.bestImage.setVisibility(View.VISIBLE);
        } else {
            viewHolder.bestImage.setVisibility(View.GONE);
        }
        viewHolder.opposeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Users cannot oppose their own reply. The check happens before any request is
                // sent.
                if (replyList.get(position).getUser_id() == PrefUtils.getIntPref(activity, "User_ID", -1)) {
                    Toast.makeText(activity, "不能评价自己", Toast.LENGTH_SHORT).show();
                } else {
                    ApiClient client = new ApiClient(activity, new StringResponseCallback() {

                        @Override
                        public void onSuccess(String response) {
                            // The position is captured when the row is bound. The response updates
                            // whichever item sits at that index when it arrives.
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                if (jsonObject.optInt("code") == 200) {
                                    // Local counts change only when datas is 0. Any other value
                                    // shows the server message and leaves the row unchanged.
                                    if (jsonObject.optInt("datas") == 0) {

                                        // Oppose toggles, and agree and oppose exclude each other.
                                        // Example: agree 5, oppose 2, user had agreed. Tapping
                                        // oppose gives agree 4, oppose 3. Tapping oppose again
                                        // gives oppose 2.
                                        if (replyList.get(position).isUnagree()) {
                                            replyList.get(position).setUnagree(false);
                                            replyList.get(position).setUnagreenum(replyList.get(position).getUnagreenum() - 1);

                                        } else {
                                            replyList.get(position).setUnagreenum(replyList.get(position).getUnagreenum() + 1);
                                            if (replyList.get(position).isagree()) {
                                                replyList.get(position).setAgreenum(replyList.get(position).getAgreenum() - 1);
                                            }
                                            replyList.get(position).setUnagree(true);
                                            replyList.get(position).setIsagree(false);
                                        }
                                        // Redraws every row so the new counts and images show.
                                        notifyDataSetChanged();
                                    } else {
                                        Toast.makeText(activity, "" + jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(activity, jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        // Network errors leave the row unchanged and show nothing.
                        @Override
                        public void onError(VolleyError error) {

                        }
                    });
                    // Sends the reply author's id and the reply id.
                    client.ReplyCai(
                            replyList.get(position).getUser_id(),
                            replyList.get(position).getId());
                }

            }
        });
        viewHolder.agreeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Users cannot agree with their own reply either.
                if (replyList.get(position).getUser_id() == PrefUtils.getIntPref(activity, "User_ID", -1)) {
                    Toast.makeText(activity, "不能评价自己", Toast.LENGTH_SHORT).show();
                } else {
                    ApiClient client = new ApiClient(activity, new StringResponseCallback() {
                        @Override
                        public void onSuccess(String response) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                if (jsonObject.optInt("code") == 200) {
                                    if (jsonObject.optInt("datas") == 0) {
                                        // Mirror of the oppose toggle. Example: agree 5, oppose 2,
                                        // user had opposed. Tapping agree gives agree 6, oppose 1.
                                        if (
                                                replyList.get(position).isagree()
                                                ) {
                                            replyList.get(position).setIsagree(false);
                                            replyList.get(position).setAgreenum(replyList.get(position).getAgreenum() - 1);
                                        } else {
                                            replyList.get(position).setAgreenum(replyList.get(position).getAgreenum() + 1);
                                            if (replyList.get(position).isUnagree()) {
                                                replyList.get(position).setUnagreenum(replyList.get(position).getUnagreenum() - 1);
                                            }
                                            replyList.get(position).setIsagree(true);
                                            replyList.get(position).setUnagree(false);
                                        }
                                        notifyDataSetChanged();
                                    } else {
                                        Toast.makeText(activity, jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(activity, jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(VolleyError error) {

                        }
                    });
                    // Unlike the oppose request, this one also sends the question id.
                    client.ReplyZan(
                            replyList.get(position).getUser_id(),
                            replyList.get(position).getId(),
                            replyList.get(position).getQestionid());
                }

            }
        });
        viewHolder.replyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Action code 1 means the reply area was tapped. deleteReply reports code 2.
                listener.click(position, 1);
            }
        });

        //是否是我发布的回复
        if (PrefUtils.getIntPref(activity, "User_ID", -1) == replyList.get(position).getUser_id()) {
            viewHolder.followImage.setVisibility(View.GONE);
            viewHolder.deleteImage.setVisibility(View.VISIBLE);
            viewHolder.deleteImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup receives both the reply id and the row position.
                    ConfirmPopup popup = new ConfirmPopup(activity, "删除问题回复", replyList.get(position).getId(), position);
                    popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                }
            });
        } else {
            viewHolder.followImage.setVisibility(View.VISIBLE);
            viewHolder.deleteImage.setVisibility(View.GONE);
        }
        // Attached on every row. It only has an effect where followImage is visible.
        viewHolder.followImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(activity, RedEnvelopeActivity.class);
                intent.putExtra("tuid", replyList.get(position).getUser_id());
                intent.putExtra("replyid", replyList.get(position).getId());
                intent.putExtra("userhead", replyList.get(position).getUserhead());
                intent.putExtra("username", replyList.get(position).getUsername());
                activity.startActivity(intent);
            }
        });

        // The tags must be set before setSpecifiedTextsColor is called. LinkMovementMethod makes
        // the coloured spans respond to taps.
        if (NullCheckUtils.checkNullPoint(replyList.get(position).getReplycontent())) {
            String text = replyList.get(position).getReplycontent();
            List<SearchTagData> searchTagDataList = replyList.get(position).getKeyWords();
            viewHolder.contentText.setTags(searchTagDataList);
            viewHolder.contentText.setCanclick(true);
            viewHolder.contentText.setSpecifiedTextsColor(text);
            viewHolder.contentText.setMovementMethod(LinkMovementMethod.getInstance());
        }
        return convertView;
    }


    /**
     * Caches the row's child views. It is stored as the row view's tag and read back when the row
     * is recycled.
     */
    static class ViewHolder {
        SimpleDraweeView headerImage;
        TextView nameText;
        TextView landlordTag;
        TextView fertilizerTag;
        TextView adminTag;
        TextView descText;
        TextView infoText;
        ImageView followImage;
        RelativeLayout followLayout;
        RelativeLayout headerLayout;
        ClickColorTextView contentText;
        ImageView opposeImage;
        TextView opposeCountText;
        RelativeLayout opposeLayout;
        ImageView agreeImage;
        TextView agreeCountText;
        RelativeLayout replyLayout;
        ImageView bestImage;
        View topLine;
        ImageView deleteImage;
        RelativeLayout agreeLayout;

        ViewHolder(View view) {
            headerImage = (SimpleDraweeView) view.findViewById(R.id.img_header);
            nameText = (TextView) view.findViewById(R.id.name);
            landlordTag = (TextView) view.findViewById(R.id.tv_landlord);
            fertilizerTag = (TextView) view.findViewById(R.id.tv_fertilizer);
            adminTag = (TextView) view.findViewById(R.id.tv_admin);
            descText = (TextView) view.findViewById(R.id.tv_textdes);
            infoText = (TextView) view.findViewById(R.id.text2);
            followImage = (ImageView) view.findViewById(R.id.img_follow);
            followLayout = (RelativeLayout) view.findViewById(R.id.rl_img_follow);
            headerLayout = (RelativeLayout) view.findViewById(R.id.header);
            contentText = (ClickColorTextView) view.findViewById(R.id.tv_des);
            opposeImage = (ImageView) view.findViewById(R.id.img_cai);
            opposeCountText = (TextView) view.findViewById(R.id.tv_refuse);
            opposeLayout = (RelativeLayout) view.findViewById(R.id.ll_refuse);
            agreeImage = (ImageView) view.findViewById(R.id.img_zan);
            agreeCountText = (TextView) view.findViewById(R.id.tv_agree);
            replyLayout = (RelativeLayout) view.findViewById(R.id.ll_reply);
            bestImage = (ImageView) view.findViewById(R.id.img_config);
            topLine = view.findViewById(R.id.view_top_line);
            deleteImage = (ImageView) view.findViewById(R.id.ques_delete);
            agreeLayout = (RelativeLayout) view.findViewById(R.id.ll_agree);
        }
    }

    /**
     * Deletes the reply at position. The listener is told, with the old position, before the item
     * is removed, so it can still read that item. Any code other than 200 does nothing.
     */
    private void deleteReply(final int position) {
        ApiClient client = new ApiClient(activity, new StringResponseCallback() {

            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {
                        Toast.makeText(activity, "已删除", Toast.LENGTH_LONG).show();
                        listener.click(position, 2);
                        replyList.remove(position);
                        notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {

            }
        });
        // The id is read when the request is sent, not when the response comes back.
        client.deleteQuestionReply(replyList.get(position).getId());
    }
}
