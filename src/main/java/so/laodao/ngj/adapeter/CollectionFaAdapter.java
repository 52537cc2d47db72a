package so.laodao.ngj.adapeter;

import android.content.Context;
import android.content.Intent;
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

import java.util.LinkedList;

import org.json.JSONException;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.BotanyDetailsActivity;
import so.laodao.ngj.activity.BotanyFetiDetailsActivity;
import so.laodao.ngj.activity.BotanyPlanDetailsActivity;
import so.laodao.ngj.activity.BotanyWeedDetailsActivity;
import so.laodao.ngj.api.UserInfoRequest;
import so.laodao.ngj.db.MySkillData;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.DisplayUtils2;

/**
* 收藏  方案
*/
public class CollectionFaAdapter extends BaseAdapter {
	/**
	 * Holds the caller's list itself, not a copy, so changes made through getMdata, addMdata or
	 * cancelCollection are seen by both sides.
	 */
	Context context;
	LinkedList<MySkillData> mdata;

	public CollectionFaAdapter(Context context, LinkedList<MySkillData> mdata) {
		super();
		this.context = context;
		this.mdata = mdata;
	}

	public LinkedList<MySkillData> getMdata() {
		return mdata;
	}

	public void setMdata(LinkedList<MySkillData> mdata) {
		this.mdata = mdata;
	}

	/**
	 * Appends in place to the current list. The caller has to call notifyDataSetChanged for the
	 * list view to redraw.
	 */
	public void addMdata(LinkedList<MySkillData> mdata) {
		this.mdata.addAll(mdata);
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
		// The row position doubles as the id, so ids of later rows shift by one when an item is
		// removed.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		// A recycled row always carries the ViewHolder that was set as its tag when it was
		// inflated below.
		if (convertView != null) {
			holder = (ViewHolder) convertView.getTag();
		} else {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_fangan, parent, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}
		// 设置值
		holder.tvName.setText(mdata.get(position).getSkillname());
		holder.tvQuery1.setText(mdata.get(position).getSkilldes());
		holder.tvQuery4.setText(mdata.get(position).getSkillContent());
		holder.careerNumreply.setText(mdata.get(position).getReplynum());
		holder.careerNumzan.setText(mdata.get(position).getFavnum());
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each type opens its own detail screen with its own set of extras.
				int type = mdata.get(position).getType();
				try {
					Intent intent = new Intent();
					switch (type) {
					// Type 1 only gets a target class when fromID is non-zero. With fromID 0, or a
					// type not listed here, the intent has no target, and whatever startActivity
					// throws is caught below.
					case 1:
						if (mdata.get(position).getFromID() != 0) {
							intent.putExtra("ID", mdata.get(position).getFromID());
							intent.putExtra("type", type);
							intent.setClass(context, BotanyDetailsActivity.class);
						}
						break;
					case 5:
						intent.putExtra("ID", mdata.get(position).getFromID());
						intent.putExtra("solutionID", mdata.get(position).getSoultionID());
						intent.setClass(context, BotanyWeedDetailsActivity.class);
						break;
					case 3:
						intent.putExtra("ID", mdata.get(position).getFromID());
						intent.putExtra("solutionID", mdata.get(position).getSoultionID());
						intent.putExtra("varID", mdata.get(position).getVarID());
						intent.putExtra("cropID", mdata.get(position).getCropID());
						// A croptype that is not a number makes parseInt throw. The catch below
						// takes it and no screen opens. The flag extra is only added for values
						// above zero.
						if (Integer.parseInt(mdata.get(position).getCroptype()) > 0) {
							int sc = Integer.parseInt(mdata.get(position).getCroptype());
							intent.putExtra("flag", sc);
						}
						intent.setClass(context, BotanyPlanDetailsActivity.class);
						break;
					case 2:
						intent.putExtra("varID", mdata.get(position).getFromID());
						intent.setClass(context, BotanyFetiDetailsActivity.class);
						break;
					}
					context.startActivity(intent);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		//取消收藏
		holder.popViewArtReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // v为用来定位的控件
                int[] location = new int[2];
                v.getLocationOnScreen(location);
                int x = location[0];
                int y = location[1];
                // Worked numbers: if dipToPx gives 120 for 60 dp and 60 for 30 dp, and the icon is
                // 40 px high, popx is -125 and popy is -(60 + 40) / 2 = -50. The popup then ends 5
                // px left of the icon and is centred on it vertically. This holds only while the
                // popup really is 60 by 30 dp.
                int popx = -(DisplayUtils2.dipToPx(context, 60) + 5);////popupWindow的宽为60dp
                int popy = -(DisplayUtils2.dipToPx(context, 30) + v.getHeight()) / 2;////popupWindow的高为30dp
                final CancelCollectionPopup menuWindow;
                // A new popup is built on each tap, tied to the position this row had when getView
                // ran.
                menuWindow = new CancelCollectionPopup(context, position);
                //show的方式就是以v这个控件为基准，在y轴上偏移offsetY个像素，如果为负数，就是往上显示
                menuWindow.showAsDropDown(v, popx, popy);
            }
        });
		return convertView;
	}

	// 取消收藏
	private void cancelCollection(final int position) {
		// The row is removed only when the reply's code is 200. Other codes show the server
		// message. A reply that is not JSON, or a network error, changes nothing and shows
		// nothing.
		final MySkillData item = mdata.get(position);
		UserInfoRequest mUserInfoRequest = new UserInfoRequest(context, new StringResponseCallback() {
			@Override
			public void onSuccess(String response) {
				try {
					JSONObject jo = new JSONObject(response);
					int code = jo.optInt("code");
					if (code == 200) {
						Toast.makeText(context, "已取消收藏", Toast.LENGTH_LONG).show();
						// The item must be removed before notifyDataSetChanged so the redraw no
						// longer includes it.
						mdata.remove(item);
						CollectionFaAdapter.this.notifyDataSetChanged();
					} else {
						Toast.makeText(context, "" + jo.optString("message"), Toast.LENGTH_LONG).show();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			@Override
			public void onError(VolleyError volleyError) {
			}
		});
		// The server is sent the item's id as a string.
		mUserInfoRequest.deleteCollection(0, mdata.get(position).getId() + "");
	}
	/**
	 * 取消收藏弹出框
	 */
	public class CancelCollectionPopup extends PopupWindow {
		private View contentView;
		private TextView commentView;
		/**
		 * A popup with a single "取消收藏" action for the row at the given position.
		 */
		public CancelCollectionPopup(final Context context, final int position) {
			super(context);
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			contentView = inflater.inflate(R.layout.popupwindow_one, null);
			/* 设置按钮监听 */
			commentView = (TextView) contentView.findViewById(R.id.popu_comment);
			commentView.setText("取消收藏");
			commentView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Starts the request and closes the popup at once, without waiting for the
					// reply.
					cancelCollection(position);
					CancelCollectionPopup.this.dismiss();
				}
			});
			// 设置弹出窗体的View
			this.setContentView(contentView);
			// 设置弹出窗体的宽
			this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
			// 设置弹出窗体的高
			this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
			// 设置弹出窗体可点击
			this.setFocusable(true);
			// 设置弹出窗体动画效果
			this.setAnimationStyle(R.style.PopupAnimation1);
			// contentView添加OnTouchListener监听判断获取触屏位置，如果在选择框外面则销毁弹出框
			contentView.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					int height = contentView.findViewById(R.id.popu_comment).getTop();
					int y = (int) event.getY();
					if (event.getAction() == MotionEvent.ACTION_UP) {
						if (y < height) {
							CancelCollectionPopup.this.dismiss();
						}
					}
					return true;
				}
			});
		}
	}
	static class ViewHolder {

		@BindView(R.id.myspace)
		View myspace;
		@BindView(R.id.space)
		View space;		
		@BindView(R.id.segment_img)
		ImageView segmentImg;
		@BindView(R.id.tv_name)
		TextView tvName;
		@BindView(R.id.titlrelayout)
		RelativeLayout titlrelayout;
		@BindView(R.id.tv_query_left)
		TextView tvQueryLeft;
		@BindView(R.id.tv_query_1)
		TextView tvQuery1;
		@BindView(R.id.rl_2)
		RelativeLayout rl2;
		@BindView(R.id.tv_query_2)
		TextView tvQuery2;
		@BindView(R.id.tv_query_3)
		ImageView tvQuery3;

		@BindView(R.id.tv_query_4)
		TextView tvQuery4;
		@BindView(R.id.rl_3)
		RelativeLayout rl3;

		@BindView(R.id.ll_1)
		LinearLayout ll1;
		@BindView(R.id.career_numreply)
		TextView careerNumreply;
		@BindView(R.id.career_numzan)
		TextView careerNumzan;
		
		
		@BindView(R.id.popView_art_reply)
		ImageView popViewArtReply;
		@BindView(R.id.rl_popView_art_reply)
		RelativeLayout rlPopViewArtReply;
		@BindView(R.id.linearLayout2)
		LinearLayout linearLayout2;
		@BindView(R.id.rl_context)
		RelativeLayout rlContext;
	
		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}

	}
}
