package so.laodao.ngj.db;

/**
 * Plain holder for one crop's formula and usage. getMothed and setMothed read and write method.
 */
public class CropGuide {
    String cropName;//作物
    String useName;//配方
    String method;//使用方法
    String usage;//剂量用法

    public String getMothed() {
        return method;
    }

    public void setMothed(String method) {
        this.method = method;
    }

    public String getCropname() {
        return cropName;
    }

    public void setCropname(String cropName) {
        this.cropName = cropName;
    }

    public String getUsename() {
        return useName;
    }

    public void setUsename(String useName) {
        this.useName = useName;
    }

    public String getUsage() {
        return usage;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }
}
