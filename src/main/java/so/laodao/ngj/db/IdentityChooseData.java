package so.laodao.ngj.db;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;

import java.io.Serializable;
import java.util.List;

/**
 * Stored identity choice: one text column beside the model's own Id.
 */
@Table(name = "IdentityChooseData")
public class IdentityChooseData extends Model implements Serializable{
    @Column(name = "Identity")
    public String identity;

    public static List<IdentityChooseData> getAll() {
        // Id is the key ActiveAndroid assigns to each row, so rows come back ascending by that
        // key.
        return new Select().from(IdentityChooseData.class).orderBy("Id ASC").execute();
    }

    public static IdentityChooseData getRandom(String identity) {
        // One row whose Identity equals the argument, or null.
        return new Select().from(IdentityChooseData.class).where("Identity=?",identity).orderBy("RANDOM()").executeSingle();
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }
}
