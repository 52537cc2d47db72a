/*
 * Serializable price row set and read through accessor pairs. Every value other than id is a
 * String, including the three prices, the extent and the date.
 */
package so.laodao.ngj.db;

import java.io.Serializable;

/**
 * Market price of a crop variety: prices, unit, market and date.
 */
public class PlaceInfo implements Serializable {
    private int id;
    private String name;
    private String place;
    /**
     * Prices stay Strings, so they keep the server's formatting; any comparison or arithmetic
     * needs parsing first, which throws on non-numeric text.
     */
    private String average;
    private String maxPrice;
    private String minPrice;
    private String extent;
    /**
     * A plain String; no date parsing or validation happens here.
     */
    private String date;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getAverage() {
        return average;
    }

    public void setAverage(String average) {
        this.average = average;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public String getExtent() {
        return extent;
    }

    public void setExtent(String extent) {
        this.extent = extent;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
