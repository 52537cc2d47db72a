package so.laodao.ngj.db;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;

import java.io.Serializable;
import java.util.List;

/**
 * 首页频道ActiveAndroid
 */
@Table(name = "ChannelItem")
public class ChannelItem extends Model implements Serializable {

	/**
	 * cropid is the CropID column, separate from the Model's own Id. getRandom and deleteByID key
	 * on CropID.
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
	 * ActiveAndroid instantiates loaded rows through this no-arg constructor.
	 */
	public ChannelItem() {

	}

	/**
	 * Building an item does not store it, so the row exists only after save().
	 */
	public ChannelItem(int cropid, String name, int orderId, int selected,int homechanal) {
		this.cropid = cropid;
		this.name = name;
		this.orderId = orderId;
		this.selected = selected;
		this.homechanal=homechanal;
	}

	/**
	 * Nothing here makes CropID unique, so with duplicates one is picked at random.
	 */
	public static ChannelItem getRandom(int CROPID) {
		return new Select().from(ChannelItem.class).where("CropID = ?", CROPID).orderBy("RANDOM()").executeSingle();
	}

	public static List<ChannelItem> getAll() {
		return new Select().from(ChannelItem.class).orderBy("OrderID ASC").execute();
	}

	public static void Clear() {
		// 清空
		new Delete().from(ChannelItem.class).execute();
	}

	/**
	 * Removes every row carrying this CropID, not just the first.
	 */
	public static void deleteByID(int cropID) {
		// 删除一条数据
		new Delete().from(ChannelItem.class).where("CropID = ?", cropID).execute();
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
		return "ChannelItem [id=" + cropid + ", name=" + name + ", selected=" + selected + "]";
	}
}
