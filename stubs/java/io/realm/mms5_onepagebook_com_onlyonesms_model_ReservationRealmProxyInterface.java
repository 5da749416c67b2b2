// Stand-in for Realm (io.realm): the real library's native part cannot load on a JVM, so the app
// compiles and runs against this.
package io.realm;

public interface mms5_onepagebook_com_onlyonesms_model_ReservationRealmProxyInterface {
    String realmGet$reqid();
    void realmSet$reqid(String reqid);
    long realmGet$delay();
    void realmSet$delay(long delay);
    int realmGet$expiredTime();
    void realmSet$expiredTime(int expiredTime);
    String realmGet$phoneNumber();
    void realmSet$phoneNumber(String phoneNumber);
    String realmGet$title();
    void realmSet$title(String title);
    String realmGet$body();
    void realmSet$body(String body);
    boolean realmGet$isSent();
    void realmSet$isSent(boolean isSent);
    String realmGet$idx();
    void realmSet$idx(String idx);
}
