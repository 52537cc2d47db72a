package so.laodao.ngj.tribe.bean;

/**
 * Pairs a content string with a file path. Nothing is checked, and either may be null.
 */
public class FileContent {
    private String content;
    private String filePath;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
