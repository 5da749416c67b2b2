/*
 * Public-field holder for one entry: an int idx and eight string fields, with no logic.
 */
package mms5.onepagebook.com.onlyonesms.model;

public class ServiceListData {
    public int idx;
    public String company_name;
    public String manage_name;
    public String manage_cell;
    public String status;
    public String regdate;
    public String sub_domain;
    public String domain;
    public String service_name;
}
