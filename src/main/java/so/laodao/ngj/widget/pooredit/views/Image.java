package so.laodao.ngj.widget.pooredit.views;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import java.io.File;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.widget.album.AlbumActivity;
import so.laodao.ngj.interfaces.TransferListener;
import so.laodao.ngj.receiver.FileUploader;
import so.laodao.ngj.utils.FileUtils;
import so.laodao.ngj.utils.ImageUtils;
import so.laodao.ngj.widget.BaseImage;
import so.laodao.ngj.widget.pooredit.PoorEdit;
import so.laodao.ngj.widget.pooredit.beans.ArticleBean;

/**
 * Editor block holding one picture, with type id 81. It picks a picture from the album or the
 * camera, shows it, and keeps both the local path and the uploaded URL for serialization.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class Image extends BaseContainer {

    private BaseImage photoView;

    private DisplayImageOptions displayOptions;
    private ImageView imageView;
    private TextView textView;
    private String imagePath;
    private String cameraPath;
    private ImageLoader2 imageLoader;
    /**
     * Set to true by a tap or long press that replaces the picture. In setImage it forces a fresh
     * upload.
     */
    boolean loadStatus=false;
    Context context;
    private FileUploader uploader;
    /**
     * Stays true until one of the setImage overloads runs.
     */
    private boolean empty = true;
    /**
     * These request codes go to startActivityForResult, so the host Activity's result handling
     * must check for these same values.
     */
    private final static int REQUEST_ALBUM = 0x133;
    private final static int REQUEST_CAMERA = 0x134;

    public Image(Context context) {
        super(context);
        this.context=context;
        // Used only by setImage(String) for remote images. Images are cached on disk but not in
        // memory, and RGB_565 uses 2 bytes per pixel instead of 4. The other constructor builds
        // identical options, so change both together.
        displayOptions = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.img_pre)
                .showImageOnLoading(R.drawable.img_pre)
                .cacheInMemory(false)
                .showImageOnFail(R.drawable.img_pre)
                .resetViewBeforeLoading(false)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .considerExifParams(false)
                .displayer(new SimpleBitmapDisplayer())
                .build();

    }

    public Image(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        displayOptions = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.img_pre)
                .showImageOnLoading(R.drawable.img_pre)
                .cacheInMemory(false)
                .showImageOnFail(R.drawable.img_pre)
                .resetViewBeforeLoading(false)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .considerExifParams(false)
                .displayer(new SimpleBitmapDisplayer())
                .build();
    }

    public boolean isLoadstatus() {
        return loadStatus;
    }

    public void setLoadstatus(boolean loadstatus) {
        this.loadStatus = loadstatus;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void initUI() {
        // photoView must exist before either setImage or getJsonBean runs. A tap on the empty
        // block opens the album for one picture.
        photoView=new  BaseImage(getContext());
        setBackground(null);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Image.this.loadStatus=true;
                onPhotoClick(v);
            }
        });
        // If PoorEdit.imageLoader is null, setImage decodes the file itself instead of delegating.
        setImageLoader(PoorEdit.imageLoader);
    }

    /**
     * Example with a 1080 px screen and a 4000x3000 file: inSampleSize is 4000/1080 = 3 and h is
     * 3000/3 = 1000, giving a 1040x960 layout after the 40 px margin. With a 500x400 file,
     * inSampleSize is 0 and h is 1080*400/500 = 864, keeping the picture's proportions.
     */
    public Image setImage(String path, int containerWidth) {
        if (imageLoader == null) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // First pass reads only the dimensions and allocates no pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            int w = options.outWidth;
            int h = options.outHeight;
            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inScaled = true;
            int width = ((WindowManager) getContext().getSystemService(
                    Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
            // The screen width replaces the caller's containerWidth whenever it is non-zero.
            if(width!=0)containerWidth=width;
            o2.inSampleSize = w / containerWidth;
            if (o2.inSampleSize == 0) {
                h = w == 0 ? h : (int) ((float) containerWidth / w * h);
            } else {
                h = h / o2.inSampleSize;
            }
            o2.inJustDecodeBounds = false;
            Bitmap realImage = BitmapFactory.decodeFile(path, o2);
            photoView.setImageBitmap(realImage);
            containerWidth-=40;
            h-=40;
            photoView.setLocalpath(path);
            photoView.setLayoutParams(new FrameLayout.LayoutParams(containerWidth,h, Gravity.CENTER));
            // When replacing a picture, photoView is already a child here. Adding it again would
            // throw, because a view can have only one parent.
            if (photoView.getParent() == null) {
                addView(photoView);
            }
            setBackground(null);
            // Upload when there is no server URL yet, or when the picture is being replaced.
            // Otherwise the picture is already on the server, so progress is shown as complete.
            if (photoView.getNeturl()==null||(photoView.getNeturl()!=null&&photoView.getNeturl().isEmpty())) {
                uploadFile(path);
            }else if(loadStatus){
                uploadFile(path);
            }else {
                photoView.setProgress(100);
            }
        } else {
            // Uses the measured width once laid out and the caller's value before that. This path
            // adds photoView unless it already has a parent.
            int cw = getWidth();
            containerWidth     = cw == 0 ? containerWidth : cw;
            if (photoView.getParent() == null) {
                addView(photoView);
            }
            setBackground(null);
            imageLoader.loadImage(photoView, path, containerWidth);
        }
        empty = false;
        // Once a picture is set, a tap no longer opens the album; a long press replaces the
        // picture instead.
        setOnClickListener(null);
        setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Image.this.loadStatus=true;
                return onPhotoClick(v);
            }
        });
        // getJsonBean reports this path.
        this.imagePath = path;
        return this;
    }

    /**
     * Each call creates a new uploader. Callbacks are posted to the UI thread, so context must be
     * an Activity. Progress is computed in long arithmetic, e.g. 512000 of 2048000 bytes gives 25.
     * A failure leaves the progress and the URL unchanged.
     */
    private void uploadFile(String path) {
        uploader = new FileUploader(context);
        uploader.upLoadFileByAsync(path, new TransferListener() {
            @Override
            public void onProgress(final long bytesTransferred, final long totalSize) {
                ((Activity)context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        photoView.setProgress((int)((bytesTransferred * 100)/totalSize));
                    }
                });
            }
            @Override
            public void onSuccess(String key, final String url) {
                ((Activity)context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        photoView.setNeturl(url);
                        photoView.setProgress(100);
                    }
                });
            }
            @Override
            public void onFailed(String error) {
            }
        });
    }

    public Image setImageLoader(ImageLoader2 loader) {
        imageLoader = loader;
        return this;
    }

    /**
     * Records this block as PoorEdit.currentImage so the result handler knows which block to fill.
     * Returning true consumes the long press.
     */
    private boolean onPhotoClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("picnum", 1);
        intent.setClass(getContext(), AlbumActivity.class);
        ((Activity) getContext()).startActivityForResult(intent, REQUEST_ALBUM);
        PoorEdit.currentImage = Image.this;
        return true;
    }

    /**
     * Same as onPhotoClick, but the caller chooses how many pictures the album may return.
     */
    public boolean startactivity(int picnum){
        Intent intent = new Intent();
        intent.putExtra("picnum", picnum);
        intent.setClass(getContext(), AlbumActivity.class);
        ((Activity) getContext()).startActivityForResult(intent, REQUEST_ALBUM);
        PoorEdit.currentImage = Image.this;
        return true;
    }

    /**
     * Returns the camera output path, not imagePath. It is set only after "camera" is chosen in
     * one of the dialogs.
     */
    public String getImagePath(){
        return cameraPath;
    }

    /**
     * The album limit is 6 minus the number already selected, e.g. 2 selected gives 4. The camera
     * writes to cameraPath. A SecurityException from launching the camera shows a toast instead of
     * crashing.
     */
    public  void   showPicDialog() {
        final String[] items = new String[] {"相机", "相册"};
        final AlertDialog.Builder imagebulider = new AlertDialog.Builder(this.getContext(), AlertDialog.THEME_DEVICE_DEFAULT_DARK);
        imagebulider.setTitle("选择图片");
        imagebulider.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        imagebulider.setItems(items,new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                switch (item) {
                    case 0:
                        // Assigned before launching the camera so the result handler can read it
                        // through getImagePath.
                        cameraPath = Environment.getExternalStorageDirectory().getPath() + File.separator
                                + FileUtils.getPhotoFileName();
                        Intent takePictureFromCameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                        File cameraFile = new File(cameraPath);
                        takePictureFromCameraIntent.putExtra("orientation", 0);

                        takePictureFromCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
                        try {
                            ((Activity) getContext()).startActivityForResult(takePictureFromCameraIntent, REQUEST_CAMERA);
                        }catch(SecurityException e){
                            Toast.makeText(getContext(), "请到手机设置->应用->农管家->权限 中检查是否开启了相机的权限!", Toast.LENGTH_SHORT).show();
                        }

                        break;
                    case 1:
                        Intent intent = new Intent();
                        intent.putExtra("picnum", 6-ImageUtils.selectedImages.size());
                        intent.setClass(getContext(), AlbumActivity.class);
                        ((Activity) getContext()).startActivityForResult(intent, REQUEST_ALBUM);
                        break;
                }

            }
        });
        imagebulider.create().show();
    }

    /**
     * Same dialog as showPicDialog, but the album returns at most one picture.
     */
    public  void   showPicDialogone() {
        final String[] items = new String[] {"相机", "相册"};
        final AlertDialog.Builder imagebulider = new AlertDialog.Builder(this.getContext(), AlertDialog.THEME_DEVICE_DEFAULT_DARK);
        imagebulider.setTitle("选择图片");
        imagebulider.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        imagebulider.setItems(items,new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                switch (item) {
                    case 0:
                        cameraPath = Environment.getExternalStorageDirectory().getPath() + File.separator
                                + FileUtils.getPhotoFileName();
                        Intent takePictureFromCameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                        File cameraFile = new File(cameraPath);
                        takePictureFromCameraIntent.putExtra("orientation", 0);

                        takePictureFromCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
                        try {
                            ((Activity) getContext()).startActivityForResult(takePictureFromCameraIntent, REQUEST_CAMERA);
                        }catch(SecurityException e){
                            Toast.makeText(getContext(), "请到手机设置->应用->农管家->权限 中检查是否开启了相机的权限!", Toast.LENGTH_SHORT).show();
                        }

                        break;
                    case 1:
                        Intent intent = new Intent();
                        intent.putExtra("picnum", 1);
                        intent.setClass(getContext(), AlbumActivity.class);
                        ((Activity) getContext()).startActivityForResult(intent, REQUEST_ALBUM);
                        break;
                }

            }
        });
        imagebulider.create().show();
    }
    @Override
    protected void applyTypeId() {
        // Must match ImageBean.setType.
        type = 81;
    }

    @Override
    public Object getJsonBean() {
        // Width is 0 before layout. neturl stays null until an upload succeeds or setneturl is
        // called.
        return new ImageBean().setImgPath(imagePath).setWidth(getWidth()).setNeturl(photoView.getNeturl());
    }

    @Override
    public boolean isEmpty() {
        return empty;
    }

    @Override
    public void focus() {
    }

    // Stores the URL without the server prefix and the image-processing suffix
    public void setneturl(String picurl){
        String domain = "http://media.example/";
        if(picurl.startsWith(domain)){
            picurl = picurl.substring(domain.length());
        }
        // Removed only when the suffix ends the string; any other URL is kept unchanged.
        if (picurl.endsWith("@1e_1c_1000w")){
            picurl=picurl.replace("@1e_1c_1000w","");
        }
        photoView.setNeturl(picurl);
    }

    /**
     * Loads url into view scaled to targetWidth; used in place of the local decode.
     */
    public interface ImageLoader2{
        void loadImage(ImageView view, String url, int targetWidth);
    }

    class ImageBean extends ArticleBean {
        private String imgPath;
        private int width;
        private String neturl;

        public String getNeturl() {
            return neturl;
        }

        public ImageBean setNeturl(String neturl) {
            this.neturl = neturl;
            return this;
        }

        public String getImgPath() {
            return imgPath;
        }

        public ImageBean setImgPath(String imgPath) {
            this.imgPath = imgPath;
            return this;
        }

        public int getWidth() {
            return width;
        }

        public ImageBean setWidth(int width) {
            this.width = width;
            return this;
        }

        @Override
        public ArticleBean setType() {
            type = 81;
            return this;
        }
    }

    /**
     * Call only when discarding the block. Afterwards photoView is null, and setImage, setneturl
     * and getJsonBean all dereference it.
     */
    public void clearbitmap(){
        if(photoView!=null){
            photoView.setImageDrawable(null);
            photoView=null;
        }
    }

    /**
     * empty is cleared before the download finishes. photoView is added only on completion, so
     * after a failure or cancel nothing is attached. Example: screen 1080 and bitmap 800x600 give
     * per = 1040/800 = 1.3, so the height is 780.
     */
    public void  setImage(String imgUrl){
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        empty = false;
        final int screenWidth = wm.getDefaultDisplay().getWidth();
        photoView.setScaleType(ImageView.ScaleType.FIT_XY);
        ImageLoader.getInstance().displayImage(imgUrl,photoView, displayOptions,new com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener() {
            @Override
            public void onLoadingStarted(String s, View view) {
            }

            @Override
            public void onLoadingFailed(String s, View view, FailReason failReason) {

            }

            @Override
            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
              int w=  bitmap.getWidth();
              int h=  bitmap.getHeight();
                photoView.setImageBitmap(bitmap);
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(screenWidth - 40, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
                lp.width = screenWidth - 40;
                float per = (float) (screenWidth - 40) / w;
                if (per == 0) {
                    lp.height = FrameLayout.LayoutParams.WRAP_CONTENT;
                } else {
                    lp.height = (int) (per * h);
                }
                addView(photoView, lp);
            }

            @Override
            public void onLoadingCancelled(String s, View view) {

            }
        });
        // Remote images need no upload, so no progress is shown.
        photoView.setProgress(100);
    }
}
