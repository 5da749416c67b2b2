/*
 * Covers the spam-call feature and the detect service's lifecycle: the block-list screens, the
 * on/off switch kept in shared preferences, call screening by SMSDetectService on phone-state
 * broadcasts, and the overlay offered for unknown callers. CountingTelecom replaces TelecomManager
 * so each ended call bumps a static counter that setUp resets. Tests drive the service by
 * broadcasting phone states and idling the main looper; overlay() finds the spam overlay among the
 * window manager's views and is also used by SendingTest. tearDown sends IDLE and destroys the
 * service when a test started one.
 */
package mms5.onepagebook.com.onlyonesms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTelecomManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import mms5.onepagebook.com.onlyonesms.db.CallListConfigurationVo;
import mms5.onepagebook.com.onlyonesms.db.SQLiteDBCallHelperDao;
import mms5.onepagebook.com.onlyonesms.receiver.InServiceReceiver;
import mms5.onepagebook.com.onlyonesms.receiver.OnePageSmsReceiver;
import mms5.onepagebook.com.onlyonesms.service.SMSDetectService;
import mms5.onepagebook.com.onlyonesms.util.Utils;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = SpamTest.CountingTelecom.class)
public class SpamTest {

    /** Robolectric's TelecomManager ends nothing; this one counts the calls ended. */
    @Implements(TelecomManager.class)
    public static class CountingTelecom extends ShadowTelecomManager {
        /**
         * Static because Robolectric creates the shadow instance itself; the tests read it as a
         * running total within one test.
         */
        static int ended;

        @Implementation
        @Override
        public boolean endCall() {
            ended++;
            return true;
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set only by startService; null tells tearDown there is no service to stop.
     */
    private ServiceController<SMSDetectService> service;

    @Before
    public void setUp() throws Exception {
        StartApp.fresh();
        StartApp.phone();
        CountingTelecom.ended = 0;
    }

    @After
    public void tearDown() {
        if (service != null) {
            phone(TelephonyManager.EXTRA_STATE_IDLE, null);
            service.destroy();
        }
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The list and the empty text must show opposite states, and the list is visible exactly when
     * it has rows; only laid-out children are read, after idling so pending updates apply.
     */
    private List<String> rows(SpamActivity activity) {
        idle();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        List<String> numbers = new ArrayList<>();
        boolean shown = list.getVisibility() == View.VISIBLE;
        assertEquals(shown, activity.findViewById(R.id.empty_tv).getVisibility() == View.GONE);
        for (int i = 0; shown && i < list.getChildCount(); i++) {
            numbers.add(((TextView) list.getChildAt(i).findViewById(R.id.phone_tv)).getText().toString());
        }
        assertEquals(shown, !numbers.isEmpty());
        return numbers;
    }

    /**
     * The returned add screen lets the caller check the outcome: a registered number finishes it,
     * while a duplicate or empty number leaves it open with an error toast.
     */
    private SpamAddActivity add(SpamActivity list, String number, String toast) {
        list.findViewById(R.id.iv_menu).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(SpamAddActivity.class.getName(), next.getComponent().getClassName());
        SpamAddActivity add = Robolectric.buildActivity(SpamAddActivity.class, next).setup().get();
        ((EditText) add.findViewById(R.id.ev_number)).setText(number);
        add.findViewById(R.id.btn_go).performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        return add;
    }

    @Test
    public void spamListAddsRefusesAndDeletes() {
        ActivityController<SpamActivity> screen = Robolectric.buildActivity(SpamActivity.class).setup();
        SpamActivity list = screen.get();
        assertEquals(List.of(), rows(list));

        assertTrue(add(list, "01011112222", "등록되었습니다.").isFinishing());
        // The list reloads only on resume, so each add is followed by pause and resume before the
        // rows are checked.
        screen.pause().resume();
        assertEquals(List.of("01011112222"), rows(list));
        assertTrue(add(list, "01033334444", "등록되었습니다.").isFinishing());
        screen.pause().resume();
        assertEquals(List.of("01011112222", "01033334444"), rows(list));

        assertFalse(add(list, "01011112222", "이미 등록된 전화번호입니다.").isFinishing());
        assertFalse(add(list, "", "전화번호를 입력해주세요.").isFinishing());
        screen.pause().resume();
        assertEquals(List.of("01011112222", "01033334444"), rows(list));

        ((RecyclerView) list.findViewById(R.id.recycler_view)).getChildAt(0).findViewById(R.id.delete_img).performClick();
        // Deleting the first row updates the list and the database at once, without a resume.
        assertEquals(List.of("01033334444"), rows(list));
        assertNull(new SQLiteDBCallHelperDao(app).getConfiguration("01011112222"));
        ((RecyclerView) list.findViewById(R.id.recycler_view)).getChildAt(0).findViewById(R.id.delete_img).performClick();
        assertEquals(List.of(), rows(list));

        list.findViewById(R.id.iv_home).performClick();
        assertTrue(list.isFinishing());
    }

    @Test
    public void spamSwitchSurvivesReopening() {
        ActivityController<SpamActivity> screen = Robolectric.buildActivity(SpamActivity.class).setup();
        // rb_2 (spam off) is the default; rb_1 stores true under onlyonesms.pref.spam, and each
        // reopened screen checks the button matching the stored value.
        assertTrue(((RadioButton) screen.get().findViewById(R.id.rb_2)).isChecked());
        screen.get().findViewById(R.id.rb_1).performClick();
        assertTrue(Utils.GetBooleanSharedCallPreference(app, "onlyonesms.pref.spam"));
        screen.pause().stop().destroy();

        screen = Robolectric.buildActivity(SpamActivity.class).setup();
        assertTrue(((RadioButton) screen.get().findViewById(R.id.rb_1)).isChecked());
        screen.get().findViewById(R.id.rb_2).performClick();
        assertFalse(Utils.GetBooleanSharedCallPreference(app, "onlyonesms.pref.spam"));
        screen.pause().stop().destroy();

        screen = Robolectric.buildActivity(SpamActivity.class).setup();
        assertTrue(((RadioButton) screen.get().findViewById(R.id.rb_2)).isChecked());
        assertFalse(((RadioButton) screen.get().findViewById(R.id.rb_1)).isChecked());
    }

    private void startService() {
        service = Robolectric.buildService(SMSDetectService.class).create().startCommand(0, 1);
    }

    private void phone(String state, String number) {
        Intent intent = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        intent.putExtra(TelephonyManager.EXTRA_STATE, state);
        // The number extra is added only when given; IDLE broadcasts here carry none.
        if (number != null) intent.putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number);
        app.sendBroadcast(intent);
        idle();
    }

    /** The spam overlay currently added to the window manager, or null. */
    static View overlay() {
        // Overlays are recognised by containing cl_spam; finding two fails the test, so the helper
        // also checks that only one is shown.
        WindowManager wm = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        View found = null;
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews()) {
            if (view.findViewById(R.id.cl_spam) != null) {
                assertNull("one overlay at most", found);
                found = view;
            }
        }
        return found;
    }

    /**
     * Each stored number is added with the same value in both fields of CallListConfigurationVo.
     */
    private void spam(boolean on, String... stored) {
        Utils.PutSharedPreference(app, "onlyonesms.pref.spam", on);
        SQLiteDBCallHelperDao dao = new SQLiteDBCallHelperDao(app);
        for (String number : stored) {
            dao.addConfiguration(new CallListConfigurationVo(number, number));
        }
    }

    /**
     * Advances the main looper's clock so delayed posts such as the overlay timeout run.
     */
    private void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void screeningEndsStoredCallsAndOffersToBlockOthers() {
        spam(true, "01011112222");
        startService();

        phone(TelephonyManager.EXTRA_STATE_RINGING, "01011112222");
        assertEquals(1, CountingTelecom.ended);
        assertNull(overlay());
        phone(TelephonyManager.EXTRA_STATE_IDLE, null);

        phone(TelephonyManager.EXTRA_STATE_RINGING, "01055556666");
        View overlay = overlay();
        assertEquals("발신번호:01055556666", ((TextView) overlay.findViewById(R.id.tv_text)).getText().toString());
        assertEquals(1, CountingTelecom.ended);
        overlay.findViewById(R.id.cl_spam).performClick();
        assertNull(overlay());
        assertEquals(2, CountingTelecom.ended);
        assertNotNull(new SQLiteDBCallHelperDao(app).getConfiguration("01055556666"));
        phone(TelephonyManager.EXTRA_STATE_IDLE, null);

        phone(TelephonyManager.EXTRA_STATE_RINGING, "01055556666");
        assertEquals(3, CountingTelecom.ended);
        phone(TelephonyManager.EXTRA_STATE_IDLE, null);
        phone(TelephonyManager.EXTRA_STATE_RINGING, "01011112222");
        assertEquals(4, CountingTelecom.ended);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void overlayClosesByTapOrAfterFiveSecondsAndSpamOffDoesNothing() {
        spam(true, "01011112222");
        startService();

        phone(TelephonyManager.EXTRA_STATE_RINGING, "01077778888");
        later(1000);
        overlay().findViewById(R.id.ic_close).performClick();
        assertNull(overlay());
        phone(TelephonyManager.EXTRA_STATE_IDLE, null);
        later(1000);

        phone(TelephonyManager.EXTRA_STATE_RINGING, "01033334444");
        // The overlay shows the whole text on one line.
        assertEquals(1, ((TextView) overlay().findViewById(R.id.tv_text)).getLayout().getLineCount());
        // A repeated RINGING of the same call neither adds a second overlay nor ends it.
        phone(TelephonyManager.EXTRA_STATE_RINGING, "01033334444");
        // The closed overlay's timer runs out at 5 s and leaves this one alone; its own removes it at 7 s.
        later(3100);
        // The second call rings at about 2 s: at 5.1 s the first overlay's timer has passed
        // without touching it, at 6.9 s it is still up, and at 7.1 s its own 5 s timer has removed
        // it.
        assertNotNull(overlay());
        later(1800);
        assertNotNull(overlay());
        later(200);
        assertNull(overlay());
        // Neither closing nor timing out ends the call or stores the number.
        assertEquals(0, CountingTelecom.ended);
        assertNull(new SQLiteDBCallHelperDao(app).getConfiguration("01033334444"));
        phone(TelephonyManager.EXTRA_STATE_IDLE, null);

        // With spam off, a stored number is not ended and an unknown one gets no overlay.
        spam(false);
        phone(TelephonyManager.EXTRA_STATE_RINGING, "01011112222");
        phone(TelephonyManager.EXTRA_STATE_IDLE, null);
        phone(TelephonyManager.EXTRA_STATE_RINGING, "01077778888");
        assertEquals(0, CountingTelecom.ended);
        assertNull(overlay());
    }

    /**
     * Collects the classes of receivers registered at runtime whose filter has the given action,
     * one entry per registration, so a duplicate registration would show twice.
     */
    private List<Class<?>> receivers(String action) {
        List<Class<?>> found = new ArrayList<>();
        for (ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers()) {
            if (w.getIntentFilter().hasAction(action)) found.add(w.getBroadcastReceiver().getClass());
        }
        return found;
    }

    @Test
    public void serviceNotifiesAndRegistersReceiversUntilDestroyed() {
        startService();
        Notification notification = shadowOf(service.get()).getLastForegroundNotification();
        assertNotNull(notification);
        assertEquals(1, shadowOf(app.getSystemService(android.app.NotificationManager.class)).getAllNotifications().size());
        PendingIntent tap = notification.contentIntent;
        assertTrue(shadowOf(tap).isActivity());
        assertEquals(LogInActivity.class.getName(), shadowOf(tap).getSavedIntent().getComponent().getClassName());

        assertEquals(List.of(OnePageSmsReceiver.class), receivers("android.provider.Telephony.SMS_RECEIVED"));
        assertEquals(List.of(OnePageSmsReceiver.class), receivers("android.provider.Telephony.WAP_PUSH_RECEIVED"));
        assertEquals(List.of(InServiceReceiver.class), receivers(TelephonyManager.ACTION_PHONE_STATE_CHANGED));

        // The main screen starts the service each time it opens.
        service.startCommand(0, 2);
        assertEquals(List.of(InServiceReceiver.class), receivers(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
        service.destroy();
        service = null;
        assertEquals(List.of(), shadowOf(app).getRegisteredReceivers());
    }

    @Test
    public void finishActClosesEveryListedScreen() {
        LogInActivity login = Robolectric.buildActivity(LogInActivity.class).setup().get();
        CBMReg2Activity write = Robolectric.buildActivity(CBMReg2Activity.class).setup().get();
        assertEquals(List.of(login, write), OnlyOneApplication.mActLst);
        OnlyOneApplication.FinishAct();
        assertTrue(login.isFinishing());
        assertTrue(write.isFinishing());
        assertTrue(OnlyOneApplication.mActLst.isEmpty());
    }
}
