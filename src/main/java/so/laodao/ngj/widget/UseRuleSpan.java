package so.laodao.ngj.widget;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import so.laodao.ngj.activity.UseruleAcitvity;

/**
 * Clickable span that always opens UseruleAcitvity and draws in the given color.
 */
public class UseRuleSpan extends ClickableSpan {

	 int color;
	 Context context;
	 String title;
	 /**
	  * Defaults to underlined. Only the (context, color, underlined) constructor can turn the
	  * underline off.
	  */
	 boolean underlined=true;
	public UseRuleSpan() {
	}
	public UseRuleSpan(Context context,int color,boolean underlined) {
		this();
		this.context=context;
		this.color=color;
		this.underlined=underlined;
	}
	public UseRuleSpan(String title,Context context,int color) {
		this();
		this.title=title;
		this.context=context;
		this.color=color;
	}
	public UseRuleSpan(Context context,int color) {
		this();
		this.context=context;
		this.color=color;
	}
	
	@Override
	public void onClick(View widget) {
		Intent intent=new Intent();
		intent.setClass(context, UseruleAcitvity.class);
		context.startActivity(intent);
	}

	@Override
	public void updateDrawState(TextPaint ds) {
		super.updateDrawState(ds);
		if(!underlined)
		{
		ds.setUnderlineText(false);
		}
		// Replaces the link color set by super.
		ds.setColor(color);
	}
}
