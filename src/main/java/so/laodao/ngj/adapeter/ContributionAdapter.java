package so.laodao.ngj.adapeter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.db.OrderItem;
import so.laodao.ngj.widget.CircleImageView;
import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * 投稿记录
 */
public class ContributionAdapter extends BaseAdapter implements StickyListHeadersAdapter {
	/**
	 * mdata must not be null, because getCount calls size() on it directly.
	 */
	Context context;
	List<OrderItem> mdata;

	public ContributionAdapter(Context context, List<OrderItem> mdata) {
		super();
		this.context = context;
		this.mdata = mdata;
	}

	public List<OrderItem> getMdata() {
		return mdata;
	}

	public void setMdata(List<OrderItem> mdata) {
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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView != null) {
			holder = (ViewHolder) convertView.getTag();
		} else {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_contribution, parent, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}
		return convertView;
	}

	@Override
	public View getHeaderView(int position, View convertView, ViewGroup parent) {
		return null;
	}

	@Override
	public long getHeaderId(int position) {
		return 0;
	}

	static class ViewHolder {
		@BindView(R.id.img_header)
		CircleImageView imgHeader;
		@BindView(R.id.tv_num)
		TextView tvNum;
		@BindView(R.id.text)
		TextView text;
		@BindView(R.id.tv_landlord)
		TextView tvLandlord;
		@BindView(R.id.tv_fertilizer)
		TextView tvFertilizer;
		@BindView(R.id.text2)
		TextView text2;
		@BindView(R.id.tv_time)
		TextView tvTime;
		@BindView(R.id.header)
		RelativeLayout header;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}

	}
}
