package so.laodao.ngj.find.bean;

import java.util.List;

/**
 * A named group of disease items. The list may be null until setDislst is called, and the getter
 * returns the same list reference, not a copy.
 */
public class DiseaseGroup {

    private String name;
    private List<DiseaseItem> disList;


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The accessors are spelled Dislst while the field is disList, so bean-style lookup sees this
     * property as "dislst".
     */
    public List<DiseaseItem> getDislst() {
        return disList;
    }

    public void setDislst(List<DiseaseItem> disList) {
        this.disList = disList;
    }


    /**
     * Static, so items can be built without a DiseaseGroup. All counts are strings, so callers
     * must parse them and allow for null.
     */
    public static class DiseaseItem {
        private String id;      //病虫害ID
        private String name;        //病虫害名称
        private String phoCount;        //病例图片数量
        private String slnCount;        //解决方案数量
        private String photo;       //图片地址
        private String phoCountNew;     //本次更新病例图片数量
        private String slnCountNew;     //本次更新解决方案数量
        private String isFav;      //是否已收藏
        private String lastdate;        //更新时间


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

        public String getPhoCount() {
            return phoCount;
        }

        public void setPhoCount(String phoCount) {
            this.phoCount = phoCount;
        }

        public String getSlnCount() {
            return slnCount;
        }

        public void setSlnCount(String slnCount) {
            this.slnCount = slnCount;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getPhoCountNew() {
            return phoCountNew;
        }

        public void setPhoCountNew(String phoCountNew) {
            this.phoCountNew = phoCountNew;
        }

        public String getSlnCountNew() {
            return slnCountNew;
        }

        public void setSlnCountNew(String slnCountNew) {
            this.slnCountNew = slnCountNew;
        }

        public String getIsFav() {
            return isFav;
        }

        public void setIsFav(String isFav) {
            this.isFav = isFav;
        }

        public String getLastdate() {
            return lastdate;
        }

        public void setLastdate(String lastdate) {
            this.lastdate = lastdate;
        }
    }


}
