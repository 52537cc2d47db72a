package so.laodao.ngj.db;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;

import java.io.Serializable;
import java.util.List;

/**
 * Tip keyed only by Name. The accessors keep the CropName names but read and write Name.
 */
@Table(name = "PersonalTip")
public class PersonalTip extends Model implements Serializable{
    @Column(name = "Name")
    String Name;


    public static PersonalTip getRandom(String name) {
        return new Select().from(PersonalTip.class).where("Name = ?", name).orderBy("RANDOM()").executeSingle();
    }

    public static List<PersonalTip> getAll() {
        // No ORDER BY, so row order is not fixed.
        return new Select().from(PersonalTip.class).execute();
    }


    //删除一个数据
    public static void deleteByID(String cropName) {
        // Takes a name, not an id, and deletes every row with that Name.
        new Delete().from(PersonalTip.class).where("Name = ?", cropName).execute();
    }

    public static void clear() {
        new Delete().from(PersonalTip.class).execute();
    }

    public String getCropName() {
        return Name;
    }

    public void setCropName(String cropName) {
        this.Name = cropName;
    }
}
