/*
 * Request body for api/cbm_log. Gson turns each field name into a JSON key. The update screen
 * fills send_num and mobile with the device's own number, recv_num with the number the message
 * went to, and kind with "1".
 */
package mms5.onepagebook.com.onlyonesms.api.body;

/** The log of one sent callback message. */
public class CBMSendBody {
    public String mem_id;
    public String send_num;
    public String recv_num;
    public String title;
    public String content;
    public String kind;
    public String token;
    public String mobile;

    public CBMSendBody(String mem_id, String send_num, String recv_num, String title, String content, String kind, String token, String mobile) {
        this.mem_id = mem_id;
        this.send_num = send_num;
        this.recv_num = recv_num;
        this.title = title;
        this.content = content;
        this.kind = kind;
        this.token = token;
        this.mobile = mobile;
    }
}
