package so.laodao.ngj.db;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;

import java.io.Serializable;
import java.util.List;

/**
 * Stored place name. The accessors keep the CropName names but use Name.
 */
@Table(name = "SkillsPlace")
public class SkillsPlace extends Model implements Serializable{
    @Column(name = "Name")
    String Name;
    //根据名字查询数据
    public static SkillsPlace getRandom(String name) {
        return new Select().from(SkillsPlace.class).where("Name = ?", name).orderBy("RANDOM()").executeSingle();
    }

    public static List<SkillsPlace> getAll() {
        // No ORDER BY, so row order is not fixed.
        return new Select().from(SkillsPlace.class).execute();
    }


    //删除一个数据
    public static void deleteByID(String name) {
        // Deletes every row with this Name.
        new Delete().from(SkillsPlace.class).where("Name = ?", name).execute();
    }

    public static void clear() {
        // Removes every row in the table.
        new Delete().from(SkillsPlace.class).execute();
    }

    public String getCropName() {
        return Name;
    }

    public void setCropName(String name) {
        this.Name = name;
    }
}
