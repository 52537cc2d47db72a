package so.laodao.ngj.find.view;

import java.util.List;

/**
 * Plain strings only; unlike the others this does not extend BaseView.
 */
public interface ListDataView {
    void setData(List<String> list);
}
