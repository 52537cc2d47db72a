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
@Table(name = "SkillCropGridData")
public class SkillCropGridData extends Model implements Serializable{

    /**
     * 种类ID
     */
    @Column(name = "CropID")
    public int cropid;
    /**
     * 名字
     */
    @Column(name = "CropName")
    public String name;
    /**
     * 排序
     */
    @Column(name = "OrderID")
    public int orderId;
    /**
     * 选择类别
     */
    @Column(name = "selected")
    public int selected;
    /**
     * 图片
     */
    @Column(name = "imgPath")
    public String imgpath;
    /**
     * Column "homeChannel"; read and written through gethomechanal and sethomechanal.
     */
    @Column(name = "homeChannel")
    public int homechanal;

    /**
     * Leaves imgpath null, so it has to be set separately.
     */
    public SkillCropGridData(int cropid, String name, int orderId, int selected, int homechanal) {
        this.cropid = cropid;
        this.name = name;
        this.orderId = orderId;
        this.selected = selected;
        this.homechanal = homechanal;
    }

    /**
     * No-argument constructor that ActiveAndroid needs to build instances from loaded rows.
     */
    public SkillCropGridData() {
    }
 //根据id查询数据
    public static SkillCropGridData getRandom(int cropId) {
        return new Select().from(SkillCropGridData.class).where("CropID = ?", cropId).orderBy("RANDOM()").executeSingle();
    }
    //根据名字查询数据
    public static SkillCropGridData getRandombyName(String name) {
        // Matches column CropName, which holds the name field; null when no row matches.
        return new Select().from(SkillCropGridData.class).where("CropName = ?", name).orderBy("RANDOM()").executeSingle();
    }

    public static List<SkillCropGridData> getAll() {
        return new Select().from(SkillCropGridData.class).orderBy("OrderID ASC").execute();
    }

    public static void Clear() {
        // Deletes every row in the table.
        new Delete().from(SkillCropGridData.class).execute();
    }

    //删除一个数据
    public static void deleteByID(int CropID) {
        // Deletes every row with this CropID.
        new Delete().from(SkillCropGridData.class).where("CropID = ?", CropID).execute();
    }

    public int getCropid() {
        return cropid;
    }

    public void setCropid(int cropid) {
        this.cropid = cropid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getOrderId() {
        return orderId;
    }

    /**
     * The Integer is unboxed into an int, so passing null throws NullPointerException.
     */
    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public Integer getSelected() {
        return selected;
    }

    /**
     * The Integer is unboxed, so null throws NullPointerException.
     */
    public void setSelected(Integer selected) {
        this.selected = selected;
    }

    public String getImgpath() {
        return imgpath;
    }

    public void setImgpath(String imgpath) {
        this.imgpath = imgpath;
    }

    public int gethomechanal() {
        return homechanal;
    }

    /**
     * This sets homechanal, whatever the parameter is called.
     */
    public void sethomechanal(int selected) {
        this.homechanal = selected;
    }

}
