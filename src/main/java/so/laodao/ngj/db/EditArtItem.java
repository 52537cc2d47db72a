package so.laodao.ngj.db;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;

import java.io.Serializable;
import java.util.List;

/**
 * 可编辑item 文章发布界面
 */
@Table(name = "EditArtItem")
public class EditArtItem extends Model implements Serializable {

	/**
	 * These fields start as "" rather than null because getAllVisb and getImgVisb compare with "".
	 * A null column never matches "= ''" in SQL.
	 */
	@Column(name = "Content")
	public String Content = "";

	/**
	 * Stored in the orderId column, which getAll sorts on.
	 */
	@Column(name = "orderId")
	public int Order;

	@Column(name = "imgPath")
	public String imgPath = "";

	@Column(name = "localPath")
	public String localPath = "";
	
	/**
	 * Id is unique, so the random ordering picks from at most one row.
	 */
	public static EditArtItem getRandom(EditArtItem item) {
		return new Select().from(EditArtItem.class).where("Id = ?", item.getId()).orderBy("RANDOM()").executeSingle();
	}

	/**
	 * Loads every row just to count them.
	 */
	public static int getTableSize() {
		return new Select().from(EditArtItem.class).execute().size();
	}

	public static List<EditArtItem> getAll() {
		return new Select().from(EditArtItem.class).orderBy("orderId ASC").execute();
	}

	public static boolean getAllVisb() {
		// True only when no row has Content, localPath and imgPath all equal to "".
		return new Select().from(EditArtItem.class).where("Content = ?", "").and("localPath = ?", "").and("imgPath = ?", "").execute().size() < 1;
	}
	
	public static boolean getImgVisb() {
		// True when no row has a non-empty localPath with an empty imgPath.
		return new Select().from(EditArtItem.class).where("imgPath = ?", "").and("localPath != ?", "").execute().size() < 1;
	}

	public static void Clear() {
		// 清空
		new Delete().from(EditArtItem.class).execute();
	}

	/**
	 * Matches on Model Id, so only this exact row is removed.
	 */
	public static void deleteByID(EditArtItem item) {
		// 删除一条数据
		new Delete().from(EditArtItem.class).where("Id = ?", item.getId()).execute();
	}
}
