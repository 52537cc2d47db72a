/*
 * Lays out the article editor and routes picked pictures into it. The constructor stacks a
 * ScrollView holding the EditView above the ToolBar, and loadData, setID, setCallBack and
 * clearbitmap pass straight through to those two. The static title, imageLoader and currentImage
 * are set by the blocks themselves and shared by every PoorEdit, so only one editor at a time can
 * take results. The host must forward onActivityResult here after the picker has filled
 * ImageUtils.selectedImages, because the Intent's own data is never read.
 */
package so.laodao.ngj.widget.pooredit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;

import so.laodao.ngj.db.ArticleDetailData;
import so.laodao.ngj.utils.ImageItem;
import so.laodao.ngj.utils.ImageUtils;
import so.laodao.ngj.widget.pooredit.views.EditView;
import so.laodao.ngj.widget.pooredit.views.Image;
import so.laodao.ngj.widget.pooredit.views.Title;
import so.laodao.ngj.widget.pooredit.views.ToolBar;

/**
 * Article editor: the scrolling block list (EditView) above the publish bar (ToolBar). The host
 * Activity passes its activity results here, so the pictures picked for the title or the body
 * land in the editor.
 */
public class PoorEdit extends LinearLayout {
    /**
     * Album and camera request codes used by Image (body pictures) and Title (covers).
     */
    private static final int REQUEST_IMAGE_ALBUM = 0x133;
    private static final int REQUEST_TITLE_ALBUM = 304;
    private static final int REQUEST_TITLE_CAMERA = 306;

    /**
     * The Title of the editor shown last.
     */
    public static Title title;
    /**
     * Loader for body pictures; while null, Image decodes the file itself.
     */
    public static Image.ImageLoader2 imageLoader;
    /**
     * The picture block that last opened the album.
     */
    public static Image currentImage;

    private EditView editView;
    private ToolBar toolBar;

    public PoorEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        ScrollView scrollView = new ScrollView(context);
        editView = new EditView(context);
        scrollView.addView(editView, new ScrollView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Height 0 with weight 1 gives the scroll view all the height the tool bar leaves, so the
        // tool bar stays at the bottom however long the article grows.
        addView(scrollView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f));
        toolBar = new ToolBar(context);
        addView(toolBar);
    }

    public void loadData(ArticleDetailData data) {
        editView.loadData(data);
    }

    /**
     * The id of the article being edited; 0 publishes a new one.
     */
    public void setID(int id) {
        toolBar.setId(id);
    }

    public void setCallBack(OnSaveListener listener) {
        toolBar.setCallback(listener);
    }

    public void clearbitmap() {
        editView.clearbitmap();
    }

    /**
     * Album pictures for the body become new picture blocks after the focused block; a picture
     * that was long-pressed to be replaced takes the first of them. Album pictures and the camera
     * photo for the title fill its cover slots.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // The selection comes from the static list the picker fills, not from the Intent; an empty
        // list adds nothing.
        ArrayList<ImageItem> selected = ImageUtils.selectedImages;
        switch (requestCode) {
            case REQUEST_IMAGE_ALBUM:
                for (int i = 0; i < selected.size(); i++) {
                    String path = selected.get(i).getImagePath();
                    // Only the first picture can replace a block, and only when currentImage is
                    // set and isLoadstatus returns true. For example, picking three pictures after
                    // a long press replaces one block and appends two. Each picture is scaled to
                    // the editor's current width.
                    if (i == 0 && currentImage != null && currentImage.isLoadstatus()) {
                        currentImage.setImage(path, editView.getWidth());
                    } else {
                        Image image = new Image(getContext());
                        image.setImage(path, editView.getWidth());
                        editView.append(image);
                    }
                }
                // Cleared so the next album pick appends new blocks instead of replacing the same
                // one again. A cancelled pick returns early and leaves it set.
                currentImage = null;
                break;
            case REQUEST_TITLE_ALBUM:
                for (ImageItem item : selected) {
                    title.setimage(item.getImagePath());
                }
                break;
            case REQUEST_TITLE_CAMERA:
                // The camera photo's path is read back from title, not from the selection list.
                title.setimage(title.getImagePath());
                break;
        }
    }

    public interface OnSaveListener {
        void onSuccess();
    }
}
