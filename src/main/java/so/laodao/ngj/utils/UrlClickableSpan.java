/*
 * A span that, when its text is tapped, asks ActivityLauncher to start WebActivity with the stored
 * address. The context and the address are fixed at construction.
 */
package so.laodao.ngj.utils;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;

import so.laodao.ngj.activity.WebActivity;

/**
 * A link inside article text: a tap opens the address in the app's WebActivity.
 */
public class UrlClickableSpan extends ClickableSpan {
    private final Context context;
    private final String url;

    public UrlClickableSpan(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    @Override
    public void onClick(View widget) {
        // The tapped widget is not used; the context given at construction starts the activity.
        ActivityLauncher.start(context, WebActivity.class, url);
    }
}
