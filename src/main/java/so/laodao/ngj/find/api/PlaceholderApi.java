package so.laodao.ngj.find.api;

import java.util.ArrayList;

import so.laodao.ngj.find.view.ListDataView;

/**
 * Describe: 占位
 */

public class PlaceholderApi {

    private ListDataView view;

    public PlaceholderApi(ListDataView view) {
        this.view = view;
    }


    /**
     * Makes no request and always hands the view an empty list.
     */
    public void getData() {
        ArrayList<String> data = new ArrayList<>();
        view.setData(data);
    }
}
