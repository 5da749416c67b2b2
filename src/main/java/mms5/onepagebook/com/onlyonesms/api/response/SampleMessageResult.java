package mms5.onepagebook.com.onlyonesms.api.response;

/** The server's sample messages. update and items are absent when token_res is "0". */
public class SampleMessageResult {
    public String token_res;
    /** Changes whenever the server's set of sample messages changes. */
    public String update;
    public items[] items;

    public static class items {
        public String idx;
        public String title;
        public String content;
        /** An image URL, or empty. */
        public String image;
        public String service_state;
        /** "1" after a call, "2" after a text, "3" after both. */
        public String type;
    }
}
