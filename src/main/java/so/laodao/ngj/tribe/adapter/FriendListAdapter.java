package so.laodao.ngj.tribe.adapter;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;
import so.laodao.ngj.R;
import so.laodao.ngj.activity.OtherInfoActivity;
import so.laodao.ngj.tribe.bean.FriendData;

/**
 * Lists friends with avatar, name, label and relation. Tapping an avatar opens OtherInfoActivity
 * for that friend.
 */
public class FriendListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Fragment fragment;
    private List<FriendData> friends ;

    public FriendListAdapter(Fragment fragment,List<FriendData> friends) {
        this.fragment = fragment;
        // A null list becomes empty, so getItemCount returns 0.
        this.friends = friends==null?new ArrayList<FriendData>():friends;
    }

    public void setDataList(List<FriendData> friends) {
        this.friends = friends;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_friend, viewGroup,
                false);
        return new FriendViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FriendViewHolder friendViewHolder = (FriendViewHolder) viewHolder;
        // Final so the click listener can capture this row's friend. The friend is fixed at bind
        // time.
        final FriendData friend = friends.get(position);
        String url = "http://app.example/" + friend.getHeadImage();
        // Glide is scoped to the fragment, so loads follow its lifecycle. The transformation takes
        // the hosting activity instead.
        Glide.with(fragment).load(url).bitmapTransform(new jp.wasabeef.glide.transformations.CropCircleTransformation(fragment.getActivity())).placeholder(R.mipmap.default_user).into(friendViewHolder.ivHeader);
        String nickName = friend.getNickName();
        friendViewHolder.tvName.setText(nickName);
        String label = friend.getLabel();
        friendViewHolder.tvRank.setText(label);
        String relation = friend.getRelation();
        friendViewHolder.tvWork.setText(relation);
        friendViewHolder.ivHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The fragment must still be attached when the avatar is tapped, because
                // getActivity returns null otherwise.
                FragmentActivity activity = fragment.getActivity();
                Intent intent = new Intent(activity, OtherInfoActivity.class);
                // Only the friend's ID is passed, under the key "ID".
                intent.putExtra("ID",friend.getID());
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.push_left_in,R.anim.alpha_discover_in);
            }
        });
    }

    @Override
    public int getItemCount() {
        return friends.size();
    }

    static class FriendViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_header)
        ImageView ivHeader;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_rank)
        TextView tvRank;
        @BindView(R.id.tv_add)
        TextView tvAdd;
        @BindView(R.id.tv_work)
        TextView tvWork;

        FriendViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // tvAdd is hidden once, at creation. No bind path shows it again, so it stays hidden
            // on recycled holders too.
            tvAdd.setVisibility(View.GONE);
        }
    }
}
