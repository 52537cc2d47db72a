package so.laodao.ngj.db;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;

import java.io.Serializable;
import java.util.List;

/**
 * Resume work entry in table WorkExp. Queries use the column names, such as User_id and Work_id,
 * not the field names.
 */
@Table(name = "WorkExp")
public class WorkExp extends Model implements Serializable {
    @Column(name = "Work_id")
    public int work_id;  //工作经历ID
    @Column(name = "User_id")
    public int user_id;   //用户id
    @Column(name = "Resid")
    public int resid; //简历ID
    @Column(name = "Comname")
    public String comname; //公司名称
    @Column(name = "Position")
    public String position; //职位
    @Column(name = "Entryd")
    public String entryd; //起始年月
    @Column(name = "Quitd")
    public String quitd;  //结束年月
    @Column(name = "Content")
    public String content; //工作内容

    public static WorkExp getRandom(int work_id) {
        // One row with this Work_id, picked at random if several share it; null when none match.
        return new Select().from(WorkExp.class).where("Work_id = ?", work_id).orderBy("RANDOM()").executeSingle();
    }

    public static List<WorkExp> getAll(int uid) {
        // Entries whose User_id equals uid, highest Work_id first; an empty list when none match.
        return new Select().from(WorkExp.class).where("User_id= ?", uid).orderBy("Work_id DESC").execute();
    }


    public static void clear() {
        // Deletes every row, for all users.
        new Delete().from(WorkExp.class).execute();
    }

    public int getWork_id() {
        return work_id;
    }

    public void setWork_id(int work_id) {
        this.work_id = work_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getResid() {
        return resid;
    }

    public void setResid(int resid) {
        this.resid = resid;
    }

    public String getComname() {
        return comname;
    }

    public void setComname(String comname) {
        this.comname = comname;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getEntryd() {
        return entryd;
    }

    public void setEntryd(String entryd) {
        this.entryd = entryd;
    }

    public String getQuitd() {
        return quitd;
    }

    public void setQuitd(String quitd) {
        this.quitd = quitd;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toString() {

        // Lists every field on one line; unset strings print as "null".
        return "work_id = "+ work_id +
                ";user_id = " + user_id +
                ";resid = " + resid +
                "comname ="+comname+
                "; position = "+ position +
                ";entryd = "+ entryd +
                ";quitd = "+ quitd +
                ";content = "+ content;
    }
}
