package so.laodao.ngj.db;

import java.io.Serializable;
import java.util.List;

/**
 * Plain serializable holder for one question or ad item, and nothing here is written to the
 * database. Same-package code can read or write most fields directly, so the setters are not the
 * only way values change. Adding or removing a field changes the default serialVersionUID, so
 * instances serialized by an older build will not deserialize.
 */
public class AskExcpterItemData implements Serializable{

	/**
	 * Constructor and setter keep the list the caller passed. Serializing this object needs the
	 * list's runtime class and its elements to be serializable.
	 */
	List<String> imgpathes;
	String Question;
	/**
	 * Counts here and in expFans, expScore, expZans and careNum are Strings. Callers must parse
	 * them and handle null.
	 */
	String replyNum;
	int roletype;
	String sendTime;
	String UserHeadPath;
	int UserID;
	String UserName;
	String UserPosition;
	int id;
	boolean isFollowed;
	
	boolean isPushExcpter;
	String adabs;
	String adimgPath;
	String adtitle;
	int adtype;
	/**
	 * Accessors follow the boolean bean pattern isAD and setAD, as do the other is-prefixed flags.
	 */
	boolean isAD;
	String expFans;
	String expScore;
	String expZans;
	int CropID;
	boolean isCollected;
	boolean isConcemed;
	boolean isToTop;
	/**
	 * imgs is a separate String from imgpathes, and nothing here keeps the two in step.
	 */
	String imgs;
	int adid;
	int lastid;
	String adLink;
	int openflag;	
	private String ProductName;
	private String sharePic;
	String clickUrl;
	String viewUrl;
	private String videoUrl;
	String careNum;//关注度
	
	public String getViewUrl() {
		return viewUrl;
	}
	public void setViewUrl(String viewUrl) {
		this.viewUrl = viewUrl;
	}
	public String getClickUrl() {
		return clickUrl;
	}
	public void setClickUrl(String clickUrl) {
		this.clickUrl = clickUrl;
	}
	public String getSharePic() {
		return sharePic;
	}
	public void setSharePic(String sharePic) {
		this.sharePic = sharePic;
	}
	public String getProductName() {
		return ProductName;
	}
	public void setProductName(String productName) {
		ProductName = productName;
	}
	public int getOpenflag() {
		return openflag;
	}
	public void setOpenflag(int openflag) {
		this.openflag = openflag;
	}
	public String getAdLink() {
		return adLink;
	}
	public void setAdLink(String adLink) {
		this.adLink = adLink;
	}
	public int getLastid() {
		return lastid;
	}
	public void setLastid(int lastid) {
		this.lastid = lastid;
	}
	public int getAdid() {
		return adid;
	}
	public void setAdid(int adid) {
		this.adid = adid;
	}
	public String getImgs() {
		return imgs;
	}
	public void setImgs(String imgs) {
		this.imgs = imgs;
	}
	public boolean isToTop() {
		return isToTop;
	}
	public void setToTop(boolean isToTop) {
		this.isToTop = isToTop;
	}
	public boolean isConcemed() {
		return isConcemed;
	}
	public void setConcemed(boolean isConcemed) {
		this.isConcemed = isConcemed;
	}
	public boolean isCollected() {
		return isCollected;
	}
	public void setCollected(boolean isCollected) {
		this.isCollected = isCollected;
	}
	public String getCareNum() {
		return careNum;
	}
	public void setCareNum(String careNum) {
		this.careNum = careNum;
	}
	public int getCropID() {
		return CropID;
	}
	public void setCropID(int cropID) {
		CropID = cropID;
	}
	public String getExpFans() {
		return expFans;
	}
	public void setExpFans(String expFans) {
		this.expFans = expFans;
	}
	public String getExpScore() {
		return expScore;
	}
	public void setExpScore(String expScore) {
		this.expScore = expScore;
	}
	public String getExpZans() {
		return expZans;
	}
	public void setExpZans(String expZans) {
		this.expZans = expZans;
	}
	public boolean isPushExcpter() {
		return isPushExcpter;
	}
	public void setPushExcpter(boolean isPushExcpter) {
		this.isPushExcpter = isPushExcpter;
	}
	public String getAdabs() {
		return adabs;
	}
	public void setAdabs(String adabs) {
		this.adabs = adabs;
	}
	public String getAdimgPath() {
		return adimgPath;
	}
	public void setAdimgPath(String adimgPath) {
		this.adimgPath = adimgPath;
	}
	public String getAdtitle() {
		return adtitle;
	}
	public void setAdtitle(String adtitle) {
		this.adtitle = adtitle;
	}
	public int getAdtype() {
		return adtype;
	}
	public void setAdtype(int adtype) {
		this.adtype = adtype;
	}
	public boolean isAD() {
		return isAD;
	}
	public void setAD(boolean isAD) {
		this.isAD = isAD;
	}
	/**
	 * UserID, id and every ad, expert and flag field stay at 0, false or null until set.
	 */
	public AskExcpterItemData(List<String> imgpathes, String question,
			String replyNum, int roletype, String sendTime,
			String userHeadPath, String userName, String userPosition) {
		super();
		
		this.imgpathes = imgpathes;
		Question = question;
		this.replyNum = replyNum;
		this.roletype = roletype;
		this.sendTime = sendTime;
		UserHeadPath = userHeadPath;
		UserName = userName;
		UserPosition = userPosition;
	}
	public String getQuestion() {
		return Question;
	}
	public void setQuestion(String question) {
		Question = question;
	}
	public String getReplyNum() {
		return replyNum;
	}
	public void setReplyNum(String replyNum) {
		this.replyNum = replyNum;
	}
	public int getRoletype() {
		return roletype;
	}
	public void setRoletype(int roletype) {
		this.roletype = roletype;
	}
	public String getSendTime() {
		return sendTime;
	}
	public void setSendTime(String sendTime) {
		this.sendTime = sendTime;
	}
	public String getUserHeadPath() {
		return UserHeadPath;
	}
	public void setUserHeadPath(String userHeadPath) {
		UserHeadPath = userHeadPath;
	}
	public int getUserID() {
		return UserID;
	}
	public void setUserID(int userID) {
		UserID = userID;
	}
	public String getUserName() {
		return UserName;
	}
	public void setUserName(String userName) {
		UserName = userName;
	}
	public String getUserPosition() {
		return UserPosition;
	}
	public void setUserPosition(String userPosition) {
		UserPosition = userPosition;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	/**
	 * Every String and List field is null, and every int and boolean is 0 or false, until a setter
	 * runs.
	 */
	public AskExcpterItemData() {
		super();
	}
	public List<String> getImgpathes() {
		return imgpathes;
	}
	public void setImgpathes(List<String> imgpathes) {
		this.imgpathes = imgpathes;
	}
	public boolean isFollowed() {
		return isFollowed;
	}
	public void setFollowed(boolean isFollowed) {
		this.isFollowed = isFollowed;
	}
	public String getVideoUrl() {
		return videoUrl;
	}
	public void setVideoUrl(String videoUrl) {
		this.videoUrl = videoUrl;
	}
	
}
