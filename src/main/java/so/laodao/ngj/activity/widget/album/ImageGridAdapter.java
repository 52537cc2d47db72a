/*
 * Binds the ImageItems of dataList into item_album_image cells and hands both the thumbnail path
 * and the full path to a BitmapCache. selectedList is only read here: the listener adds and
 * removes pictures, and each getView redraws the toggle and the choose button from the list. A
 * bitmap from the cache is drawn only if the cell's image view is still tagged with the same path.
 */
package so.laodao.ngj.activity.widget.album;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ToggleButton;

import java.util.ArrayList;

import so.laodao.ngj.R;
import so.laodao.ngj.utils.BitmapCache;
import so.laodao.ngj.utils.ImageItem;

/**
 * Grid of the pictures in the chosen folder. Each cell has a see-through toggle over the picture;
 * a tap goes to the OnImageCheckListener, which decides whether the picture is picked. The
 * check mark shows whether a picture is in the selected list.
 */
public class ImageGridAdapter extends BaseAdapter {
    private final Context context;
    private ArrayList<ImageItem> dataList;
    /**
     * Shared with the caller and never changed here. A cell counts as picked when contains finds
     * its item.
     */
    private final ArrayList<ImageItem> selectedList;
    private OnImageCheckListener listener;
    private final BitmapCache bitmapCache = new BitmapCache();

    private final BitmapCache.ImageLoadCallback imageLoadCallback = new BitmapCache.ImageLoadCallback() {
        @Override
        public void imageLoad(ImageView imageView, Bitmap bitmap, Object... params) {
            // The cell may have been reused for another picture while this one loaded.
            if (imageView != null && bitmap != null) {
                String url = (String) params[0];
                // The tag holds the imagePath set in getView, so only a load carrying that same
                // path is drawn.
                if (url != null && url.equals(imageView.getTag())) {
                    imageView.setImageBitmap(bitmap);
                }
            }
        }
    };

    public ImageGridAdapter(Context context, ArrayList<ImageItem> dataList, ArrayList<ImageItem> selectedList) {
        this.context = context;
        this.dataList = dataList;
        this.selectedList = selectedList;
    }

    public void setDataList(ArrayList<ImageItem> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnImageCheckListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // A null list from setDataList shows an empty grid.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_album_image, parent, false);
            holder = new ViewHolder();
            holder.imageView = (ImageView) convertView.findViewById(R.id.image_view);
            holder.toggleButton = (ToggleButton) convertView.findViewById(R.id.toggle_button);
            holder.chooseButton = (Button) convertView.findViewById(R.id.choosedbt);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ImageItem item = dataList.get(position);
        // Tagged before the load starts, so the callback can tell whether this cell still shows
        // the same picture.
        holder.imageView.setTag(item.imagePath);
        bitmapCache.displayBmp(holder.imageView, item.thumbnailPath, item.imagePath, imageLoadCallback);

        // The checked state is set from selectedList on every bind, so a recycled cell never keeps
        // the mark of its previous picture.
        boolean selected = selectedList.contains(item);
        holder.toggleButton.setChecked(selected);
        holder.chooseButton.setBackgroundResource(selected ? R.mipmap.chk_ngj_photo_checked : R.mipmap.chk_ngj_photo);
        // Each bind sets a new listener that captures this position and holder, so a recycled cell
        // reports the picture it now shows.
        holder.toggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // A ToggleButton flips itself before its click listener runs, so isChecked is
                    // the state after the tap. If the listener leaves selectedList unchanged, the
                    // next redraw restores the old mark.
                    listener.onItemClick(holder.toggleButton, position, holder.toggleButton.isChecked(),
                            holder.chooseButton);
                }
            }
        });
        return convertView;
    }

    private static class ViewHolder {
        ImageView imageView;
        ToggleButton toggleButton;
        Button chooseButton;
    }

    public interface OnImageCheckListener {
        void onItemClick(ToggleButton chkBtn, int position, boolean isChecked, Button chooseBt);
    }
}
