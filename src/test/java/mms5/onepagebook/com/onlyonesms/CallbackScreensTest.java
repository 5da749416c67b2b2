/*
 * Drives the callback message screens under Robolectric against a local HTTP server that is
 * started on its default port for each test. It covers the browse list with its write and edit
 * screens, the choice list that fetches samples from the server, the re-login path on a rejected
 * token, caller mode opened with a phone number, and the image download helper. Helpers build
 * activities from intents, lay out the RecyclerView so its rows exist, confirm dialogs and read
 * Room off the main thread. Each asynchronous step is followed by a StartApp.run call before its
 * results are asserted.
 */
package mms5.onepagebook.com.onlyonesms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.FutureTask;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import mms5.onepagebook.com.onlyonesms.db.AppDatabase;
import mms5.onepagebook.com.onlyonesms.db.entity.CallMsg;
import mms5.onepagebook.com.onlyonesms.manager.PreferenceManager;
import mms5.onepagebook.com.onlyonesms.util.DownloadExUtil;
import mms5.onepagebook.com.onlyonesms.util.Utils;
import stubserver.StubServer;

/** The callback message screens (list, choice list, write, edit) against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CallbackScreensTest {

    /**
     * DOOR with "1" opens a list in browse mode. SND carries a caller's number; the lists then
     * show that number, and the browse list shows a send button on each row.
     */
    private static final String DOOR = "onlyonesms.extra.from.door", SND = "onlyonesms.extra.snd.num";
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Runs the StartApp setup helpers, then starts the server on its default port. tearDown stops
     * the server so the port is free for the next test.
     */
    @Before
    public void setUp() throws Exception {
        StartApp.fresh();
        StartApp.phone();
        StubServer.start(StubServer.DEFAULT_PORT);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /**
     * Registers "tok" with the server as a valid token for user test, then stores the given token
     * in the login store. Any other token is unknown to the server.
     */
    private void login(String token) {
        StubServer.TOKENS.put("tok", "test");
        PreferenceManager pm = PreferenceManager.getInstance(app);
        pm.setUserId("test");
        pm.setServerToken(token);
        pm.setUserJson("{\"id\":\"test\",\"name\":\"테스트\"}");
    }

    /**
     * key and value may be null for a plain launch. A String value or a CallMsg becomes the one
     * extra, and any other non-null value makes the cast throw. setup() runs the activity up to
     * resumed.
     */
    private static <T extends Activity> ActivityController<T> open(Class<T> cls, String key, Object value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        if (value instanceof String) {
            intent.putExtra(key, (String) value);
        } else if (value != null) {
            intent.putExtra(key, (CallMsg) value);
        }
        return Robolectric.buildActivity(cls, intent).setup();
    }

    /**
     * Pops the next started intent and checks its target class, so each call consumes one launch,
     * in order.
     */
    private static Intent started(Activity from, Class<?> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static <T extends Activity> ActivityController<T> next(Activity from, Class<T> cls) {
        return Robolectric.buildActivity(cls, started(from, cls)).setup();
    }

    /**
     * Measures and lays out the list at 1080x4000 so the RecyclerView creates its holders. A
     * position beyond what fits in that height has no holder, so the call throws.
     */
    private static View row(Activity a, int pos) {
        RecyclerView rv = a.findViewById(R.id.rv_base);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    private static List<String> titles(Activity a) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < ((RecyclerView) a.findViewById(R.id.rv_base)).getAdapter().getItemCount(); i++) {
            out.add(((TextView) row(a, i).findViewById(R.id.tv_title)).getText().toString());
        }
        return out;
    }

    private static void click(Activity a, int pos, int id) {
        row(a, pos).findViewById(id).performClick();
    }

    /**
     * Sets the title and message, then presses save. The screen decides whether to finish.
     */
    private static void write(Activity a, String title, String msg) {
        ((EditText) a.findViewById(R.id.edt_title)).setText(title);
        ((EditText) a.findViewById(R.id.edt_msg)).setText(msg);
        a.findViewById(R.id.btn_save).performClick();
    }

    /** Checks the dialog on screen and presses its positive button. */
    private static void confirm(String text) {
        // Takes the newest dialog, so the one being checked must be the last one shown. Idling the
        // main looper lets the button's work run before the test goes on.
        AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals(text, shadowOf(d).getMessage().toString());
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The stored messages, read off the main thread as Room wants. */
    private List<CallMsg> stored() throws Exception {
        // get() blocks until the query ends and rethrows any query failure as an
        // ExecutionException.
        FutureTask<List<CallMsg>> f = new FutureTask<>(() -> AppDatabase.getInstance(app).getCallMsgDao().getAll());
        new Thread(f).start();
        return f.get();
    }

    private long pref(String key) {
        return Utils.GetLongSharedPreference(app, key);
    }

    private boolean flag(String key) {
        return Utils.GetBooleanSharedCallPreference(app, key);
    }

    @Test
    public void browseModeWritesListsEditsAndDeletes() throws Exception {
        login("tok");
        ActivityController<CBMListActvitity> c = open(CBMListActvitity.class, DOOR, "1");
        CBMListActvitity list = c.get();
        StartApp.run(300);
        assertTrue(titles(list).isEmpty());

        list.findViewById(R.id.btn_write).performClick();
        CBMReg2Activity reg = next(list, CBMReg2Activity.class).get();
        // An empty title is refused with a toast, and the screen stays open.
        write(reg, "", "내용");
        assertEquals("제목과 메시지를 입력해주세요.", ShadowToast.getTextOfLatestToast());
        write(reg, "첫째", "첫 내용");
        StartApp.run(200);
        assertTrue(reg.isFinishing());
        // A write screen opened without extras also saves.
        reg = open(CBMReg2Activity.class, null, null).get();
        write(reg, "둘째", "둘 내용");
        StartApp.run(200);
        assertTrue(reg.isFinishing());

        // Pause then resume makes the list reload, and it shows the newest entry first.
        c.pause().resume();
        StartApp.run(300);
        assertEquals(List.of("둘째", "첫째"), titles(list));
        // Rows in browse mode have no send button, and tapping a row expands its contents.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.btn_send).getVisibility());
        row(list, 0).performClick();
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.tv_contents).getVisibility());

        click(list, 0, R.id.btn_update);
        CBMUpdateActivity edit = next(list, CBMUpdateActivity.class).get();
        assertEquals("둘 내용", ((EditText) edit.findViewById(R.id.edt_msg)).getText().toString());
        assertEquals(View.GONE, edit.findViewById(R.id.btn_send).getVisibility());
        write(edit, "둘째 수정", "새 내용");
        StartApp.run(200);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertTrue(edit.isFinishing());
        c.pause().resume();
        StartApp.run(300);
        assertEquals(List.of("둘째 수정", "첫째"), titles(list));

        // Marks stored row 1 as the callback in use. The delete at list row 1 is then refused with
        // a dialog, and only the delete of row 0 reaches the server.
        Utils.PutSharedPreference(app, "onlyonesms.pref.cbautomsg", stored().get(1).regdate);
        click(list, 1, R.id.btn_del);
        confirm("현재 사용중인 콜백은 삭제할 수 없습니다.\n 콜백 선택 해제 후 삭제해주세요.");
        click(list, 0, R.id.btn_del);
        confirm(list.getString(R.string.q_msg_delete));
        StartApp.run(500);
        // The confirmed delete reached the server and also removed the row from Room.
        assertEquals(1, StubServer.DELETIONS.size());
        assertEquals(List.of("첫째"), titles(list));
        assertEquals(1, stored().size());
    }

    @Test
    public void choiceListStoresSamplesOnceAndSelects() throws Exception {
        login("tok");
        ActivityController<CBMChoiceListActivity> c = open(CBMChoiceListActivity.class, DOOR, "1");
        CBMChoiceListActivity list = c.get();
        // Polls up to 40 times until the three server samples are in Room, then runs once more so
        // the list catches up.
        for (int i = 0; i < 40 && stored().size() < 3; i++) {
            StartApp.run(500);
        }
        StartApp.run(500);
        List<CallMsg> rows = stored();
        assertEquals(3, rows.size());
        assertEquals(3, titles(list).size());
        // The server's update stamp is kept under createdate, and the later part of this test
        // relies on it to decide whether samples are fetched again.
        assertEquals("2024-05-01 09:00:00", Utils.GetStringSharedPreference(app, "onlyonesms.pref.createdate"));
        // types1 collects the type of each row chosen as cbautomsg, and types2 does the same for
        // cbautomsg2. If the rows have types 1, 2 and 3 and cbautomsg points at the type-1 row,
        // types1 is "1". Two matching rows would give a string such as "13" and fail.
        String types1 = "", types2 = "";
        for (CallMsg m : rows) {
            types1 += m.regdate == pref("onlyonesms.pref.cbautomsg") ? m.type : "";
            types2 += m.regdate == pref("onlyonesms.pref.cbautomsg2") ? m.type : "";
            // The type 3 sample's image is downloaded (over https) into only_one/.
            assertEquals(m.type.equals("3"), new File(m.imgpath).isFile() && m.imgpath.contains("only_one"));
        }
        assertTrue(types1, types1.equals("1") || types1.equals("3"));
        assertTrue(types2, types2.equals("2") || types2.equals("3"));
        assertTrue(flag("onlyonesms.pref.cbautomsg3") && flag("onlyonesms.pref.chk4") && flag("onlyonesms.pref.chk5"));
        assertFalse(flag("onlyonesms.pref.chk1") || flag("onlyonesms.pref.chk2"));
        assertEquals(View.GONE, list.findViewById(R.id.ll_menu).getVisibility());

        // Resuming again must not duplicate or recreate rows: the same three regdates come back in
        // the same order.
        c.pause().resume();
        StartApp.run(1000);
        List<CallMsg> again = stored();
        assertEquals(3, again.size());
        for (int i = 0; i < 3; i++) {
            assertEquals(rows.get(i).regdate, again.get(i).regdate);
        }

        // Selecting a sample sends its idx to the server for user test and makes that row's
        // regdate the cbautomsg value.
        int pos = titles(list).indexOf("문자 답장");
        click(list, pos, R.id.rb_check);
        StartApp.run(500);
        assertTrue(((android.widget.RadioButton) row(list, pos).findViewById(R.id.rb_check)).isChecked());
        assertEquals("2", StubServer.SELECTIONS.get("test").get("idx").getAsString());
        for (CallMsg m : again) {
            if (m.idx.equals("2")) {
                assertEquals(m.regdate, pref("onlyonesms.pref.cbautomsg"));
            }
        }

        // In choice mode, update and write open the same edit and write screens as the browse list
        // does.
        click(list, 0, R.id.btn_update);
        started(list, CBMUpdateActivity.class);
        list.findViewById(R.id.btn_write).performClick();
        started(list, CBMReg2Activity.class);
        click(list, 0, R.id.btn_del);
        confirm(list.getString(R.string.q_msg_delete));
        StartApp.run(300);
        assertEquals(2, titles(list).size());
        assertEquals(2, stored().size());

        // Nothing stored and the same stamp: nothing is fetched again, and the menu shows.
        new Thread(() -> AppDatabase.getInstance(app).getCallMsgDao().deleteAll()).start();
        // deleteAll is started on a background thread and never joined, so this run call must let
        // it finish before the resume.
        StartApp.run(200);
        c.pause().resume();
        StartApp.run(1000);
        assertEquals(0, stored().size());
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_menu).getVisibility());

        // A new stamp with no items: the progress goes and the list loads.
        File empty = new File(app.getFilesDir(), "empty.json");
        java.nio.file.Files.write(empty.toPath(), "{\"sample\":{\"update\":\"2025-01-01\",\"items\":[]}}".getBytes());
        // Restarts the server on the same port, serving this file, whose stamp differs from the
        // stored one and whose items list is empty.
        StubServer.start(StubServer.DEFAULT_PORT, empty.getPath());
        login("tok");
        c.pause().resume();
        StartApp.run(1000);
        // With nothing to store, the progress overlay must still be hidden once loading ends.
        assertEquals(View.GONE, list.findViewById(R.id.progress_relative).getVisibility());
    }

    @Test
    public void buttonsCloseOrOpenScreens() {
        CBMListActvitity list = open(CBMListActvitity.class, DOOR, "1").get();
        // iv_menu opens the log screen; iv_home opens the home screen and finishes the list.
        list.findViewById(R.id.iv_menu).performClick();
        started(list, LogActivity.class);
        list.findViewById(R.id.iv_home).performClick();
        started(list, HomeActivity.class);
        assertTrue(list.isFinishing());
        // With mainOpen set, cancel only finishes the list and starts nothing.
        OnlyOneApplication.mainOpen = true;
        list = open(CBMListActvitity.class, DOOR, "1").get();
        list.findViewById(R.id.btn_cancel).performClick();
        assertNull(shadowOf(list).getNextStartedActivity());
        assertTrue(list.isFinishing());

        CBMReg2Activity reg = open(CBMReg2Activity.class, null, null).get();
        reg.findViewById(R.id.iv_menu).performClick();
        started(reg, LogActivity.class);
        reg.findViewById(R.id.btn_cancel).performClick();
        assertTrue(reg.isFinishing());
    }

    @Test
    public void unknownTokenAsksToLogInAgain() throws Exception {
        login("bogus");
        // Seeds a chosen callback and chk4 so the test can see both reset when the server rejects
        // the token.
        Utils.PutSharedPreference(app, "onlyonesms.pref.cbautomsg", 5L);
        Utils.PutSharedPreference(app, "onlyonesms.pref.chk4", true);
        CBMChoiceListActivity choice = open(CBMChoiceListActivity.class, DOOR, "1").get();
        StartApp.run(1000);
        confirm("로그인 정보가 변경되었습니다.\n재로그인이 필요합니다.");
        PreferenceManager pm = PreferenceManager.getInstance(app);
        // Concatenating the three values checks in one assertion that all of them are empty.
        assertEquals("", pm.getServerToken() + pm.getUseId() + pm.getUseJson());
        assertEquals(0, pref("onlyonesms.pref.cbautomsg"));
        assertFalse(flag("onlyonesms.pref.chk4"));
        started(choice, LogInActivity.class);
        assertTrue(choice.isFinishing());

        // The browse list's delete meets the same answer.
        login("bogus");
        // Saving succeeds even with the rejected token, which gives the list a row to delete.
        CBMReg2Activity reg = open(CBMReg2Activity.class, null, null).get();
        write(reg, "제목", "내용");
        StartApp.run(200);
        CBMListActvitity list = open(CBMListActvitity.class, DOOR, "1").get();
        StartApp.run(300);
        click(list, 0, R.id.btn_del);
        confirm(list.getString(R.string.q_msg_delete));
        StartApp.run(500);
        confirm("로그인 정보가 변경되었습니다.\n재로그인이 필요합니다.");
        assertEquals("", pm.getServerToken());
        started(list, LogInActivity.class);
        assertTrue(list.isFinishing());
        assertTrue(StubServer.DELETIONS.isEmpty());
    }

    @Test
    public void senderModeShowsTheCallerAndClosesAfterAnUpdate() throws Exception {
        // A contacts provider that knows a name for 01012345678 only and returns an empty cursor
        // for any other number. The screens look the caller's name up through it.
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, new ContentProvider() {
            public boolean onCreate() {
                return true;
            }

            public Cursor query(Uri uri, String[] projection, String sel, String[] args, String order) {
                // The cursor takes the caller's projection and each row fills a single value, so
                // the screen's projection must have exactly one column or addRow throws.
                MatrixCursor c = new MatrixCursor(projection);
                if (uri.getLastPathSegment().equals("01012345678")) {
                    c.addRow(new Object[]{"홍길동"});
                }
                return c;
            }

            public String getType(Uri uri) {
                return null;
            }

            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }

            public int delete(Uri uri, String sel, String[] args) {
                return 0;
            }

            public int update(Uri uri, ContentValues values, String sel, String[] args) {
                return 0;
            }
        });
        write(open(CBMReg2Activity.class, null, null).get(), "제목", "내용");
        StartApp.run(200);
        ActivityController<CBMListActvitity> c = open(CBMListActvitity.class, SND, "01012345678");
        CBMListActvitity list = c.get();
        StartApp.run(300);
        // The number is shown formatted: 01012345678 as 010-1234-5678, and later 0212345678 as
        // 021-234-5678.
        assertEquals("010-1234-5678", ((TextView) list.findViewById(R.id.tv_phonenum)).getText().toString());
        assertEquals("홍길동", ((TextView) list.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.btn_send).getVisibility());

        click(list, 0, R.id.btn_update);
        // In caller mode, update is started for a result and carries the caller's number on to
        // CBMUpdate2Activity.
        Intent intent = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals("01012345678", intent.getStringExtra(SND));
        CBMUpdate2Activity edit = Robolectric.buildActivity(CBMUpdate2Activity.class, intent).setup().get();
        assertEquals(View.VISIBLE, edit.findViewById(R.id.btn_send).getVisibility());
        assertEquals("제목", ((EditText) edit.findViewById(R.id.edt_title)).getText().toString());
        // An OK result from the edit screen finishes the caller-mode list.
        shadowOf(list).receiveResult(intent, Activity.RESULT_OK, null);
        assertTrue(list.isFinishing());

        CBMChoiceListActivity choice = open(CBMChoiceListActivity.class, SND, "0212345678").get();
        assertEquals("021-234-5678", ((TextView) choice.findViewById(R.id.tv_phonenum)).getText().toString());
        // A number the provider does not know leaves the name empty.
        assertEquals("", ((TextView) choice.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void downloadSavesTheFileOrFails() throws Exception {
        String[] got = new String[2];
        // Both tasks are queued with execute. Their onPostExecute fills got[0] and got[1], which
        // are checked after the run below.
        new DownloadExUtil(app, "http://127.0.0.1:8089/img/sample.png", "d.png") {
            public void callback(String path) {
                got[0] = path;
            }

            public void fail(String message) {
                got[0] = "fail";
            }
        }.execute();
        // Binding port 0 picks a free port, and closing the socket leaves nothing listening there,
        // so the second download fails with a connection error.
        int closed;
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        new DownloadExUtil(app, "http://127.0.0.1:" + closed + "/x.png", "x.png") {
            public void callback(String path) {
                got[1] = path;
            }

            public void fail(String message) {
                got[1] = "fail " + message;
            }
        }.execute();
        StartApp.run(1000);
        assertEquals(new File(Environment.getExternalStorageDirectory(), "only_one/d.png").getPath(), got[0]);
        // Bytes 1 to 3 of a PNG file are the ASCII letters PNG, so this checks that the saved file
        // is the image itself.
        assertEquals("PNG", new String(Files.readAllBytes(new File(got[0]).toPath()), 1, 3, "ISO-8859-1"));
        assertTrue(got[1], got[1].startsWith("fail java.net.ConnectException"));

        // A CallMsg with only imgpath set is enough for the edit screen to show the photo.
        // iv_delete then hides the photo frame.
        CallMsg m = new CallMsg();
        m.imgpath = got[0];
        CBMUpdateActivity edit = open(CBMUpdateActivity.class, "data", m).get();
        assertNotNull(((ImageView) edit.findViewById(R.id.iv_photo)).getDrawable());
        edit.findViewById(R.id.iv_delete).performClick();
        assertEquals(View.GONE, edit.findViewById(R.id.fl_photo).getVisibility());
    }
}
