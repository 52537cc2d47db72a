package so.laodao.ngj.db;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;

import java.io.Serializable;
import java.util.List;

/**
 * 种植技术分类
 */
@Table(name = "SkillsCrop")
public class SkillsCrop extends Model implements Serializable{
    /**
     * The only column. Rows are looked up and deleted by this name.
     */
    @Column(name = "CropName")
    String CropName;
    //根据名字查询数据
    public static SkillsCrop getRandom(String cropName) {
        return new Select().from(SkillsCrop.class).where("CropName = ?", cropName).orderBy("RANDOM()").executeSingle();
    }

    public static List<SkillsCrop> getAll() {
        // No ORDER BY, so row order is not fixed.
        return new Select().from(SkillsCrop.class).execute();
    }

    //删除一个数据
    public static void deleteByID(String cropName) {
        // Deletes every row with this name, not just one.
        new Delete().from(SkillsCrop.class).where("CropName = ?", cropName).execute();
    }

    public static void clear() {
        // Removes every row in the table.
        new Delete().from(SkillsCrop.class).execute();
    }

    public String getCropName() {
        return CropName;
    }

    public void setCropName(String cropName) {
        this.CropName = cropName;
    }
}
