/*
 * Declares insert, delete, update and list-all operations on `TelNumBlock` rows, which
 * `TelNumBlockDao_Impl` implements.
 */
package mms5.onepagebook.com.onlyonesms.db.dao;

import java.util.List;

import mms5.onepagebook.com.onlyonesms.db.entity.TelNumBlock;

public interface TelNumBlockDao {

    void insert(TelNumBlock telNumBlock);

    void delete(TelNumBlock telNumBlock);

    void update(TelNumBlock telNumBlock);

    List<TelNumBlock> getAll();
}
