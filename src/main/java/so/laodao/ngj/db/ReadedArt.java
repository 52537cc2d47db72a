package so.laodao.ngj.db;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;

import java.io.Serializable;
import java.util.List;

/**
 * Stores the ids of articles in table ReadedArt.
 */
@Table(name = "ReadedArt")
public class ReadedArt extends Model implements Serializable{
    @Column(name="ArtId")
    int ArtId;
    //根据id查询数据
    public static ReadedArt getRandom(int artid) {
        // One row with this ArtId, or null when it is not stored.
        return new Select().from(ReadedArt.class).where("ArtId = ?",artid).orderBy("RANDOM()").executeSingle();
    }

    public static List<ReadedArt> getAll() {
        // Every stored row, ascending ArtId.
        return new Select().from(ReadedArt.class).orderBy("ArtId ASC").execute();
    }
    public int getArtId() {
        return ArtId;
    }

    public void setArtId(int artid) {
        this.ArtId = artid;
    }

}
