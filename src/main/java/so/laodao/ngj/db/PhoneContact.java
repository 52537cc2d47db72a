package so.laodao.ngj.db;

/**
 * Both values are fixed by the constructor; there are no setters.
 */
public class PhoneContact {
    private String name;
    private String number;

    public PhoneContact(String name, String number) {
        this.name = name;
        this.number = number;
    }
    public String getName() {
        return name;
    }
    public String getNumber() {
        return number;
    }
}
