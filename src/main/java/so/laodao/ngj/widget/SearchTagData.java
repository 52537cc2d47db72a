package so.laodao.ngj.widget;

/**
 * Tag that round-trips through the text "keyword:type:keyvalue".
 */
public class SearchTagData {

	String keyword;
	String type;
	int keyvalue;
	public int getKeyvalue() {
		return keyvalue;
	}
	public void setKeyvalue(int keyvalue) {
		this.keyvalue = keyvalue;
	}
	
	public String getKeyword() {
		return keyword;
	}
	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	@Override
	public String toString() {
		return keyword+":"+type+":"+keyvalue;
	}
	/**
	 * Inverse of toString, e.g. "rice:zbbh:12". A colon inside keyword shifts the fields and
	 * breaks parsing. Returns a new object and leaves this one untouched.
	 */
	public SearchTagData stringtoRagData(String s)
	{
		SearchTagData data=new SearchTagData();
		String[] stemp=s.split(":");
		data.keyword=stemp[0];
		data.type=stemp[1];
		data.keyvalue=Integer.parseInt(stemp[2]);
		return data;
		
	}
	
}
