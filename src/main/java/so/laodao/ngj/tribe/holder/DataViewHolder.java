package so.laodao.ngj.tribe.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Base holder whose subclasses bind one item of type T through handleData.
 */
public abstract class DataViewHolder<T> extends RecyclerView.ViewHolder {



    public DataViewHolder(View itemView) {
        super(itemView);

    }

    public abstract void handleData(T data);
}
