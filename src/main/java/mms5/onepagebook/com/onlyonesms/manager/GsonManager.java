/*
 * Shares one Gson instance, reused for every conversion, Retrofit's included.
 */
package mms5.onepagebook.com.onlyonesms.manager;

import com.google.gson.Gson;

public class GsonManager {
    private static final Gson sGson = new Gson();

    public static Gson getGson() {
        return sGson;
    }
}
