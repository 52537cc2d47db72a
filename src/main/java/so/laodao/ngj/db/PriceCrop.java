package so.laodao.ngj.db;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;

import java.io.Serializable;
import java.util.List;

/**
 * 行情日常分类
 */
@Table(name = "PriceCrop")
public class PriceCrop extends Model implements Serializable {

	/**
	 * 名字
	 */
	@Column(name = "cropName")
	String cropName;
	/**
	 * 排序
	 */
	@Column(name = "OrderID")
	private int Orderid;
	/**
	 * 选择类别
	 */
	@Column(name = "Selected")
	private int Selected;

	/**
	 * Stored under column "homeChannel"; queries must use that name.
	 */
	@Column(name = "homeChannel")
	private int homechanal;

	/**
	 * position becomes the OrderID sort key and homatype the homeChannel value.
	 */
	public PriceCrop(String cropName, int position, int selected, int homatype) {
		this.cropName = cropName;
		this.Orderid = position;
		this.Selected = selected;
		this.homechanal = homatype;
	}

	/**
	 * No-argument constructor that ActiveAndroid uses to build rows loaded from the table.
	 */
	public PriceCrop() {
	}

	//根据名字查询数据
	public static PriceCrop getRandom(String CropName) {
		return new Select().from(PriceCrop.class).where("cropName = ?", CropName).orderBy("RANDOM()").executeSingle();
	}

	public static List<PriceCrop> getAll() {
		return new Select().from(PriceCrop.class).orderBy("OrderID ASC").execute();
	}

	public static List<PriceCrop> getAllBySelect() {
		// Only rows with Selected exactly 1, lowest OrderID first.
		return new Select().from(PriceCrop.class).orderBy("OrderID ASC").where("Selected = ?", 1).execute();
	}

	public static void deleteByID(String cropName) {
		// Deletes every row with this cropName.
		new Delete().from(PriceCrop.class).where("cropName = ?", cropName).execute();
	}

	public int getHomechanal() {
		return homechanal;
	}

	public void setHomechanal(int homechanal) {
		this.homechanal = homechanal;
	}

	public int getOrderid() {
		return Orderid;
	}

	public void setOrderid(int orderid) {
		this.Orderid = orderid;
	}

	public String getCropName() {
		return cropName;
	}

	public void setCropName(String cropName) {
		this.cropName = cropName;
	}

	public int getSelected() {
		return Selected;
	}

	public void setSelected(int selected) {
		Selected = selected;
	}
}
