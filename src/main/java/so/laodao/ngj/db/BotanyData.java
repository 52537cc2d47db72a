package so.laodao.ngj.db;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;

import java.io.Serializable;
import java.util.List;

/**
 * Field names differ from column names: description is cropName and imagurl is imgPath. Query
 * strings must use the column names.
 */
@Table(name = "BotanyData")
public class BotanyData extends Model implements Serializable {
	
	@Column(name = "cropName")
	private String description;
	
	@Column(name = "imgPath")
	private String imagurl;
	
	@Column(name = "OrderID")
	private int Orderid;
	
	@Column(name = "cropID")
	private int cropid;
	
	/**
	 * Picks one random row among those sharing this cropID.
	 */
	public static BotanyData getRandom(int CROPID) {
		return new Select().from(BotanyData.class).where("cropID = ?", CROPID).orderBy("RANDOM()").executeSingle();
	}
	
	/**
	 * Sorts on the OrderID column, which backs the Orderid field.
	 */
	public static List<BotanyData> getAll() {
		return new Select().from(BotanyData.class).orderBy("OrderID ASC").execute();
	}
	
	public static void Clear(){
		// 清空
		new Delete().from(BotanyData.class).execute();
	}
	
	public String getImagurl() {
		return imagurl;
	}

	public void setImagurl(String imagurl) {
		this.imagurl = imagurl;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public int getOrderid() {
		return Orderid;
	}

	public void setOrderid(int orderid) {
		Orderid = orderid;
	}

	public int getCropid() {
		return cropid;
	}

	public void setCropid(int cropid) {
		this.cropid = cropid;
	}

	/**
	 * Returns the cropName column value, or null if it was never set.
	 */
	@Override
	public String toString() {
		return description;
	}

}
