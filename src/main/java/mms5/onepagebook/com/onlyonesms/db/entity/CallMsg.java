package mms5.onepagebook.com.onlyonesms.db.entity;

import java.io.Serializable;

/**
 * A row of the callmsg table. Serializable, as it travels between screens as the "data" extra.
 */
public class CallMsg implements Serializable {
    private static final long serialVersionUID = 1L;

    public long seq;
    public long regdate;
    public String category;
    public String title;
    public String imgpath;
    public String contents;
    public String updateDate;
    public String service_state;
    public String type;
    public String idx;

    public CallMsg() {
    }
}
