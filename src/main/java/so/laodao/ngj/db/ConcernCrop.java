package so.laodao.ngj.db;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;

import java.io.Serializable;
import java.util.List;

/**
 * 关注的农作物
 */
@Table(name = "ConcerenedCrop")
public class ConcernCrop extends Model implements Serializable {

	@Column(name = "CropName")
	String CropName;
	/**
	 * Defaults to 0 when a row is built without setPlaceNum.
	 */
	@Column(name = "placeNum")
	int placeNum;

	/**
	 * With duplicate names, one matching row is picked at random.
	 */
	public static ConcernCrop getRandom(String CropName) {
		return new Select().from(ConcernCrop.class).where("CropName = ?", CropName).orderBy("RANDOM()").executeSingle();
	}

	public static List<ConcernCrop> getAll() {
		return new Select().from(ConcernCrop.class).execute();
	}

	/**
	 * Deletes every row with this crop name.
	 */
	public static void deleteByID(String cropName) {
		// 删除一条数据
		new Delete().from(ConcernCrop.class).where("CropName = ?", cropName).execute();
	}

	public static void clear() {
		new Delete().from(ConcernCrop.class).execute();
	}

	public String getCropName() {
		return CropName;
	}

	public void setCropName(String cropName) {
		this.CropName = cropName;
	}

	public int getPlaceNum() {
		return placeNum;
	}

	public void setPlaceNum(int placeNum) {
		this.placeNum = placeNum;
	}

}
