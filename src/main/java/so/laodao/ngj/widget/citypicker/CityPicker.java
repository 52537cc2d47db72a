/*
 * Builds a province, city and district picker from a JSON asset that is read once at construction
 * and kept in provinces. Turning the province wheel refills the city wheel and resets it to the
 * first city, which in turn refills the district wheel; turning the city wheel refills only the
 * district wheel. The two buttons report through OnSelectingListener, and the confirm button joins
 * the three wheel labels with commas. If the asset cannot be read or parsed, every wheel holds a
 * single blank row.
 */
package so.laodao.ngj.widget.citypicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import so.laodao.ngj.R;

/**
 * Three wheels for province, city and district, read from assets/citypicker_area.json. 取消
 * reports selected(false); 确定 reports "province,city,district" through setcity.
 */
public class CityPicker extends LinearLayout {
    private static final String AREA_FILE = "citypicker_area.json";

    private NumberPicker provinceWheel;
    private NumberPicker cityWheel;
    private NumberPicker districtWheel;
    /**
     * [{"name": province, "city": [{"name": city, "area": [district, ...]}, ...]}, ...]
     */
    private JSONArray provinces;
    private OnSelectingListener onSelectingListener;

    public CityPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.wheel_picker, this, true);
        provinceWheel = (NumberPicker) findViewById(R.id.picker_options1);
        cityWheel = (NumberPicker) findViewById(R.id.picker_options2);
        districtWheel = (NumberPicker) findViewById(R.id.picker_options3);
        // Blocking descendant focus keeps the wheels from opening an edit field, and with wrapping
        // off a wheel stops at its first and last rows.
        for (NumberPicker wheel : new NumberPicker[]{provinceWheel, cityWheel, districtWheel}) {
            wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            wheel.setWrapSelectorWheel(false);
        }
        // The data must be loaded before the setLabels and showCities calls at the end of the
        // constructor.
        provinces = readAreas(context);

        provinceWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                showCities(newVal);
            }
        });
        cityWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                showDistricts(provinceWheel.getValue(), newVal);
            }
        });
        findViewById(R.id.btn_picker_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectingListener != null) {
                    onSelectingListener.selected(false);
                }
            }
        });
        findViewById(R.id.btn_picker_submit).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectingListener != null) {
                    // With blank wheels the result holds empty labels, for example ",," when the
                    // asset failed to load.
                    onSelectingListener.setcity(label(provinceWheel) + "," + label(cityWheel) + "," + label(districtWheel));
                }
            }
        });

        setLabels(provinceWheel, names(provinces));
        // Starting at province 0 fills the city and district wheels for the first province before
        // the view is shown.
        showCities(0);
    }

    public void setOnSelectingListener(OnSelectingListener onSelectingListener) {
        this.onSelectingListener = onSelectingListener;
    }

    /**
     * Each province change resets the city wheel to row 0, so the district wheel shows the
     * districts of the first city.
     */
    private void showCities(int province) {
        setLabels(cityWheel, names(cities(province)));
        showDistricts(province, 0);
    }

    private void showDistricts(int province, int city) {
        // optJSONObject gives null for an index past the end, and that becomes an empty district
        // list.
        JSONObject cityObject = cities(province).optJSONObject(city);
        setLabels(districtWheel, cityObject == null ? new JSONArray() : cityObject.optJSONArray("area"));
    }

    private JSONArray cities(int province) {
        JSONObject provinceObject = provinces.optJSONObject(province);
        // An index past the end gives an empty city list instead of an exception.
        return provinceObject == null ? new JSONArray() : provinceObject.optJSONArray("city");
    }

    private static JSONArray names(JSONArray objects) {
        JSONArray names = new JSONArray();
        for (int i = 0; i < objects.length(); i++) {
            names.put(objects.optJSONObject(i).optString("name"));
        }
        return names;
    }

    /**
     * Shows the strings on the wheel from the first one; an empty list leaves one blank row.
     */
    private static void setLabels(NumberPicker wheel, JSONArray values) {
        // The array always has at least one slot: with an empty list it is [""], so the wheel's
        // range is 0 to 0 rather than 0 to -1.
        String[] labels = new String[Math.max(values.length(), 1)];
        labels[0] = "";
        for (int i = 0; i < values.length(); i++) {
            labels[i] = values.optString(i);
        }
        // The old labels are cleared before the range is set and the new ones are put on after it,
        // so labels and range are not out of step while they change.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        // Every refill turns the wheel back to its first row.
        wheel.setValue(0);
    }

    private static String label(NumberPicker wheel) {
        // Reads the label in the selected row; after setLabels the value always lies within the
        // label array.
        return wheel.getDisplayedValues()[wheel.getValue()];
    }

    private static JSONArray readAreas(Context context) {
        try {
            InputStream in = context.getAssets().open(AREA_FILE);
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                // The bytes are gathered first and decoded as UTF-8 in one go, so a multi-byte
                // name is not split across buffer reads.
                return new JSONArray(out.toString("UTF-8"));
            } finally {
                in.close();
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            // An empty array makes every wheel show one blank row instead of failing construction.
            return new JSONArray();
        }
    }

    public interface OnSelectingListener {
        /**
         * Called with false when the picker is cancelled.
         */
        void selected(boolean selected);

        /**
         * Called with the chosen "province,city,district".
         */
        void setcity(String city);
    }
}
