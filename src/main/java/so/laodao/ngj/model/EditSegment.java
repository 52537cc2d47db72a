/*
 * Plain holder for one editor block; its fields are public and set directly, with no checks.
 */
package so.laodao.ngj.model;

/**
 * One block of the rich text editor: a paragraph (inputStr), or a picture with its local path
 * and, once uploaded, its server path (netPath).
 */
public class EditSegment {
    public String inputStr;
    public String imagePath;
    public String netPath;
}
