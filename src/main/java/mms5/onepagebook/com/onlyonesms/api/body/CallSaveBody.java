/*
 * Request body for api/sample_message_select, with the field names used as JSON keys. idx refers
 * to a sample message's idx from SampleMessageResult, and token is the one stored at login.
 */
package mms5.onepagebook.com.onlyonesms.api.body;

/** Tells the server which sample message the user chose. */
public class CallSaveBody {
    public String mem_id;
    public String service_state;
    public String select_yn;
    public String idx;
    public String kind;
    public String token;
    public String mobile;

    public CallSaveBody(String mem_id, String service_state, String select_yn, String idx, String kind, String token, String mobile) {
        this.mem_id = mem_id;
        this.service_state = service_state;
        this.select_yn = select_yn;
        this.idx = idx;
        this.kind = kind;
        this.token = token;
        this.mobile = mobile;
    }
}
