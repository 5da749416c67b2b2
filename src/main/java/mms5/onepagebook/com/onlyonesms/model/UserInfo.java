package mms5.onepagebook.com.onlyonesms.model;

/** The logged-in user, read from the user JSON that LogInActivity stores. */
public class UserInfo {
    public String id;
}
