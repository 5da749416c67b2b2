/*
 * Stores the login values as strings in a private SharedPreferences file of its own, through one
 * process-wide instance. Every setter writes with apply, so the disk write happens in the
 * background while the next getter sees the new value at once. Every getter returns "" when
 * nothing is stored, so an unset value and an empty one look the same.
 */
package mms5.onepagebook.com.onlyonesms.manager;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The login values: user id, password, user JSON and tokens, kept in their own store.
 */
public class PreferenceManager {
    private static final String PREF_NAME = "onlyonesms.login";

    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_USER_PASS = "user_pass";
    private static final String KEY_USER_JSON = "user_json";
    private static final String KEY_SERVER_TOKEN = "server_token";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_WEB_LOGIN_TOKEN = "web_login_token";

    private static PreferenceManager sInstance;

    private final SharedPreferences mPrefs;

    /**
     * Uses the application context so the singleton does not hold on to an Activity.
     */
    private PreferenceManager(Context context) {
        mPrefs = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized PreferenceManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PreferenceManager(context);
        }
        return sInstance;
    }

    /**
     * apply, not commit: the write reaches disk asynchronously and a failure is not reported to
     * the caller.
     */
    private void put(String key, String value) {
        mPrefs.edit().putString(key, value).apply();
    }

    public void setUserId(String userId) {
        put(KEY_USER_ID, userId);
    }

    public String getUseId() {
        return mPrefs.getString(KEY_USER_ID, "");
    }

    public void setUserPass(String userPass) {
        put(KEY_USER_PASS, userPass);
    }

    public void setUserJson(String userJson) {
        put(KEY_USER_JSON, userJson);
    }

    public String getUseJson() {
        return mPrefs.getString(KEY_USER_JSON, "");
    }

    public void setServerToken(String serverToken) {
        put(KEY_SERVER_TOKEN, serverToken);
    }

    public String getServerToken() {
        return mPrefs.getString(KEY_SERVER_TOKEN, "");
    }

    public void setToken(String token) {
        put(KEY_TOKEN, token);
    }

    public void setKeyWebLoginToken(String token) {
        put(KEY_WEB_LOGIN_TOKEN, token);
    }
}
