package so.laodao.ngj.db;

import java.io.Serializable;
import java.util.List;

/**
 * Plain serializable holder that is never persisted. Serializing it also serializes every
 * BotanyImg in mdata, so each element must be serializable.
 */
public class BotanyListItem implements Serializable {
	
	String disName;
	String disAds;
	int id;
	List<BotanyImg> mdata;
	String origin;
	String rule;
	/**
	 * imgCount is a String, and nothing here ties it to the size of mdata.
	 */
	String imgCount;
	int vadID;
	int solutionid;
	String coverPath;
	String CropHabit;
	
	public String getCropHabit() {
		return CropHabit;
	}
	public void setCropHabit(String cropHabit) {
		CropHabit = cropHabit;
	}
	public int getSolutionid() {
		return solutionid;
	}
	public void setSolutionid(int solutionid) {
		this.solutionid = solutionid;
	}
	public int getVadID() {
		return vadID;
	}
	public void setVadID(int vadID) {
		this.vadID = vadID;
	}
	public String getImgCount() {
		return imgCount;
	}
	public void setImgCount(String imgCount) {
		this.imgCount = imgCount;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getDisName() {
		return disName;
	}
	public void setDisName(String disName) {
		this.disName = disName;
	}
	public String getDisAds() {
		return disAds;
	}
	public void setDisAds(String disAds) {
		this.disAds = disAds;
	}
	/**
	 * Returns the stored list itself, so caller changes show up in this object.
	 */
	public List<BotanyImg> getMdata() {
		return mdata;
	}
	public void setMdata(List<BotanyImg> mdata) {
		this.mdata = mdata;
	}
	public String getOrigin() {
		return origin;
	}
	public void setOrigin(String origin) {
		this.origin = origin;
	}
	public String getRule() {
		return rule;
	}
	public void setRule(String rule) {
		this.rule = rule;
	}
	public String getCoverPath() {
		return coverPath;
	}
	public void setCoverPath(String coverPath) {
		this.coverPath = coverPath;
	}

}
