package so.laodao.ngj.activity.widget.album;

import java.util.List;

import so.laodao.ngj.utils.ImageItem;

/**
 * One album bucket. A count of -1 marks the combined all-images entry, and the default is 0.
 */
public class ImageFolder {
    public String title;
    public List<ImageItem> images;
    public int count=0;
}
