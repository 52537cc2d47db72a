package so.laodao.ngj.adapeter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;
import java.util.Timer;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.AddFriendsActivity;
import so.laodao.ngj.activity.FindArtDetailsActivity;
import so.laodao.ngj.activity.HotPointActivity;
import so.laodao.ngj.activity.PersonInfoActivity;
import so.laodao.ngj.activity.QuestionDetailsActivity;
import so.laodao.ngj.activity.TalkDetailctivity;
import so.laodao.ngj.api.ArticleRequest;
import so.laodao.ngj.api.HomePageApi;
import so.laodao.ngj.api.UserInfoRequest;
import so.laodao.ngj.db.AskExcpterItemData;
import so.laodao.ngj.db.FindItem;
import so.laodao.ngj.db.UserInfo;
import so.laodao.ngj.tribe.bean.OfficialTribeData;
import so.laodao.ngj.interfaces.ItemClickUpdateListener;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.DisplayUtils2;
import so.laodao.ngj.utils.NullCheckUtils;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.utils.ActivityLauncher;
import so.laodao.ngj.utils.StringUtils;
import so.laodao.ngj.utils.TypedItem;
import so.laodao.ngj.widget.HorizontalListView;
import so.laodao.ngj.widget.RedPacketForListPop;
import so.laodao.ngj.widget.heatlayout.HeartLayout;

/**
 * Feed adapter with a header row at position 0, followed by mixed rows from mdata. Each row type
 * has its own layout and holder, and click handlers open detail screens or hand action codes to
 * ItemClickUpdateListener.
 */
public class TalkAdapter extends BaseAdapter {
    List<FindItem> rdmdata;
    FindItem topicData;
    List<OfficialTribeData> clansData;
    MayKnowAdapter mayKnowAdapter;
    ClansHorizenAdapter clansAdapter;
    String text = "";
    int tag = 0;
    int localFlag = 0;
    private Random random = new Random();
    private Timer timer = new Timer();
    Context context;
    ItemClickUpdateListener clickListener;
    LinkedList<FindItem> mdata;
    public TalkAdapter(Context context, LinkedList<FindItem> data, ItemClickUpdateListener listener) {
        super();
        this.context = context;
        // The caller's list is kept by reference, so later changes to it appear on the next
        // redraw.
        this.mdata = data;
        this.clickListener = listener;
    }
    UserInfo user;
    public TalkAdapter(Context context, LinkedList<FindItem> data, ItemClickUpdateListener listener, UserInfo userInfo) {
        super();
        this.context = context;
        this.mdata = data;
        this.clickListener = listener;
        this.user = userInfo;
    }



    public List<FindItem> getRdmdata() {
        return rdmdata;
    }

    public void setRdmdata(List<FindItem> rdmdata) {
        this.rdmdata = rdmdata;
    }

    public List<OfficialTribeData> getClansdatas() {
        return clansData;
    }

    public void setClansdatas(List<OfficialTribeData> clansdatas) {
        this.clansData = clansdatas;
    }

    public FindItem getTopicdata() {
        return topicData;
    }

    public void setTopicdata(FindItem topicdata) {
        this.topicData = topicdata;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public UserInfo getUser() {
        return user;
    }

    public void setUser(UserInfo user) {
        this.user = user;
    }

    public LinkedList<FindItem> getMdata() {
        return mdata;
    }

    public void setMdata(LinkedList<FindItem> mdata) {
        // Only the list reference is replaced. Nothing redraws until notifyDataSetChanged is
        // called.
        this.mdata = mdata;
    }

    public void addMdata(LinkedList<FindItem> mdata) {
        // This appends into the list given to the constructor or setMdata, so that list must be
        // non-null. The caller triggers the redraw.
        this.mdata.addAll(mdata);
    }

    @Override
    public int getCount() {
        // Row 0 is always the header built from rdmdata, topicData and clansData, so the count is
        // one more than the feed list. An empty feed still shows the header.
        return mdata.size() + 1;
    }

    @Override
    public FindItem getItem(int position) {
        // Adapter positions are one above mdata indexes because of the header: position 1 reads
        // mdata index 0. This only holds for positions of 1 and above.
        return mdata.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Covers view types 0 to 7, the values getItemViewType gives for the header, the known
        // type codes and any other code.
        return 8;
    }

    @Override
    public int getItemViewType(int position) {
        // Raw type codes map to view types in this order. Codes below 6 and code 12 give 1
        // (item_new_talk_art). 901 gives 2 (item_talk_topic). 7, 8 and 9 give 3
        // (item_new_talk_question). 601 gives 4 (item_talk_othernow). 602 gives 5
        // (item_talk_mayknow). 6 gives 6 (item_lv_squar_ad). Code 6 is tested after "type < 6", so
        // the first branch never takes it. Any other code, or an exception while reading the item,
        // reaches the final return.
        if (position == 0) {
            return 0;
        } else {
            try {
                int type = mdata.get(position - 1).getType();
                if (type < 6 || type == 12) {
                    return 1;
                } else if (type == 901) {
                    return 2;
                } else if (7 == type || 9 == type || type == 8) {
                    return 3;
                } else if (type == 601) {
                    return 4;
                } else if (type == 602) {
                    return 5;
                } else if (type == 6) {
                    return 6;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 7;
        }
    }

    /**
     * Binds the header for position 0 and a feed row for every other position. Every listener is
     * reassigned on each bind, so a recycled view never keeps the position of the row it showed
     * before.
     */
    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        // ListView only hands back a convertView made for the same view type. That is what keeps
        // each holder cast below matching the layout that was inflated for it.
        int type = getItemViewType(position);
        if (position == 0) {
            final ViewHolder0 holder0;
            if (convertView != null) {
                holder0 = (ViewHolder0) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(context).inflate(R.layout.tribe_header, parent, false);
                holder0 = new ViewHolder0(convertView);
                convertView.setTag(holder0);
            }
            // localFlag is set through setlocalflag. Only the value 1 shows the push row.
            if (localFlag == 1)
                holder0.llShowPush.setVisibility(View.VISIBLE);
            else
                holder0.llShowPush.setVisibility(View.GONE);
            clansData = getClansdatas();
            // A new horizontal adapter is built on every header bind, so a replaced clansData list
            // appears after notifyDataSetChanged.
            clansAdapter = new ClansHorizenAdapter(context, clansData);
            holder0.clansLv.setAdapter(clansAdapter);
            holder0.loadAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            // Up to three recommended cards come from rdmdata indexes 0, 1 and 2. A missing or
            // null slot hides its card, and a null or empty list hides the whole block.
            if (rdmdata != null && rdmdata.size() > 0) {
                holder0.cardRd.setVisibility(View.VISIBLE);
                if (rdmdata.get(0) != null) {
                    holder0.rlRd1.setVisibility(View.VISIBLE);
                    // rdmdata image paths are used as full URIs with only the size suffix added.
                    // The topic and feed images below are prefixed with the media host instead.
                    holder0.artCover.setImageURI(Uri.parse(rdmdata.get(0).getImgs() + "@220w_1e"));
                    holder0.artAbs.setText(rdmdata.get(0).getUsername() + "，发布于农管家 · " + rdmdata.get(0).getUpdatatime() + "分钟读完");
                    holder0.artTitle.setText(rdmdata.get(0).getTitle());
                } else {
                    holder0.rlRd1.setVisibility(View.GONE);
                }

                holder0.rlRd1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        // The item is read from rdmdata when the click happens, so it reflects
                        // whatever list setRdmdata installed last.
                        intent.putExtra("ID", rdmdata.get(0).getId());
                        intent.putExtra("CropID",rdmdata.get(0).getFavID() );
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("detail", rdmdata.get(0));
                        intent.putExtras(bundle);
                        intent.setClass(context, HotPointActivity.class);
                        context.startActivity(intent);
                    }
                });
                if (rdmdata.size() > 1 && rdmdata.get(1) != null) {
                    holder0.rlRd2.setVisibility(View.VISIBLE);
                    holder0.artCover2.setImageURI(Uri.parse(rdmdata.get(1).getImgs() + "@220w_1e"));
                    holder0.artAbs2.setText(rdmdata.get(1).getUsername() + "，发布于农管家 · " + rdmdata.get(1).getUpdatatime() + "分钟读完");
                    holder0.artTitle2.setText(rdmdata.get(1).getTitle());
                } else {
                    holder0.rlRd2.setVisibility(View.GONE);
                }
                holder0.rlRd2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.putExtra("ID", rdmdata.get(1).getId());
                        intent.putExtra("CropID",rdmdata.get(1).getFavID() );
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("detail", rdmdata.get(1));
                        intent.putExtras(bundle);
                        intent.setClass(context, HotPointActivity.class);
                        context.startActivity(intent);
                    }
                });
                if (rdmdata.size() > 2 && rdmdata.get(2) != null) {
                    holder0.rlRd3.setVisibility(View.VISIBLE);
                    holder0.artCover3.setImageURI(Uri.parse(rdmdata.get(2).getImgs() + "@220w_1e"));
                    holder0.artAbs3.setText(rdmdata.get(2).getUsername() + "，发布于农管家 · " + rdmdata.get(2).getUpdatatime() + "分钟读完");
                    holder0.artTitle3.setText(rdmdata.get(2).getTitle());
                } else {
                    holder0.rlRd3.setVisibility(View.GONE);
                }
                holder0.rlRd3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.putExtra("ID", rdmdata.get(2).getId());
                        intent.putExtra("CropID",rdmdata.get(2).getFavID() );
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("detail", rdmdata.get(2));
                        intent.putExtras(bundle);
                        intent.setClass(context, HotPointActivity.class);
                        context.startActivity(intent);
                    }
                });
            } else {
                holder0.cardRd.setVisibility(View.GONE);
            }
            if (topicData != null) {
                holder0.cardTopic.setVisibility(View.VISIBLE);
                // The topic image path is relative, so the media host is prepended before the size
                // suffix.
                holder0.artImg.setImageURI(Uri.parse("http://media.example/" + topicData.getImgs() + "@720w_1e"));
                holder0.topicTitle.setText(topicData.getTitle());
                // Reply and appreciation counts are shown only when NullCheckUtils.checkNullPoint
                // accepts the value; otherwise the label is hidden.
                if (NullCheckUtils.checkNullPoint(topicData.getReplyNum())) {
                    holder0.replyCount.setVisibility(View.VISIBLE);
                    holder0.replyCount.setText("评论 " + topicData.getReplyNum());
                } else {
                    holder0.replyCount.setVisibility(View.GONE);
                }
                if (NullCheckUtils.checkNullPoint(topicData.getZanNum())) {
                    holder0.awareCount.setVisibility(View.VISIBLE);
                    holder0.awareCount.setText("赞赏 " + topicData.getZanNum());
                } else {
                    holder0.awareCount.setVisibility(View.GONE);
                }
                holder0.cardTopic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ActivityLauncher.start(context, TalkDetailctivity.class, topicData.getId());
                    }
                });
            } else {
                holder0.cardTopic.setVisibility(View.GONE);
            }
            // The abstract line is always hidden in the header, whatever topicData holds.
            holder0.topicAbs.setVisibility(View.GONE);
        } else {
            switch (type) {
                case 1:
                    final ViewHolder1 holder1;
                    if (convertView != null) {
                        holder1 = (ViewHolder1) convertView.getTag();
                    } else {
                        convertView = LayoutInflater.from(context).inflate(R.layout.item_new_talk_art, parent, false);
                        holder1 = new ViewHolder1(convertView);
                        convertView.setTag(holder1);
                    }
                    // Only the first image path of the item is shown. No paths, or a null list,
                    // hides the image.
                    if (mdata.get(position - 1).getImgpaths() != null && mdata.get(position - 1).getImgpaths().size() > 0) {
                        holder1.artImg.setVisibility(View.VISIBLE);
                        holder1.artImg.setImageURI(Uri.parse("http://media.example/" + mdata.get(position - 1).getImgpaths().get(0) + "@600w_1e"));
                    } else {
                        holder1.artImg.setVisibility(View.GONE);
                    }
                    holder1.careerJobername.setText(mdata.get(position - 1).getUsername());
                    holder1.careerJoberposition.setText(StringUtils.formatcity(mdata.get(position - 1).getPosition()));
                    int identify = mdata.get(position - 1).getIdentify();
                    // The badge is made visible first, so a recycled row hidden by identity 3
                    // shows it again. Identities 0, 1 and 2 set the label and colour, and 3 hides
                    // it.
                    holder1.careerIlvDendify.setVisibility(View.VISIBLE);
                    switch (identify) {
                        case 0:
                            holder1.careerIlvDendify.setText("地主");
                            holder1.careerIlvDendify.setBackgroundResource(R.drawable.tv_bg_gree);
                            break;
                        case 1:
                            holder1.careerIlvDendify.setText("商家");
                            holder1.careerIlvDendify.setBackgroundResource(R.drawable.tv_bg_red);
                            break;
                        case 2:
                            holder1.careerIlvDendify.setText("专家");
                            holder1.careerIlvDendify.setBackgroundResource(R.drawable.tv_bg_blue);
                            break;
                        case 3:
                            holder1.careerIlvDendify.setVisibility(View.GONE);
                            break;
                    }
                    holder1.artTitle.setText(mdata.get(position - 1).getTitle());
                    holder1.jobinfoCompHrimg.setImageURI(Uri.parse("http://media.example/" + mdata.get(position - 1).getUserhead() + "@80w_80h_1e"));
                    holder1.jobinfoCompHrimg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent();
                            // OPT is 1 when the stored "User_ID" preference (-1 when absent)
                            // equals the author's ID, so viewers opening their own profile get 1
                            // and everyone else gets 2.
                            if (PrefUtils.getIntPref(context, "User_ID", -1) == mdata.get(position - 1).getUserID()) {
                                intent.putExtra("OPT", 1);
                            } else {
                                intent.putExtra("OPT", 2);
                            }
                            intent.setClass(context, PersonInfoActivity.class);
                            intent.putExtra("UserID", mdata.get(position - 1).getUserID());
                            context.startActivity(intent);
                        }
                    });
                    if (NullCheckUtils.checkNullPoint(mdata.get(position - 1).getContent())) {
                        holder1.artAbs.setVisibility(View.VISIBLE);
                        // Content is rendered as HTML, so markup in it becomes styled text rather
                        // than literal tags.
                        holder1.artAbs.setText(Html.fromHtml(mdata.get(position - 1).getContent()));
                    } else {
                        holder1.artAbs.setVisibility(View.GONE);
                    }
                    holder1.tvSendTime.setText(mdata.get(position - 1).getSendtime());
                    holder1.replyCount.setText(mdata.get(position - 1).getReplyNum());
                    holder1.artUserinfo.setText(mdata.get(position - 1).getUsername() + ",发布于农管家 · 3分钟读完");
                    // getReplyNum is a String and must hold a plain decimal integer.
                    // Integer.parseInt throws NumberFormatException on null, empty or non-numeric
                    // text, and that exception leaves getView.
                    if (Integer.parseInt(mdata.get(position - 1).getReplyNum()) == 0) {
                        holder1.replyCount.setVisibility(View.GONE);
                        holder1.tvPinglun.setVisibility(View.GONE);
                    } else {
                        holder1.replyCount.setVisibility(View.VISIBLE);
                        holder1.tvPinglun.setVisibility(View.VISIBLE);
                        holder1.replyCount.setText(mdata.get(position - 1).getReplyNum() + "");
                    }
                    // The same rule applies to getZanNum: a value that is not a decimal integer
                    // throws out of getView.
                    if (Integer.parseInt(mdata.get(position - 1).getZanNum()) == 0) {
                        holder1.awareCount.setVisibility(View.GONE);
                        holder1.tvZanshang.setVisibility(View.GONE);
                    } else {

                        holder1.awareCount.setVisibility(View.VISIBLE);
                        holder1.tvZanshang.setVisibility(View.VISIBLE);
                        holder1.awareCount.setText(mdata.get(position - 1).getZanNum());
                    }
                    holder1.readCount.setText(mdata.get(position - 1).getReadCount() + "");
                    holder1.llAgree.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Action codes for ItemClickUpdateListener are 8 for the agree button
                            // and 1 for share. Both pass the data index, not the adapter position.
                            clickListener.click(position - 1, 8);
                        }
                    });
                    holder1.llReply.setOnClickListener(new View.OnClickListener() {//评论
                        @Override
                        public void onClick(View view) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("detail", mdata.get(position - 1));
                            Intent intent = new Intent();
                            // ID carries the adapter position, which is one above the data index.
                            // The item itself travels in the "detail" bundle.
                            intent.putExtra("ID", position);
                            intent.putExtra("OPT", 1);
                            intent.putExtras(bundle);
                            intent.setClass(context, FindArtDetailsActivity.class);
                            context.startActivity(intent);
                        }
                    });
                    holder1.llShare.setOnClickListener(new View.OnClickListener() {//分享
                        @Override
                        public void onClick(View view) {
                            clickListener.click(position - 1, 1);
                        }
                    });
                    convertView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            Bundle bundle = new Bundle();
                            bundle.putSerializable("detail", mdata.get(position - 1));
                            // ActivityLauncher also receives the adapter position, while the item
                            // goes in the "detail" bundle.
                            ActivityLauncher.start(context, FindArtDetailsActivity.class, position, bundle);
                        }
                    });

                    break;
                case 2:
                    final ViewHolder6 holder6;
                    if (convertView != null) {
                        holder6 = (ViewHolder6) convertView.getTag();
                    } else {
                        convertView = LayoutInflater.from(context).inflate(R.layout.item_talk_topic, parent, false);
                        holder6 = new ViewHolder6(convertView);
                        convertView.setTag(holder6);
                    }
                    holder6.topicTitle.setText(mdata.get(position - 1).getTitle());
                    if (NullCheckUtils.checkNullPoint(mdata.get(position - 1).getAds())) {
                        holder6.topicAbs.setText(mdata.get(position - 1).getAds());
                    } else {
                        holder6.topicAbs.setVisibility(View.GONE);
                    }
                    holder6.artImg.setImageURI(Uri.parse("http://media.example/" + mdata.get(position - 1).getImgs() + "@600w_1e"));
                    convertView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("detail", mdata.get(position - 1));
                            ActivityLauncher.start(context, FindArtDetailsActivity.class, position, bundle);
                        }
                    });
                    break;
                case 3:
                    // qtype is the raw code 7, 8 or 9 that chose this layout. It selects the verb
                    // shown after the user name.
                    int qtype = mdata.get(position - 1).getType();
                    final ViewHolder7 holder7;
                    if (convertView != null) {
                        holder7 = (ViewHolder7) convertView.getTag();
                    } else {
                        convertView = LayoutInflater.from(context).inflate(R.layout.item_new_talk_question, parent, false);
                        holder7 = new ViewHolder7(convertView);
                        convertView.setTag(holder7);
                    }
                    holder7.rlContent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Bundle bundle = new Bundle();
                            // The question screen gets an AskExcpterItemData rebuilt from the feed
                            // item when the click happens, not a stored copy.
                            AskExcpterItemData item = new AskExcpterItemData();
                            item.setId(mdata.get(position - 1).getQusetionid());
                            item.setImgpathes(mdata.get(position - 1).getQueimgs());
                            item.setUserPosition(StringUtils.formatcity(mdata.get(position - 1).getPosition()));
                            item.setUserHeadPath(mdata.get(position - 1).getUserhead());
                            item.setUserName(mdata.get(position - 1).getUsername());
                            item.setUserID(mdata.get(position - 1).getUserID());
                            item.setRoletype(mdata.get(position - 1).getIdentify());
                            item.setSendTime(mdata.get(position - 1).getSendtime());
                            item.setQuestion(mdata.get(position - 1).getQuestion());
                            item.setFollowed(mdata.get(position - 1).isFollowed());
                            item.setConcemed(mdata.get(position - 1).isConcern());
                            bundle.putSerializable("detail", item);
                            ActivityLauncher.start(context, QuestionDetailsActivity.class, position, bundle);
                        }
                    });
                    // Only the first question image is shown. No images, or a null list, hides the
                    // image view.
                    if (mdata.get(position - 1).getQueimgs() != null && mdata.get(position - 1).getQueimgs().size() > 0) {
                        holder7.artImg.setVisibility(View.VISIBLE);
                        holder7.artImg.setImageURI(Uri.parse("http://media.example/" + mdata.get(position - 1).getQueimgs().get(0) + "@600w_1e"));
                    } else {
                        holder7.artImg.setVisibility(View.GONE);
                    }
                    holder7.careerJobername.setText(mdata.get(position - 1).getUsername());
                    holder7.artTitle.setText(mdata.get(position - 1).getQuestion());
                    holder7.jobinfoCompHrimg.setImageURI(Uri.parse("http://media.example/" + mdata.get(position - 1).getUserhead() + "@80w_80h_1e"));
                    holder7.jobinfoCompHrimg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent();
                            if (PrefUtils.getIntPref(context, "User_ID", -1) == mdata.get(position - 1).getUserID()) {
                                intent.putExtra("OPT", 1);
                            } else {
                                intent.putExtra("OPT", 2);
                            }
                            intent.setClass(context, PersonInfoActivity.class);
                            intent.putExtra("UserID", mdata.get(position - 1).getUserID());
                            context.startActivity(intent);
                        }
                    });
                    holder7.tvSendTime.setText(mdata.get(position - 1).getSendtime());
                    // The reply count of question rows is parsed the same way and needs a decimal
                    // integer string.
                    if (Integer.parseInt(mdata.get(position - 1).getReplyNum()) == 0) {
                        holder7.replyCount.setVisibility(View.GONE);
                        holder7.tvPinglun.setVisibility(View.GONE);
                    } else {
                        holder7.replyCount.setVisibility(View.VISIBLE);
                        holder7.tvPinglun.setVisibility(View.VISIBLE);
                        holder7.replyCount.setText(mdata.get(position - 1).getReplyNum() + "");
                    }
                    // getConcernCount is an int, so zero hides both the count and its label
                    // without any parsing.
                    if (mdata.get(position - 1).getConcernCount() == 0) {
                        holder7.concernCount.setVisibility(View.GONE);
                        holder7.tvZanshang.setVisibility(View.GONE);
                    } else {
                        holder7.concernCount.setVisibility(View.VISIBLE);
                        holder7.tvZanshang.setVisibility(View.VISIBLE);
                        holder7.concernCount.setText(mdata.get(position - 1).getConcernCount() + "");
                    }
                    holder7.readCount.setText(mdata.get(position - 1).getReadCount() + "");
                    holder7.artUserinfo.setText(mdata.get(position - 1).getUsername());
                    switch (qtype) {
                        case 7:
                            holder7.sendto.setText("  提问了该问题");
                            break;
                        case 9:
                            holder7.sendto.setText("  回答了该问题 ");
                            break;
                        case 8:
                            holder7.sendto.setText("  关注了该问题  ");
                            break;
                    }
                    break;

                case 4:
                    final ViewHolder4 holder4;
                    if (convertView != null) {
                        holder4 = (ViewHolder4) convertView.getTag();
                    } else {
                        convertView = LayoutInflater.from(context).inflate(R.layout.item_talk_othernow, parent, false);
                        holder4 = new ViewHolder4(convertView);
                        convertView.setTag(holder4);
                    }
                    holder4.gotoDetailList.setOnClickListener(new View.OnClickListener() {//隐藏
                        @Override
                        public void onClick(View view) {
                            // The hide action sends the ignore request for the first concern user
                            // and removes the row locally at once, without waiting for the reply.
                            // notifyDataSetChanged then rebinds every row, so the positions
                            // captured by later rows' listeners are refreshed.
                            ignoreUser(mdata.get(position - 1).getConcernUsers().get(0).getUserID(), (position - 1));
                            mdata.remove(position - 1);
                            notifyDataSetChanged();
                        }
                    });
                    holder4.haoyouName.setText(mdata.get(position - 1).getUsername());
                    holder4.expHeader1.setImageURI(Uri.parse("http://media.example/" + mdata.get(position - 1).getUserhead() + "@100w_100h_1e"));
                    // Rows of this type need getConcernUsers to be non-empty with a FriendInfo at
                    // index 0. An empty list throws IndexOutOfBoundsException, and any other
                    // element type throws ClassCastException.
                    holder4.expHeader.setImageURI(Uri.parse("http://media.example/" + mdata.get(position - 1).getConcernUsers().get(0).getHead() + "@100w_100h_1e"));
                    holder4.expHeader1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent();
                            if (PrefUtils.getIntPref(context, "User_ID", -1) == mdata.get(position - 1).getUserID()) {
                                intent.putExtra("OPT", 1);
                            } else {
                                intent.putExtra("OPT", 2);
                            }
                            intent.setClass(context, PersonInfoActivity.class);
                            intent.putExtra("UserID", mdata.get(position - 1).getUserID());
                            context.startActivity(intent);
                        }
                    });
                    holder4.expHeader.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent();
                            if (PrefUtils.getIntPref(context, "User_ID", -1) == mdata.get(position - 1).getUserID()) {
                                intent.putExtra("OPT", 1);
                            } else {
                                intent.putExtra("OPT", 2);
                            }
                            intent.setClass(context, PersonInfoActivity.class);
                            intent.putExtra("UserID", mdata.get(position - 1).getConcernUsers().get(0).getUserID());
                            context.startActivity(intent);

                        }
                    });
                    holder4.expName.setText(mdata.get(position - 1).getConcernUsers().get(0).getName());
                    holder4.expFans.setText(mdata.get(position - 1).getConcernUsers().get(0).getFansnum() + "个粉丝");
                    holder4.expZan.setText(mdata.get(position - 1).getConcernUsers().get(0).getZanum() + "个赞");
                    switch (mdata.get(position - 1).getConcernUsers().get(0).getRole()) {
                        case 0:
                            holder4.expShuiping.setText("地主");
                            break;
                        case 1:
                            holder4.expShuiping.setText("商家");
                            break;
                        case 2:
                            holder4.expShuiping.setText("专家");
                            break;
                    }

                    break;
                case 5:
                    List userData;
                    final ViewHolder3 holder3;
                    if (convertView != null) {
                        holder3 = (ViewHolder3) convertView.getTag();
                    } else {
                        convertView = LayoutInflater.from(context).inflate(R.layout.item_talk_mayknow, parent, false);
                        holder3 = new ViewHolder3(convertView);
                        convertView.setTag(holder3);
                    }
                    // A null user list becomes an empty list, so MayKnowAdapter always receives a
                    // list.
                    if (mdata.get(position - 1).getUserdata() != null) {
                        userData = mdata.get(position - 1).getUserdata();
                    } else {
                        userData = new ArrayList<>();
                    }
                    // A new adapter is created on every bind, so the horizontal list always shows
                    // this row's users even in a recycled view.
                    mayKnowAdapter = new MayKnowAdapter(context, userData);
                    holder3.fklist.setAdapter(mayKnowAdapter);
                    holder3.gotoDetailList.setOnClickListener(new View.OnClickListener() {//跳转到关注页面
                        @Override
                        public void onClick(View view) {
                            ActivityLauncher.start(context, AddFriendsActivity.class);
                        }
                    });

                    break;
                case 6:
                    final ViewHolder5 holder5;
                    if (convertView != null) {
                        holder5 = (ViewHolder5) convertView.getTag();
                    } else {
                        convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_squar_ad, parent, false);
                        holder5 = new ViewHolder5(convertView);
                        convertView.setTag(holder5);
                    }
                    // Ad type 1 uses the small layout. Any other value uses the large one, and
                    // each branch hides the other block.
                    if (mdata.get(position - 1).getAdtype() == 1) {//小广告
                        holder5.adBig.setVisibility(View.GONE);
                        holder5.adSmall.setVisibility(View.VISIBLE);
                        Glide.with(context).load(mdata.get(position - 1).getAdimg()).into(holder5.adImgsmall);
                        holder5.careerArtTitle.setText(mdata.get(position - 1).getAdtitle());
                        holder5.seeMorethings.setText(mdata.get(position - 1).getAd_ads());
                    } else {
                        holder5.adBig.setVisibility(View.VISIBLE);
                        holder5.adSmall.setVisibility(View.GONE);
                        Glide.with(context).load(mdata.get(position - 1).getAdimg()).into(holder5.adImg);
                        holder5.careerIlvDendify.setText(mdata.get(position - 1).getAdtitle());
                    }
                    holder5.adImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            int[] pos = new int[2];
                            view.getLocationOnScreen(pos);
                            int popupWidth, txtViewX, txtViewY;
                            // Popup placement, worked example: say dipToPx returns 120 for 60, 60
                            // for 30, and the image is 200 px high. The x offset is -(120 + 10) =
                            // -130, which places the popup left of the image. The y offset is -(60
                            // + 200) / 2 = -130, which lifts the popup from the image's bottom
                            // edge toward its middle.
                            popupWidth = DisplayUtils2.dipToPx(context, 60);
                            int viewWidth, offsetX;
                            offsetX = DisplayUtils2.dipToPx(context, 30);
                            viewWidth = view.getWidth();
                            txtViewX = pos[0];
                            txtViewY = pos[1];
                            int height = view.getHeight();
                            // Type 0 selects the close-ad branch of ManagePopup, and the adapter
                            // position is passed unchanged.
                            ManagePopup mManagePopup = new ManagePopup(context, position, 0);
                            mManagePopup.showAsDropDown(view, -(popupWidth + 10), -(offsetX + height) / 2);
                        }
                    });
                    break;
                default:
                    if (convertView == null) {
                        convertView = new View(context);
                    }
                    break;
            }
        }
        return convertView;
    }


    private int randomColor() {
        // nextInt(255) yields 0 to 254, so no channel ever reaches 255.
        return Color.rgb(random.nextInt(255), random.nextInt(255), random.nextInt(255));
    }
    private void ignoreUser(int id, final int position) {
        // The request runs without blocking. The row is removed by the caller without waiting for
        // this reply, and neither the response nor an error changes the list.
        UserInfoRequest infoRequest = new UserInfoRequest(context, new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.optInt("code");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {

            }
        });
        infoRequest.igornthis(id);
    }
    /**
     * describe: 热点 头部
     */
    static class ViewHolder0 {
        /**
         * Holder for tribe_header. ButterKnife requires every annotated id to exist in the
         * inflated layout, and bind throws if one is missing.
         */
        @BindView(R.id.card_topic)
        CardView cardTopic;
        @BindView(R.id.ll_show_push)
        LinearLayout llShowPush;
        @BindView(R.id.clans_lv)
        HorizontalListView clansLv;
        @BindView(R.id.load_all)
        TextView loadAll;
        @BindView(R.id.art_cover)
        SimpleDraweeView artCover;
        @BindView(R.id.art_title)
        TextView artTitle;
        @BindView(R.id.art_abs)
        TextView artAbs;
        @BindView(R.id.user_header)
        RelativeLayout userHeader;
        @BindView(R.id.rl_rd1)
        RelativeLayout rlRd1;
        @BindView(R.id.art_cover2)
        SimpleDraweeView artCover2;
        @BindView(R.id.art_title2)
        TextView artTitle2;
        @BindView(R.id.art_abs2)
        TextView artAbs2;
        @BindView(R.id.rl_rd2)
        RelativeLayout rlRd2;
        @BindView(R.id.art_cover3)
        SimpleDraweeView artCover3;
        @BindView(R.id.art_title3)
        TextView artTitle3;
        @BindView(R.id.art_abs3)
        TextView artAbs3;
        @BindView(R.id.rl_rd3)
        RelativeLayout rlRd3;
        @BindView(R.id.card_rd)
        CardView cardRd;
        @BindView(R.id.art_img)
        SimpleDraweeView artImg;
        @BindView(R.id.topic_title)
        TextView topicTitle;
        @BindView(R.id.topic_abs)
        TextView topicAbs;
        @BindView(R.id.reply_count)
        TextView replyCount;
        @BindView(R.id.aware_count)
        TextView awareCount;
        @BindView(R.id.concern_count)
        TextView concernCount;
        @BindView(R.id.ll_art_info)
        LinearLayout llArtInfo;
        @BindView(R.id.rl_content)
        RelativeLayout rlContent;
        @BindView(R.id.img_zan)
        ImageView imgZan;
        @BindView(R.id.tv_agree)
        TextView tvAgree;
        @BindView(R.id.rl_agree)
        RelativeLayout llAgree;
        @BindView(R.id.rl_reply)
        RelativeLayout llReply;
        @BindView(R.id.rl_share)
        RelativeLayout llShare;
        @BindView(R.id.read_count)
        TextView readCount;
        @BindView(R.id.art_userinfo)
        TextView artUserinfo;

        ViewHolder0(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * describe: 热点
     */
    static class ViewHolder1 {
        /**
         * Holder for item_new_talk_art, used by view type 1. Every id below must exist in that
         * layout.
         */
        @BindView(R.id.art_img)
        SimpleDraweeView artImg;
        @BindView(R.id.art_title)
        TextView artTitle;
        @BindView(R.id.career_jobername)
        TextView careerJobername;
        @BindView(R.id.career_ilv_dendify)
        TextView careerIlvDendify;
        @BindView(R.id.career_joberposition)
        TextView careerJoberposition;
        @BindView(R.id.jobinfo_comp_hrimg)
        SimpleDraweeView jobinfoCompHrimg;
        @BindView(R.id.art_abs)
        TextView artAbs;
        @BindView(R.id.tv_send_time)
        TextView tvSendTime;
        @BindView(R.id.reply_count)
        TextView replyCount;
        @BindView(R.id.tv_pinglun)
        TextView tvPinglun;
        @BindView(R.id.tv_zanshang)
        TextView tvZanshang;
        @BindView(R.id.aware_count)
        TextView awareCount;
        @BindView(R.id.concern_count)
        TextView concernCount;
        @BindView(R.id.rl_agree)
        RelativeLayout llAgree;
        @BindView(R.id.rl_reply)
        RelativeLayout llReply;
        @BindView(R.id.read_count)
        TextView readCount;
        @BindView(R.id.heart_layout)
        HeartLayout heartLayout;
        @BindView(R.id.art_userinfo)
        TextView artUserinfo;
        @BindView(R.id.rl_share)
        RelativeLayout llShare;

        ViewHolder1(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * describe: 热点
     */
    static class ViewHolder2 {
        @BindView(R.id.career_jobername)
        TextView careerJobername;
        @BindView(R.id.career_ilv_dendify)
        TextView careerIlvDendify;
        @BindView(R.id.career_joberposition)
        TextView careerJoberposition;
        @BindView(R.id.jobinfo_comp_hrimg)
        SimpleDraweeView jobinfoCompHrimg;
        @BindView(R.id.career_sendtime)
        TextView careerSendtime;
        @BindView(R.id.career_unfollowed)
        ImageView careerUnfollowed;
        @BindView(R.id.career_isfollowed)
        ImageView careerIsfollowed;

        ViewHolder2(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for item_talk_mayknow, used by view type 5.
     */
    static class ViewHolder3 {
        @BindView(R.id.goto_detail_list)
        TextView gotoDetailList;
        @BindView(R.id.fklist)
        HorizontalListView fklist;

        ViewHolder3(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * describe: 热点 推荐好友
     */
    static class ViewHolder4 {
        /**
         * Holder for item_talk_othernow, used by view type 4.
         */
        @BindView(R.id.exp_header)
        SimpleDraweeView expHeader;
        @BindView(R.id.goto_detail_list)
        ImageView gotoDetailList;
        @BindView(R.id.haoyou)
        TextView haoyou;
        @BindView(R.id.exp_header1)
        SimpleDraweeView expHeader1;
        @BindView(R.id.haoyou_name)
        TextView haoyouName;
        @BindView(R.id.exp_name)
        TextView expName;
        @BindView(R.id.exp_fans)
        TextView expFans;
        @BindView(R.id.exp_zan)
        TextView expZan;
        @BindView(R.id.exp_shuiping)
        TextView expShuiping;
        @BindView(R.id.exp_unfollowed)
        ImageView expUnfollowed;
        @BindView(R.id.linked_pic)
        ImageView linkedPic;
        @BindView(R.id.relativeLayout)
        RelativeLayout relativeLayout;

        ViewHolder4(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * describe: 热点 广告
     */
    static class ViewHolder5 {
        /**
         * Holder for item_lv_squar_ad, used by view type 6. This field holds the large ad's title
         * from ad_title.
         */
        @BindView(R.id.ad_title)
        TextView careerIlvDendify;
        @BindView(R.id.big_ad_img)
        ImageView adImg;
        @BindView(R.id.career_art_title)
        TextView careerArtTitle;
        @BindView(R.id.see_morethings)
        TextView seeMorethings;
        @BindView(R.id.ad_img_small)
        ImageView adImgsmall;
        @BindView(R.id.ad_small)
        LinearLayout adSmall;
        @BindView(R.id.ad_big)
        LinearLayout adBig;

        ViewHolder5(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * describe: 热点 topic
     */
    static class ViewHolder6 {
        /**
         * Holder for item_talk_topic, used by view type 2.
         */
        @BindView(R.id.user_header)
        RelativeLayout userHeader;
        @BindView(R.id.art_img)
        SimpleDraweeView artImg;
        @BindView(R.id.topic_auther)
        TextView topicAuther;
        @BindView(R.id.topic_title)
        TextView topicTitle;
        @BindView(R.id.topic_abs)
        TextView topicAbs;
        @BindView(R.id.reply_count)
        TextView replyCount;
        @BindView(R.id.aware_count)
        TextView awareCount;
        @BindView(R.id.concern_count)
        TextView concernCount;
        @BindView(R.id.rl_reply)
        RelativeLayout llReply;
        @BindView(R.id.rl_agree)
        RelativeLayout llAgree;
        @BindView(R.id.card_topic)
        CardView cardTopic;
        @BindView(R.id.rl_share)
        RelativeLayout llShare;
        @BindView(R.id.img_zan)
        ImageView imgZan;
        @BindView(R.id.tv_agree)
        TextView tvAgree;

        @BindView(R.id.ll_art_info)
        LinearLayout llArtInfo;
        @BindView(R.id.rl_content)
        RelativeLayout rlContent;
        @BindView(R.id.read_count)
        TextView readCount;
        @BindView(R.id.art_userinfo)
        TextView artUserinfo;


        ViewHolder6(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * describe: 回答或者提问
     */
    static  class ViewHolder7 {
        /**
         * Holder for item_new_talk_question, used by view type 3 for codes 7, 8 and 9.
         */
        @BindView(R.id.user_header)
        RelativeLayout userHeader;
        @BindView(R.id.career_jobername)
        TextView careerJobername;
        @BindView(R.id.jobinfo_comp_hrimg)
        SimpleDraweeView jobinfoCompHrimg;
        @BindView(R.id.tv_send_time)
        TextView tvSendTime;
        @BindView(R.id.art_title)
        TextView artTitle;
        @BindView(R.id.art_img)
        SimpleDraweeView artImg;
        @BindView(R.id.art_userinfo)
        TextView artUserinfo;
        @BindView(R.id.read_count)
        TextView readCount;
        @BindView(R.id.reply_count)
        TextView replyCount;
        @BindView(R.id.tv_pinglun)
        TextView tvPinglun;
        @BindView(R.id.concern_count)
        TextView concernCount;
        @BindView(R.id.tv_zanshang)
        TextView tvZanshang;
        @BindView(R.id.rl_content)
        RelativeLayout rlContent;
        @BindView(R.id.sendto)
        TextView sendto;

        ViewHolder7(View view) {
            ButterKnife.bind(this, view);
        }

    }

    static class ViewHolder8 {
        @BindView(R.id.career_jobername)
        TextView careerJobername;
        @BindView(R.id.career_ilv_dendify)
        TextView careerIlvDendify;
        @BindView(R.id.career_joberposition)
        TextView careerJoberposition;
        @BindView(R.id.career_sendtime)
        TextView careerSendtime;
        @BindView(R.id.jobinfo_comp_hrimg)
        SimpleDraweeView jobinfoCompHrimg;
        @BindView(R.id.career_unfollowed)
        ImageView careerUnfollowed;
        @BindView(R.id.career_isfollowed)
        ImageView careerIsfollowed;
        @BindView(R.id.agree_know)
        TextView agreeKnow;
        @BindView(R.id.igorn_know)
        TextView igornKnow;


        ViewHolder8(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolder9 {
        @BindView(R.id.career_jobername)
        TextView careerJobername;
        @BindView(R.id.career_ilv_dendify)
        TextView careerIlvDendify;
        @BindView(R.id.career_joberposition)
        TextView careerJoberposition;
        @BindView(R.id.career_sendtime)
        TextView careerSendtime;
        @BindView(R.id.jobinfo_comp_hrimg)
        SimpleDraweeView jobinfoCompHrimg;
        @BindView(R.id.career_unfollowed)
        ImageView careerUnfollowed;
        @BindView(R.id.career_isfollowed)
        ImageView careerIsfollowed;
        @BindView(R.id.agree_know)
        TextView agreeKnow;
        @BindView(R.id.igorn_know)
        TextView igornKnow;

        ViewHolder9(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolder {
        @BindView(R.id.art_menu)
        ImageView artMenu;
        @BindView(R.id.jobinfo_comp_hrimg)
        SimpleDraweeView jobinfoCompHrimg;
        @BindView(R.id.career_jobername)
        TextView careerJobername;
        @BindView(R.id.career_joberposition)
        TextView careerJoberposition;
        @BindView(R.id.career_sendtime)
        TextView careerSendtime;
        @BindView(R.id.img1_one_big)
        ImageView img1OneBig;
        @BindView(R.id.img1_two)
        ImageView img1Two;
        @BindView(R.id.img2_two)
        ImageView img2Two;
        @BindView(R.id.img_one)
        ImageView imgOne;
        @BindView(R.id.gong_three)
        TextView gongThree;
        @BindView(R.id.career_numreply)
        TextView careerNumreply;
        @BindView(R.id.career_numzan)
        TextView careerNumzan;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_abs)
        TextView tvAbs;
        @BindView(R.id.img_arcontent)
        ImageView imgArcontent;
        @BindView(R.id.tv_des_one_big)
        TextView tvDesOneBig;
        @BindView(R.id.tv_title_one_big)
        TextView tvTitleOneBig;
        @BindView(R.id.ll_one_big_img)
        LinearLayout llOneBigImg;
        @BindView(R.id.career_unfollowed)
        ImageView careerUnfollowed;
        @BindView(R.id.career_isfollowed)
        ImageView careerIsfollowed;
        @BindView(R.id.div_tab_bar)
        View divTabBar;
        @BindView(R.id.linearLayout2)
        LinearLayout linearLayout2;
        @BindView(R.id.tv_title_one)
        TextView tvTitleOne;
        @BindView(R.id.tv_des_one)
        TextView tvDesOne;
        @BindView(R.id.ll_two_img)
        LinearLayout llTwoImg;
        @BindView(R.id.img_left)
        ImageView imgLeft;
        @BindView(R.id.img_right)
        ImageView imgRight;
        @BindView(R.id.tv_title_two)
        TextView tvTitleTwo;
        @BindView(R.id.tv_des_two)
        TextView tvDesTwo;
        @BindView(R.id.ll_three_img)
        LinearLayout llThreeImg;
        @BindView(R.id.tv_title_threeimg)
        TextView tvTitleThreeimg;
        @BindView(R.id.img_center)
        ImageView imgCenter;
        @BindView(R.id.tv_des_threeimg)
        TextView tvDesThreeimg;
        @BindView(R.id.ll_noimg)
        LinearLayout llNoimg;
        @BindView(R.id.tv_title_noimg)
        TextView tvTitleNoimg;
        @BindView(R.id.tv_des_noimg)
        TextView tvDesNoimg;
        @BindView(R.id.ll_one_img)
        LinearLayout llOneImg;
        @BindView(R.id.img_ll)
        LinearLayout imgLl;
        @BindView(R.id.tv_landlord_center)
        TextView tvLandlordCenter;
        @BindView(R.id.tag_farm)
        LinearLayout tagFarm;
        @BindView(R.id.tag_goods)
        LinearLayout tagGoods;
        @BindView(R.id.tag_art)
        LinearLayout tagArt;
        @BindView(R.id.tag_life)
        LinearLayout tagLife;
        @BindView(R.id.tag_recipe)
        LinearLayout tagRecipe;
        @BindView(R.id.popView_art_reply)
        ImageView popViewArtReply;

        @BindView(R.id.ll_contents)
        LinearLayout llContents;
        @BindView(R.id.zhuan_title)
        LinearLayout llZhuanTitle;
        @BindView(R.id.ll_collect_otherart)
        LinearLayout llCollectOtherart;
        @BindView(R.id.collect_other_art)
        TextView collectOtherArt;
        @BindView(R.id.rl_popView_art_reply)
        RelativeLayout rlPopViewArtReply;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }


    }

    public void remove(int position) {
        // This indexes mdata directly, with no header offset, and does not call
        // notifyDataSetChanged. The caller has to apply the offset and trigger the redraw.
        mdata.remove(position);

    }

    public void setlocalflag(int flag) {
        this.localFlag = flag;
    }

    private void deleteArticle(int artId, final int position) {
        ArticleRequest articleRequest = new ArticleRequest(context, new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject result = new JSONObject(response);
                    // Only code 200 counts as success. The failure text comes from the "messge"
                    // key, and a network error shows nothing.
                    if (result.optInt("code") == 200) {
                        Toast.makeText(context, "删除成功", Toast.LENGTH_LONG).show();
                        // Event 36 carries the adapter position so subscribers can drop the row.
                        // This adapter does not remove the row itself.
                        EventBus.getDefault().post(new TypedItem(36, position));
                    } else {
                        Toast.makeText(context, "删除失败" + result.optString("messge"), Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {

            }
        });
        articleRequest.DeleteArtical(artId);
    }

    /**
     * describe: 关闭广告
     */

    public void cancelAD(int id) {
        // Replies and errors are both ignored. The caller updates the list on its own.
        HomePageApi homePageApi = new HomePageApi(context, new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {

            }

            @Override
            public void onError(VolleyError error) {

            }
        });
        homePageApi.cancleadvertisement(id);
    }

    /**
     * Popup offering reply and appreciation for a feed item. Its position is a data index into
     * mdata.
     */
    public class ReplyPopup extends PopupWindow {
        private TextView replyButton, rewardButton;
        private View rootView;

        View divider;

        public ReplyPopup(final Context context, final int position, final ViewGroup parent) {//回复和赞赏打开的窗体
            super(context);
            rootView = ((LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                    R.layout.popupwindow_two, null);
            replyButton = (TextView) rootView.findViewById(R.id.popu_delete);
            rewardButton = (TextView) rootView.findViewById(R.id.popu_manage);
            divider = rootView.findViewById(R.id.line1);
            // The two buttons of popupwindow_two are relabelled: popu_manage becomes appreciation
            // and popu_delete becomes reply.
            rewardButton.setText("赞赏");
            replyButton.setText("回复");
            rewardButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Here position indexes mdata directly, with no header offset, unlike
                    // ManagePopup and getView. Callers must pass a data index.
                    RedPacketForListPop redPacketForListPop = new RedPacketForListPop(context, mdata.get(position).getId(), mdata.get(position).getUserhead(), clickListener, position);
                    redPacketForListPop.showAtLocation(parent, Gravity.CENTER, 0, 0);
                    dismiss();
                }
            });
            replyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("detail", mdata.get(position));
                    ActivityLauncher.start(context, FindArtDetailsActivity.class, position, bundle);
                    dismiss();
                }
            });

            setContentView(rootView);
            setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // Focusable, so the popup takes input focus, including the back key.
            setFocusable(true);

            setAnimationStyle(R.style.PopupAnimation1);
            rootView.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    // A tap that ends above the top of popu_comment dismisses the popup.
                    // popupwindow_two must contain that id, or findViewById returns null and
                    // getTop throws. Returning true consumes every touch on the root view.
                    int height = rootView.findViewById(R.id.popu_comment)
                            .getTop();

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

        private void handleDismiss(int position) {
        }

    }

    /**
     * Popup with a single action. Type 1 offers article deletion behind a confirmation dialog, and
     * any other type closes an ad. Its position is the adapter position.
     */
    public class ManagePopup extends PopupWindow {
        private TextView actionButton;
        private View contentView;

        public ManagePopup(final Context context, final int position, int type) {//管理打开的窗体

            super(context);

            contentView = ((LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                    R.layout.popupwindow_one, null);
            // The single button's label and action depend on type alone.
            actionButton = (TextView) contentView.findViewById(R.id.popu_comment);
            if (type == 1) {
                actionButton.setText("删除文章");
                // One builder is created per popup and reused on every click of the delete button.
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                actionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builder.setMessage("确认删除此文章？");
                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {//删除
                                // deleteArticle gets the adapter position, not the data index.
                                // That value travels in the TypedItem event on success, so whoever
                                // handles the event receives a number that includes the header
                                // row.
                                deleteArticle(mdata.get(position - 1).getId(), position);
                            }
                        });
                        AlertDialog dialog1 = builder.create();
                        dialog1.show();
                        // The confirmation dialog is independent of the popup, so the popup can
                        // close while the dialog stays up.
                        dismiss();
                        dismiss();
                    }
                });
            } else {//关闭广告
                actionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // ManagePopup receives the adapter position, so the data index is position
                        // - 1. The ad row is dropped locally at once, and cancelAD ignores both
                        // the success and the error reply.
                        cancelAD(mdata.get(position - 1).getId());
                        mdata.remove(position - 1);
                        notifyDataSetChanged();
                        dismiss();
                    }
                });

            }
            setContentView(contentView);
            setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // Focusable, so the popup takes input focus, including the back key.
            setFocusable(true);

            setAnimationStyle(R.style.PopupAnimation1);
            contentView.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    // A tap that ends above the top of popu_comment dismisses the popup, and every
                    // touch on the content view is consumed.
                    int height = contentView.findViewById(R.id.popu_comment)
                            .getTop();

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
}
