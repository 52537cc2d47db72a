package so.laodao.ngj.tribe.bean;

import java.io.Serializable;

/**
 * Place offered in the location list of the post editor.
 */
public class LocationData implements Serializable {
}
