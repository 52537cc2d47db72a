package so.laodao.ngj.activity.widget.album;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import java.util.ArrayList;
import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.utils.BitmapCache;
import so.laodao.ngj.utils.ImageItem;
import so.laodao.ngj.utils.ImageUtils;

/**
 * Lets the user pick up to AlbumConfig.maxCount images from the device's folders. The picks are
 * kept in the static ImageUtils.selectedImages, which callers read after RESULT_OK.
 */
public class AlbumActivity extends Activity {

    // 显示手机里的所有图片的列表控件

    private GridView gridView;

    // 当手机里没有图片时，提示用户没有图片的控件
    private TextView emptyView;

    private ImageGridAdapter imageAdapter;

    // 完成按钮
    private Button okButton;

    // 选择相册
    private LinearLayout dirSelectLayout;

    // 背景
    private View bgView;

    private ListView dirListView;

    /** 启动Activity的Intent */
    private Intent intent;

    private ArrayList<ImageItem> imageList;

    private AlbumHelper helper;

    /**
     * Static so other classes can reach the folder lists. Both are set to null in onDestroy, so
     * they are only valid while this screen is alive.
     */
    public static List<ImageFolder> contentList;
    public static List<ImageFolder> totalcontentList;

    public static Bitmap bitmap;

    private RelativeLayout dirLayout;

    /** 上方的动画 */
    Animation showAnim;
    Animation hideAnim;
    /** 文件夹名称 */
    private TextView dirNameView;

    /** 相册 adapter */
    private DirectoryAdapter dirAdapter;

    private RelativeLayout refreshLayout;

    /**
     * Redraws the grid when "data.broadcast.action" arrives, for example after selections change
     * elsewhere. It is registered in onCreate and unregistered in onDestroy.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            imageAdapter.notifyDataSetChanged();
        }
    };

    /**
     * Index into totalcontentList of the folder shown in the grid. It starts at 0, the "所有图片"
     * entry.
     */
    private int currentDirIndex = 0; // current Directory index

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The selection is static and outlives this activity, so each launch starts from an empty
        // selection.
        ImageUtils.selectedImages.clear();
        setContentView(R.layout.plugin_camera_album);
        // The limit comes from the "picnum" extra and falls back to 6. It is static, so it stays
        // in force until the next launch sets it.
        AlbumConfig.maxCount = getIntent().getIntExtra("picnum", 6);

        IntentFilter intentFilter = new IntentFilter("data.broadcast.action");
        registerReceiver(receiver, intentFilter);

        // Static, and recycled in onDestroy.
        bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.plugin_camera_no_pictures);
        showAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_up_in);
        hideAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_down_out);

        initView();

        initListeners();

        isShowOkBt();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result for request 101 ends the album with RESULT_OK, whatever resultCode was.
        if(requestCode == 101){
            setResult(RESULT_OK);
            finish();
        }
    }

    /*
     * 初始化view视图
     */
    private void initView() {
        helper = AlbumHelper.getHelper();
        helper.init(getApplicationContext());

        dirNameView = (TextView) findViewById(R.id.dirname);

        contentList = helper.getImagesBucketList(false);
        imageList = new ArrayList<ImageItem>();
        ImageFolder allFolder = new ImageFolder();
        allFolder.title = "所有图片";
        for (int i = 0; i < contentList.size(); i++) {
            imageList.addAll(contentList.get(i).images);
        }
        // A count of -1 marks the combined folder. getView hides the count label for it.
        allFolder.count = -1;
        // Takes a separate copy, because imageList is cleared and refilled when the user switches
        // folders. Without the copy, the combined folder would change along with it.
        allFolder.images = (List<ImageItem>) imageList.clone();
        // Index 0 is always the combined folder and the real buckets follow it. currentDirIndex
        // and the emptiness check rely on this order.
        totalcontentList = new ArrayList<ImageFolder>(contentList);
        totalcontentList.add(0, allFolder); // "所有图片"


        dirAdapter = new DirectoryAdapter();
        dirListView = (ListView) findViewById(R.id.lv_dir);
        dirListView.setAdapter(dirAdapter);

        dirLayout = (RelativeLayout) findViewById(R.id.rl_flush);
        dirSelectLayout = (LinearLayout) findViewById(R.id.ly_dir_select);

        refreshLayout = (RelativeLayout) findViewById(R.id.rel_refresh);

        bgView = findViewById(R.id.bg_view);

        bgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dirLayout.setVisibility(View.GONE);
                refreshLayout.startAnimation(hideAnim);
            }
        });

        dirSelectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Entry 0 holds every image. When it is empty the folder list is never opened, so
                // getView is not asked for the first image of an empty folder.
                if (totalcontentList.get(0).images.size() == 0) {
                    Toast.makeText(getApplicationContext(), "没有图片", Toast.LENGTH_SHORT)
                            .show();
                } else {
                    if (dirLayout.getVisibility() == View.GONE) {
                        dirLayout.setVisibility(View.VISIBLE);
                        refreshLayout.startAnimation(showAnim);
                    } else {
                        dirLayout.setVisibility(View.GONE);
                        refreshLayout.startAnimation(hideAnim);
                    }
                }
            }
        });

        dirListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // The grid adapter shares this same list instance. Refill it in place rather than
                // replacing it.
                imageList.clear();
                imageList.addAll(totalcontentList.get(position).images);
                imageAdapter.setDataList(imageList);
                refreshLayout.startAnimation(hideAnim);
                dirLayout.setVisibility(View.GONE);

                dirNameView.setText(totalcontentList.get(position).title);
                currentDirIndex = position;

                dirAdapter.notifyDataSetChanged();
            }
        });

        intent = getIntent();
        intent.getExtras();

        gridView = (GridView) findViewById(R.id.myGrid);
        // The adapter receives the live imageList and the shared selection list, not copies.
        imageAdapter = new ImageGridAdapter(AlbumActivity.this, imageList, ImageUtils.selectedImages);
        gridView.setAdapter(imageAdapter);
        emptyView = (TextView) findViewById(R.id.myText);
        gridView.setEmptyView(emptyView);

        okButton = (Button) findViewById(R.id.ok_button);
        // Label format is "finish(selected/max)". For example, 2 picked with a limit of 6 shows
        // "(2/6)".
        okButton.setText(getResources().getString(R.string.finish) + "(" + ImageUtils.selectedImages.size()
                + "/" + AlbumConfig.maxCount + ")");
    }

    /**
     * Leaving by this path drops any selection before closing.
     */
    public void back(View view){
        ImageUtils.selectedImages.clear();
        AlbumActivity.this.finish();
    }

    private void initListeners() {

        /**
         * 每个图片的按钮监听器 如果已经达到可选的最大数量，而又选中了某张图片，就会弹出提示框
         */
        imageAdapter.setOnItemClickListener(new ImageGridAdapter.OnImageCheckListener() {

            @Override
            public void onItemClick(ToggleButton chkBtn, int position,
                                    boolean isChecked, Button chooseBt) {

                // At the limit, a tap never adds an image. It removes the image if it was already
                // picked. Otherwise it unchecks it and shows the limit message.
                if (ImageUtils.selectedImages.size() >= AlbumConfig.maxCount) {
                    chkBtn.setChecked(false);
                    chooseBt.setBackgroundResource(R.mipmap.chk_ngj_photo);
                    if (!deselectImage(imageList.get(position))) {
                        Toast.makeText(AlbumActivity.this,
                                R.string.only_choose_num, 200).show();
                    }
                    return;
                }

                // Below the limit the toggle state decides whether to add or remove. isShowOkBt
                // then refreshes the finish button.
                if (isChecked) {

                    chooseBt.setVisibility(View.VISIBLE);
                    chooseBt.setBackgroundResource(R.mipmap.chk_ngj_photo_checked);
                    ImageUtils.selectedImages.add(imageList.get(position));
                    okButton.setText(getResources().getString(R.string.finish)
                            + "(" + ImageUtils.selectedImages.size() + "/"
                            + AlbumConfig.maxCount + ")");
                } else {
                    ImageUtils.selectedImages.remove(imageList.get(position));
                    chooseBt.setBackgroundResource(R.mipmap.chk_ngj_photo);

                    okButton.setText(getResources().getString(R.string.finish)
                            + "(" + ImageUtils.selectedImages.size() + "/"
                            + AlbumConfig.maxCount + ")");
                }
                isShowOkBt();
            }
        });

        /**
         * 完成按钮的监听
         */
        okButton.setOnClickListener(new FinishClickListener());
    }

    private class FinishClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            overridePendingTransition(R.anim.activity_translate_in, R.anim.activity_translate_out);
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * 取消选择某张图片，并将它从list中移除
     */
    private boolean deselectImage(ImageItem image) {
        if (ImageUtils.selectedImages.contains(image)) {
            ImageUtils.selectedImages.remove(image);
            okButton.setText(getResources().getString(R.string.finish)
                    + "(" + ImageUtils.selectedImages.size() + "/"
                    + AlbumConfig.maxCount + ")");
            return true;
        }
        return false;
    }

    /**
     * Updates the counter and enables the finish button only while at least one image is selected.
     * With none selected it turns grey and cannot be clicked.
     */
    public void isShowOkBt() {
        if (ImageUtils.selectedImages.size() > 0) {
            okButton.setText(getResources().getString(R.string.finish) + "("
                    + ImageUtils.selectedImages.size() + "/" + AlbumConfig.maxCount + ")");
            okButton.setPressed(true);
            okButton.setClickable(true);
            okButton.setTextColor(Color.WHITE);
        } else {
            okButton.setText(getResources().getString(R.string.finish) + "("
                    + ImageUtils.selectedImages.size() + "/" + AlbumConfig.maxCount + ")");
            okButton.setPressed(false);
            okButton.setClickable(false);
            okButton.setTextColor(Color.parseColor("#E1E0DE"));
        }
    }

    @Override
    protected void onDestroy() {
        gridView = null;
        emptyView = null;
        imageAdapter = null;
        okButton = null;
        dirSelectLayout = null;
        bgView = null;
        dirListView = null;
        intent = null;
        imageList = null;
        helper = null;
        contentList = null;
        totalcontentList = null;
        // The bitmap is static, so it is recycled and cleared here to release its memory once the
        // screen is gone.
        if(bitmap != null && !bitmap.isRecycled()){
            bitmap.recycle();
            bitmap = null;
        }

        dirLayout = null;
        showAnim = null;
        hideAnim = null;
        dirNameView = null;
        dirAdapter = null;

        unregisterReceiver(receiver);

        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        // The selection may have changed while another screen was on top, so the button is
        // refreshed on return.
        isShowOkBt();
        super.onRestart();
    }

    class DirectoryAdapter extends BaseAdapter {

        ViewHolder holder = null;

        BitmapCache.ImageLoadCallback imageLoadCallback = new BitmapCache.ImageLoadCallback() {
            @Override
            public void imageLoad(ImageView holderView, Bitmap bmp, Object... objects) {
                if (holderView != null && bmp != null) {
                    String path = (String) objects[0];
                    if (path != null && path.equals(holderView.getTag())) {
                        holderView.setImageBitmap(bmp);
                    }
                }
            }
        };
        BitmapCache bitmapCache = new BitmapCache();

        @Override
        public int getCount() {
            return totalcontentList.size();
        }

        @Override
        public Object getItem(int position) {
            return totalcontentList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final String path;
            if (convertView == null) {
                convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.list_item_ngj_dirselect, null);
                holder = new ViewHolder();
                holder.fileBack = (ImageView)convertView.findViewById(R.id.file_back);
                holder.fileImage = (ImageView)convertView.findViewById(R.id.file_image);
                holder.checkBox = (ImageView)convertView.findViewById(R.id.choose);
                holder.nameView = (TextView)convertView.findViewById(R.id.name);
                holder.countView = (TextView)convertView.findViewById(R.id.filenum);
                holder.fileImage.setAdjustViewBounds(true);
                holder.fileImage.setScaleType(ImageView.ScaleType.FIT_XY);
                convertView.setTag(holder);
            }else{
                holder = (ViewHolder)convertView.getTag();
            }

            if (totalcontentList.get(position).images != null) {
                // A non-null image list must have at least one item, because its first image is
                // the folder cover.
                path = totalcontentList.get(position).images.get(0).imagePath;
                holder.nameView.setText(totalcontentList.get(position).title);
                if (totalcontentList.get(position).count == -1)
                    holder.countView.setVisibility(View.GONE);
                else
                    holder.countView.setText(totalcontentList.get(position).count + "张");
                // A check mark is shown only on the folder currently in the grid.
                if (position == currentDirIndex)
                    holder.checkBox.setVisibility(View.VISIBLE);
                else
                    holder.checkBox.setVisibility(View.GONE);
            }else {
                // This marker path makes the row show the built-in no-pictures image instead of
                // loading a file.
                path = "android_hybrid_camera_default";
            }

            if (path.contains("android_hybrid_camera_default")) {
                holder.fileImage.setImageResource(R.mipmap.plugin_camera_no_pictures);
            } else {
                final ImageItem info = totalcontentList.get(position).images.get(0);
                holder.fileImage.setTag(info.imagePath);
                bitmapCache.displayBmp(holder.fileImage, info.thumbnailPath, info.imagePath, imageLoadCallback);
            }

            return convertView;
        }

        private class ViewHolder {
            public ImageView fileBack;
            public ImageView fileImage;
            public ImageView checkBox;
            public TextView nameView;
            public TextView countView;
        }
    }
}
