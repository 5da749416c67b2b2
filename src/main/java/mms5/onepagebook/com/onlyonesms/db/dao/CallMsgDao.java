/*
 * Declares data access for CallMsg rows: single-row writes, bulk deletes, two opposed category
 * queries and a lookup by regdate.
 */
package mms5.onepagebook.com.onlyonesms.db.dao;

import java.util.List;

import mms5.onepagebook.com.onlyonesms.db.entity.CallMsg;

public interface CallMsgDao {

    void insert(CallMsg callmsg);

    void delete(CallMsg callmsg);

    void update(CallMsg callmsg);

    void deleteCall(String updateDate);

    void deleteAll();

    List<CallMsg> getAll();

    List<CallMsg> getSamples();

    CallMsg getRow(long registertime);

}
