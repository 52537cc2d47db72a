package so.laodao.ngj.utils;

import java.util.Comparator;

import so.laodao.ngj.db.BaikeItem;

/**
 * Orders items by their sort letter A–Z, with "@" first and "#" (not a letter) last.
 */
public class BaikeItemComparator implements Comparator<BaikeItem> {

    @Override
    public int compare(BaikeItem o1, BaikeItem o2) {
        return rank(o1.getSortLetters()) != rank(o2.getSortLetters())
                ? rank(o1.getSortLetters()) - rank(o2.getSortLetters())
                : o1.getSortLetters().compareTo(o2.getSortLetters());
    }

    private static int rank(String letter) {
        if ("@".equals(letter)) {
            return 0;
        }
        return "#".equals(letter) ? 2 : 1;
    }
}
