/*
 * Serializable pair of a letter-range label and the city list under it, set and read through
 * accessors.
 */
package so.laodao.ngj.db;

import java.io.Serializable;
import java.util.List;

/**
 * Group of hope cities under a letter range ("ABC", "DEFG" ...).
 */
public class ProvinceChoice implements Serializable {
    private String type;
    private List<CityHope> cityHopes;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<CityHope> getCityHopes() {
        return cityHopes;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through.
     */
    public void setCityHopes(List<CityHope> cityHopes) {
        this.cityHopes = cityHopes;
    }
}
