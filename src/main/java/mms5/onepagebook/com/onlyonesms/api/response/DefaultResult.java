package mms5.onepagebook.com.onlyonesms.api.response;

public class DefaultResult {
    /** "1" when the server knows the token, "0" when a new login is needed. */
    public String token_res;
}
