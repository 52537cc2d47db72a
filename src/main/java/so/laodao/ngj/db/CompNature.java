package so.laodao.ngj.db;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;

import java.io.Serializable;
import java.util.List;

/**
 * The only column is Name. getCropName and setCropName read and write it.
 */
@Table(name = "CompNature")
public class CompNature extends Model implements Serializable {

	@Column(name = "Name")
	String Name;

	/**
	 * With duplicate names, one matching row is picked at random.
	 */
	public static CompNature getRandom(String name) {
		return new Select().from(CompNature.class).where("Name = ?", name).orderBy("RANDOM()").executeSingle();
	}

	public static List<CompNature> getAll() {
		return new Select().from(CompNature.class).execute();
	}

	/**
	 * Deletes every row with this name.
	 */
	public static void deleteByID(String name) {
		// 删除一条数据
		new Delete().from(CompNature.class).where("Name = ?", name).execute();
	}

	public static void clear() {
		new Delete().from(CompNature.class).execute();
	}

	public String getCropName() {
		return Name;
	}

	public void setCropName(String cropName) {
		this.Name = cropName;
	}
}
