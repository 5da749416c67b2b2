/*
 * Plain holder of four public string fields, with no logic.
 */
package mms5.onepagebook.com.onlyonesms.model;

public class ReceiverInfo {
    public String bnc;
    public String rep;
    public String rep1;
    public String num;
}
