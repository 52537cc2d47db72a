package so.laodao.ngj.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Environment;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.client.methods.HttpGet;
import cz.msebera.android.httpclient.entity.BufferedHttpEntity;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.NoSuchAlgorithmException;

import so.laodao.ngj.R;
import so.laodao.ngj.utils.DisplayUtils2;
import so.laodao.ngj.utils.ScreenUtils;
import so.laodao.ngj.utils.StringUtils;
import so.laodao.ngj.utils.UrlClickableSpan;

/**
 * Renders HTML as a vertical run of TextViews and image holders inside container, one child per
 * text run or image, in document order.
 */
public class MyImageTextView extends FrameLayout {
    Context context;
    private LinearLayout container = null;
    private CharSequence data = null;
    private String[] imageUrls = null;// 图片的URL集合
    private ImageView[] imageViews = null;
    private int imageBaseIndex = 1;// 图片在文件中的基数下标
    private Boolean supportMovementMethod = true;// 是否支持超链接
    private Boolean showImageIndex = false;// 是否显示图片的[图 n] 标识

    public MyImageTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    public MyImageTextView(Context context) {
        this(context, null);
        this.context = context;
    }

    public MyImageTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init();
    }

    private void init() {
        setDrawingCacheEnabled(false);
        setClipChildren(false);

        // Every failure path (empty URL, loading, load error) shows img_pre. RGB_565 uses 2 bytes
        // per pixel instead of 4.
        imageOptions = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.img_pre)
                .showImageOnLoading(R.drawable.img_pre).cacheInMemory(true)
                .showImageOnFail(R.drawable.img_pre).resetViewBeforeLoading(true)
                .cacheOnDisk(true).imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565).considerExifParams(false)
                .displayer(new com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer()).build();

        // Inflated without a parent, so the layout root's own params are not applied. All content
        // children go into container, not into this frame.
        container = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.vertical_linearlayout, null);
        addView(container);
    }

    /**
     * Empty input, or input equal to the current data, is ignored and the previous content stays.
     * Any exception is swallowed, which can leave container partly filled.
     */
    public void setText(CharSequence charSequence) {
        try {
            if (TextUtils.isEmpty(charSequence))
                return;
            if (charSequence.equals(data))
                return;
            // Stored before parsing, so repeating the same text is a no-op even if the earlier
            // parse threw.
            data = charSequence;
            container.removeAllViews();

            Spanned htmlSpan = Html.fromHtml(charSequence.toString());
            SpannableStringBuilder ssb = new SpannableStringBuilder(htmlSpan);
            int length = ssb.length();
            // Html.fromHtml puts each img tag on a replacement character with an ImageSpan. The
            // loop expects the spans in start order so that begin only moves forward.
            ImageSpan[] imageSpans = ssb.getSpans(0, length,
                    ImageSpan.class);

            // Next free child position in container. Each text run or image takes one slot.
            int filledViewIndex = 0;
            int begin = 0;
            if (imageSpans != null && imageSpans.length > 0) {
                imageUrls = new String[imageSpans.length];
                imageViews = new ImageView[imageSpans.length];
                for (int i = 0; i < imageSpans.length; i++) {
                    ImageSpan imageSpan = imageSpans[i];
                    imageUrls[i] = imageSpan.getSource();
                    int beginPoint = ssb.getSpanStart(imageSpan);
                    if (begin < beginPoint) {
                        addTextView(ssb.subSequence(begin, beginPoint),
                                filledViewIndex);
                        filledViewIndex++;
                    }
                    filledViewIndex = addImageView(i, filledViewIndex);
                    begin = ssb.getSpanEnd(imageSpan);
                }

                // Text after the last image. If the last image ends the text, begin equals length
                // and nothing is added.
                if (begin > 0 && begin < length) {
                    addTextView(ssb.subSequence(begin, length),
                            filledViewIndex);
                    filledViewIndex++;
                }

                this.requestLayout();
                this.invalidate();
            } else {
                // No images: the whole text becomes a single TextView.
                addTextView(ssb, filledViewIndex);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private void addTextView(final CharSequence content, final int index) {
        TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.content_textview, null);

        // Example: "\n\na\n\nb\n" becomes "\na\nb\n" and then "a\nb".
        String tmp = content.toString().replace("\n\n", "\n");
        tmp = tmp.endsWith("\n") ? tmp.substring(0, tmp.length() - 1) : tmp;
        tmp = tmp.startsWith("\n") ? tmp.substring(1, tmp.length()) : tmp;
        textView.setText(tmp);

        container.addView(textView, index);
        // content is set again because the plain String tmp carries no spans, and linkifyUrls
        // needs the URLSpans.
        textView.setText(content);

        if (supportMovementMethod) {
            linkifyUrls(textView);

        }
    }

    /**
     * imageIndex indexes imageUrls and imageViews, while fillViewIndex is the position in
     * container. Returns the next free position.
     */
    private int addImageView(int imageIndex, int fillViewIndex) {
        View imageHolder = LayoutInflater.from(getContext()).inflate(R.layout.content_imageview, null);

        imageViews[imageIndex] = (ImageView) imageHolder.findViewById(R.id.content_imageview_image);
        TextView txtImageIndex = (TextView) imageHolder.findViewById(R.id.content_imageview_title);
        if (showImageIndex) {
            // With base 1, the third image (index 2) shows "[图 3]".
            txtImageIndex.setText("[图 "
                    + Integer.toString(imageBaseIndex + imageIndex) + "]");
            txtImageIndex.setVisibility(View.VISIBLE);
        } else {
            txtImageIndex.setVisibility(View.GONE);
        }
        container.addView(imageHolder, fillViewIndex);
        bindImageView(imageHolder, imageViews[imageIndex], imageUrls[imageIndex]);
        return fillViewIndex + 1;
    }

    /**
     * A null or blank URL hides the whole holder, but it still occupies its slot in container.
     */
    private void bindImageView(View imageHolder, ImageView imageView, String url) {
        if (url != null && url.trim().length() > 0) {
            imageHolder.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.img_pre);
            loadImage(imageView, url);

        } else {
            imageHolder.setVisibility(View.GONE);
        }
    }

    private DisplayImageOptions imageOptions;

    private void loadImage(ImageView imageView, String url) {
        Log.e("xyc", "logoUrl = " + url);
        ImageLoader.getInstance().displayImage(url, imageView, imageOptions);
    }

    private Drawable loadCachedDrawable(String url, ImageView imageView) {
        Drawable drawable = null;
        try {
            String fileName = StringUtils.EncoderByMd5(url);

            String rootPath = Environment.getExternalStorageDirectory()
                    .toString();
            String[] tmp = url.split("\\.");
            String fileType = tmp[tmp.length - 1];
            String tempPath = rootPath + "/" + context.getPackageName() + "/"
                    + fileName + "." + fileType;
            File temp = new File(tempPath);
            // 先查找本地，如果已经下过的图片则直接加载出来
            if (temp.exists()) {
                drawable = Drawable.createFromPath(tempPath);
            } else {
                // 如果没下过的图片，则先显示占位图，再异步下载
                drawable = context.getResources().getDrawable(
                        R.drawable.img_pre);
                new ImageDownloadTask(drawable, imageView).execute(new String[]{tempPath,
                        url});
                return drawable;
            }
            int w = drawable.getIntrinsicWidth();
            int h = drawable.getIntrinsicHeight();
            int ww = ScreenUtils.getScreenWidth(context);
            int wt = DisplayUtils2.dipToPx(context, 20);
            int width = ww - wt;
            // Fits the image to screen width minus 20dp while keeping its ratio. A 400x300 image
            // on a 1080 px screen with a 60 px margin becomes 1020x765, with integer division
            // truncating.
            int hight = h * width / w;
            drawable.setBounds(0, 0, width, hight);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return drawable;
    }

    /**
     * Expects params[0] as the target file path and params[1] as the URL. The result is applied on
     * the UI thread.
     */
    private class ImageDownloadTask extends AsyncTask<Object, Object, Object> {
        private Drawable placeholder;
        ImageView imageView;

        public ImageDownloadTask(Drawable placeholder, ImageView iv) {
            this.placeholder = placeholder;
            imageView = iv;
        }

        @Override
        protected Object doInBackground(Object... params) {
            return downloadBitmap((String[]) params);
        }

        // onPostExecute方法在UI线程中执行
        @Override
        protected void onPostExecute(Object result) {
            applyDrawable((Drawable) result);
        }

        protected Drawable downloadBitmap(String... params) {
            String tempPath = params[0];
            String url = params[1];
            HttpResponse response;
            InputStream inputStream = null;
            try {
                HttpGet imageHttpGet = new HttpGet(url);
                Log.e("xyc", "url=" + url);
                response = new DefaultHttpClient().execute(imageHttpGet);
                BufferedHttpEntity bufferedHttpEntity = new BufferedHttpEntity(
                        response.getEntity());
                inputStream = bufferedHttpEntity.getContent();
            } catch (Exception exception) {
                exception.printStackTrace();
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Exception ignored) {
                    }
                }
            }
            if (inputStream == null) {
                return placeholder;
            } else {
                Drawable drawable;
                try {
                    File temp = new File(tempPath);
                    String rootFilePath = temp.getParent();
                    File rootFile = new File(rootFilePath);
                    // Missing parent folders are created first, because creating the file fails
                    // without them.
                    if (!rootFile.exists()) {
                        rootFile.mkdirs();
                    }
                    temp.createNewFile();
                    FileOutputStream fos = new FileOutputStream(temp);
                    byte[] buffer = new byte[4096];
                    int len;
                    while ((len = inputStream.read(buffer)) != -1) {
                        fos.write(buffer, 0, len);
                    }
                    fos.flush();

                    drawable = Drawable.createFromPath(tempPath);

                } catch (Exception e) {
                    // A write or decode error falls back to the placeholder.
                    drawable = placeholder;
                }
                return drawable;
            }
        }

        protected void applyDrawable(Drawable drawable) {
            super.onPostExecute(drawable);
            // A null result leaves the image view as it was.
            if (drawable != null) {
                imageView.setImageDrawable(drawable);
            }
        }
    }

    /**
     * Reloads only the first image whose source equals picUrl. Blank or unmatched URLs change
     * nothing.
     */
    public void setPic(String picUrl) {
        if (imageViews == null || imageUrls == null)
            return;
        if (TextUtils.isEmpty(picUrl))
            return;
        for (int i = 0; i < imageUrls.length && i < imageViews.length; i++) {
            String tempUrl = imageUrls[i];
            if (TextUtils.isEmpty(tempUrl))
                continue;
            if (!picUrl.equals(tempUrl))
                continue;
            if (imageViews[i] == null)
                continue;
            loadImage(imageViews[i], tempUrl);
            // Relayout on the holder, so a new image size takes effect.
            imageViews[i].getParent().requestLayout();
            break;
        }
    }

    /**
     * 是否支持超链接，默认：true为支持
     */
    public void setSupportMovementMethod(Boolean supportMovementMethod) {
        this.supportMovementMethod = supportMovementMethod;
    }

    /**
     * 是否显示图片的[图 n] 标识，默认false为不显示
     */
    public void setShowImageIndex(Boolean showImageIndex) {
        this.showImageIndex = showImageIndex;
    }

    /**
     * Replaces each URLSpan with a UrlClickableSpan over the same range. It works on a copy and
     * gives up if the copy's span count differs.
     */
    private void linkifyUrls(TextView textView) {
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence text = textView.getText();
        if (!(text instanceof Spannable)) {
            return;
        }
        int length = text.length();
        Spannable html = (Spannable) textView.getText();
        URLSpan[] uRLSpans = html.getSpans(0, length, URLSpan.class);
        if (uRLSpans == null || uRLSpans.length <= 0) {
            return;
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        URLSpan[] clickableSpanURLSpans = ssb.getSpans(0, length,
                URLSpan.class);
        if (clickableSpanURLSpans == null
                || uRLSpans.length != clickableSpanURLSpans.length) {
            return;
        }

        // After the check above both counts are equal, so this is that count.
        int spanCount = uRLSpans.length < clickableSpanURLSpans.length ? uRLSpans.length
                : clickableSpanURLSpans.length;
        for (int i = 0; i < spanCount; i++) {
            URLSpan urlSpan = uRLSpans[i];
            UrlClickableSpan urlClickableSpan = new UrlClickableSpan(
                    getContext(), urlSpan.getURL());
            ssb.removeSpan(clickableSpanURLSpans[i]);
            // EXCLUSIVE_INCLUSIVE: text inserted at the end of the link joins it, but text
            // inserted at the start does not.
            ssb.setSpan(urlClickableSpan, html.getSpanStart(urlSpan),
                    html.getSpanEnd(urlSpan), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        textView.setText(ssb); // 设置超链接
    }

    /**
     * Base plus image count: base 1 with 3 images gives 4, the number the next image would carry.
     */
    public int getImageCount() {
        int count = imageBaseIndex;
        if (imageViews != null && imageUrls != null) {
            count += imageViews.length;
        }
        return count;
    }

    public void setmImageBaseIndex(int mImageBaseIndex) {
        this.imageBaseIndex = mImageBaseIndex;
    }

    public CharSequence getmData() {
        return data;
    }

    /**
     * Also removes container itself, so nothing shows afterwards. data is kept, so setText with
     * the same text is still ignored.
     */
    public void clearmeminfo() {
        if (imageViews != null) {
            for (int i = 0; i < imageViews.length; i++) {
                imageViews[i].setImageDrawable(null);
                imageViews[i] = null;
            }
        }
        removeAllViews();
    }
}
