package so.laodao.ngj.activity.widget.album;

/**
 * Upper limit on how many images may be picked. AlbumActivity overwrites it from the "picnum"
 * extra on each launch.
 */
public class AlbumConfig {
    /**用户最多可选择的图片数量*/
    public static int maxCount = 6;
}
