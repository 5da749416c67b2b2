package mms5.onepagebook.com.onlyonesms.db.entity;

/**
 * A row of the telnumpermit table.
 */
public class TelNumPermit {
    public long tid;
    public String name;
    public String num;

    public TelNumPermit() {
    }
}
