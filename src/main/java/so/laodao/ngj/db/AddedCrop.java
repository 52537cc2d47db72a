/*
 * Persists crop entries as rows of the ConcerenCrop table through ActiveAndroid, with the CropName
 * and placeNum columns. The static helpers treat CropName as the lookup key: they fetch one row by
 * that name, list every row, delete rows by name or empty the whole table.
 */
package so.laodao.ngj.db;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;

import java.io.Serializable;
import java.util.List;

@Table(name="ConcerenCrop")
public class AddedCrop extends Model implements Serializable {
    @Column(name = "CropName")
    String CropName;
    @Column(name="placeNum")
    int placeNum;
    /**
     * Matching rows are sorted by RANDOM() and only the first is returned, so if a name is stored
     * more than once any of those rows may come back.
     */
    public static AddedCrop getRandom(String CropName) {
        return new Select().from(AddedCrop.class).where("CropName = ?", CropName).orderBy("RANDOM()").executeSingle();
    }
    public static List<AddedCrop> getAll() {
        return new Select().from(AddedCrop.class).execute();
    }
    /**
     * Despite the method name, this matches on the CropName column rather than the row id, and it
     * removes every row with that name.
     */
    public static void deleteByID(String CropName) {
        new Delete().from(AddedCrop.class).where("CropName = ?", CropName).execute();
    }
    public static void clear(){
        new Delete().from(AddedCrop.class).execute();
    }
    public String getCropName() {
        return CropName;
    }

    public void setCropName(String cropName) {
        CropName = cropName;
    }

    public int getPlaceNum() {
        return placeNum;
    }

    public void setPlaceNum(int placeNum) {
        this.placeNum = placeNum;
    }
}
