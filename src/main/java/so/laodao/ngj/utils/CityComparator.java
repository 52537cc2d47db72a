/*
 * Orders CityChoose entries by their sort letters: "@" sorts first, "#" sorts last, and all other
 * letters follow plain string order.
 */
package so.laodao.ngj.utils;

import java.util.Comparator;

import so.laodao.ngj.db.CityChoose;

public class CityComparator implements Comparator<CityChoose> {

    @SuppressWarnings({"unused", "SuspiciousMethodCalls"})
    @Override
    public int compare(CityChoose o1, CityChoose o2) {
        // For example, "@" against "B" gives -1, "#" against "B" gives 1, and "A" against "B"
        // falls through to compareTo.
        if (o1.getSortLetters().equals("@")
                || o2.getSortLetters().equals("#")) {
            return -1;
        } else if (o1.getSortLetters().equals("#")
                || o2.getSortLetters().equals("@")) {
            return 1;
        } else {
            return o1.getSortLetters().compareTo(o2.getSortLetters());
        }
    }

}
