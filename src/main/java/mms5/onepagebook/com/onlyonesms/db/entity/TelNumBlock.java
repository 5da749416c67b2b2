package mms5.onepagebook.com.onlyonesms.db.entity;

/**
 * A row of the telnumblock table.
 */
public class TelNumBlock {
    public long tid;
    public String name;
    public String num;

    public TelNumBlock() {
    }
}
