package so.laodao.ngj.widget.pooredit.views;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import java.util.ArrayList;
import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.widget.album.AlbumActivity;
import so.laodao.ngj.db.ArtcleContentPhotoData;
import so.laodao.ngj.interfaces.TransferListener;
import so.laodao.ngj.receiver.FileUploader;
import so.laodao.ngj.utils.FileUtils;
import so.laodao.ngj.utils.ImageItem;
import so.laodao.ngj.utils.ImageUtils;
import so.laodao.ngj.widget.BaseImage;
import so.laodao.ngj.widget.pooredit.beans.ArticleBean;

/**
 * Article header block with a title field and three fixed image slots. Each slot is an imgLayout,
 * a BaseImage and a delete button that share the same number.
 */
public class Title extends BaseContainer {
    /**
     * The host Activity must match these codes in onActivityResult to route the camera and album
     * results back into this view.
     */
    private final static int ALBUM_REQUEST_CODE = 304;
    private final static int CAMERA_REQUEST_CODE = 306;
    protected View rootView;
    String imagePath;
    LayoutInflater inflater;
    EditText titleEdit;
    RelativeLayout imgLayout1, imgLayout2, imgLayout3;
    BaseImage image1, image2, image3;
    ImageView deleteButton1, deleteButton2, deleteButton3;
    private DisplayImageOptions displayOptions;
    private FileUploader uploader;
    private BaseImage pendingImage;
    /**
     * Holds at most three photos, and index i is drawn in slot i+1. Entries with a local path are
     * decoded from file; the others are loaded by ImageLoader from their photopath.
     */
    List<ArtcleContentPhotoData> photos = new ArrayList<>();
    Context hostContext;

    public Title(Context context) {
        super(context);
        hostContext = context;
    }

    public Title(Context context, AttributeSet attrs) {
        super(context, attrs);
        hostContext = context;
    }

    public String getImagePath() {
        return this.imagePath;
    }

    @Override
    public void initUI() {
        // Loading, empty and failed loads all show the same placeholder. RGB_565 uses 2 bytes per
        // pixel instead of 4 for ARGB_8888. resetViewBeforeLoading clears the previous picture
        // when a slot is reloaded.
        displayOptions = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.img_pre)
                .showImageOnLoading(R.drawable.img_pre)
                .cacheInMemory(true)
                .showImageOnFail(R.drawable.img_pre)
                .resetViewBeforeLoading(true)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .considerExifParams(false)
                .displayer(new SimpleBitmapDisplayer())
                .build();
        inflater = LayoutInflater.from(getContext());
        // The layout is inflated without a parent and attached by addView at the end of this
        // method, so the layout_ attributes on the XML root are not applied here.
        rootView = inflater.inflate(R.layout.artcle_title, null, false);
        titleEdit = (EditText) rootView.findViewById(R.id.title);

        imgLayout1 = (RelativeLayout) rootView.findViewById(R.id.rl_img_1);
        imgLayout2 = (RelativeLayout) rootView.findViewById(R.id.rl_img_2);
        imgLayout3 = (RelativeLayout) rootView.findViewById(R.id.rl_img_3);

        image1 = (BaseImage) rootView.findViewById(R.id.img_show1);
        image2 = (BaseImage) rootView.findViewById(R.id.img_show2);
        image3 = (BaseImage) rootView.findViewById(R.id.img_show3);

        deleteButton1 = (ImageView) rootView.findViewById(R.id.delete_1);
        deleteButton2 = (ImageView) rootView.findViewById(R.id.delete_2);
        deleteButton3 = (ImageView) rootView.findViewById(R.id.delete_3);

        deleteButton1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing shifts later photos down one index, and refreshPhotos redraws every
                // slot from the list, so slot 1 then shows what was in slot 2.
                photos.remove(0);
                image1.setNeturl(image2.getNeturl());
                image2.setNeturl(image3.getNeturl());
                image3.setNeturl(null);
                ArrayList<ImageItem> selectedImages = ImageUtils.selectedImages;
                refreshPhotos();
            }
        });
        deleteButton2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                photos.remove(1);
                image2.setNeturl(image3.getNeturl());
                image3.setNeturl(null);
                ArrayList<ImageItem> selectedImages = ImageUtils.selectedImages;
                refreshPhotos();
            }
        });
        deleteButton3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                photos.remove(2);
                ArrayList<ImageItem> selectedImages = ImageUtils.selectedImages;
                refreshPhotos();
            }
        });
        imgLayout1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicDialog();
            }
        });
        imgLayout2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicDialog();
            }
        });
        imgLayout3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicDialog();
            }
        });
        this.addView(rootView);
    }

    //添加图片-照相机
    public void showPicDialog() {
        String[] pic_str = {"相机", "相册"};
        AlertDialog.Builder imageDialog = new AlertDialog.Builder(getContext(), 4);
        imageDialog.setTitle("选择图片");
        imageDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        imageDialog.setItems(pic_str, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        //调用系统的拍照功能
                        imagePath = Environment.getExternalStorageDirectory().getPath() + java.io.File.separator + FileUtils.getPhotoFileName();
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        java.io.File imgFile = new java.io.File(imagePath);
                        intent.putExtra("orientation", 0);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imgFile));
                        ((Activity) getContext()).startActivityForResult(intent, CAMERA_REQUEST_CODE);
                        break;
                    case 1:
                        Intent albumIntent = new Intent();
                        // The album is told how many more it may pick: three minus the count in
                        // the shared ImageUtils.selectedImages. With one already selected it
                        // allows 2.
                        albumIntent.putExtra("picnum", 3 - ImageUtils.selectedImages.size());
                        albumIntent.setClass(getContext(), AlbumActivity.class);
                        ((Activity) getContext()).startActivityForResult(albumIntent, ALBUM_REQUEST_CODE);
                        break;
                    default:
                        break;
                }

            }
        });
        imageDialog.create().show();
    }

    /**
     * 刷新图片
     */
    protected void refreshPhotos() {
        for (int i = 0; i < photos.size(); i++) {
            if (photos.get(i).getLocalpath() != null) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // 设置为true,那么在解码的时候将不会返回bitmap,只会返回这个bitmap的尺寸,这样就可以得到bitmap的宽高
                options.inJustDecodeBounds = true;
                Bitmap bitmap = BitmapFactory.decodeFile(photos.get(i).getLocalpath(), options);
                // 获取默认的图片的宽高值
                int outWidth = options.outWidth;
                int height = options.outHeight;
                options = new BitmapFactory.Options();
                options.inScaled = true;
                // 获取当前屏幕的宽
                WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
                int width = wm.getDefaultDisplay().getWidth();
                if (width == 0) {
                    width = 60;
                }// 取不到屏幕宽度时使用默认值
                // Integer division of the photo width by the screen width gives the sample size. A
                // 4000 px photo on a 1080 px screen gives 3, which BitmapFactory rounds down to a
                // power of two, so it decodes at 2000 px. Photos narrower than the screen give 0,
                // which BitmapFactory treats as 1 (full size).
                options.inSampleSize = outWidth / width;
                if (options.inSampleSize != 0) {
                    height = height / options.inSampleSize;
                }
                bitmap = BitmapFactory.decodeFile(photos.get(i).getLocalpath(), options);
                if (i == 0) {
                    image1.setVisibility(VISIBLE);
                    image1.setImageBitmap(bitmap);
                    imgLayout1.setClickable(false);
                } else if (i == 1) {
                    image2.setVisibility(VISIBLE);
                    image2.setImageBitmap(bitmap);
                    imgLayout2.setClickable(false);
                } else if (i == 2) {
                    image3.setVisibility(VISIBLE);
                    image3.setImageBitmap(bitmap);
                    imgLayout3.setClickable(false);
                }
            } else {
                // Entries without a local path are already on the server. Progress is set to 100
                // and the delete button is shown at once, because nothing is left to upload.
                ArtcleContentPhotoData image = photos.get(i);
                switch (i) {
                    case 0:
                        image1.setVisibility(VISIBLE);
                        imgLayout1.setClickable(false);
                        image1.setProgress(100);
                        deleteButton1.setVisibility(VISIBLE);
                        image1.setNeturl(toFullUrl(image.getPhotopath()));
                        ImageLoader.getInstance().displayImage(toFullUrl(image.getPhotopath()), image1, displayOptions);
                        break;
                    case 1:
                        image2.setNeturl(toFullUrl(image.getPhotopath()));
                        image2.setProgress(100);
                        ImageLoader.getInstance().displayImage(toFullUrl(image.getPhotopath()), image2, displayOptions);

                        image2.setVisibility(VISIBLE);
                        imgLayout2.setClickable(false);
                        deleteButton2.setVisibility(VISIBLE);
                        break;
                    case 2:
                        image3.setNeturl(toFullUrl(image.getPhotopath()));
                        image3.setProgress(100);
                        ImageLoader.getInstance().displayImage(toFullUrl(image.getPhotopath()), image3, displayOptions);

                        image3.setVisibility(VISIBLE);
                        imgLayout3.setClickable(false);
                        deleteButton3.setVisibility(VISIBLE);
                        break;
                }
            }
        }

        // The loop above only draws slots that hold a photo. This block resets the slots past the
        // end of the list, so after a delete the freed trailing slots are hidden and clickable
        // again. With three photos nothing is reset.
        if (photos.size() == 0) {
            imgLayout1.setClickable(true);
            imgLayout2.setClickable(true);
            imgLayout3.setClickable(true);
            image1.setVisibility(GONE);
            image2.setVisibility(GONE);
            image3.setVisibility(GONE);
            deleteButton1.setVisibility(GONE);
            deleteButton2.setVisibility(GONE);
            deleteButton3.setVisibility(GONE);
        } else if (photos.size() == 1) {
            imgLayout2.setClickable(true);
            imgLayout3.setClickable(true);
            deleteButton2.setVisibility(GONE);
            deleteButton3.setVisibility(GONE);
            image2.setVisibility(GONE);
            image3.setVisibility(GONE);
        } else if (photos.size() == 2) {
            imgLayout3.setClickable(true);
            deleteButton3.setVisibility(GONE);
            image3.setVisibility(GONE);
        }

    }

    public void setimage(String path) {
        // Only three slots exist. A fourth photo is refused with a toast and never added to the
        // list.
        if (photos.size() >= 3) {
            Toast.makeText(getContext(), ">3个", Toast.LENGTH_SHORT).show();
        } else {
            ArtcleContentPhotoData image = new ArtcleContentPhotoData();
            image.setLocalpath(path);
            // The entry is added before the slot is chosen, so the new photo goes into slot
            // photos.size(). The first photo fills image1 and the third fills image3.
            photos.add(image);

            WindowManager wManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            // The thumbnail is bounded to a third of the screen. A 1080x1920 screen gives 360x640.
            int photoWidth = wManager.getDefaultDisplay().getWidth() / 3;
            int photoHeight = wManager.getDefaultDisplay().getHeight() / 3;

            java.io.File imgFile = new java.io.File(path);
            Bitmap bm = FileUtils.comPressdImage(imgFile, photoWidth, photoHeight);
            //将文件添加到相册的数据库
            FileUtils.galleryAddPic(getContext(), path);

            if (photos.size() == 1) {
                image1.setVisibility(VISIBLE);
                image1.setImageBitmap(bm);
                imgLayout1.setClickable(false);
                uploadPhoto(photos.get(0).getLocalpath(), image1, deleteButton1);
            } else if (photos.size() == 2) {
                image2.setVisibility(VISIBLE);
                image2.setImageBitmap(bm);
                imgLayout2.setClickable(false);
                uploadPhoto(photos.get(1).getLocalpath(), image2, deleteButton2);
            } else if (photos.size() == 3) {
                image3.setVisibility(VISIBLE);
                image3.setImageBitmap(bm);
                imgLayout3.setClickable(false);
                uploadPhoto(photos.get(2).getLocalpath(), image3, deleteButton3);
            }
        }
    }

    private void uploadPhoto(String path, final BaseImage image, final ImageView deleteButton) {
        // Upload callbacks post every view change through runOnUiThread, so hostContext must be an
        // Activity. The callbacks may run on another thread.
        new FileUploader(hostContext).upLoadFileByAsync(path, new TransferListener() {
            @Override
            public void onProgress(final long progress, final long total) {
                ((Activity) hostContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The multiplication is done in long before the int cast, so large files
                        // do not overflow. For example, 512 of 2048 bytes gives 25.
                        image.setProgress((int) (progress * 100 / total));
                    }
                });
            }

            @Override
            public void onSuccess(String remotePath, final String url) {
                ((Activity) hostContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // For a newly picked photo the delete button is shown only here, once the
                        // upload has returned its URL.
                        image.setNeturl(url);
                        image.setProgress(100);
                        deleteButton.setVisibility(VISIBLE);
                        // Redraws every slot from the list so the views match it once this upload
                        // has finished.
                        refreshPhotos();
                    }
                });
            }

            @Override
            public void onFailed(String message) {
                ((Activity) hostContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(hostContext, "上传失败", Toast.LENGTH_SHORT).show();
                        deleteButton.setVisibility(VISIBLE);
                    }
                });
            }

        });
    }

    @Override
    protected void applyTypeId() {
        // Must stay equal to the type set in TitleBean.setType, since both describe the same
        // block.
        this.type = 87;
    }

    @Override
    public Object getJsonBean() {
        TitleBean bean = new TitleBean();
        // Local paths come from the photos list but net URLs come from the image views, so photos
        // index i must stay paired with slot i+1. Fields for empty slots stay null.
        int size = photos.size();
        for (int i = 0; i < size; i++) {
            switch (i) {
                case 0:
                    bean.setImgPath1(photos.get(0).getLocalpath());
                    bean.setNeturl1(image1.getNeturl());
                    break;
                case 1:
                    bean.setImgPath2(photos.get(1).getLocalpath());
                    bean.setNeturl2(image2.getNeturl());
                    break;
                case 2:
                    bean.setImgPath3(photos.get(2).getLocalpath());
                    bean.setNeturl3(image3.getNeturl());
                    break;
            }
        }
        bean.setTitlename(titleEdit.getText().toString());
        return bean;
    }

    @Override
    public boolean isEmpty() {
        // Always false, so the header block is never treated as empty, even with no title and no
        // photos.
        return false;
    }

    @Override
    public void focus() {
        titleEdit.requestFocus();
    }

    public void settitle(String title) {
        titleEdit.setText(title);
    }

    /**
     * The slot is picked from photos.size() before setimage adds an entry, so the URL lands on the
     * slot that the following setimage call fills.
     */
    public void setImage(String localpath, String netUrl) {
        if (localpath == null || localpath.isEmpty()) {
        } else {
            if (photos.size() == 0) {
                image1.setNeturl(netUrl);
            } else if (photos.size() == 1) {
                image2.setNeturl(netUrl);
            } else if (photos.size() == 2) {
                image3.setNeturl(netUrl);
            }
        }
        if (localpath == null || localpath.isEmpty()) {
        } else {
            setimage(localpath);
        }
    }

    public void setImage(List<String> paths) {
        // Replaces the whole list. These entries carry only a photopath, so refreshPhotos later
        // shows them through ImageLoader rather than decoding a file.
        photos.clear();
        for (String path : paths) {
            ArtcleContentPhotoData image = new ArtcleContentPhotoData();
            image.setPhotopath(path);
            photos.add(image);
        }
        displayPhotos(photos);
    }

    private void displayPhotos(List<ArtcleContentPhotoData> photos) {
        String path;
        for (int i = 0; i < photos.size(); i++) {
            path = toFullUrl(photos.get(i).getPhotopath());
            switch (i) {
                case 0:
                    image1.setVisibility(VISIBLE);
                    imgLayout1.setClickable(false);
                    image1.setProgress(100);
                    deleteButton1.setVisibility(VISIBLE);
                    image1.setNeturl(path);
                    ImageLoader.getInstance().displayImage(path, image1, displayOptions);
                    break;
                case 1:
                    image2.setNeturl(path);
                    image2.setProgress(100);
                    ImageLoader.getInstance().displayImage(path, image2, displayOptions);
                    image2.setVisibility(VISIBLE);
                    imgLayout2.setClickable(false);
                    deleteButton2.setVisibility(VISIBLE);
                    break;
                case 2:
                    image3.setNeturl(path);
                    image3.setProgress(100);
                    ImageLoader.getInstance().displayImage(path, image3, displayOptions);
                    image3.setVisibility(VISIBLE);
                    imgLayout3.setClickable(false);
                    deleteButton3.setVisibility(VISIBLE);
                    break;
            }
        }
    }

    /**
     * Prefixes relative paths with the server base. Full URLs (on any image host) come back
     * unchanged, so calling this twice does not double the prefix. A null path throws
     * NullPointerException.
     */
    private String toFullUrl(String path) {
        if (path.startsWith("http://")) {
            return path;
        }
        return "http://app.example/" + path;
    }

    /**
     * After this the image fields are null. Any later refreshPhotos, getJsonBean or upload
     * callback that touches them throws NullPointerException, so this must be the last call on the
     * view.
     */
    public void clearbitmap() {
        if (image1 != null) {
            image1.setImageDrawable(null);
            image1 = null;
        }
        if (image2 != null) {
            image2.setImageDrawable(null);
            image2 = null;
        }
        if (image3 != null) {
            image3.setImageDrawable(null);
            image3 = null;
        }
    }

    /**
     * JSON form of the header: the title plus a local path and a net URL for each of the three
     * slots.
     */
    class TitleBean extends ArticleBean {

        private String imgPath1;
        private String netUrl1;
        private String imgPath2;
        private String netUrl2;
        private String imgPath3;
        private String netUrl3;
        private String titleName;
        private int pageCount;

        public String getTitlename() {
            return titleName;
        }

        public TitleBean setTitlename(String titlename) {
            this.titleName = titlename;
            return this;
        }

        public String getImgPath1() {
            return imgPath1;
        }

        public TitleBean setImgPath1(String imgPath1) {
            this.imgPath1 = imgPath1;
            return this;
        }

        public String getNeturl1() {
            return netUrl1;
        }

        public TitleBean setNeturl1(String neturl1) {
            this.netUrl1 = neturl1;
            return this;
        }

        public String getImgPath2() {
            return imgPath2;
        }

        public TitleBean setImgPath2(String imgPath2) {
            this.imgPath2 = imgPath2;
            return this;
        }

        public String getNeturl2() {
            return netUrl2;
        }

        public TitleBean setNeturl2(String neturl2) {
            this.netUrl2 = neturl2;
            return this;
        }

        public String getImgPath3() {
            return imgPath3;
        }

        public TitleBean setImgPath3(String imgPath3) {
            this.imgPath3 = imgPath3;
            return this;
        }

        public String getNeturl3() {
            return netUrl3;
        }

        public TitleBean setNeturl3(String neturl3) {
            this.netUrl3 = neturl3;
            return this;
        }


        /**
         * Keep this value equal to the one in setType2.
         */
        @Override
        public ArticleBean setType() {
            type = 87;
            return this;
        }
    }
}
