package so.laodao.ngj.find.bean;

import java.util.List;

/**
 * Response holding symptom info, control operations and soil photos. Unlike DiseaseDetailResult,
 * info here is a list, not a single object.
 */
public class ControlResult {

    private List<SymptomItem> info;
    private List<ControlOperation> drug;
    private List<SoilPhoto> photo;


    public List<SymptomItem> getInfo() {
        return info;
    }

    public void setInfo(List<SymptomItem> info) {
        this.info = info;
    }

    public List<ControlOperation> getDrug() {
        return drug;
    }

    public void setDrug(List<ControlOperation> drug) {
        this.drug = drug;
    }

    public List<SoilPhoto> getPhoto() {
        return photo;
    }


    public void setPhoto(List<SoilPhoto> photo) {
        this.photo = photo;
    }


    /**
     * Inner, not static, like the other two nested types here: each one needs an enclosing
     * ControlResult, e.g. outer.new SymptomItem().
     */
    public class SymptomItem {

        private String cropId;
        private String propertyId;
        private String point;
        private String symptom;
        private String disCause;
        private String controlMethod;
        /**
         * flag is a string with no values fixed here, so compare it as text and allow for null.
         */
        private String flag;

        public String getCropID() {
            return cropId;
        }

        public void setCropID(String cropId) {
            this.cropId = cropId;
        }

        /**
         * The accessors use PropertyID, so bean-style lookup names the property "propertyID"
         * rather than "propertyId".
         */
        public String getPropertyID() {
            return propertyId;
        }

        public void setPropertyID(String propertyId) {
            this.propertyId = propertyId;
        }

        public String getPoint() {
            return point;
        }

        public void setPoint(String point) {
            this.point = point;
        }

        public String getSymptom() {
            return symptom;
        }

        public void setSymptom(String symptom) {
            this.symptom = symptom;
        }

        public String getDisCause() {
            return disCause;
        }

        public void setDisCause(String disCause) {
            this.disCause = disCause;
        }

        public String getControlMethod() {
            return controlMethod;
        }

        public void setControlMethod(String controlMethod) {
            this.controlMethod = controlMethod;
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }
    }

    /**
     * The counts and isFav are strings, so parse them and check for null before use.
     */
    public class ControlOperation {

        private String id;
        private String mode;
        private String detail;
        private String operateDate;
        private String isFav;
        private String favCount;
        private String commentCount;

        public String getID() {
            return id;
        }

        public void setID(String id) {
            this.id = id;
        }

        public String getMode() {
            return mode;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getOperateDate() {
            return operateDate;
        }

        public void setOperateDate(String operateDate) {
            this.operateDate = operateDate;
        }

        public String getIsFav() {
            return isFav;
        }

        public void setIsFav(String isFav) {
            this.isFav = isFav;
        }

        public String getFavCount() {
            return favCount;
        }

        public void setFavCount(String favCount) {
            this.favCount = favCount;
        }

        public String getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(String commentCount) {
            this.commentCount = commentCount;
        }
    }

    public class SoilPhoto {

        private String name;
        private String path;
        private String feSoilSolutionPhotoDate;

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

        /**
         * The accessors use Fe_SoilSolutionPhotoDate while the field is feSoilSolutionPhotoDate,
         * so bean-style lookup sees "fe_SoilSolutionPhotoDate".
         */
        public String getFe_SoilSolutionPhotoDate() {
            return feSoilSolutionPhotoDate;
        }

        public void setFe_SoilSolutionPhotoDate(String feSoilSolutionPhotoDate) {
            this.feSoilSolutionPhotoDate = feSoilSolutionPhotoDate;
        }
    }

}
