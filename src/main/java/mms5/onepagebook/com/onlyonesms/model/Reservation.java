/*
 * Holds one reservation record persisted by Realm: a reqid, an idx, a phone number, a title, a
 * body, a long delay, an int expiredTime and a sent flag. Each getter and setter delegates to its
 * realmGet$ or realmSet$ accessor, so when a proxy subclass overrides those accessors, reads and
 * writes go to it instead of the plain fields below.
 */
package mms5.onepagebook.com.onlyonesms.model;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.internal.RealmObjectProxy;
import io.realm.mms5_onepagebook_com_onlyonesms_model_ReservationRealmProxyInterface;

public class Reservation extends RealmObject
        implements mms5_onepagebook_com_onlyonesms_model_ReservationRealmProxyInterface {
    /**
     * Realm keeps a search index on reqid, which speeds equality queries on it at some cost to
     * each write.
     */
    @Index
    private String reqid;
    private long delay;
    private int expiredTime;
    private String phoneNumber;
    private String title;
    private String body;
    private boolean isSent;
    private String idx;

    /**
     * Realm needs a no-argument constructor to create instances. When the instance is a
     * RealmObjectProxy, its object context is injected here; a plain new Reservation() skips that
     * step.
     */
    public Reservation() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getReqid() {
        return realmGet$reqid();
    }

    public void setReqid(String reqid) {
        realmSet$reqid(reqid);
    }

    public long getDelay() {
        return realmGet$delay();
    }

    public void setDelay(long delay) {
        realmSet$delay(delay);
    }

    public int getExpiredTime() {
        return realmGet$expiredTime();
    }

    public void setExpiredTime(int expiredTime) {
        realmSet$expiredTime(expiredTime);
    }

    public String getPhoneNumber() {
        return realmGet$phoneNumber();
    }

    public void setPhoneNumber(String phoneNumber) {
        realmSet$phoneNumber(phoneNumber);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public String getBody() {
        return realmGet$body();
    }

    public void setBody(String body) {
        realmSet$body(body);
    }

    /**
     * The field is named isSent, but the bean pair is isSent()/setSent(), and both are routed
     * through realmGet$isSent and realmSet$isSent.
     */
    public boolean isSent() {
        return realmGet$isSent();
    }

    public void setSent(boolean sent) {
        realmSet$isSent(sent);
    }

    public String getIdx() {
        return realmGet$idx();
    }

    public void setIdx(String idx) {
        realmSet$idx(idx);
    }

    /**
     * On an unmanaged object these plain-field accessors are the storage itself. Values stay at
     * the defaults null, 0 and false until set.
     */
    @Override
    public String realmGet$body() {
        return body;
    }

    @Override
    public long realmGet$delay() {
        return delay;
    }

    @Override
    public int realmGet$expiredTime() {
        return expiredTime;
    }

    @Override
    public String realmGet$idx() {
        return idx;
    }

    @Override
    public boolean realmGet$isSent() {
        return isSent;
    }

    @Override
    public String realmGet$phoneNumber() {
        return phoneNumber;
    }

    @Override
    public String realmGet$reqid() {
        return reqid;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$body(String body) {
        this.body = body;
    }

    @Override
    public void realmSet$delay(long delay) {
        this.delay = delay;
    }

    @Override
    public void realmSet$expiredTime(int expiredTime) {
        this.expiredTime = expiredTime;
    }

    @Override
    public void realmSet$idx(String idx) {
        this.idx = idx;
    }

    @Override
    public void realmSet$isSent(boolean isSent) {
        this.isSent = isSent;
    }

    @Override
    public void realmSet$phoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void realmSet$reqid(String reqid) {
        this.reqid = reqid;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }
}
