package so.laodao.ngj.db;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;

import java.io.Serializable;
import java.util.List;

@Table(name = "CropData")
public class CropData extends Model implements Serializable {

	/**
	 * Column names are lowercase and differ from the orderID and imagurl fields, so query strings
	 * must use the column names.
	 */
	@Column(name = "name")
	private String name;

	@Column(name = "imgurl")
	private String imagurl;

	@Column(name = "orderid")
	private int orderID;

	@Column(name = "cropid")
	private int cropid;

	/**
	 * Picks one random row among those sharing this cropid.
	 */
	public static CropData getRandom(int CROPID) {
		return new Select().from(CropData.class).where("cropid = ?", CROPID).orderBy("RANDOM()").executeSingle();
	}

	/**
	 * Ascending orderid, so equal orderid values come back in no fixed order.
	 */
	public static List<CropData> getAll() {
		return new Select().from(CropData.class).orderBy("orderid ASC").execute();
	}

	/**
	 * Removes every row in the table.
	 */
	public static void Clear() {
		// 清空
		new Delete().from(CropData.class).execute();
	}

	public int getOrderID() {
		return orderID;
	}

	public void setOrderID(int orderID) {
		this.orderID = orderID;
	}

	public int getCropid() {
		return cropid;
	}

	public void setCropid(int cropid) {
		this.cropid = cropid;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getImagurl() {
		return imagurl;
	}

	public void setImagurl(String imagurl) {
		this.imagurl = imagurl;
	}
}
