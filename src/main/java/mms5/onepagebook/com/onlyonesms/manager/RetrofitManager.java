package mms5.onepagebook.com.onlyonesms.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import mms5.onepagebook.com.onlyonesms.R;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitManager {

    /**
     * The base URL is the server_url string. Callbacks run on the main thread, as Retrofit does on
     * a device, also where Retrofit does not detect Android.
     */
    public static Retrofit retrofit(Context context) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(context.getString(R.string.server_url))
                .addConverterFactory(GsonConverterFactory.create(GsonManager.getGson()))
                .callbackExecutor(mainHandler::post)
                .build();
    }
}
