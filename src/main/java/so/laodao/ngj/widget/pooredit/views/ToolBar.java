package so.laodao.ngj.widget.pooredit.views;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.api.ArticleRequest;
import so.laodao.ngj.db.ArtcleContentPhotoData;
import so.laodao.ngj.db.ArticleDetailData;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.ArticleManager;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.widget.pooredit.PoorEdit;

public class ToolBar extends LinearLayout{
	int density;
	private int articleId = 0;
	PoorEdit.OnSaveListener callback;

    public ToolBar(Context context){
    	super(context);
    	initView();
    }	
    public ToolBar(Context context, AttributeSet attrs){
    	super(context, attrs);
    	initView();
    }

	private void initView() {
		// The density is cast to int, so fractional densities are truncated: 1.5 becomes 1 and
		// 2.75 becomes 2. Every size derived from it in this class is a whole multiple of that
		// integer. A density below 1 is raised to 1.
		density = Math.max(1, (int) getContext().getResources().getSystem().getDisplayMetrics().density);
		// The bar is 50 * density pixels tall. For example, a density of 3.0 gives a height of 150
		// px.
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, 50 * density);		
		setLayoutParams(params);
		addView(new PublishBar(getContext()));
	}
	public void setCallback(PoorEdit.OnSaveListener callback) {
		this.callback = callback;
	}

	// Stores the id of the edited article (0 for a new one) instead of the view id.
	@Override
	public void setId(int id) {
		// super.setId is never called, so the View's own id is left unchanged.
		articleId = id;
	}

	class FunctionButton extends ImageView{
		public static final int FUNCTION_UNUSED_16 = 16;
		public static final int FUNCTION_EXPORT = 64;
		public static final int FUNCTION_LOAD = 65;
		public static final int FUNCTION_PUBLISH_JSON = 66;
		public static final int FUNCTION_TODO = 67;
		public static final int FUNCTION_IMAGE = 68;
		public static final int FUNCTION_UNUSED_69 = 69;
		public static final int FUNCTION_FILE = 70;
		public static final int FUNCTION_VOICE = 71;
		public static final int FUNCTION_ITEM = 72;
		public static final int FUNCTION_HIGHLIGHT = 73;
		public static final int FUNCTION_STRIKETHROUGH = 80;
		public static final int FUNCTION_NUMBER_ITEM = 81;
		private int function;
		private boolean active = false;
		public FunctionButton(Context context) {
			super(context);
			LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
			setLayoutParams(params);
			setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					Text text = (Text) EditView.sharedContainer;
					if(text == null || !(EditView.sharedContainer instanceof Text)){
						return;
					}
					// Function values without a case do nothing on click. These are 16, 69 and the
					// unset 0.
					switch (function) {
						case FUNCTION_EXPORT:
							EditView.current.exportJSON("/sdcard/pooredit/debug/");
							break;
						case FUNCTION_LOAD:
							EditView.current.loadJson("/sdcard/pooredit/debug/");
							break;
						case FUNCTION_PUBLISH_JSON:
							String detailHtml = EditView.current.getHtmlDetail();
							ArticleDetailData content = EditView.current.getArtcleDetail();
							Intent intent = new Intent();
							intent.putExtra("detail", detailHtml);
							String key = PrefUtils.getStringPref(getContext(), "key", "");
							JSONObject propObject = new JSONObject();
							try {
								propObject.put("ID", articleId);
								propObject.put("type", 1);
								propObject.put("title", content.getTitle());
								propObject.put("abs", Html.fromHtml(content.getContent()));
								propObject.put("contentsEdit", content.getEditcontent());
								
								JSONArray phArray = new JSONArray();
								List<ArtcleContentPhotoData> datas = content.getArtphotos();
								for(int i = 0;i < datas.size();i++){
									ArtcleContentPhotoData data = datas.get(i);
									JSONObject phJsonOb = new JSONObject();
									String photopath = data.getPhotopath();
									phJsonOb.put("PhotoPath", removeBaseUrl(photopath));
									phJsonOb.put("flag", data.getFlag());
									phArray.put(phJsonOb);
								}
								propObject.put("photo",phArray);
								
								List<String> coverlist = content.getCover();
								JSONArray coverArray = new JSONArray();
								for(int i = 0;i < coverlist.size();i++){
									String coverpath = coverlist.get(i);
									JSONObject cover = new JSONObject();
									cover.put("PhotoPath", coverpath);
									cover.put("flag", "");
									coverArray.put(cover);
								}
								propObject.put("cover", coverArray);
								
								String rusult = propObject.toString();
								
							} catch (JSONException e) {
								e.printStackTrace();
							}
							break;
						case FUNCTION_TODO:
							EditView.current.append(new Todo(getContext()));
							break;
						case FUNCTION_IMAGE:
							// The image button only starts an activity. It appends nothing to the
							// editor here.
							new Image(getContext()).startactivity(6);
							break;
						case FUNCTION_FILE:
							EditView.current.append(new File(getContext()));
							break;
						case FUNCTION_VOICE:
							EditView.current.append(new VoiceView(getContext()));
							break;
						case FUNCTION_ITEM:
							EditView.current.append(new Item(getContext()));
							break;
						case FUNCTION_HIGHLIGHT:
							// With a selection, the style is applied to that selection only and
							// the toggle state is unchanged. Without one, typing mode and the icon
							// are flipped together.
							if(null != text.getSelection()){
								text.applySelectionStyle(FUNCTION_HIGHLIGHT);
							}else{
								if(!active){
									text.setHighlighting(true);
									setImageResource(R.mipmap.highlight_filled);
									active = true;
								}else{
									text.setHighlighting(false);
									setImageResource(R.mipmap.highlight);
									active = false;
								}
							}
							break;
						case FUNCTION_STRIKETHROUGH:
							if(null != text.getSelection()){
								text.applySelectionStyle(FUNCTION_STRIKETHROUGH);
							}else{
								if(!active){
									text.setStroking(true);
									setImageResource(R.mipmap.strikethrough_filled);
									active = true;
								}else{
									text.setStroking(false);
									setImageResource(R.mipmap.strikethrough);
									active = false;
								}
							}
							break;
						case FUNCTION_NUMBER_ITEM:
							EditView.current.append(new NumberItem(getContext()));
							break;
					}
				}
			});
		}

		public FunctionButton setImage(int resId) {
			setImageResource(resId);
			return this;
		}
		/**
		 * Returns this so it can be chained with setImage, as PublishBar does.
		 */
		public FunctionButton setFunction(int f) {
			function = f;
			return this;
		}
	}
	// Strips whichever image host the path came with, so the server gets the bare name.
	private String removeBaseUrl(String imgUrl) {
		return imgUrl.replaceFirst("^http://[^/]+/", "");
	}
	
	/**
	 * Lays out the publish label on the right, the add-image button on the left, and a divider 1 *
	 * density pixels high along the top.
	 */
	class PublishBar extends RelativeLayout{

		public PublishBar(Context context) {
			super(context);
			RelativeLayout.LayoutParams params;
			
			params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
			params.addRule(ALIGN_PARENT_RIGHT);
			params.addRule(CENTER_VERTICAL);
			params.rightMargin = 20 * density;
			
			TextView pub = new TextView(getContext());
			pub.setText("发布");
			pub.setGravity(Gravity.CENTER);
			pub.setTextColor(Color.parseColor("#43bd61"));
			pub.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// Checks run in order: a non-empty title, then at least one cover, then either
					// text or a photo. The first failure shows a toast and returns without sending
					// anything.
					ArticleDetailData content = EditView.current.getArtcleDetail();

					String title = content.getTitle();
					if (title != null && (title == null || !title.isEmpty())) {
						List<String> covers = content.getCover();
						if (covers != null && (covers == null || covers.size() >= 1)) {
							String contentHtml = content.getContent();
							List<ArtcleContentPhotoData> photos = content.getArtphotos();
							if ((contentHtml == null || contentHtml.isEmpty()) && (photos == null || photos.size() <= 0)) {
								Toast.makeText(getContext(), "请输入文章内容", Toast.LENGTH_SHORT).show();
								return;
							}
							String key = PrefUtils.getStringPref(getContext(), "key", "");
							JSONObject propObject = new JSONObject();
							String prop = "";
							String json = "";
							try {
								propObject.put("ID", articleId);
								propObject.put("type", 1);
								propObject.put("title", content.getTitle());

								// abs is the content parsed from HTML, so markup tags do not
								// appear in it.
								propObject.put("abs", Html.fromHtml(content.getContent()));
								// Newlines are stripped from the edited content before it is sent.
								propObject.put("contents",content.getEditcontent().replace("\n", ""));

								JSONArray phArray = new JSONArray();
								for (int i = 0; photos != null && i < photos.size(); i++) {
									ArtcleContentPhotoData data = photos.get(i);
									JSONObject phJsonOb = new JSONObject();
									String photopath = data.getPhotopath();
									// Photo paths are sent as they are, unlike cover paths, which
									// have the CDN prefix removed.
									phJsonOb.put("PhotoPath", photopath);
									phJsonOb.put("flag", data.getFlag());
									phArray.put(phJsonOb);
								}
								propObject.put("photo", phArray);
								
								JSONArray coverArray = new JSONArray();
								for (int i = 0; i < covers.size(); i++) {
									String covpath = covers.get(i);
									JSONObject cover = new JSONObject();
									// Null or empty cover entries are left out of both the cover
									// array and prop.
									if (covpath == null || (covpath != null && covpath.isEmpty())) {
										continue;
									}
									String covpathStr = removeBaseUrl(covpath);
									cover.put("PhotoPath", covpathStr);
									cover.put("flag", "");
									coverArray.put(cover);
									if(i < covers.size() - 1){
										prop += covpathStr.replace("http://cdn.example/","") + ",";
									}else{
										prop += covpathStr.replace("http://cdn.example/","");
									}
								}
								propObject.put("cover", coverArray);
								
								// If building the JSON throws, json stays at its initial value and
								// the request below is still sent.
								json = propObject.toString();

							} catch (JSONException e) {
								e.printStackTrace();
							}
							
							ArticleRequest req = new ArticleRequest(getContext(), new StringResponseCallback() {
	
								@Override
								public void onSuccess(String response) {
									try {
										JSONObject json = new JSONObject(response.toString());
										int code = json.optInt("code");
										// Only code 200 is acted on. Other codes, parse failures
										// and network errors leave the editor as it is and show no
										// message.
										if (code == 200) {
											int data = json.optInt("datas");
											if (null != callback) {
												// articleId 0 marks a new article, so datas is
												// recorded as a created article. Any other id
												// records a change.
												if (articleId == 0) {
													ArticleManager.getArtcleManager().artclecreate(data);
												} else {
													ArticleManager.getArtcleManager().artcleChange(data);
												}
												callback.onSuccess();
											}
											Log.e("ToolBar", "data:" + data);
										}
									} catch (Exception ex) {
	
									}
								}
	
								@Override
								public void onError(VolleyError error) {
								}
							});
							// Arguments are passed in order: the cover path list, the article
							// JSON, and the stored user key.
							req.sendnew(prop,json,key);
						} else {
							// 请至少选择一个封面图片
							Toast.makeText(getContext(), "请至少选择一个封面图片", Toast.LENGTH_SHORT).show();
							return;
						}
					} else {
						// 请输入标题
						Toast.makeText(getContext(), "请输入标题", Toast.LENGTH_SHORT).show();
						return;
					}
				}
				
			});
			
			pub.setLayoutParams(params);
			
			addView(pub);
			
			params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			params.leftMargin = 20 * density;
			params.addRule(RelativeLayout.CENTER_VERTICAL);
			FunctionButton b = new FunctionButton(getContext())
								.setFunction(FunctionButton.FUNCTION_IMAGE)
								.setImage(R.mipmap.addpic);
			b.setLayoutParams(params);
			addView(b);
			
			View view = new View(getContext());
			params = new LayoutParams(LayoutParams.MATCH_PARENT, 1 * density);
			params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			view.setBackgroundColor(Color.parseColor("#dfdfdf"));
			view.setLayoutParams(params);
			addView(view);
			
		}
	}
}
