/*
 * Declares insert, delete, update and list-all operations for `TelNumPermit` rows kept in the
 * database.
 */
package mms5.onepagebook.com.onlyonesms.db.dao;

import java.util.List;

import mms5.onepagebook.com.onlyonesms.db.entity.TelNumPermit;

public interface TelNumPermitDao {

    void insert(TelNumPermit telNumPermit);

    void delete(TelNumPermit telNumPermit);

    void update(TelNumPermit telNumPermit);

    List<TelNumPermit> getAll();
}
