// Stand-in for RichText (com.zzhoujay.richtext), which the registry does not serve: shows HTML in a
// TextView; <img> pictures are loaded with Glide and fitted to the TextView's width.
package com.zzhoujay.richtext;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

public final class RichText {

    private final String html;

    private RichText(String html) {
        this.html = html;
    }

    public static RichText fromHtml(String html) {
        return new RichText(html);
    }

    public void into(final TextView textView) {
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY,
                new Html.ImageGetter() {
                    @Override
                    public Drawable getDrawable(String source) {
                        return load(textView, source);
                    }
                }, null));
    }

    /** An empty drawable now; the picture goes into it when Glide has it. */
    private static Drawable load(final TextView textView, String source) {
        final LevelListDrawable holder = new LevelListDrawable();
        holder.setBounds(0, 0, 0, 0);
        Glide.with(textView.getContext()).load(source).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> animation) {
                int available = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                int width = available > 0 ? Math.min(available, bitmap.getWidth()) : bitmap.getWidth();
                int height = bitmap.getHeight() * width / Math.max(1, bitmap.getWidth());
                BitmapDrawable picture = new BitmapDrawable(textView.getResources(), bitmap);
                picture.setBounds(0, 0, width, height);
                holder.addLevel(1, 1, picture);
                holder.setLevel(1);
                holder.setBounds(0, 0, width, height);
                // Setting the text again lays the lines out around the new size.
                textView.setText(textView.getText());
            }
        });
        return holder;
    }
}
