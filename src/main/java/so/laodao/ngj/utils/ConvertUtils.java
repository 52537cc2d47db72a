/*
 * Parses an object's text as an int, trying integer parsing first and then decimal parsing; null,
 * blank or unparsable input gives the default value.
 */
package so.laodao.ngj.utils;

public class ConvertUtils {

	public final static int convertToInt(Object object, int defaultValue) {
		if (object == null) {
			return defaultValue;
		}
		if ("".equals(object.toString().trim()))
			return defaultValue;
		try {
			return Integer.valueOf(object.toString());
		} catch (Exception e) {

		}
		try {
			// Decimal parsing also accepts spaces around the number and a fraction: " 12 " gives
			// 12, and "3.9" is cut down to 3.
			return Double.valueOf(object.toString()).intValue();
		} catch (Exception e) {

		}
		return defaultValue;
	}

}
