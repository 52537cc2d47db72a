// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which the registry does not serve:
// one title of the strip (a View).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * onLeave and onEnter lack the library's index, count, direction.
 */
public interface IPagerTitleView {

    void onSelected();

    void onDeselected();

    /** The page of this title is being scrolled away from; percent runs 0 to 1. */
    void onLeave(float percent);

    /** The page of this title is being scrolled towards; percent runs 0 to 1. */
    void onEnter(float percent);
}
