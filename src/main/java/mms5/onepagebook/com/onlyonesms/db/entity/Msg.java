/*
 * A plain holder for one row of scheduled-message settings. Every field is public and set directly
 * with no checks, and the no-argument constructor leaves each one at 0 or null.
 */
package mms5.onepagebook.com.onlyonesms.db.entity;

/**
 * A row of the msg table, keyed by lastUpdateTime.
 */
public class Msg {
    public long lastUpdateTime;
    public String msgType;
    public String dayOfWeek;
    public String startTime;
    public String endTime;
    public String sendType;
    public String sendOption;
    public String imgPath;
    public String adYn;
    public String message1;
    public String message2;
    public String allDayYn;
    public String sendOnAbsYn;
    public String useYn;

    public Msg() {
    }
}
