/*
 * Stores one log entry as a Realm object: a string and a Long millisecond timestamp, which it can
 * format in the device's default zone and locale. Getters and setters go through
 * realmGet$/realmSet$, so a proxy subclass that overrides those is used instead of the plain
 * fields.
 */
package mms5.onepagebook.com.onlyonesms.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.mms5_onepagebook_com_onlyonesms_model_LogDataRealmProxyInterface;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class LogData extends RealmObject implements mms5_onepagebook_com_onlyonesms_model_LogDataRealmProxyInterface {
    private String log;
    private Long time;

    /**
     * A new formatter is built on each call because SimpleDateFormat holds mutable state. The
     * output zone comes from the formatter; the Calendar only turns the millisecond count into a
     * Date.
     */
    public static String convertToLocal(long originalDate, String dateFormat) { //시스템의 default timezone 기준으로 포맷
        final SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.getDefault());
        TimeZone tz = TimeZone.getDefault();
        sdf.setTimeZone(tz);
        Calendar calendar = Calendar.getInstance(tz, Locale.getDefault());
        calendar.setTimeInMillis(originalDate);
        return sdf.format(calendar.getTime());
    }



    public LogData() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getLog() {
        return realmGet$log();
    }

    public void setLog(String log) {
        realmSet$log(log);
    }

    public Long getTime() {
        return realmGet$time();
    }

    public void setTime(Long time) {
        realmSet$time(time);
    }

    /**
     * Requires time to be set, since the Long is unboxed to long. With hh, a moment at
     * 14:05:09.042 local time prints its clock part as 02:05:09:042.
     */
    public String getFormattedTime() {
        return convertToLocal(realmGet$time(),"MM/dd hh:mm:ss:SSS");
    }

    @Override
    public String realmGet$log() {
        return log;
    }

    @Override
    public Long realmGet$time() {
        return time;
    }

    @Override
    public void realmSet$log(String log) {
        this.log = log;
    }

    @Override
    public void realmSet$time(Long time) {
        this.time = time;
    }

}
