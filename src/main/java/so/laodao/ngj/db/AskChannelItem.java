/*
 * ActiveAndroid model for the AskChannelItem table. Its public fields map to the CropID, imgPath,
 * CropName, OrderID, selected and homeChannel columns. Static helpers look up one row by CropID,
 * list all rows in ascending OrderID, delete rows by CropID or empty the table. Instances can also
 * be built directly, and toString gives a short summary for logging.
 */
package so.laodao.ngj.db;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;

import java.io.Serializable;
import java.util.List;

/**
 * 农活对象
 * 
 */
@Table(name="AskChannelItem")
public class AskChannelItem extends Model implements Serializable{
	/**
	 * 频道ID
	 */
	@Column(name = "CropID")
	public int cropid;
	/**
	 * 图片路径
	 */
	@Column(name = "imgPath")
	public String imgpath;
	/***
	 * 频道名称
	 */
	@Column(name = "CropName")
	public String name;
	/**
	 * 频道排序ID
	 */
	@Column(name = "OrderID")
	public int orderId;
	/**
	 * 频道选中状态
	 */
	@Column(name = "selected")
	public int selected;
	/**
	 * 是否在首页显示
	 */
	@Column(name = "homeChannel")
	public int homechanal;
/**
 * Picks randomly among the rows sharing this CropID and returns only one of them.
 */
public static AskChannelItem getRandom(int id) {
		return new Select().from(AskChannelItem.class).where("CropID = ?",id).orderBy("RANDOM()").executeSingle();
	}
	public static List<AskChannelItem> getAll() {
		
			// Ascending OrderID gives the display order; rows with equal OrderID have no defined
			// order between them.
			return new Select().from(AskChannelItem.class).orderBy("OrderID ASC").execute();

	}
	public static void Clear(){
		new Delete().from(AskChannelItem.class).execute();
	}
	/**
	 * Matches the CropID column, not the Model row id, and removes every row carrying that value.
	 */
	public static void deleteByID(int id) {
		new Delete().from(AskChannelItem.class).where("CropID = ?", id).execute();
	}
/**
 * ActiveAndroid builds rows loaded from the table through a no-argument constructor, so this must
 * stay.
 */
public AskChannelItem(){}
	/**
	 * The id argument goes into cropid, not the Model row id. imgpath is left null.
	 */
	public AskChannelItem(int id, String name, int orderId, int selected,
			int homeChannel) {
		super();
		this.cropid = id;
		this.name = name;
		this.orderId = orderId;
		this.selected = selected;
		this.homechanal=homeChannel;
	}
	public String getImgpath() {
		return imgpath;
	}
	public void setImgpath(String imgpath) {
		this.imgpath = imgpath;
	}
	public int getHomechanal() {
		return homechanal;
	}
	public void setHomechanal(int homechanal) {
		this.homechanal = homechanal;
	}
/**
 * Sets cropid, not the Model row id. Passing a null Integer throws a NullPointerException when it
 * is unboxed.
 */
public void setId(Integer id) {
		this.cropid = id;
	}
	/**
	 * Overloads setOrderId(int). A call with an int argument picks the int version, and a null
	 * Integer here fails on unboxing.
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
	 * Boxes the int column value, so the result is never null.
	 */
	public Integer getSelected() {
		return selected;
	}
	public void setSelected(int i) {
		this.selected = i;
	}

	/**
	 * Prints cropid under the label id and leaves out imgpath, orderId and homechanal.
	 */
	@Override
	public String toString() {
		return "ChannelItem [id=" + cropid + ", name=" + name + ", selected="
				+ selected + "]";
	}



}
