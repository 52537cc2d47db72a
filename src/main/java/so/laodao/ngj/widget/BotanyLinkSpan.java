package so.laodao.ngj.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import java.util.Map;

import so.laodao.ngj.activity.BotanyDetailsActivity;
import so.laodao.ngj.activity.BotanyYinamDetailsActivity;

/**
 * Link span whose look and click target depend on params "type": "ynzz", "zbbh" or "name".
 */
public class BotanyLinkSpan extends ClickableSpan {

	 Map<String,Object> params;
	 Context context;
	 boolean canClick=true;
	public BotanyLinkSpan() {
	}
	public BotanyLinkSpan(Context context,Map<String,Object> params) {
		this();
		this.context=context;
		this.params=params;
	}
	public boolean isCanclick() {
		return canClick;
	}
	public void setCanclick(boolean canClick) {
		this.canClick = canClick;
	}
	@Override
	public void onClick(View widget) {
		 // When canClick is false, clicking does nothing but the color is still applied.
		 if(canClick){
		Intent intent=new Intent();
		if(params.get("type").toString().equals("ynzz"))
		{
			intent.setClass(context, BotanyYinamDetailsActivity.class);
			// keyvalue must be a boxed Integer for this cast to succeed.
			intent.putExtra("ID", (int)params.get("keyvalue"));
		}else if(params.get("type").toString().equals("zbbh")){
			intent.setClass(context, BotanyDetailsActivity.class);
			intent.putExtra("ID", (int)params.get("keyvalue"));
		}else if(params.get("type").toString().equals("name")){
			// "name" links are display only and never navigate.
			return;
		}
		// NEW_TASK is needed when context is not an Activity.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
		 }
	}

	@Override
	public void updateDrawState(TextPaint ds) {
		super.updateDrawState(ds);
		if(params.get("type").toString().equals("ynzz"))
		{
		ds.setColor(Color.parseColor("#f68a25"));
		}
		else if(params.get("type").toString().equals("zbbh"))
		{
			ds.setColor(Color.parseColor("#46bc62"));
		}
		else if(params.get("type").toString().equals("name"))
		{
			ds.setUnderlineText(false);
			ds.setColor(Color.parseColor("#46bc62"));
		}
	}
}
