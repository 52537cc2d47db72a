package so.laodao.ngj.adapeter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.LinkedList;

import org.json.JSONException;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.ArtcleEditActivity;
import so.laodao.ngj.api.ArticleRequest;
import so.laodao.ngj.db.ArticleListItemData;
import so.laodao.ngj.interfaces.StringResponseCallback;

/**
 * Adapter for the user's own articles. Rows are inflated from item_myarticle and reused through
 * the ViewHolder kept in each view's tag. When opt is 1, each row also shows the edit and delete
 * controls.
 */
public class MyArtcleAdapeter extends BaseAdapter {

    /**
     * Any value other than 1 hides the controls and attaches no click listeners to them.
     */
    int opt = 0;//1可编辑

    public int getOpt() {
        return opt;
    }

    public void setOpt(int opt) {
        this.opt = opt;
    }

    Context context;

    /**
     * Returns the live list, not a copy. Changes made through it appear after
     * notifyDataSetChanged.
     */
    public LinkedList<ArticleListItemData> getMdata() {
        return mdata;
    }

    /**
     * Only replaces the backing list reference; nothing here notifies the view.
     */
    public void setMdata(LinkedList<ArticleListItemData> mdata) {
        this.mdata = mdata;
    }

    LinkedList<ArticleListItemData> mdata;

    public MyArtcleAdapeter(Context context, LinkedList<ArticleListItemData> mdata) {
        this.context = context;
        this.mdata = mdata;
    }

    @Override
    public int getCount() {
        return mdata.size();
    }

    @Override
    public Object getItem(int position) {
        return mdata.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the row index, so it does not stay with an article when rows are removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries its ViewHolder in the tag; only a new row is inflated and
        // bound.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_myarticle, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        holder.tvRead.setText(mdata.get(position).getCommentnum() + "评论");
        // The cover is the first photo. A null or empty photo list clears the image view.
        if (mdata.get(position).getPhotos() != null && mdata.get(position).getPhotos().size() > 0) {
            holder.imgLeft.setImageURI(Uri.parse("http://img.example/" + mdata.get(position).getPhotos().get(0) + "@150w_150h_1e_1c"));
        } else {
            holder.imgLeft.setImageURI((Uri) null);
        }
        if (opt == 1) {
            holder.llTitle.setVisibility(View.VISIBLE);
            holder.rlNewMothed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent();
                    i.setClass(context, ArtcleEditActivity.class);
                    // The editor receives the article id under the "artid" extra.
                    i.putExtra("artid", mdata.get(position).getId());
                    context.startActivity(i);
                }
            });
            holder.rlSentWallet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setMessage("确认删除此文章？");
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });

                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // position is the one captured when this row was last bound.
                            deleteArticle(mdata.get(position).getId(), position);

                        }
                    });
                    builder.create().show();
                }
            });
        } else {
            holder.llTitle.setVisibility(View.GONE);
        }
        holder.tvTitle.setText(mdata.get(position).getTitle());
        // Descriptions longer than 35 characters are cut to the first 35, so a 50-character text
        // shows characters 0 to 34. getDes must not return null.
        if (mdata.get(position).getDes().length() > 35) {
            holder.tvDes.setText(mdata.get(position).getDes().substring(0, 35));
        } else {
            holder.tvDes.setText(mdata.get(position).getDes());
        }
        return convertView;
    }

    /**
     * Asks the server to delete the article. The row is removed from mdata, and the list redrawn,
     * only when the reply carries code 200.
     */
    private void deleteArticle(int id, final int position) {
        final ArticleListItemData item = mdata.get(position);
        ArticleRequest articleRequest = new ArticleRequest(context, new StringResponseCallback() {
            @Override
            public void onSuccess(String rs) {
                try {
                    JSONObject jsonObject = new JSONObject(rs);
                    int code = jsonObject.optInt("code");
                    if (code == 200) {
                        mdata.remove(item);
                        MyArtcleAdapeter.this.notifyDataSetChanged();
                    } else {
                        Toast.makeText(context, "删除失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                Toast.makeText(context, "删除失败", Toast.LENGTH_SHORT).show();
            }
        });
        articleRequest.DeleteArtical(id);
    }

    /**
     * Appends in place without notifying, so the caller must call notifyDataSetChanged.
     */
    public void addMdata(LinkedList<ArticleListItemData> mdata) {
        this.mdata.addAll(mdata);
    }

    static class ViewHolder {
        @BindView(R.id.sendtime)
        TextView sendtime;
        @BindView(R.id.img_left)
        SimpleDraweeView imgLeft;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_des)
        TextView tvDes;
        @BindView(R.id.tv_comment)
        TextView tvComment;
        /**
         * The tv_my_reply view is held as tvRead and shows the comment count.
         */
        @BindView(R.id.tv_my_reply)
        TextView tvRead;
        @BindView(R.id.rl_new_mothed)
        RelativeLayout rlNewMothed;
        @BindView(R.id.rl_sent_wallet)
        RelativeLayout rlSentWallet;
        @BindView(R.id.ll_title)
        LinearLayout llTitle;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
