/*
 * Drives login, the home screen and the app's Retrofit Client against StubServer, which setUp
 * starts on its default port and tearDown stops. login fills both fields, clicks, and runs
 * StartApp.run before the test reads the latest toast, StubServer.TOKENS and the next started
 * activity. call enqueues a request and polls the same way until an ApiCallback method records an
 * outcome. Stopping the server mid-test produces the unreachable cases.
 */
package mms5.onepagebook.com.onlyonesms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mms5.onepagebook.com.onlyonesms.api.ApiCallback;
import mms5.onepagebook.com.onlyonesms.api.Client;
import mms5.onepagebook.com.onlyonesms.api.body.CBMSendBody;
import mms5.onepagebook.com.onlyonesms.api.response.DefaultResult;
import mms5.onepagebook.com.onlyonesms.api.response.LoginResult;
import mms5.onepagebook.com.onlyonesms.api.response.SampleMessageResult;
import mms5.onepagebook.com.onlyonesms.manager.GsonManager;
import mms5.onepagebook.com.onlyonesms.manager.PreferenceManager;
import mms5.onepagebook.com.onlyonesms.manager.RetrofitManager;
import mms5.onepagebook.com.onlyonesms.model.UserInfo;
import mms5.onepagebook.com.onlyonesms.service.SMSDetectService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Call;
import stubserver.StubServer;

/** Login, the main screen, and the callback screens' server calls against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Application from Robolectric, used for shadows, preferences and the Retrofit setup.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        StartApp.fresh();
        StubServer.start(StubServer.DEFAULT_PORT);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /**
     * Sets the id and password fields, clicks login, then runs StartApp.run(1500) so the request
     * and its callback can complete before the caller asserts.
     */
    private void login(LogInActivity activity, String id, String pw) throws Exception {
        ((EditText) activity.findViewById(R.id.edit_id)).setText(id);
        ((EditText) activity.findViewById(R.id.edit_pw)).setText(pw);
        activity.findViewById(R.id.login_btn).performClick();
        StartApp.run(1500);
    }

    @Test
    public void loginRefusesEmptyUnreachableAndWrongThenStoresTheUserAndOpensHome() throws Exception {
        LogInActivity activity = Robolectric.buildActivity(LogInActivity.class).setup().get();

        // An empty password is refused before any request, so no token is issued.
        login(activity, "test", "");
        assertEquals("아이디와 비밀번호를 입력해주세요.", ShadowToast.getTextOfLatestToast());
        assertTrue(StubServer.TOKENS.isEmpty());

        // With the server stopped the request cannot connect, and the login button is expected to
        // stay enabled for a retry.
        StubServer.stop();
        login(activity, "test", "1234");
        assertEquals("서버에 연결할 수 없습니다.", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.findViewById(R.id.login_btn).isEnabled());

        StubServer.start(StubServer.DEFAULT_PORT);
        // The password "12345" is rejected: no token is issued, no screen starts and the login
        // screen stays open.
        login(activity, "test", "12345");
        assertEquals("아이디 또는 비밀번호가 일치하지 않습니다.", ShadowToast.getTextOfLatestToast());
        assertTrue(StubServer.TOKENS.isEmpty());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        // System.out is captured to check the request the app prints. It is restored in finally so
        // a failing login cannot leave it redirected.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            login(activity, " test ", "1234");
        } finally {
            System.setOut(out);
        }
        // (?s) lets .* cross line breaks in the printed output. The body must contain "id":"test",
        // so the spaces around " test " are trimmed before sending.
        assertTrue(printed.toString("UTF-8").matches("(?s).*POST /api/login \\{.*\"id\":\"test\".*"));
        PreferenceManager prefs = PreferenceManager.getInstance(app);
        assertEquals("test", prefs.getUseId());
        // The stored token must be one StubServer issued for user test.
        assertEquals("test", StubServer.TOKENS.get(prefs.getServerToken()));
        assertEquals("test", GsonManager.getGson().fromJson(prefs.getUseJson(), UserInfo.class).id);
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void homeOpensTheScreensAsksForPermissionsAndStartsTheService() throws Exception {
        // setup runs the full start lifecycle; the service start, permission request and overlay
        // settings screen are expected from that alone.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        ShadowActivity screen = shadowOf(home.get());
        assertEquals(SMSDetectService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertTrue(OnlyOneApplication.mainOpen);
        assertTrue(Arrays.asList(screen.getLastRequestedPermission().requestedPermissions).containsAll(List.of(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG, Manifest.permission.ANSWER_PHONE_CALLS,
                Manifest.permission.RECEIVE_SMS, Manifest.permission.SEND_SMS, Manifest.permission.POST_NOTIFICATIONS)));
        // The overlay permission screen is opened for this package through a package: URI.
        Intent overlay = screen.getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.getAction());
        assertEquals("package:" + app.getPackageName(), overlay.getDataString());

        Map<Integer, Class<? extends Activity>> buttons = Map.of(R.id.btn_go_callback, CBMChoiceListActivity.class,
                R.id.btn_go_messagebox, CBMListActvitity.class, R.id.btn_go_spam, SpamActivity.class, R.id.iv_menu, LogActivity.class);
        // Map.of has no fixed order, but each click is followed at once by reading its own started
        // intent, so order does not matter.
        for (Map.Entry<Integer, Class<? extends Activity>> button : buttons.entrySet()) {
            home.get().findViewById(button.getKey()).performClick();
            Intent next = screen.getNextStartedActivity();
            assertEquals(button.getValue().getName(), next.getComponent().getClassName());
            // Browse mode: the callback screens show no sender.
            Activity opened = Robolectric.buildActivity(button.getValue(), next).setup().get();
            View sender = opened.findViewById(R.id.ll_phonenum);
            assertTrue(sender == null || sender.getVisibility() == View.GONE);
        }
        // btn_go_iam opens a web page with ACTION_VIEW rather than one of the app's screens.
        home.get().findViewById(R.id.btn_go_iam).performClick();
        Intent page = screen.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("http://127.0.0.1:8089/", page.getDataString());

        // Taking home through pause, stop and destroy clears mainOpen again.
        home.pause().stop().destroy();
        assertFalse(OnlyOneApplication.mainOpen);
    }

    /** Calls through the app's Client; returns the body, or "fail <code>" as a String. */
    private static <T> Object call(Call<T> call) throws Exception {
        // A one-element array lets the anonymous callback store its outcome where this method can
        // read it: the body on success, "fail " plus the code on failure, or "token" on a token
        // error.
        Object[] got = new Object[1];
        call.enqueue(new ApiCallback<T>() {
            @Override
            public void onSuccess(T body) {
                got[0] = body;
            }

            @Override
            public void onFail(int code, String message) {
                got[0] = "fail " + code;
            }

            @Override
            public void onTokenError() {
                got[0] = "token";
            }
        });
        // Polls up to 60 rounds of StartApp.run(50), about 3000 in all, stopping at the first
        // outcome. If none arrives, null is returned.
        for (int i = 0; i < 60 && got[0] == null; i++) {
            StartApp.run(50);
        }
        return got[0];
    }

    @Test
    public void serverAnswersTokenRes0ToAnUnknownTokenAnd1ToAnIssuedOne() throws Exception {
        // Builds the app's own Client from RetrofitManager, so requests pass through the same
        // Retrofit setup the screens use.
        Client client = RetrofitManager.retrofit(app).create(Client.class);
        CBMSendBody log = new CBMSendBody("test", "01099998888", "01012345678", "t", "c", "1", "forged", "01099998888");
        // The token "forged" was never issued by StubServer. It gets token_res "0", the sample
        // call returns no items, and no log is stored.
        assertEquals("0", ((DefaultResult) call(client.saveCBMLog(log))).token_res);
        SampleMessageResult refused = (SampleMessageResult) call(client.getSampleMessage("test", "forged", "01099998888"));
        assertEquals("0", refused.token_res);
        assertNull(refused.items);
        assertTrue(StubServer.LOGS.isEmpty());

        Map<String, String> body = new HashMap<>();
        body.put("id", "test");
        body.put("password", "1234");
        // Logging in supplies an issued token. The same log is then accepted with token_res "1"
        // and recorded under user test.
        log.token = ((LoginResult) call(client.login(body))).token;
        assertEquals("1", ((DefaultResult) call(client.saveCBMLog(log))).token_res);
        assertEquals("test", StubServer.LOGS.get(0).get("user").getAsString());
        SampleMessageResult samples = (SampleMessageResult) call(client.getSampleMessage("test", log.token, "01099998888"));
        assertEquals("1", samples.token_res);
        assertEquals("2024-05-01 09:00:00", samples.update);
        // Three sample items come back; the third is checked for its image and type.
        assertEquals(3, samples.items.length);
        assertEquals("https://127.0.0.1:8090/img/sample.png", samples.items[2].image);
        assertEquals("3", samples.items[2].type);

        StubServer.stop();
        // With the server stopped, the call is expected to end in onFail with code -1.
        assertEquals("fail -1", call(client.saveCBMLog(log)));
    }
}
