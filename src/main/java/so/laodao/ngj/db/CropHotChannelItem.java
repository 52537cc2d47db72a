package so.laodao.ngj.db;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;

import java.io.Serializable;
import java.util.List;

/**
 * 热门频道ActiveAndroid
 */
@Table(name = "CropHotChannelItem")
public class CropHotChannelItem extends Model implements Serializable {

	/**
	 * Same columns as ChannelItem plus imgPath, but stored in its own table.
	 */
	@Column(name = "CropID")
	public int cropid;

	@Column(name = "CropName")
	public String name;

	@Column(name = "OrderID")
	public int orderId;

	@Column(name = "selected")
	public int selected;

	@Column(name = "homeChannel")
	public int homechanal;

	/**
	 * No constructor sets this, so it stays null until setImgPath is called.
	 */
	@Column(name = "imgPath")
	public String imgPath;

	public CropHotChannelItem() {

	}

	/**
	 * Leaves imgPath null and does not store the row until save().
	 */
	public CropHotChannelItem(int cropid, String name, int orderId, int selected, int homechanal) {
		this.cropid = cropid;
		this.name = name;
		this.orderId = orderId;
		this.selected = selected;
		this.homechanal = homechanal;
	}

	/**
	 * Picks one random row among those sharing this CropID.
	 */
	public static CropHotChannelItem getRandom(int CROPID) {
		return new Select().from(CropHotChannelItem.class).where("CropID = ?", CROPID).orderBy("RANDOM()")
				.executeSingle();
	}

	/**
	 * Matches on the CropName column and picks one random row among duplicates.
	 */
	public static CropHotChannelItem getRandombyName(String CROPName) {
		return new Select().from(CropHotChannelItem.class).where("CropName = ?", CROPName).orderBy("RANDOM()")
				.executeSingle();
	}

	public static List<CropHotChannelItem> getAll() {
		return new Select().from(CropHotChannelItem.class).orderBy("OrderID ASC").execute();
	}

	public static void Clear() {
		// 清空
		new Delete().from(CropHotChannelItem.class).execute();
	}

	/**
	 * Removes every row carrying this CropID.
	 */
	public static void deleteByID(int cropID) {
		// 删除一条数据
		new Delete().from(CropHotChannelItem.class).where("CropID = ?", cropID).execute();
	}

	public String getImgPath() {
		return imgPath;
	}

	public void setImgPath(String imgPath) {
		this.imgPath = imgPath;
	}

	public int getHomechanal() {
		return homechanal;
	}

	public void setHomechanal(int homechanal) {
		this.homechanal = homechanal;
	}

	/**
	 * Writes cropid, not the Model row Id.
	 */
	public void setId(Integer id) {
		this.cropid = id;
	}

	/**
	 * A null argument throws NullPointerException when unboxed.
	 */
	public void setOrderId(Integer orderId) {
		this.orderId = orderId;
	}

	public int getCropid() {
		return cropid;
	}

	public void setCropid(int cropid) {
		this.cropid = cropid;
	}

	public int getOrderId() {
		return orderId;
	}

	public void setOrderId(int orderId) {
		this.orderId = orderId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Boxes the int field, so the result is never null.
	 */
	public Integer getSelected() {
		return selected;
	}

	public void setSelected(int selected) {
		this.selected = selected;
	}

	@Override
	public String toString() {
		// Uses the ChannelItem prefix and omits orderId, homechanal and imgPath.
		return "ChannelItem [id=" + cropid + ", name=" + name + ", selected=" + selected + "]";
	}
}
