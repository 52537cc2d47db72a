package so.laodao.ngj.find.bean;

/**
 * All fields are strings, including photoCount, so parse it and allow for null before using it as
 * a number.
 */
public class SolutionItem {
    private String id;      //案例id
    private String name;     //案例名称
    private String path;        //案例图片路径
    private String photoCount;        //图片数量
    private String point;        //问题描述信息
    /**
     * Separate from id; getID and getSolutionID read different fields.
     */
    private String solutionId;
    private String vadId;        //品种ID

    public String getID() {
        return id;
    }

    public void setID(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPhotoCount() {
        return photoCount;
    }

    public void setPhotoCount(String photoCount) {
        this.photoCount = photoCount;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getSolutionID() {
        return solutionId;
    }

    public void setSolutionID(String solutionId) {
        this.solutionId = solutionId;
    }

    /**
     * Bean-style lookup names this property "vadID".
     */
    public String getVadID() {
        return vadId;
    }

    public void setVadID(String vadId) {
        this.vadId = vadId;
    }
}
