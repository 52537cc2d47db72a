/*
 * A TextView that shows the chosen option and, when tapped, opens a ListPopupWindow anchored below
 * itself. attachDataSource points both the text lookup and the popup's adapter at the same list,
 * so a position from the popup indexes both. A pick sets the text from the item's toString, closes
 * the popup and passes the position on to the AdapterView listener.
 */
package so.laodao.ngj.widget.nicespinner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import java.util.List;

/**
 * Spinner drawn as a text with a down arrow. A tap drops the options below it; picking one shows
 * it as the text and reports its index to the item-selected listener.
 */
public class NiceSpinner extends TextView {
    private ListPopupWindow popup;
    private List<?> items;
    private AdapterView.OnItemSelectedListener onItemSelectedListener;

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        // The arrow is the right-hand compound drawable, drawn at its own size beside the text.
        setCompoundDrawablesWithIntrinsicBounds(0, 0, android.R.drawable.arrow_down_float, 0);
        popup = new ListPopupWindow(context);
        popup.setAnchorView(this);
        popup.setModal(true);
        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setText(items.get(position).toString());
                popup.dismiss();
                if (onItemSelectedListener != null) {
                    // The parent passed on is the popup's list, not this view.
                    onItemSelectedListener.onItemSelected(parent, view, position, id);
                }
            }
        });
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no data attached, or an empty list, a tap does nothing.
                if (items != null && !items.isEmpty()) {
                    popup.show();
                }
            }
        });
    }

    /**
     * Shows the options in list order, with the first one as the current text.
     */
    public <T> void attachDataSource(List<T> dataset) {
        items = dataset;
        popup.setAdapter(new ArrayAdapter<T>(getContext(), android.R.layout.simple_list_item_1, dataset));
        // An empty list leaves the previous text in place.
        if (!dataset.isEmpty()) {
            setText(dataset.get(0).toString());
        }
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }
}
