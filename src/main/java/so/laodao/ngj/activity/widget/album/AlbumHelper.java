/*
 * Keeps one instance per process, which reads the external media store through a ContentResolver.
 * init must run before getImagesBucketList, since only init sets the resolver. A build first maps
 * image ids to thumbnail paths, then walks the pictures newest first. It creates an ImageFolder
 * the first time a bucket id appears and appends each ImageItem to it. The result is cached in
 * bucketList and rebuilt only on refresh.
 */
package so.laodao.ngj.activity.widget.album;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import so.laodao.ngj.utils.ImageItem;

/**
 * Reads the device's pictures from the media store and groups them by folder (bucket), newest
 * first. The list is built once and kept until a refresh is asked for.
 */
public class AlbumHelper {
    private static AlbumHelper instance;

    private ContentResolver resolver;
    private List<ImageFolder> bucketList;

    private AlbumHelper() {
    }

    /**
     * Synchronized, so two threads asking at once get the same instance.
     */
    public static synchronized AlbumHelper getHelper() {
        if (instance == null) {
            instance = new AlbumHelper();
        }
        return instance;
    }

    public void init(Context context) {
        // Only the first context's resolver is kept; later calls change nothing.
        if (resolver == null) {
            resolver = context.getContentResolver();
        }
    }

    /**
     * @param refresh true to read the media store again even if a list was built before
     */
    public List<ImageFolder> getImagesBucketList(boolean refresh) {
        if (refresh || bucketList == null) {
            bucketList = buildBucketList();
        }
        return bucketList;
    }

    private List<ImageFolder> buildBucketList() {
        Map<String, String> thumbnails = getThumbnails();
        // Keeps insertion order, and rows arrive newest first, so folders are ordered by their
        // newest picture.
        Map<String, ImageFolder> buckets = new LinkedHashMap<>();
        String[] columns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.DATE_MODIFIED};
        Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null,
                MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    // Column indexes follow the columns array above: 0 id, 1 path, 2 bucket id, 3
                    // bucket name, 4 date modified.
                    String id = cursor.getString(0);
                    String path = cursor.getString(1);
                    String bucketId = cursor.getString(2);
                    String bucketName = cursor.getString(3);
                    ImageFolder folder = buckets.get(bucketId);
                    if (folder == null) {
                        folder = new ImageFolder();
                        folder.title = bucketName;
                        folder.images = new ArrayList<>();
                        buckets.put(bucketId, folder);
                    }
                    ImageItem item = new ImageItem();
                    item.imageId = id;
                    item.imagePath = path;
                    // Null when the media store has no thumbnail for this picture.
                    item.thumbnailPath = thumbnails.get(id);
                    item.setDatemodified(cursor.getLong(4));
                    folder.images.add(item);
                    // count keeps pace with images.size(); both grow together.
                    folder.count++;
                }
            } finally {
                // Closed in finally, so a failure while reading cannot leave the cursor open.
                cursor.close();
            }
        }
        // A null cursor gives an empty list, not null.
        return new ArrayList<>(buckets.values());
    }

    // image id -> thumbnail file, where the media store has made one
    private Map<String, String> getThumbnails() {
        Map<String, String> thumbnails = new HashMap<>();
        String[] columns = {MediaStore.Images.Thumbnails.IMAGE_ID, MediaStore.Images.Thumbnails.DATA};
        Cursor cursor = resolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, columns, null, null, null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    // A second thumbnail for the same image replaces the first.
                    thumbnails.put(cursor.getString(0), cursor.getString(1));
                }
            } finally {
                cursor.close();
            }
        }
        return thumbnails;
    }
}
