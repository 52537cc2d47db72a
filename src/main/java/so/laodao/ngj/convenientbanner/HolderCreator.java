/*
 * ConvenientBanner calls createHolder once for every page it instantiates.
 */
package so.laodao.ngj.convenientbanner;

/**
 * Makes a new page holder for each page of a ConvenientBanner.
 */
public interface HolderCreator<Holder> {
    Holder createHolder();
}
