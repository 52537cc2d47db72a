package so.laodao.ngj.find.bean;

import java.util.List;

/**
 * Detail response: one info block plus lists of drugs and photos. Any of the three may be null if
 * it was never set.
 */
public class DiseaseDetailResult {
    private List<DiseaseDrug> drug;
    private List<DiseasePhoto> photo;
    private DiseaseInfo info;


    public List<DiseaseDrug> getDrug() {
        return drug;
    }

    public void setDrug(List<DiseaseDrug> drug) {
        this.drug = drug;
    }

    public List<DiseasePhoto> getPhoto() {
        return photo;
    }

    public void setPhoto(List<DiseasePhoto> photo) {
        this.photo = photo;
    }

    public DiseaseInfo getInfo() {
        return info;
    }

    public void setInfo(DiseaseInfo info) {
        this.info = info;
    }



    /**
     * Inner, not static: every DiseaseInfo holds a reference to an enclosing DiseaseDetailResult
     * and can only be created through one, e.g. outer.new DiseaseInfo(). The same holds for
     * DiseasePhoto and DiseaseDrug.
     */
    public class DiseaseInfo {
        private String id;
        private String name;
        private String cropId;
        private String diseaseOrigin;
        private String periods;
        private String symptom;
        private String farmeMethod;
        private String diseaseRule;

        /**
         * Bean-style lookup names this property "ID", and getCropID gives "cropID".
         */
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

        public String getCropID() {
            return cropId;
        }

        public void setCropID(String cropId) {
            this.cropId = cropId;
        }

        /**
         * The accessors spell it Diseaseorigin, so bean-style lookup names the property
         * "diseaseorigin" while the field is diseaseOrigin.
         */
        public String getDiseaseorigin() {
            return diseaseOrigin;
        }

        public void setDiseaseorigin(String diseaseOrigin) {
            this.diseaseOrigin = diseaseOrigin;
        }

        public String getPeriods() {
            return periods;
        }

        public void setPeriods(String periods) {
            this.periods = periods;
        }

        public String getSymptom() {
            return symptom;
        }

        public void setSymptom(String symptom) {
            this.symptom = symptom;
        }

        public String getFarmeMethod() {
            return farmeMethod;
        }

        public void setFarmeMethod(String farmeMethod) {
            this.farmeMethod = farmeMethod;
        }

        /**
         * Likewise, the accessors use Diseaserule while the field is diseaseRule.
         */
        public String getDiseaserule() {
            return diseaseRule;
        }

        public void setDiseaserule(String diseaseRule) {
            this.diseaseRule = diseaseRule;
        }
    }

    public class DiseasePhoto{
        private String id;
        private String photoPath;
        private String name;
        /**
         * The date is kept as a raw string; no format is fixed here.
         */
        private String fmDiseasePhotoDate;

        public String getID() {
            return id;
        }

        public void setID(String id) {
            this.id = id;
        }

        public String getPhotoPath() {
            return photoPath;
        }

        public void setPhotoPath(String photoPath) {
            this.photoPath = photoPath;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * The accessors use Fm_DiseasePhotoDate while the field is fmDiseasePhotoDate, so
         * bean-style lookup sees "fm_DiseasePhotoDate".
         */
        public String getFm_DiseasePhotoDate() {
            return fmDiseasePhotoDate;
        }

        public void setFm_DiseasePhotoDate(String fmDiseasePhotoDate) {
            this.fmDiseasePhotoDate = fmDiseasePhotoDate;
        }
    }

    /**
     * Every field is a string, including favCount, commentCount and isFav. Parse and null-check
     * them before counting or comparing.
     */
    public class DiseaseDrug{
        private String id;
        private String contents;
        private String controlAgent;
        private String dosageForm;
        private String poisonRate;
        private String medication;
        private String dosage;
        private String qualitative;
        private String notify;
        private String createDate;
        private String favCount;
        private String isFav;
        private String commentCount;
        private String controlObject;

        public String getID() {
            return id;
        }

        public void setID(String id) {
            this.id = id;
        }

        public String getContents() {
            return contents;
        }

        public void setContents(String contents) {
            this.contents = contents;
        }

        public String getControlAgent() {
            return controlAgent;
        }

        public void setControlAgent(String controlAgent) {
            this.controlAgent = controlAgent;
        }

        public String getDosageForm() {
            return dosageForm;
        }

        public void setDosageForm(String dosageForm) {
            this.dosageForm = dosageForm;
        }

        public String getPoisonRate() {
            return poisonRate;
        }

        public void setPoisonRate(String poisonRate) {
            this.poisonRate = poisonRate;
        }

        public String getMedication() {
            return medication;
        }

        public void setMedication(String medication) {
            this.medication = medication;
        }

        public String getDosage() {
            return dosage;
        }

        public void setDosage(String dosage) {
            this.dosage = dosage;
        }

        public String getQualitative() {
            return qualitative;
        }

        public void setQualitative(String qualitative) {
            this.qualitative = qualitative;
        }

        public String getNotify() {
            return notify;
        }

        public void setNotify(String notify) {
            this.notify = notify;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getFavCount() {
            return favCount;
        }

        public void setFavCount(String favCount) {
            this.favCount = favCount;
        }

        public String getIsFav() {
            return isFav;
        }

        public void setIsFav(String isFav) {
            this.isFav = isFav;
        }

        public String getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(String commentCount) {
            this.commentCount = commentCount;
        }

        public String getControlObject() {
            return controlObject;
        }

        public void setControlObject(String controlObject) {
            this.controlObject = controlObject;
        }
    }

}
