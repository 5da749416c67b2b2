package mms5.onepagebook.com.onlyonesms.api.response;

import com.google.gson.JsonObject;

/** result "1": token and user are set; "0": message says why the login was refused. */
public class LoginResult {
    public String result;
    public String message;
    public String token;
    /** Kept as JSON; PreferenceManager stores it as the user JSON read through UserInfo. */
    public JsonObject user;
}
