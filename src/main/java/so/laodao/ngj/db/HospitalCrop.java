package so.laodao.ngj.db;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;

import java.io.Serializable;
import java.util.List;

/**
 * Crop entry stored in table HospitalCrop, listed by OrderID.
 */
@Table(name = "HospitalCrop")
public class HospitalCrop extends Model implements Serializable{
    @Column(name = "CropID")
    int CropID;
    @Column(name = "CropName")
    String CropName;
    @Column(name = "OrderID")
    int OrderID;
    @Column(name = "ImgPath")
    String ImgPath;

    public static HospitalCrop getRandom(int cropid) {
        // One row with this CropID, picked at random if several share it; null when none match.
        return new Select().from(HospitalCrop.class).where("CropID = ?", cropid).orderBy("RANDOM()").executeSingle();
    }

    public static List<HospitalCrop> getAll() {
        // All rows, lowest OrderID first; rows with equal OrderID come in no fixed order.
        return new Select().from(HospitalCrop.class).orderBy("OrderID ASC").execute();
    }

    public static void Clear() {
        // Removes every row in the table.
        new Delete().from(HospitalCrop.class).execute();
    }
    //删除一个数据
    public static void deleteByID(int CropID) {
        // Deletes every row with this CropID, not just the first.
        new Delete().from(HospitalCrop.class).where("CropID = ?", CropID).execute();
    }

    public int getCropID() {
        return CropID;
    }

    public void setCropID(int cropID) {
        this.CropID = cropID;
    }
    public String getCropName() {
        return CropName;
    }

    public void setCropName(String cropName) {
        this.CropName = cropName;
    }

    public int getOrderID() {
        return OrderID;
    }

    public void setOrderID(int OrderID) {
        this.OrderID = OrderID;
    }

    public String getImgPath() {
        return ImgPath;
    }

    public void setImgPath(String ImgPath) {
        this.ImgPath = ImgPath;
    }
}
