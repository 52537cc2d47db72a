package so.laodao.ngj.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import so.laodao.ngj.R;
import so.laodao.ngj.convenientbanner.ConvenientBannerHolders;
import so.laodao.ngj.db.BotanyImg;
import so.laodao.ngj.interfaces.ItemClickUpdateListener;

/**
 * Banner page for one BotanyImg. createView must run before UpdateUI because it binds the views
 * that UpdateUI fills.
 */
public class BotanyBannerHolder implements ConvenientBannerHolders.BannerHolder<BotanyImg> {
	private ImageView coverImage;
	private TextView  descText;
	private TextView countText;

	ItemClickUpdateListener listener;
	LayoutInflater inflater;

	DisplayImageOptions displayOptions;

	public BotanyBannerHolder(ItemClickUpdateListener listener) {
		this. listener = listener;
	}
	/**
	 * Leaves listener null, so the cover click handler set in UpdateUI does nothing.
	 */
	public BotanyBannerHolder(){

	}
	@Override
	public View createView(Context context) {





		inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.art_bannerview, null	);
		coverImage = (ImageView) view.findViewById(R.id.cotver_imges);
		descText   = (TextView) view.findViewById(R.id.tv_des);
		countText  = (TextView) view.findViewById(R.id.img_count);


		coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);



		displayOptions = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.img_pre) // 设置图片Uri为空或是错误的时候显示的图片
				.showImageOnLoading(R.drawable.img_pre) // 设置图片加载期间显示的图片
				.cacheInMemory(true) // 设置下载的图片是否缓存在内存中
				.showImageOnFail(R.drawable.img_pre)
				.resetViewBeforeLoading(true)
				.cacheOnDisk(true) // 设置下载的图片是否缓存在SD卡中
				.imageScaleType(ImageScaleType.EXACTLY )
				.bitmapConfig(Bitmap.Config.RGB_565)   // 设置图片的解码类型
				.considerExifParams(false)
				.displayer(new com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer())
				.build();
		return view;
	}

	@Override
	public void UpdateUI(Context context, final int position, BotanyImg data) {


		// The placeholder is set first so a reused page does not show its previous image while
		// Glide loads.
		coverImage.setImageResource(R.drawable.img_pre);
		String uri = data.getImgPath();
		// 相对路径补全为完整地址
		if(!uri.startsWith("http://")){
			uri = "http://img.example/"+uri;
		}
		Glide.with(context)
				.load(Uri.parse(uri+"@500w_400h_1e_1c"))
				.into(coverImage);
		Log.e("hahah","img="+uri);
		descText.setText(data.getAds());
		// position is zero-based and getIndex is shown as the total, so position 0 with index 5
		// gives "图 1/5".
		countText.setText("图 "+(position+1)+"/"+data.getIndex());
		coverImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				if (listener != null) listener.click(position);
			}
		});

	}
}
