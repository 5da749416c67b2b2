// Stand-in for Realm (io.realm): the real library's native part cannot load on a JVM, so the app
// compiles and runs against this.
package io.realm;

public interface mms5_onepagebook_com_onlyonesms_model_LogDataRealmProxyInterface {
    String realmGet$log();
    void realmSet$log(String log);
    Long realmGet$time();
    void realmSet$time(Long time);
}
