package so.laodao.ngj.db;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;

import java.io.Serializable;
import java.util.List;

//实体类
@Table(name = "EducationExp")
public class EducationExp extends Model implements Serializable {
    @Column(name = "EduID")
    public int id_edu;  //教育经历ID
    @Column(name = "Uid")
    public int uid;   //用户id
    @Column(name = "Resid")
    public int resid; //简历ID
    @Column(name = "School")
    public String school; //学校名称
    @Column(name = "Major")
    public String major; //专业
    @Column(name = "Startd")
    public String startd; //起始年月
    @Column(name = "Endd")
    public String endd;  //结束年月
    /**
     * The degree field maps to column "Eegree", so a where clause on this value must name
     * "Eegree".
     */
    @Column(name = "Eegree")
    public String degree; //学位
    @Column(name = "Des")
    public String Des;

    /**
     * Every entry whose Uid equals uid, highest EduID first; an empty list when none match.
     */
    public static List<EducationExp> getAll(int uid) {
        return new Select().from(EducationExp.class).where("Uid= ?", uid).orderBy("EduID DESC").execute();
    }

    public static EducationExp getRandom(int id_edu) {
        // One row with this EduID, picked at random if several share it; null when none match.
        return new Select().from(EducationExp.class).where("EduID = ?", id_edu).orderBy("RANDOM()").executeSingle();
    }

    public static void clear() {
        // Deletes every row in the table, for all users.
        new Delete().from(EducationExp.class).execute();
    }

    public String getDes() {
        return Des;
    }

    public void setDes(String des) {
        Des = des;
    }

    public int getEduId() {
        return id_edu;
    }

    public void setEduId(int EduId) {
        this.id_edu = EduId;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int Uid) {
        this.uid = Uid;
    }

    public int getResid() {
        return resid;
    }

    public void setResid(int resid) {
        this.resid = resid;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getMajor() {
        return major;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public String getStartd() {
        return startd;
    }

    public void setStartd(String startd) {
        this.startd = startd;
    }

    public String getEndd() {
        return endd;
    }

    public void setEndd(String endd) {
        this.endd = endd;
    }

    public String getDegree() {
        return degree;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

}
