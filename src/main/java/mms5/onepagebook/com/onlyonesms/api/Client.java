package mms5.onepagebook.com.onlyonesms.api;

import java.util.Map;

import mms5.onepagebook.com.onlyonesms.api.body.CBMSendBody;
import mms5.onepagebook.com.onlyonesms.api.body.CallBackDeleteBody;
import mms5.onepagebook.com.onlyonesms.api.body.CallSaveBody;
import mms5.onepagebook.com.onlyonesms.api.response.DefaultResult;
import mms5.onepagebook.com.onlyonesms.api.response.LoginResult;
import mms5.onepagebook.com.onlyonesms.api.response.SampleMessageResult;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The server's calls. Every call but the login carries the token the login issued; an unknown
 * token is answered with token_res "0".
 */
public interface Client {

    /** The body holds "id" and "password". */
    @POST("api/login")
    Call<LoginResult> login(@Body Map<String, String> body);

    @GET("api/sample_message")
    Call<SampleMessageResult> getSampleMessage(@Query("mem_id") String userId, @Query("token") String token, @Query("mobile") String mobile);

    @POST("api/sample_message_select")
    Call<DefaultResult> setSampleMessageSelect(@Body CallSaveBody body);

    @POST("api/callback_delete")
    Call<DefaultResult> setCallBackDelete(@Body CallBackDeleteBody body);

    @POST("api/cbm_log")
    Call<DefaultResult> saveCBMLog(@Body CBMSendBody body);
}
