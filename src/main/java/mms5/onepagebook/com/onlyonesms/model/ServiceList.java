/*
 * Pairs a result string with a list of ServiceListData entries.
 */
package mms5.onepagebook.com.onlyonesms.model;

import java.util.ArrayList;

public class ServiceList {
    public String result;
    public ArrayList<ServiceListData> data;

}
