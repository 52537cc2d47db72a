package so.laodao.ngj.tribe.bean;

/**
 * One counter per fixed type code, each held in its own field. Unset counts read as 0, the same as
 * a real zero. A new code needs its own field plus a getter and setter pair.
 */
public class TypeStats {

    private int type0;
    private int type3001;
    private int type101;
    private int type1001;
    private int type3;
    private int type2001;
    private int type999;

    public int getType0() {
        return type0;
    }

    public void setType0(int type0) {
        this.type0 = type0;
    }

    public int getType3001() {
        return type3001;
    }

    public void setType3001(int type3001) {
        this.type3001 = type3001;
    }

    public int getType101() {
        return type101;
    }

    public void setType101(int type101) {
        this.type101 = type101;
    }

    public int getType1001() {
        return type1001;
    }

    public void setType1001(int type1001) {
        this.type1001 = type1001;
    }

    public int getType3() {
        return type3;
    }

    public void setType3(int type3) {
        this.type3 = type3;
    }

    public int getType2001() {
        return type2001;
    }

    public void setType2001(int type2001) {
        this.type2001 = type2001;
    }

    public int getType999() {
        return type999;
    }

    public void setType999(int type999) {
        this.type999 = type999;
    }
}
