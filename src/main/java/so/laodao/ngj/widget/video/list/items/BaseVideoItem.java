package so.laodao.ngj.widget.video.list.items;

/**
 * Base of a video entry in the article lists. An article row carries one, and the home list
 * collects them for the rows that hold a video.
 */
public abstract class BaseVideoItem {
}
