/*
 * Exercises each local store against Robolectric's application context: the Room DAOs for call
 * messages, messages, images, and blocked and permitted numbers, then the call_count and spam
 * DAOs, then the shared-preference helpers with PreferenceManager. Room work goes through off,
 * which runs a body on a new thread and waits for it, so assertion failures inside the body still
 * fail the test. StartApp.fresh runs before every test. Tests that call it a second time check
 * that rows and preferences written before it are read back afterwards.
 */
package mms5.onepagebook.com.onlyonesms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import mms5.onepagebook.com.onlyonesms.db.AppDatabase;
import mms5.onepagebook.com.onlyonesms.db.CallConfigurationVo;
import mms5.onepagebook.com.onlyonesms.db.CallListConfigurationVo;
import mms5.onepagebook.com.onlyonesms.db.SQLiteDBCallHelperDao;
import mms5.onepagebook.com.onlyonesms.db.SQLiteDBHelperDao;
import mms5.onepagebook.com.onlyonesms.db.dao.CallMsgDao;
import mms5.onepagebook.com.onlyonesms.db.dao.ImageBoxDao;
import mms5.onepagebook.com.onlyonesms.db.dao.MsgDao;
import mms5.onepagebook.com.onlyonesms.db.dao.TelNumBlockDao;
import mms5.onepagebook.com.onlyonesms.db.dao.TelNumPermitDao;
import mms5.onepagebook.com.onlyonesms.db.entity.CallMsg;
import mms5.onepagebook.com.onlyonesms.db.entity.ImageBox;
import mms5.onepagebook.com.onlyonesms.db.entity.Msg;
import mms5.onepagebook.com.onlyonesms.db.entity.TelNumBlock;
import mms5.onepagebook.com.onlyonesms.db.entity.TelNumPermit;
import mms5.onepagebook.com.onlyonesms.manager.PreferenceManager;
import mms5.onepagebook.com.onlyonesms.util.Utils;

/**
 * Local data: the Room database and its five DAOs, the call_count and spam databases, and the
 * preference store every screen reads. Room refuses the main thread, so its calls run on another, as
 * the app's screens do.
 */
@RunWith(RobolectricTestRunner.class)
public class DataTest {
    /**
     * Application context from Robolectric, shared by every DAO and preference call in the class.
     */
    private Context mContext;

    @Before
    public void setUp() throws Exception {
        StartApp.fresh();
        mContext = RuntimeEnvironment.getApplication();
    }

    /**
     * Runs body on a new thread and blocks on get until it finishes, so the test method cannot
     * return while the body is still running. The ExecutionException is unwrapped, so an
     * AssertionError or DAO exception raised inside the body reaches JUnit as itself rather than
     * wrapped.
     */
    private static void off(Callable<Void> body) throws Throwable {
        FutureTask<Void> task = new FutureTask<>(body);
        new Thread(task).start();
        try {
            task.get();
        } catch (ExecutionException e) {
            throw e.getCause();
        }
    }

    /**
     * Builds an unsaved CallMsg whose title and contents are derived from regdate: regdate 300
     * gives "t300" and "c300". Later checks use this to tell rows apart by regdate alone.
     */
    private static CallMsg callMsg(long regdate, String category, String updateDate) {
        CallMsg m = new CallMsg();
        m.regdate = regdate;
        m.category = category;
        m.title = "t" + regdate;
        m.contents = "c" + regdate;
        m.updateDate = updateDate;
        return m;
    }

    @Test
    public void callMsgDaoSelectsWhatItsSqlSays() throws Throwable {
        off(() -> {
            AppDatabase db = AppDatabase.getInstance(mContext);
            // Both calls return the same object, so every DAO below shares one database.
            assertSame(db, AppDatabase.getInstance(mContext));
            CallMsgDao dao = db.getCallMsgDao();
            dao.insert(callMsg(100, "인사", "u1"));
            dao.insert(callMsg(300, "안내", "u1"));
            dao.insert(callMsg(200, "샘플2", "u2"));
            dao.insert(callMsg(150, "샘플1", "u2"));
            // getAll leaves out the two rows that getSamples returns and orders the rest by
            // regdate descending, so 300 comes before 100.
            List<CallMsg> all = dao.getAll();
            assertEquals(2, all.size());
            assertEquals(300, all.get(0).regdate);
            assertEquals(100, all.get(1).regdate);
            // getSamples returns just the two rows inserted with regdates 200 and 150, and the
            // regdate 150 row comes first.
            List<CallMsg> samples = dao.getSamples();
            assertEquals("샘플1", samples.get(0).category);
            assertEquals("샘플2", samples.get(1).category);
            assertEquals(2, samples.size());
            // getRow looks a row up by regdate and gives null when none matches.
            assertNull(dao.getRow(999));

            CallMsg row = dao.getRow(300);
            assertEquals("t300", row.title);
            assertEquals("c300", row.contents);
            assertEquals("u1", row.updateDate);
            // It travels between screens as the "data" extra.
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // Serialising the row and reading it back gives a separate object that still carries
            // the row's key, so update on the copy changes the stored regdate 300 row.
            new ObjectOutputStream(bytes).writeObject(row);
            CallMsg copy = (CallMsg) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
            copy.title = "새 제목";
            dao.update(copy);
            assertEquals("새 제목", dao.getRow(300).title);
            // Still two rows, so update replaced the row rather than adding one.
            assertEquals(2, dao.getAll().size());

            dao.delete(dao.getRow(100));
            assertEquals(1, dao.getAll().size());
            // deleteCall removes rows by updateDate. Both sample rows carry "u2", so none remain,
            // while the regdate 300 row with "u1" stays.
            dao.deleteCall("u2");
            assertEquals(0, dao.getSamples().size());
            assertEquals(1, dao.getAll().size());
            return null;
        });
        // A new start opens the same file again: the stored schema is accepted and the row is there.
        StartApp.fresh();
        off(() -> {
            CallMsgDao dao = AppDatabase.getInstance(mContext).getCallMsgDao();
            assertEquals("새 제목", dao.getRow(300).title);
            // deleteAll empties the table, so the same lookup now gives null.
            dao.deleteAll();
            assertEquals(0, dao.getAll().size());
            assertNull(dao.getRow(300));
            return null;
        });
    }

    /**
     * Builds an unsaved Msg identified in the checks by lastUpdateTime; message1 is "m" followed
     * by that time.
     */
    private static Msg msg(long time, String type, String useYn, String img) {
        Msg m = new Msg();
        m.lastUpdateTime = time;
        m.msgType = type;
        m.useYn = useYn;
        m.imgPath = img;
        m.message1 = "m" + time;
        return m;
    }

    @Test
    public void msgDaoUpdatesAndFinds() throws Throwable {
        off(() -> {
            MsgDao dao = AppDatabase.getInstance(mContext).getMsgDao();
            dao.insert(msg(1, "1", "Y", "/a.png"));
            dao.insert(msg(2, "1", "N", "/a.png"));
            dao.insert(msg(3, "2", "Y", "/b.png"));
            assertEquals(2, dao.findByType("1").size());
            // findByTypeOnUse picks the row of that type whose useYn is "Y"; for type "1" that is
            // the time 1 row.
            assertEquals(1, dao.findByTypeOnUse("1").lastUpdateTime);

            // updateUseYnYtoN returns how many rows it changed. Only one type "1" row was "Y", and
            // the type "2" row keeps its "Y".
            assertEquals(1, dao.updateUseYnYtoN("1"));
            assertNull(dao.findByTypeOnUse("1"));
            assertEquals(3, dao.findByTypeOnUse("2").lastUpdateTime);
            // updateUseYnByUpdateTime switches the time 2 row to "Y", making it the row in use for
            // type "1". Time 9 matches nothing, so that count is 0.
            assertEquals(1, dao.updateUseYnByUpdateTime(2, "Y"));
            assertEquals(2, dao.findByTypeOnUse("1").lastUpdateTime);
            assertEquals(0, dao.updateUseYnByUpdateTime(9, "Y"));

            // updateImageEmpty sets imgPath to an empty string on every row holding that path,
            // here the rows with times 1 and 2.
            assertEquals(2, dao.updateImageEmpty("/a.png"));
            // getAll orders by lastUpdateTime descending (3, 2, 1); the edit below relies on index
            // 2 being the time 1 row.
            List<Msg> all = dao.getAll();
            assertEquals(3, all.get(0).lastUpdateTime);
            assertEquals("/b.png", all.get(0).imgPath);
            assertEquals("", all.get(1).imgPath);
            assertEquals("", all.get(2).imgPath);

            Msg m = all.get(2);
            m.message1 = "고침";
            dao.update(m);
            assertEquals("고침", dao.findByType("1").stream().filter(x -> x.lastUpdateTime == 1).findFirst().get().message1);
            // Deleting by entity removes just that row, leaving two of the three.
            dao.delete(m);
            assertEquals(2, dao.getAll().size());
            return null;
        });
    }

    @Test
    public void imageBoxAndNumberDaos() throws Throwable {
        off(() -> {
            AppDatabase db = AppDatabase.getInstance(mContext);
            ImageBoxDao images = db.getImageBoxDao();
            ImageBox image = new ImageBox();
            image.imgPath = "/a.png";
            // The same ImageBox object is inserted twice with a changed path, and each insert adds
            // its own row: one delete later leaves exactly one.
            images.insert(image);
            image.imgPath = "/b.png";
            images.insert(image);
            ImageBox first = images.getAll().get(0);
            first.imgPath = "/c.png";
            images.update(first);
            // Index 0 was renamed and index 1 deleted, so the row left must be the renamed one.
            images.delete(images.getAll().get(1));
            assertEquals(1, images.getAll().size());
            assertEquals("/c.png", images.getAll().get(0).imgPath);

            TelNumBlockDao blocks = db.getTelNumBlockDao();
            TelNumBlock block = new TelNumBlock();
            block.name = "막음";
            block.num = "01011112222";
            // As with the images, reusing one TelNumBlock object for two inserts yields two rows.
            blocks.insert(block);
            block.num = "01033334444";
            blocks.insert(block);
            TelNumBlock b = blocks.getAll().get(0);
            b.name = "고침";
            blocks.update(b);
            blocks.delete(blocks.getAll().get(1));
            assertEquals(1, blocks.getAll().size());
            assertEquals("고침", blocks.getAll().get(0).name);
            // The row left keeps the first inserted number, so index 0 of getAll was the first
            // insert.
            assertEquals("01011112222", blocks.getAll().get(0).num);

            TelNumPermitDao permits = db.getTelNumPermitDao();
            TelNumPermit permit = new TelNumPermit();
            permit.name = "허용";
            permit.num = "0212345678";
            permits.insert(permit);
            permit.num = "0298765432";
            permits.insert(permit);
            // Here the second row is edited and the first deleted, so the row left holds the
            // second number.
            TelNumPermit p = permits.getAll().get(1);
            p.name = "고침";
            permits.update(p);
            permits.delete(permits.getAll().get(0));
            assertEquals(1, permits.getAll().size());
            assertEquals("고침", permits.getAll().get(0).name);
            assertEquals("0298765432", permits.getAll().get(0).num);
            // Blocked and permitted numbers are kept apart.
            assertEquals(1, blocks.getAll().size());
            return null;
        });
    }

    @Test
    public void callCountDatabase() {
        SQLiteDBHelperDao dao = new SQLiteDBHelperDao(mContext);
        // Arguments are date, number, status and send type. Rows get seq 1 to 4 in this order, as
        // the seq 2 on the row dated 3000 shows.
        dao.addConfigurationVo(new CallConfigurationVo(1000, "01012345678", 0, "call"));
        dao.addConfigurationVo(new CallConfigurationVo(3000, "01012345678", 0, "call"));
        dao.addConfigurationVo(new CallConfigurationVo(2000, "0212345678", 0, "text"));
        dao.addConfigurationVo(new CallConfigurationVo(5000, "0212345678", 2, ""));

        // Only rows dated 2000 or later come back (3000, 2000 and 5000), in insertion order. Index
        // 0 is seq 2, and index 2 is the status 2 row dated 5000.
        List<CallConfigurationVo> rows = dao.getAllConfigurationVo(2000);
        assertEquals(3, rows.size());
        assertEquals(3000, rows.get(0).getDate());
        assertEquals("01012345678", rows.get(0).getNumber());
        assertEquals("call", rows.get(0).getSend_type());
        assertEquals(2, rows.get(0).getSeq());
        assertEquals(2, rows.get(2).getStatus());

        // With status 0, a query from 2500 finds the call row dated 3000, while one from 4000
        // finds none for that number.
        assertTrue(dao.getConfigurationVo(2500, "01012345678", 0, "call"));
        assertFalse(dao.getConfigurationVo(4000, "01012345678", 0, "call"));
        // With status 1, the same number and type pass even from 4000. Neither the "text" query
        // for this number nor the empty-type query for the other number matches.
        assertTrue(dao.getConfigurationVo(4000, "01012345678", 1, "call"));
        assertFalse(dao.getConfigurationVo(0, "01012345678", 1, "text"));
        assertFalse(dao.getConfigurationVo(0, "0212345678", 1, ""));

        // updateConfiguration changes the three status 0 rows and returns that count; the status 2
        // row is not counted. A second call finds nothing left to change and returns 0.
        assertEquals(3, dao.updateConfiguration());
        // After that change, the status 1 query that passed before no longer does.
        assertFalse(dao.getConfigurationVo(0, "01012345678", 1, "call"));
        // The earliest row, seq 1 dated 1000, now holds status 1.
        assertEquals(1, dao.getAllConfigurationVo(0).get(0).getStatus());
        assertEquals(0, dao.updateConfiguration());
    }

    @Test
    public void spamNumberDatabase() {
        SQLiteDBCallHelperDao dao = new SQLiteDBCallHelperDao(mContext);
        // Seq numbers are assigned 1 and 2 in insertion order.
        dao.addConfiguration(new CallListConfigurationVo("01011112222", "스팸"));
        dao.addConfiguration(new CallListConfigurationVo("0212345678", "광고"));
        assertEquals(2, dao.getConfigurations().size());

        // getConfiguration looks up by number when given a String and by seq when given an int.
        // Either form gives null when nothing matches.
        CallListConfigurationVo byNumber = dao.getConfiguration("0212345678");
        assertEquals(2, byNumber.getSeq());
        assertEquals("광고", byNumber.getName());
        assertEquals("01011112222", dao.getConfiguration(1).getNumber());
        assertNull(dao.getConfiguration("01099999999"));
        assertNull(dao.getConfiguration(9));

        byNumber.setNumber("0311112222");
        // updateConfiguration writes by seq, so the number changes in place: the old number is
        // gone and the new one keeps seq 2.
        assertEquals(1, dao.updateConfiguration(byNumber));
        assertNull(dao.getConfiguration("0212345678"));
        assertEquals(2, dao.getConfiguration("0311112222").getSeq());

        // deleteConfiguration returns the rows removed: 1 the first time, 0 once seq 1 is gone.
        assertEquals(1, dao.deleteConfiguration(1));
        assertEquals(0, dao.deleteConfiguration(1));
        assertNull(dao.getConfiguration(1));
        assertEquals("0311112222", dao.getConfigurations().get(0).getNumber());
        assertEquals(1, dao.getConfigurations().size());
    }

    @Test
    public void preferencesReadWhatWasWritten() throws Exception {
        // Unset keys read as an empty string, 0 and false.
        assertEquals("", Utils.GetStringSharedPreference(mContext, "onlyonesms.pref.createdate"));
        assertEquals(0, Utils.GetLongSharedPreference(mContext, "onlyonesms.pref.cbautomsg"));
        assertFalse(Utils.GetBooleanSharedCallPreference(mContext, "onlyonesms.pref.spam"));

        Utils.PutSharedPreference(mContext, "onlyonesms.pref.createdate", "20240101");
        // 1700000000000 exceeds the int maximum of 2147483647, so reading it back unchanged shows
        // it is stored as a long.
        Utils.PutSharedPreference(mContext, "onlyonesms.pref.cbautomsg", 1700000000000L);
        // The boolean is written with PutSharedPreference but read with
        // GetBooleanSharedCallPreference; the reads below show both reach the same store.
        Utils.PutSharedPreference(mContext, "onlyonesms.pref.spam", true);
        PreferenceManager pm = PreferenceManager.getInstance(mContext);
        pm.setUserId("test");
        pm.setUserJson("{\"id\":\"test\"}");
        pm.setServerToken("tok");

        // A new start reads the same stores.
        StartApp.fresh();
        assertEquals("20240101", Utils.GetStringSharedPreference(mContext, "onlyonesms.pref.createdate"));
        assertEquals(1700000000000L, Utils.GetLongSharedPreference(mContext, "onlyonesms.pref.cbautomsg"));
        assertTrue(Utils.GetBooleanSharedCallPreference(mContext, "onlyonesms.pref.spam"));
        // Writing false afterwards overwrites the stored true.
        Utils.PutSharedPreference(mContext, "onlyonesms.pref.spam", false);
        assertFalse(Utils.GetBooleanSharedCallPreference(mContext, "onlyonesms.pref.spam"));

        pm = PreferenceManager.getInstance(mContext);
        assertEquals("test", pm.getUseId());
        assertEquals("{\"id\":\"test\"}", pm.getUseJson());
        assertEquals("tok", pm.getServerToken());
        // Repeated getInstance calls return one shared PreferenceManager.
        assertSame(pm, PreferenceManager.getInstance(mContext));

        StartApp.phone();
        // After StartApp.phone, getPhoneNumber is expected to give this number.
        assertEquals("01099998888", Utils.getPhoneNumber(mContext));
    }
}
