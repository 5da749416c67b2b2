/*
 * Holds a token_res string and two int fields, today and month.
 */
package mms5.onepagebook.com.onlyonesms.model;

public class Statistics {
    public String token_res;
    public int today;
    public int month;
}
