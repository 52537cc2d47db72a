/*
 * ActiveAndroid model for the AskCrop table, with CropID, ImgPath, CropName and OrderID columns.
 * The static helpers fetch one row by CropID, list all rows sorted by OrderID, delete rows by
 * CropID or clear the table. The accessors simply read and write the package-private fields.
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
@Table(name="AskCrop")
public class AskCrop extends Model implements Serializable{
	/**
	 * 频道ID
	 */
	@Column(name = "CropID")
	int CropID;
	/**
	 * 图片路径
	 */
	@Column(name = "ImgPath")
	String ImgPath;
	/***
	 * 频道名称
	 */
	@Column(name = "CropName")
	String CropName;
	/**
	 * 频道排序ID
	 */
	@Column(name = "OrderID")
	int OrderID;

/**
 * Sorts the rows matching CropID randomly and returns only the first, so with duplicate ids any
 * one of them may be returned.
 */
public static AskCrop getRandom(int id) {
		return new Select().from(AskCrop.class).where("CropID = ?",id).orderBy("RANDOM()").executeSingle();
	}
	public static List<AskCrop> getAll() {

			// Ascending OrderID sets the list order; ties have no guaranteed order.
			return new Select().from(AskCrop.class).orderBy("OrderID ASC").execute();

	}
	public static void Clear(){
		new Delete().from(AskCrop.class).execute();
	}
	/**
	 * Matches the CropID column rather than the Model row id, and deletes every matching row.
	 */
	public static void deleteByID(int id) {
		new Delete().from(AskCrop.class).where("CropID = ?", id).execute();
	}
	public int getCropID() {
		return CropID;
	}

	public void setCropID(int cropID) {
		CropID = cropID;
	}

	public String getCropName() {
		return CropName;
	}

	public void setCropName(String cropName) {
		CropName = cropName;
	}

	public int getOrderID() {
		return OrderID;
	}

	public void setOrderID(int orderID) {
		OrderID = orderID;
	}

	public String getImgPath() {
		return ImgPath;
	}

	public void setImgPath(String imgPath) {
		ImgPath = imgPath;
	}
}
