package so.laodao.ngj.db;

/**
 * Plain pair of a content name and its usage text; both null until set.
 */
public class ContentUsage {
    String usage;
    String contentName;

    public String getContentname() {
        return contentName;
    }

    public void setContentname(String contentName) {
        this.contentName = contentName;
    }

    public String getUsage() {
        return usage;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }
}
