/*
 * Request body for api/callback_delete. Each field name becomes a JSON key, and the token is the
 * one the login stored, which the server checks.
 */
package mms5.onepagebook.com.onlyonesms.api.body;

/** Deletes the user's sample message idx on the server. */
public class CallBackDeleteBody {
    public String del_yn;
    public String mem_id;
    public String idx;
    public String token;
    public String mobile;

    public CallBackDeleteBody(String del_yn, String mem_id, String idx, String token, String mobile) {
        this.del_yn = del_yn;
        this.mem_id = mem_id;
        this.idx = idx;
        this.token = token;
        this.mobile = mobile;
    }
}
