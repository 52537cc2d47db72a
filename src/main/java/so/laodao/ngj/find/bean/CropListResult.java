package so.laodao.ngj.find.bean;

import java.util.List;

/**
 * Response wrapper: code and message carry the outcome, and datas carries the items. cropcount is
 * a string, and nothing here ties it to datas.size().
 */
public class CropListResult {

    private String cropcount; //品种数目
    private String code;
    private String message;   //成功与错误信息
    private String newpic;
    private List<CropItem> datas;


    public String getNewpic() {
        return newpic;
    }

    public void setNewpic(String newpic) {
        this.newpic = newpic;
    }

    public String getCropcount() {
        return cropcount;
    }

    public void setCropcount(String cropcount) {
        this.cropcount = cropcount;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }



    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<CropItem> getDatas() {
        return datas;
    }

    public void setDatas(List<CropItem> datas) {
        this.datas = datas;
    }





}
