package so.laodao.ngj.adapeter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.AccountDetailActivity;
import so.laodao.ngj.db.OrderItem;
import so.laodao.ngj.utils.MoneyFormatUtils;
import so.laodao.ngj.utils.TimeDisplayUtils;
import so.laodao.ngj.widget.CircleImageView;
import so.laodao.ngj.widget.ColorTextView;

/**
 * Wallet history rows. Types 0 and 1 are thank-you red packets received and sent, and types 2 and
 * 3 are top-ups and withdrawals; each group has its own layout.
 */
public class WalletHistoryAdapter2 extends BaseAdapter {
	Context context;
	LayoutInflater inflater;
	List<OrderItem> records=new ArrayList<>();
	public WalletHistoryAdapter2(Context context){
		this.context=context;
		inflater=LayoutInflater.from(context);
	}

	public List<OrderItem> getLists() {
		return records;
	}

	public void setLists(List<OrderItem> records) {
		this.records = records;
	}
	public void addLists(List<OrderItem> records) {
		this.records.addAll(records);
	}

	@Override
	public int getCount() {
		return records.size();
	}

	@Override
	public Object getItem(int position) {
		return records.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * The result must stay within 0..getViewTypeCount()-1. Unknown types fall back to layout 0.
	 */
	@Override
	public int getItemViewType(int position) {
		if (records.get(position).getType()==0||records.get(position).getType()==1){
			return 0;
		}else if (records.get(position).getType()==2||records.get(position).getType()==3){
			return 1;
		}
		return 0;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ItemHolder holder;
		// ListView reuses a convertView only for rows of the same view type, so the holder fields
		// read below belong to this layout.
		int type=getItemViewType(position);
		if (convertView == null) {
			holder=new ItemHolder();
			switch (type){
				case 0:
					convertView=inflater.inflate(R.layout.wallethistory_item,parent,false);
					holder.nicknameText= (ColorTextView) convertView.findViewById(R.id.text2);
					holder.moneyText= (TextView) convertView.findViewById(R.id.tv_money);
					holder.headerImage= (CircleImageView) convertView.findViewById(R.id.img_header);
					holder.descText= (TextView) convertView.findViewById(R.id.text);
					holder.statusText= (TextView) convertView.findViewById(R.id.tv_status);
					holder.itemLayout = (RelativeLayout) convertView.findViewById(R.id.rl_item);
					break;
				case 1:
					convertView=inflater.inflate(R.layout.list_item_consumptiondetail, parent,false);
					holder.titleText= (TextView) convertView.findViewById(R.id.tv_title);
					holder.dateText= (TextView) convertView.findViewById(R.id.tv_date);
					holder.amountText= (TextView) convertView.findViewById(R.id.tv_monkey);
					holder.itemLayout = (RelativeLayout) convertView.findViewById(R.id.rl_item);
					break;
			}
			convertView.setTag(holder);
		}else {
			holder= (ItemHolder) convertView.getTag();
		}
		Double dTotalMoney;
		switch (type){
			case 0:
				// The tag remembers which head image is shown, so rebinding the same record does
				// not reload it.
				if (holder.headerImage.getTag()==null||holder.headerImage.getTag()!=null&&!holder.headerImage.getTag().equals(records.get(position).getHeadimage())){
					ImageLoader.getInstance().displayImage("http://img.example/" + records.get(position).getHeadimage() + "@100w_100h_1e_1c",
							holder.headerImage,imageOptions);
					holder.headerImage.setTag(records.get(position).getHeadimage());
				}
				String time=TimeDisplayUtils.getDateMonthShow(TimeDisplayUtils.getformat(records.get(position).getSubtime()));
				if (records.get(position).getType()==0){
					holder.nicknameText.setSpecifiedTextsColor("来自"+records.get(position).getNickname()+"  "+time,records.get(position).getNickname(), Color.parseColor("#46be62"), false);
					// Amounts are held as an integer count of hundredths: 1250 becomes 12.5 before
					// formatting.
					dTotalMoney = records.get(position).getTotelmoney() / 100.0;
					String money=MoneyFormatUtils.moneyFormattoString(dTotalMoney);
					holder.moneyText.setText(money+"元");
					holder.moneyText.setTextColor(Color.parseColor("#46be62"));
					holder.descText.setText("收到答谢红包");
					holder.statusText.setText("已存入钱包");
					// Each bind sets a new listener that captures this row's final position.
					holder.itemLayout.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							startShowAccountDetail(position);
						}
					});
				}else {
					// An outgoing packet: the amount gets a minus sign and is shown in red.
					int pType = records.get(position).getpType();
					holder.nicknameText.setSpecifiedTextsColor("感谢"+records.get(position).getNickname()+"  "+time,records.get(position).getNickname(), Color.parseColor("#46be62"), false);
					dTotalMoney = records.get(position).getTotelmoney() / 100.0;
					String money=MoneyFormatUtils.moneyFormattoString(dTotalMoney);
					holder.moneyText.setText("-"+money+"元");
					holder.moneyText.setTextColor(Color.parseColor("#f33f41"));
					//根据支付方式和支付状态进行判断
					if (pType==1){
						holder.descText.setText("发出红包(微信付)");
					}else if (pType==0){
						holder.descText.setText("发出红包");
					}
					holder.itemLayout.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							startShowAccountDetail(position);
						}
					});
					// payStatus -1, 0 and 1 map to cancelled, awaiting payment and received.
					switch (records.get(position).getPayStatus()){
						case -1:
							holder.statusText.setText("已取消");
							break;
						case 0:
							holder.statusText.setText("待付款");
							break;
						case 1:
							holder.statusText.setText("已接收");
							break;
					}
				}
				break;
			case 1:
				dTotalMoney = records.get(position).getTotelmoney() / 100.0;
				String money=MoneyFormatUtils.moneyFormattoString(dTotalMoney);
				if (records.get(position).getType()==2){
					holder.titleText.setText("充值");
					holder.amountText.setText("+"+money);
					holder.itemLayout.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							startShowAccountDetail(position);
						}
					});
				}else if (records.get(position).getType()==3){
					holder.titleText.setText("提现");
					holder.amountText.setText("-"+money);
					holder.itemLayout.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							startShowAccountDetail(position);
						}
					});
				}
				// The time is parsed and reformatted with the same pattern. Text that does not
				// parse is shown as is.
				String date_subtime = TimeDisplayUtils.getformat(records.get(position).getSubtime());
				SimpleDateFormat date_sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				try {
					Date date = date_sdf.parse(date_subtime);
					String date_item = date_sdf.format(date);
					holder.dateText.setText(date_item);
				} catch (ParseException e) {
					holder.dateText.setText(date_subtime);
				}
				break;
		}
		return convertView;
	}

	private DisplayImageOptions imageOptions;
	{
		imageOptions = new DisplayImageOptions.Builder()
				.showImageForEmptyUri(R.drawable.img_pre)
				.showImageOnLoading(R.drawable.img_pre).cacheInMemory(false)
				.showImageOnFail(R.drawable.img_pre)
				.resetViewBeforeLoading(true).cacheOnDisk(true)
				.imageScaleType(ImageScaleType.EXACTLY)
				.bitmapConfig(Bitmap.Config.RGB_565).considerExifParams(false)
				.displayer(new com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer())
				.build();
	}
	class ItemHolder {
		TextView descText;
		TextView moneyText;
		TextView dateText;
		TextView amountText;
		TextView statusText;
		TextView titleText;
		CircleImageView headerImage;
		ColorTextView nicknameText;
		RelativeLayout itemLayout;
	}

	/* 跳转至账单详情界面 */
	public void startShowAccountDetail(int position){
		// Opens AccountDetailActivity with the record's fields in a Bundle under the extra "dan".
		// "money" uses the same hundredths conversion as the list.
		Intent i = new Intent();
		Bundle b = new Bundle();
		b.putInt("type",records.get(position).getType());
		b.putString("money",MoneyFormatUtils.moneyFormattoString(records.get(position).getTotelmoney() / 100.0));
		b.putString("time",TimeDisplayUtils.getformat(records.get(position).getSubtime()));
		b.putString("psn",records.get(position).getPaySN());
		b.putString("note",records.get(position).getPaybody());
		final int getpType = records.get(position).getpType();
		// When pType is -1 the "ptype" key is left out, so the receiver finds it absent.
		if (getpType!=-1){
			b.putInt("ptype",getpType);
		}
		i.setClass(context, AccountDetailActivity.class);
		i.putExtra("dan",b);
		context.startActivity(i);
	}
}
