package so.laodao.ngj.widget;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.io.Serializable;
import java.util.List;

import so.laodao.ngj.db.BotanyImg;

/**
 * 图片浏览
 */
public class ImageBrowser {

    /**
     * Passes the images as one string under "image_urls"; the list overload uses "image_list_urls"
     * instead.
     */
    public static void getImageBrower(Context context, int postion, String listimg, String strCareerTitle, View originalView) {
        Intent intent = new Intent(context, ImagePagerActivity.class);
        intent.putExtra("image_urls", listimg);
        intent.putExtra("image_index", postion);
        intent.putExtra("career_title", strCareerTitle);
        // Above API 21 the page opens with a shared-element transition named "photo". On that path
        // context must be an Activity.
        if (android.os.Build.VERSION.SDK_INT > 21) {
            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation((Activity) context,
                    originalView, "photo");
            context.startActivity(intent, options.toBundle());
        } else {
            context.startActivity(intent);
        }

    }

    public static void getImageBrower(Context context, int postion, List<BotanyImg> imgUrls, String strCareerTitle, View originalView) {
        Intent intent = new Intent(context, ImagePagerActivity.class);
        Bundle bundle = new Bundle();
        // The list must be Serializable at runtime, or this cast throws ClassCastException.
        bundle.putSerializable("image_list_urls", (Serializable) imgUrls);
        intent.putExtras(bundle);
        intent.putExtra("image_index", postion);
        intent.putExtra("career_title", strCareerTitle);
        if (android.os.Build.VERSION.SDK_INT > 21) {
            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation((Activity) context,
                    originalView, "photo");
            context.startActivity(intent, options.toBundle());
        } else {
            context.startActivity(intent);
        }
    }
}
