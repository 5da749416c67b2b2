/*
 * Declares data access for Msg rows: single-row writes, int-returning updates of use state and
 * image path, and queries by type.
 */
package mms5.onepagebook.com.onlyonesms.db.dao;

import java.util.List;

import mms5.onepagebook.com.onlyonesms.db.entity.Msg;

public interface MsgDao {
    void insert(Msg msg);

    void delete(Msg msg);

    void update(Msg msg);

    int updateUseYnYtoN(String type);

    int updateUseYnByUpdateTime(long updateTime, String useYn);

    int updateImageEmpty(String imgpath);

    List<Msg> getAll();

    List<Msg> findByType(String type);

    Msg findByTypeOnUse(String type);
}
