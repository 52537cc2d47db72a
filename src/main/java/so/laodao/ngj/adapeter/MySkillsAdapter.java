package so.laodao.ngj.adapeter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;

import java.util.LinkedList;

import org.json.JSONException;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.AddFormulaActivity;
import so.laodao.ngj.api.ArticleRequest;
import so.laodao.ngj.db.MySkillData;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.DisplayUtils2;
import so.laodao.ngj.utils.NullCheckUtils;

/**
 * 知识 管理  适配器
 */
public class MySkillsAdapter extends BaseAdapter {
	/**
	 * Adapter for the skill list. Each row shows a title, an image and a description, plus a
	 * button that opens an edit/delete popup.
	 */
	Context context;
	LinkedList<MySkillData> skills;

	public MySkillsAdapter(Context context, LinkedList<MySkillData> skills) {
		this.context = context;
		this.skills = skills;
	}

	/**
	 * Swaps in the caller's list without calling notifyDataSetChanged, so the caller must refresh
	 * the view.
	 */
	public void setMdata(LinkedList<MySkillData> skills) {
		this.skills = skills;
	}

	/**
	 * Appends into whatever list is currently held, which is the same object the caller passed in,
	 * so the caller's list grows too.
	 */
	public void addMdata(LinkedList<MySkillData> list) {
		this.skills.addAll(list);
	}

	@Override
	public int getCount() {
		return skills.size();
	}

	@Override
	public Object getItem(int i) {
		return skills.get(i);
	}

	@Override
	public long getItemId(int i) {
		// The id is just the position, so ids shift after an item is removed.
		return i;
	}

	@Override
	public View getView(final int position, View view, ViewGroup viewGroup) {
		ViewHolder viewHolder;
		// A recycled row already carries its ViewHolder in its tag, set when the row was first
		// inflated.
		if (view != null) {
			viewHolder = (ViewHolder) view.getTag();

		} else {
			view = LayoutInflater.from(context).inflate(R.layout.item_myskill, viewGroup, false);
			viewHolder = new ViewHolder(view);
			view.setTag(viewHolder);
		}
		viewHolder.careerArtTitle.setText(skills.get(position).getCroptype() + "--" + skills.get(position).getSkillname());
		if (NullCheckUtils.checkNullPoint(skills.get(position).getSkillimg())) {
			Glide.with(context).load(Uri.parse(skills.get(position).getSkillimg() + "@200w_200h_1e_1c")).into(viewHolder.mySkillImg);
		} else {
			Glide.with(context).load((String) null).into(viewHolder.mySkillImg);
		}
		viewHolder.seeMorethings.setText(skills.get(position).getSkilldes());
		viewHolder.popViewArtReply.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View anchor) {
				int[] location = new int[2];
				anchor.getLocationOnScreen(location);

				int x = location[0];
				int y = location[1];
				int popupwindow_width = DisplayUtils2.dipToPx(context, 90);
				int popupwindow_height = DisplayUtils2.dipToPx(context, 30);
				int anchorwidth = anchor.getWidth();
				int anchorheight = anchor.getHeight();
				// 显示在锚点左侧，并垂直居中对齐
				SkillPopupWindow popupwindow = new SkillPopupWindow(context, position);
				// Puts the popup to the left of the anchor and centres it vertically. At density 2
				// the popup is 180x60 px, so x = -190. With a 48 px anchor, y = -(60+48)/2 = -54,
				// which places the popup top 6 px below the anchor top. The extra 10 is raw
				// pixels, not dp.
				popupwindow.showAsDropDown(anchor, -(popupwindow_width + 10), -(popupwindow_height + anchorheight) / 2);

			}
		});

		return view;
	}

	static class ViewHolder {
		@BindView(R.id.my_skill_img)
		ImageView mySkillImg;
		@BindView(R.id.career_art_title)
		TextView careerArtTitle;
		@BindView(R.id.see_morethings)
		TextView seeMorethings;
		@BindView(R.id.popView_art_reply)
		ImageView popViewArtReply;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

	/**
	 * Inner, non-static class. It reads the adapter's current list by the row position captured
	 * when the popup was built.
	 */
	public class SkillPopupWindow extends PopupWindow {

		private View contentView;
		private TextView deleteView, manageView;


		public SkillPopupWindow(final Context context, final int position) {
			super(context);
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			contentView = inflater.inflate(R.layout.popupwindow_two, null);
			deleteView = (TextView) contentView.findViewById(R.id.popu_delete);
			manageView = (TextView) contentView.findViewById(R.id.popu_manage);
			manageView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// The context must be an Activity because of the cast below. The result is
					// delivered to that Activity.
					Intent intent = new Intent();
					intent.setClass(context, AddFormulaActivity.class);
					MySkillData di = skills.get(position);
					intent.putExtra("id", di.getId());
					Bundle bundle = new Bundle();
					bundle.putSerializable("data", di);
					intent.putExtra("", skills.get(position));
					intent.putExtra("OPT", 1);
					intent.putExtras(bundle);
					((Activity) context).startActivityForResult(intent, 902);
					SkillPopupWindow.this.dismiss();
				}
			});
			deleteView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					final MySkillData item = skills.get(position);
					ArticleRequest rq = new ArticleRequest(MySkillsAdapter.this.context, new StringResponseCallback() {
						@Override
						public void onSuccess(String response) {
							try {
								JSONObject jb = new JSONObject(response);
								// The row is removed locally only when the server answers code
								// 200. Any other code or a network error shows a toast, and
								// unparseable JSON is only logged.
								if (jb.optInt("code") == 200) {
									skills.remove(item);
									notifyDataSetChanged();
								} else {
									Toast.makeText(MySkillsAdapter.this.context, "删除失败", Toast.LENGTH_SHORT).show();
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}

						@Override
						public void onError(VolleyError error) {
							Toast.makeText(MySkillsAdapter.this.context, "删除失败", Toast.LENGTH_SHORT).show();
						}
					});
					// The request runs asynchronously, so the popup closes before the result
					// arrives.
					rq.DeleteArtical(skills.get(position).getId());
					SkillPopupWindow.this.dismiss();
				}
			});
			// 设置SkillPopupWindow的View
			this.setContentView(contentView);
			// 设置SkillPopupWindow弹出窗体的宽
			this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
			// 设置SkillPopupWindow弹出窗体的高
			this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
			// 设置SkillPopupWindow弹出窗体可点击
			this.setFocusable(true);
			// 设置SkillPopupWindow弹出窗体动画效果
			this.setAnimationStyle(R.style.PopupAnimation1);
			// An ACTION_UP above the top of popu_comment dismisses the popup. Returning true
			// consumes every touch on the content view.
			contentView.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {

					int height = contentView.findViewById(R.id.popu_comment).getTop();
					int y = (int) event.getY();
					if (event.getAction() == MotionEvent.ACTION_UP) {
						if (y < height) {
							SkillPopupWindow.this.dismiss();
						}
					}
					return true;
				}
			});
		}

		private void handlePosition(int y_up) {
		}
	}
}
