package so.laodao.ngj.adapeter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.db.DownloadTask;
import so.laodao.ngj.interfaces.ItemClickUpdateListener;
import so.laodao.ngj.utils.DisplayUtils2;
import so.laodao.ngj.utils.NullCheckUtils;
import so.laodao.ngj.utils.ScreenUtils;

/**
 * Grid of up to three picture cells, with a trailing add cell while fewer than three pictures
 * exist.
 */
public class NewArtCoverGVAdapter extends BaseAdapter {
	private DisplayImageOptions displayOptions;
	int itemHeight;
	int itemWidth;
	private Context context;
	private List<DownloadTask> items = new ArrayList<>();
	private ItemClickUpdateListener listener;


	public NewArtCoverGVAdapter(Context context, ItemClickUpdateListener listener) {
		this.context = context;
		this.listener = listener;
		int cornnum = DisplayUtils2.dip2px(context, 40.0F);
		this.itemWidth = ScreenUtils.getScreenWidth(context);

		// Integer division. For example, a 1080 px screen with 40dp = 120 px gives (1080-120)/3 =
		// 320 px.
		itemWidth = (itemWidth - cornnum) / 3;// 是一排3个 不包括两边的padding

		// Cells are square.
		itemHeight = itemWidth;

		// The same placeholder is shown for an empty URI, while loading and on failure.
		this.displayOptions = new DisplayImageOptions.Builder()
				.showImageForEmptyUri(R.drawable.img_pre).showImageOnLoading(R.drawable.img_pre)// 设置图片下载期间显示的图片
				.cacheInMemory(true).showImageOnFail(R.drawable.img_pre)
				.resetViewBeforeLoading(true).cacheOnDisk(true)
				.imageScaleType(ImageScaleType.EXACTLY)
				.bitmapConfig(Bitmap.Config.RGB_565).considerExifParams(false)
				.displayer(new com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer()).build();
	}

	public List<DownloadTask> getMdata() {
		return items;
	}

	public void setMdata(List<DownloadTask> items) {
		this.items = items;
	}

	public void addMdata(List<DownloadTask> list) {
		this.items.addAll(list);
	}

	@Override
	public int getCount() {
		// Empty list gives 1 (just the add cell). Two items give 3. Three or more give 3, so items
		// beyond the third are not shown.
		if (items.size() < 3) {
			return items.size() + 1;
		} else {
			return 3;
		}
	}

	@Override
	public Object getItem(int position) {
		// Has no element for the trailing add cell's position (position == items.size()).
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {

		// A new view is inflated on every call, so no listener or visibility state carries over
		// between cells.
		view = LayoutInflater.from(this.context).inflate(R.layout.comwel_addphoto, parent, false);
		ViewHolder holder = new ViewHolder(view);
		if (position < items.size()) {
			Picasso.with(context).load("file://" + items.get(position).getLocalPath()).resize(this.itemWidth, itemHeight).into(holder.imgArt);
			String path = items.get(position).getNetPath();
			// A local file takes precedence over the network path; the placeholder is used when
			// neither is set.
			if (NullCheckUtils.checkNullPoint(items.get(position).getLocalPath())) {
				Picasso.with(context).load("file://" + items.get(position).getLocalPath()).resize(this.itemWidth, itemHeight).into(holder.imgArt);
			} else if (NullCheckUtils.checkNullPoint(path)) {
				ImageLoader.getInstance().displayImage(items.get(position).getNetPath(), holder.imgArt, this.displayOptions);
			} else {
				holder.imgArt.setImageResource(R.drawable.img_pre);
			}
			holder.deleteImg.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// The listener decides what happens to the item; the grid is redrawn
					// afterwards.
					listener.click(position);
					notifyDataSetChanged();
				}
			});

		} else {
			holder.imgArt.setImageResource(R.mipmap.actionbar_camera_icon_ngj);
			holder.deleteImg.setVisibility(View.GONE);
			view.setOnClickListener(new View.OnClickListener() {
				@Override

				public void onClick(View view) {
					// The two-argument call marks a tap on the add cell, as opposed to a delete
					// tap.
					listener.click(position, -1);
					notifyDataSetChanged();
				}
			});
		}
		return view;
	}

	static class ViewHolder {
		@BindView(R.id.img_art)
		ImageView imgArt;
		@BindView(R.id.delete_img)
		ImageView deleteImg;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
