package mms5.onepagebook.com.onlyonesms.db.entity;

/**
 * A row of the imagebox table.
 */
public class ImageBox {
    public long iid;
    public String imgPath;

    public ImageBox() {
    }
}
