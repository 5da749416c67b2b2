package mms5.onepagebook.com.onlyonesms.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The MMS APN values that ApnUtils.initDefaultApns stored in the default preferences. They are
 * read on every call, so a Settings got before the APN setup sees the values stored after it.
 */
public class Settings {
    private final SharedPreferences mPrefs;

    private Settings(Context context) {
        mPrefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static Settings get(Context context) {
        return new Settings(context);
    }

    /**
     * Nothing is cached, so forceReload changes nothing.
     */
    public static Settings get(Context context, boolean forceReload) {
        return get(context);
    }

    public String getMmsc() {
        return mPrefs.getString("mmsc_url", "");
    }

    public String getMmsProxy() {
        return mPrefs.getString("mms_proxy", "");
    }

    public String getMmsPort() {
        return mPrefs.getString("mms_port", "");
    }
}
