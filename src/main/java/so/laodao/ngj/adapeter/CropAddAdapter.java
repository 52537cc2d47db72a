package so.laodao.ngj.adapeter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.LinkedList;

import so.laodao.ngj.R;
import so.laodao.ngj.db.ChannelItem2;
import so.laodao.ngj.utils.NullCheckUtils;

/**
 *农情管理字段编辑
 */
public class CropAddAdapter extends BaseAdapter {
	Context context;
	LinkedList<ChannelItem2> mdata;

	public CropAddAdapter(Context context, LinkedList<ChannelItem2> mdata) {
		super();
		this.context = context;
		this.mdata = mdata;
	}

	public LinkedList<ChannelItem2> getMdata() {
		return mdata;
	}

	public void setMdata(LinkedList<ChannelItem2> mdata) {
		this.mdata = mdata;
	}


	@Override
	public int getCount() {
		// A null list counts as empty.
		return mdata == null ? 0 : mdata.size();
	}

	@Override
	public ChannelItem2 getItem(int position) {
		// Returns null for a null or empty list. Any other out-of-range position throws from
		// LinkedList.get.
		return (mdata == null || mdata.size() == 0) ? null : mdata.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView != null) {
			holder = (ViewHolder) convertView.getTag();
		} else {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_ask_botany, parent, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}
		// When checkNullPoint returns false for imgpath, the bundled drawable imgid is shown.
		// Otherwise imgpath is appended to the image host address and loaded from there.
		if (!NullCheckUtils.checkNullPoint(mdata.get(position).getImgpath())) {
			holder.imageTop.setImageResource(mdata.get(position).getImgid());
		} else {
			holder.imageTop.setImageURI(Uri.parse("http://images.example/" + mdata.get(position).getImgpath()));
		}
		holder.tvZhq.setText(mdata.get(position).getName());
		// Selected 0 shows the add icon, and any other value shows the remove icon. Both
		// visibilities are set on every bind so a recycled row never keeps the previous item's
		// icon.
		if (mdata.get(position).getSelected() == 0) {
			holder.addcrop.setVisibility(View.VISIBLE);
			holder.removecrop.setVisibility(View.GONE);
		} else {
			holder.addcrop.setVisibility(View.GONE);
			holder.removecrop.setVisibility(View.VISIBLE);
		}
		return convertView;
	}

	static class ViewHolder {

		@BindView(R.id.image_top)
		SimpleDraweeView imageTop;
		@BindView(R.id.tv_zhq)
		TextView tvZhq;
		@BindView(R.id.addcrop)
		ImageView addcrop;
		@BindView(R.id.removecrop)
		ImageView removecrop;
		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
