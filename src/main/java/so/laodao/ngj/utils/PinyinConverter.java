package so.laodao.ngj.utils;

import android.icu.text.Transliterator;

/**
 * 汉字转换成拼音: turns Chinese characters into toneless lower-case pinyin with no spaces, e.g.
 * "北京" gives "beijing". Other characters are kept as they are. The A–Z side bars take the first
 * letter of the result.
 */
public class PinyinConverter {
    private static PinyinConverter instance;

    private final Transliterator transliterator;

    private PinyinConverter() {
        transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
    }

    public static synchronized PinyinConverter getInstance() {
        if (instance == null) {
            instance = new PinyinConverter();
        }
        return instance;
    }

    /**
     * Each run of Chinese characters is converted as a whole, so words keep their reading.
     */
    public synchronized String getSelling(String chs) {
        StringBuilder result = new StringBuilder();
        StringBuilder hanRun = new StringBuilder();
        int i = 0;
        while (i < chs.length()) {
            int cp = chs.codePointAt(i);
            if (Character.UnicodeScript.of(cp) == Character.UnicodeScript.HAN) {
                hanRun.appendCodePoint(cp);
            } else {
                flush(hanRun, result);
                result.appendCodePoint(cp);
            }
            i += Character.charCount(cp);
        }
        flush(hanRun, result);
        return result.toString();
    }

    private void flush(StringBuilder hanRun, StringBuilder result) {
        if (hanRun.length() == 0) {
            return;
        }
        String latin = transliterator.transliterate(hanRun.toString());
        result.append(latin.replaceAll("\\s+", "").toLowerCase());
        hanRun.setLength(0);
    }
}
