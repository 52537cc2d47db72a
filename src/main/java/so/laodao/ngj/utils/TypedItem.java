package so.laodao.ngj.utils;

// Item holding a view type, a payload and optional position or timestamp
public class TypedItem {

    /**
     * Type codes are neither contiguous nor declared in order. Check every existing value before
     * adding one.
     */
    public final static int TYPE_21 = 21;

    public final static int TYPE_22 = 22;

    public final static int TYPE_23 = 23;

    public final static int TYPE_24 = 24;
    public final static int TYPE_25 = 25;


    public final static int TYPE_26 = 26;

    public final static int TYPE_27 = 27;

    public final static int TYPE_28 = 28;

    public final static int TYPE_29 = 29;

    public final static int TYPE_30 = 30;

    public final static int TYPE_31 = 31;

    public final static int TYPE_32 = 32;

    public final static int TYPE_33 = 33;

    public final static int TYPE_34 = 34;

    public final static int TYPE_35 = 35;

    public final static int TYPE_36 = 36;

    public final static int TYPE_37 = 37;

    public final static int TYPE_38 = 38;

    public final static int TYPE_39 = 39;

    public final static int TYPE_40 = 40;

    public final static int TYPE_41 = 41;

    public final static int TYPE_42 = 42;
    public final static int TYPE_43 = 43;

    public final static int TYPE_44 = 44;

    public final static int TYPE_45 = 45;
    public final static int TYPE_46 = 46;

    public final static int TYPE_1 = 1;
    public final static int TYPE_71 = 71;
    public final static int TYPE_72 = 72;

    public static final int TYPE_47 = 47;
    public static final int TYPE_48 = 48;
    public static final int TYPE_49 = 49;
    public static final int TYPE_50 = 50;
    public static final int TYPE_51 = 51;
    public static final int TYPE_52 = 52;
    public static final int TYPE_53 = 53;
    public static final int TYPE_54 = 54;
    public static final int TYPE_55 = 55;
    public static final int TYPE_56 = 56;
    public static final int TYPE_57 = 57;
    public static final int TYPE_58 = 58;
    public static final int TYPE_59 = 59;
    public static final int TYPE_60 = 60;
    public static final int TYPE_61 = 61;
    public static final int TYPE_62 = 62;
    public static final int TYPE_63 = 63;
    public static final int TYPE_64 = 64;
    public static final int TYPE_65 = 65;
    public static final int TYPE_66 = 66;
    public static final int TYPE_67 = 67;
    public static final int TYPE_70 = 70;
    public static final int TYPE_73 = 73;

    public static final int TYPE_68 = 68;
    public static final int TYPE_69 = 69;
    /**
     * Same value as TYPE_70, so a switch cannot use both as case labels.
     */
    public static final int TYPE_70_ALT = 70;

    public final static int TYPE_2 = 2;
    public final static int TYPE_3 = 3;
    public final static int TYPE_4 = 4;
    public final static int TYPE_5 = 5;
    public final static int TYPE_6 = 6;
    public final static int TYPE_7 = 7;
    public final static int TYPE_8 = 8;
    public final static int TYPE_9 = 9;
    public final static int TYPE_11 = 11;
    public final static int TYPE_12 = 12;
    public final static int TYPE_13 = 13;
    public final static int TYPE_129 = 129;
    public final static int TYPE_130 = 130;
    public final static int TYPE_131 = 131;
    public final static int TYPE_132 = 132;
    public final static int TYPE_133 = 133;
    public final static int TYPE_134 = 134;

    public final static int TYPE_14 = 14;
    public final static int TYPE_15 = 15;
    public final static int TYPE_16 = 16;
    public final static int TYPE_17 = 17;
    public final static int TYPE_18 = 18;

    public final static int TYPE_19 = 19;

    public final static int TYPE_10 = 10;

    public final static int TYPE_20 = 20;

    /**
     * Fields keep their defaults unless set: type 0, data null, position 0, timestamp 0.
     */
    int type;
    Object data;
    int position;
    private long timestamp;

    public TypedItem() {
    }

    public TypedItem(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    /**
     * Overload choice depends on the third argument's static type. A long lands here as a
     * timestamp, while an int picks the position constructor below.
     */
    public TypedItem(int type, Object data, long timestamp) {
        this.type = type;
        this.data = data;
        this.timestamp = timestamp;
    }

    /**
     * Passing an int literal such as 5 resolves here, not to the timestamp constructor. A
     * timestamp needs a long argument, e.g. 5L.
     */
    public TypedItem(int type, Object data, int position) {
        this.type = type;
        this.data = data;
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Returns the timestamp autoboxed as a Long. It is 0 unless the timestamp constructor was
     * used.
     */
    public Object getObject2() {
        return timestamp;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Object getObject() {
        return data;
    }

    public void setObject(Object data) {
        this.data = data;
    }

}
