/*
 * Drives the app's callback-message sending end to end: each test stores CallMsg rows, triggers a
 * send from a screen, an incoming SMS broadcast or a phone-state broadcast, runs the phone until
 * the stub server holds the send log, then checks what SmsManager was handed through sent(). setUp
 * starts the stub server, resets app and phone, mounts SmsStore under the three SMS/MMS
 * authorities and registers a server token, so each test starts with nothing sent, no thread id
 * and a logged-in user. sent() clears what it reads, so a later null from it is how a test asserts
 * that nothing more went out. tearDown stops the server.
 */
package mms5.onepagebook.com.onlyonesms;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSmsManager;

import mms5.onepagebook.com.onlyonesms.db.AppDatabase;
import mms5.onepagebook.com.onlyonesms.db.CallConfigurationVo;
import mms5.onepagebook.com.onlyonesms.db.CallListConfigurationVo;
import mms5.onepagebook.com.onlyonesms.db.SQLiteDBCallHelperDao;
import mms5.onepagebook.com.onlyonesms.db.SQLiteDBHelperDao;
import mms5.onepagebook.com.onlyonesms.db.entity.CallMsg;
import mms5.onepagebook.com.onlyonesms.manager.PreferenceManager;
import mms5.onepagebook.com.onlyonesms.service.CBMAutoSendService;
import mms5.onepagebook.com.onlyonesms.service.SMSDetectService;
import mms5.onepagebook.com.onlyonesms.util.Settings;
import mms5.onepagebook.com.onlyonesms.util.Utils;
import stubserver.StubServer;

/**
 * Sending callback messages (after a text, after a call, from the list and the edit screen) and the
 * log screen. A text alone goes as an SMS and a message with an image as an MMS: what is checked is
 * the text SmsManager was given, or the PDU the library hands to SmsManager.sendMultimediaMessage,
 * read back through its MmsFileProvider.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.PhoneSms.class)
public class SendingTest {
    /**
     * The number the list screen is opened for and the default caller in smsFrom and callState;
     * assertSent compares it with recv_num of the first log.
     */
    private static final String CALLER = "01012345678";
    private Application app;
    /**
     * Shadow of the default SmsManager; it keeps only the last text and last multimedia send,
     * which sent() reads and then clears.
     */
    private ShadowSmsManager sms;

    /** The phone's SMS/MMS store, which Robolectric lacks: every thread, message and part gets id 1. */
    public static class SmsStore extends ContentProvider {
        /** The conversation that the last stored SMS was filed under. */
        static Long threadId;

        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * Ignores uri, projection and selection and answers one row with _id 1, so every thread or
         * message lookup finds id 1.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id"});
            cursor.addRow(new Object[]{1L});
            return cursor;
        }

        /**
         * Only inserts under the sms authority record thread_id; mms and mms-sms inserts leave
         * threadId alone. Every insert answers id 1 appended to the given uri.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            if (uri.getAuthority().equals("sms")) threadId = values.getAsLong("thread_id");
            return ContentUris.withAppendedId(uri, 1);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 1;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        /**
         * Each call opens a new, empty temp file read-write, so nothing written through one
         * descriptor is seen by a later open; an IOException from creating it is rethrown as
         * FileNotFoundException, the only checked exception this method may declare.
         */
        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            try {
                return ParcelFileDescriptor.open(File.createTempFile("part", null), ParcelFileDescriptor.MODE_READ_WRITE);
            } catch (IOException e) {
                throw new FileNotFoundException(e.getMessage());
            }
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    @Before
    public void setUp() throws Exception {
        StubServer.start(StubServer.DEFAULT_PORT);
        StartApp.fresh();
        StartApp.phone();
        app = RuntimeEnvironment.getApplication();
        // One registration per authority, so sms, mms and mms-sms URIs all reach SmsStore.
        for (String authority : new String[]{"mms-sms", "sms", "mms"}) {
            Robolectric.setupContentProvider(SmsStore.class, authority);
        }
        SmsStore.threadId = null;
        sms = shadowOf(SmsManager.getDefault());
        sms.clearLastSentMultimediaMessageParams();
        sms.clearLastSentMultipartTextMessageParams();
        // The stub server maps token "tok" to user "test", and the app is given the same token and
        // user id, so its send logs are taken as that user's.
        StubServer.TOKENS.put("tok", "test");
        PreferenceManager.getInstance(app).setServerToken("tok");
        PreferenceManager.getInstance(app).setUserJson("{\"id\":\"test\"}");
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /**
     * regdate is the value the cbautomsg preferences point at: the tests store regdates 1 and 2
     * and set cbautomsg to 1 and cbautomsg2 to 2. The insert runs on its own thread, joined before
     * returning, so the row exists when the test goes on and the insert stays off the test thread.
     */
    private void store(long regdate, String title, String contents, String imgpath) throws Exception {
        CallMsg m = new CallMsg();
        m.regdate = regdate;
        m.category = "c";
        m.title = title;
        m.contents = contents;
        m.imgpath = imgpath;
        m.idx = "1";
        Thread t = new Thread(() -> AppDatabase.getInstance(app).getCallMsgDao().insert(m));
        t.start();
        t.join();
    }

    /** The last message sent, "SMS <to> <text>" or "MMS <its PDU as text>" (null when none), and forgets it. */
    private String sent() throws Exception {
        // Text sends are checked first; parts are joined so a text SmsManager split into pieces
        // compares as one string, e.g. "SMS 01012345678 It's <ok>".
        if (sms.getLastSentMultipartTextMessageParams() != null) {
            String text = "SMS " + sms.getLastSentMultipartTextMessageParams().getDestinationAddress() + " "
                    + String.join("", sms.getLastSentMultipartTextMessageParams().getParts());
            sms.clearLastSentMultipartTextMessageParams();
            return text;
        }
        if (sms.getLastSentMultimediaMessageParams() == null) return null;
        // The MMS PDU is read back through the content URI that was passed to SmsManager and
        // decoded as UTF-8 only so the tests can search it for the number, the HTML and the text.
        try (InputStream in = app.getContentResolver().openInputStream(sms.getLastSentMultimediaMessageParams().getContentUri())) {
            sms.clearLastSentMultimediaMessageParams();
            return "MMS " + new String(in.readAllBytes(), UTF_8);
        }
    }

    /** Runs the phone until the send was logged to the server, at most 10 s. */
    private void untilLogged(int logs) throws Exception {
        // Stops once the server holds at least logs entries and the cbmsgsent flag is set, or
        // after 100 rounds of 100 ms; a timeout is silent and the caller's assertions then fail.
        // The final run gives the phone 100 ms more after the condition holds.
        for (int i = 0; i < 100 && (StubServer.LOGS.size() < logs || !Utils.GetBooleanSharedCallPreference(app, "onlyonesms.pref.cbmsgsent")); i++) {
            StartApp.run(100);
        }
        StartApp.run(100);
    }

    /**
     * Waits up to 100 rounds for the adapter to load rows, then measures and lays out the
     * RecyclerView by hand; without a layout pass it has no child views and getChildAt(0) would be
     * null.
     */
    private CBMListActvitity senderList() throws Exception {
        Intent intent = new Intent(app, CBMListActvitity.class).putExtra("onlyonesms.extra.snd.num", CALLER);
        CBMListActvitity list = Robolectric.buildActivity(CBMListActvitity.class, intent).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_base);
        for (int i = 0; i < 100 && rv.getAdapter().getItemCount() == 0; i++) {
            StartApp.run(100);
        }
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        return list;
    }

    /** The sended_msg dialog is up, the send is logged, counted and marked; confirming closes. */
    private void assertSent(Activity screen) {
        // Reads only LOGS.get(0), so it fits tests that made exactly one send; the number must
        // also be recorded exactly once in SQLiteDBHelperDao's rows.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.sended_msg), shadowOf(dialog).getMessage().toString());
        assertEquals(CALLER, StubServer.LOGS.get(0).get("recv_num").getAsString());
        assertEquals("01099998888", StubServer.LOGS.get(0).get("send_num").getAsString());
        List<CallConfigurationVo> rows = new SQLiteDBHelperDao(app).getAllConfigurationVo(0);
        assertEquals(1, rows.size());
        assertEquals(CALLER, rows.get(0).getNumber());
        assertTrue(Utils.GetBooleanSharedCallPreference(app, "onlyonesms.pref.cbmsgsent"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void senderModeSendsTheTextUnescaped() throws Exception {
        // The title is logged as stored, with &amp; kept, while the sent contents are unescaped:
        // \' becomes ' and &lt; &gt; become < >, giving "It's <ok>".
        store(100, "Hi &amp; bye", "It\\'s &lt;ok&gt;", "");
        CBMListActvitity list = senderList();
        // The caller's 11 digits are shown split 3-4-4 with dashes.
        assertEquals("010-1234-5678", ((TextView) list.findViewById(R.id.tv_phonenum)).getText().toString());
        ((RecyclerView) list.findViewById(R.id.rv_base)).getChildAt(0).findViewById(R.id.btn_send).performClick();
        untilLogged(1);

        assertEquals("SMS " + CALLER + " It's <ok>", sent());
        // Filed under the number's conversation, which the store gives as 1.
        assertEquals(Long.valueOf(1), SmsStore.threadId);
        assertEquals("Hi &amp; bye", StubServer.LOGS.get(0).get("title").getAsString());
        // The APN that ApnUtils found for the phone's operator (450-05), as util.Settings reads it.
        Settings apn = Settings.get(app);
        assertEquals("http://omms.nate.com:9082/oma_mms smart.nate.com 9093", apn.getMmsc() + " " + apn.getMmsProxy() + " " + apn.getMmsPort());
        assertSent(list);
    }

    @Test
    public void senderModeSendsAnImageAsMms() throws Exception {
        File png = new File(app.getFilesDir(), "a.png");
        // Writes a real 40x30 PNG with desktop ImageIO, since the tests run on the JVM; a
        // non-empty imgpath is what turns this message into an MMS.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(40, 30, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
        store(100, "T", "with image", png.getPath());
        CBMListActvitity list = senderList();
        ((RecyclerView) list.findViewById(R.id.rv_base)).getChildAt(0).findViewById(R.id.btn_send).performClick();
        untilLogged(1);

        String pdu = sent();
        // The PDU is passed as the failure message so a mismatch shows what was sent.
        assertTrue(pdu, pdu.startsWith("MMS ") && pdu.contains(CALLER) && pdu.contains("<img src=") && pdu.contains("with image"));
        assertSent(list);
    }

    @Test
    public void updateScreenSendsAndTheListCloses() throws Exception {
        store(100, "T", "old", "");
        CBMListActvitity list = senderList();
        ((RecyclerView) list.findViewById(R.id.rv_base)).getChildAt(0).findViewById(R.id.btn_update).performClick();
        // The update screen is started for a result; Robolectric does not launch it, so the test
        // builds it from the captured intent.
        Intent next = shadowOf(list).getNextStartedActivityForResult().intent;
        CBMUpdate2Activity update = Robolectric.buildActivity(CBMUpdate2Activity.class, next).setup().get();
        ((TextView) update.findViewById(R.id.edt_msg)).setText("new &quot;text&quot;");
        update.findViewById(R.id.btn_send).performClick();
        untilLogged(1);

        assertEquals("SMS " + CALLER + " new \"text\"", sent());
        assertEquals(Long.valueOf(1), SmsStore.threadId);
        assertSent(update);
        assertEquals(Activity.RESULT_OK, shadowOf(update).getResultCode());
        // Handing RESULT_OK back to the list is what makes the list finish after an edited send.
        shadowOf(list).receiveResult(next, shadowOf(update).getResultCode(), null);
        assertTrue(list.isFinishing());
    }

    private void smsFrom(String number) {
        // SMS-DELIVER: no SMSC, originator (11 digits, BCD), PID, DCS 7-bit, time stamp, "hi".
        byte[] pdu = {0, 4, 11, (byte) 0x81, 0x10, 0x10, 0x32, 0x54, 0x76, (byte) 0xF8, 0, 0,
                0x42, 0x50, 0x10, 0x21, 0x43, 0x65, 0, 2, (byte) 0xE8, 0x34};
        // Any number other than CALLER changes one byte of the originator, so the broadcast comes
        // from a second sender; the tests only pass 01012345679 here.
        if (!number.equals(CALLER)) pdu[9] = (byte) 0xF9;
        // SMS_RECEIVED is delivered with the raw PDU in a "pdus" array and format 3gpp.
        app.sendBroadcast(new Intent("android.provider.Telephony.SMS_RECEIVED")
                .putExtra("pdus", new Object[]{pdu}).putExtra("format", "3gpp"));
    }

    @Test
    public void receivedTextGetsTheTextMessageOnceIn20Seconds() throws Exception {
        store(1, "call", "call msg", "");
        store(2, "text", "text msg", "");
        Utils.PutSharedPreference(app, "onlyonesms.pref.cbautomsg", 1L);
        Utils.PutSharedPreference(app, "onlyonesms.pref.cbautomsg2", 2L);
        Utils.PutSharedPreference(app, "onlyonesms.pref.chk5", true);
        Robolectric.buildService(SMSDetectService.class).create().startCommand(0, 1);

        smsFrom(CALLER);
        untilLogged(1);
        assertEquals("SMS " + CALLER + " text msg", sent());
        assertEquals(1, StubServer.LOGS.size());
        assertTrue(Utils.GetBooleanSharedCallPreference(app, "onlyonesms.pref.cbmsgsent"));

        smsFrom(CALLER);
        StartApp.run(1000);
        assertNull(sent());

        smsFrom("01012345679");
        untilLogged(2);
        assertTrue(sent().contains("01012345679"));

        Utils.PutSharedPreference(app, "onlyonesms.pref.cbmsenttime", System.currentTimeMillis() - 21000);
        smsFrom("01012345679");
        untilLogged(3);
        assertTrue(sent().contains("01012345679"));

        // A WAP push carries no SMS; with chk5 off no SMS gets the message.
        Utils.PutSharedPreference(app, "onlyonesms.pref.cbsentnum", "");
        app.sendBroadcast(new Intent("android.provider.Telephony.WAP_PUSH_RECEIVED"));
        StartApp.run(500);
        // With chk5 off, an SMS from CALLER sends nothing, and the log count stays at the 3 sends
        // made above.
        Utils.PutSharedPreference(app, "onlyonesms.pref.chk5", false);
        smsFrom(CALLER);
        StartApp.run(1000);
        assertNull(sent());
        assertEquals(3, StubServer.LOGS.size());
    }

    private void callState(String state) {
        callState(state, CALLER);
    }

    /**
     * Idling the main looper lets the phone-state receiver act before the test checks anything.
     */
    private void callState(String state, String number) {
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, state).putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void endedCallGetsTheCallMessage() throws Exception {
        store(1, "call", "call msg", "");
        store(2, "text", "text msg", "");
        Utils.PutSharedPreference(app, "onlyonesms.pref.cbautomsg", 1L);
        Utils.PutSharedPreference(app, "onlyonesms.pref.cbautomsg2", 2L);
        Robolectric.buildService(SMSDetectService.class).create().startCommand(0, 1);

        callState(TelephonyManager.EXTRA_STATE_RINGING);
        callState(TelephonyManager.EXTRA_STATE_IDLE);
        StartApp.run(1000);
        assertNull(sent());

        Utils.PutSharedPreference(app, "onlyonesms.pref.chk4", true);
        callState(TelephonyManager.EXTRA_STATE_RINGING);
        StartApp.run(500);
        assertNull(sent());
        callState(TelephonyManager.EXTRA_STATE_IDLE);
        untilLogged(1);
        assertEquals("SMS " + CALLER + " call msg", sent());
        assertEquals(1, StubServer.LOGS.size());
        assertEquals(Long.valueOf(1), SmsStore.threadId);
    }

    @Test
    public void withSpamOnCallersGetTheCallMessageUnlessEndedAsSpam() throws Exception {
        store(1, "call", "call msg", "");
        Utils.PutSharedPreference(app, "onlyonesms.pref.cbautomsg", 1L);
        Utils.PutSharedPreference(app, "onlyonesms.pref.chk4", true);
        Utils.PutSharedPreference(app, "onlyonesms.pref.spam", true);
        new SQLiteDBCallHelperDao(app).addConfiguration(new CallListConfigurationVo("01011112222", "01011112222"));
        Robolectric.buildService(SMSDetectService.class).create().startCommand(0, 1);

        // A stored number is ended, and so is one blocked on its overlay: neither gets the message.
        callState(TelephonyManager.EXTRA_STATE_RINGING, "01011112222");
        callState(TelephonyManager.EXTRA_STATE_IDLE, "01011112222");
        callState(TelephonyManager.EXTRA_STATE_RINGING, "01055556666");
        SpamTest.overlay().findViewById(R.id.cl_spam).performClick();
        callState(TelephonyManager.EXTRA_STATE_IDLE, "01055556666");
        StartApp.run(1000);
        assertNull(sent());

        // Callers whose overlay was closed, or timed out, get it.
        callState(TelephonyManager.EXTRA_STATE_RINGING);
        SpamTest.overlay().findViewById(R.id.ic_close).performClick();
        callState(TelephonyManager.EXTRA_STATE_IDLE);
        untilLogged(1);
        assertEquals("SMS " + CALLER + " call msg", sent());
        callState(TelephonyManager.EXTRA_STATE_RINGING, "01012345679");
        // Six seconds is past the overlay's 5 s timeout checked in SpamTest, so it has gone by
        // itself before IDLE.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
        assertNull(SpamTest.overlay());
        callState(TelephonyManager.EXTRA_STATE_IDLE, "01012345679");
        untilLogged(2);
        assertEquals("SMS 01012345679 call msg", sent());
        assertEquals(2, StubServer.LOGS.size());
    }

    @Test
    public void logScreenShowsTheSendersLinesAndDeletesThem() throws Exception {
        store(1, "call", "call msg", "");
        Utils.PutSharedPreference(app, "onlyonesms.pref.cbautomsg", 1L);
        // startWork is called directly, without a broadcast, so the log holds only this send's
        // lines.
        CBMAutoSendService.startWork(app, CALLER, "call");
        untilLogged(1);

        LogActivity log = Robolectric.buildActivity(LogActivity.class).setup().get();
        TextView text = log.findViewById(R.id.text_logs);
        String[] lines = text.getText().toString().trim().split("\n");
        // Each line starts with a month/day and time stamp down to milliseconds, and the last line
        // is the startWork entry for the caller.
        assertTrue(lines[lines.length - 1], lines[lines.length - 1].matches("\\d\\d/\\d\\d \\d\\d:\\d\\d:\\d\\d:\\d{3} CBMAutoSendService startWork => " + CALLER));
        assertTrue(text.getText().toString().contains("CBMAutoSendService SendMsgTask ==> sendNewMessage"));

        // Delete clears the stored log and not only the view: a freshly built LogActivity shows an
        // empty text too.
        log.findViewById(R.id.btn_delete).performClick();
        assertEquals("", text.getText().toString());
        text = Robolectric.buildActivity(LogActivity.class).setup().get().findViewById(R.id.text_logs);
        assertEquals("", text.getText().toString());
    }
}
