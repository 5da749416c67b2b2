package mms5.onepagebook.com.onlyonesms.api;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands a successful body to onSuccess. The body's token_res is left to the caller; only an HTTP
 * 401 goes to onTokenError. Other HTTP errors and failures go to onFail, a failure with code -1.
 */
public abstract class ApiCallback<T> implements Callback<T> {

    public abstract void onSuccess(T body);

    public abstract void onFail(int code, String message);

    public abstract void onTokenError();

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful() && response.body() != null) {
            onSuccess(response.body());
        } else if (response.code() == 401) {
            onTokenError();
        } else {
            onFail(response.code(), response.message());
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onFail(-1, t.getMessage());
    }
}
