package so.laodao.ngj.db;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;

import java.io.Serializable;
import java.util.List;

/**
 * 根据城市选择
 */

@Table(name = "CityChoose")
public class CityChoose extends Model implements Serializable {

    /**
     * Column names match CityHope's, but rows live in a separate table.
     */
    @Column(name = "Name")
    private String cityname;

    @Column(name = "P_Name")
    private String proname;

    /**
     * sortLetters is stored in the PType column, which is what getCityListBylabel filters on.
     */
    @Column(name = "PType")
    private String sortLetters;

    /**
     * Only the value 1 counts as a history row for getAllByHist and deleteByhis.
     */
    @Column(name = "IsHositry")
    private int ishositry;

    /**
     * Returns one random row among those with this city name.
     */
    public static CityChoose getRandom(String cityName){
        return new Select().from(CityChoose.class).where("Name=?",cityName).orderBy("RANDOM()").executeSingle();
    }

    public static CityChoose getPro(String proName){
        return new Select().from(CityChoose.class).where("P_Name=?",proName).orderBy("RANDOM()").executeSingle();
    }

    /**
     * No ORDER BY, so the query does not fix the row order.
     */
    public static List<CityChoose> getAll(){
        return new Select().from(CityChoose.class).execute();
    }

    public static List<CityChoose> getAllByHist(){
        return new Select().from(CityChoose.class).where("IsHositry=?",1).execute();
    }

    /**
     * Rows with any IsHositry value other than 1 are kept.
     */
    public static void deleteByhis() {
		// 删除所有历史记录
		new Delete().from(CityChoose.class).where("IsHositry = ?", 1).execute();
	}

    /**
     * Returns rows whose PType equals tab, in unspecified order.
     */
    public static List<CityChoose> getCityListBylabel(String tab){
        return (List<CityChoose>) new Select().from(CityChoose.class).where("PType=?",tab).execute();
    }

    public int getIshositry() {
        return ishositry;
    }

    public void setIshositry(int ishositry) {
        this.ishositry = ishositry;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public String getCityname() {
        return cityname;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public String getProname() {
        return proname;
    }

    public void setProname(String proname) {
        this.proname = proname;
    }

    /**
     * Uses the same format and CityHope prefix as CityHope.toString, with sortLetters shown under
     * the key type.
     */
    @Override
    public String toString() {
        return "CityHope{" +
                "cityname='" + cityname + '\'' +
                ", proname='" + proname + '\'' +
                ", type='" + sortLetters + '\'' +
                '}';
    }
}
