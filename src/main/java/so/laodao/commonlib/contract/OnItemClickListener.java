package so.laodao.commonlib.contract;

import so.laodao.ngj.interfaces.ItemClickListener;

/**
 * 点击回调. The commonlib name of ItemClickListener (onItemClick(View)), so a listener of
 * this type can be handed to the share sheet as well.
 */
public interface OnItemClickListener extends ItemClickListener {
}
