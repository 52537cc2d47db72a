package so.laodao.ngj.db;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;

import java.io.Serializable;
import java.util.List;

/**
 * Same three columns as CityChoose, but with no history flag and no delete helpers.
 */
@Table(name = "CityHope")
public class CityHope extends Model implements Serializable {

	@Column(name = "Name")
	public String cityname;

	@Column(name = "P_Name")
	public String proname;

	@Column(name = "PType")
	public String type;

	public static CityHope getRandom(String cityName) {
		return new Select().from(CityHope.class).where("Name=?", cityName).orderBy("RANDOM()").executeSingle();
	}

	/**
	 * Returns one random row among those in this province.
	 */
	public static CityHope getPro(String proName) {
		return new Select().from(CityHope.class).where("P_Name=?", proName).orderBy("RANDOM()").executeSingle();
	}

	/**
	 * Sorts on the Model row Id, not on any of the mapped fields.
	 */
	public static List<CityHope> getAll() {
		return new Select().from(CityHope.class).orderBy("Id ASC").execute();
	}

	/**
	 * Filters on PType and keeps the same Id order as getAll.
	 */
	public static List<CityHope> getCityListBylabel(String tab) {
		return (List<CityHope>) new Select().from(CityHope.class).where("PType=?", tab).orderBy("Id ASC").execute();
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

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	@Override
	public String toString() {
		return "CityHope{" + "cityname='" + cityname + '\'' + ", proname='" + proname + '\'' + ", type='" + type + '\''
				+ '}';
	}
}
