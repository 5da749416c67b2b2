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
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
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

    private static final String DOOR = "onlyonesms.extra.from.door", SND = "onlyonesms.extra.snd.num";
    private final Context app = RuntimeEnvironment.getApplication();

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

    private void login(String token) {
        StubServer.TOKENS.put("tok", "test");
        PreferenceManager pm = PreferenceManager.getInstance(app);
        pm.setUserId("test");
        pm.setServerToken(token);
        pm.setUserJson("{\"id\":\"test\",\"name\":\"테스트\"}");
    }

    private static <T extends Activity> ActivityController<T> open(Class<T> cls, String key, Object value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        if (value instanceof String) {
            intent.putExtra(key, (String) value);
        } else if (value != null) {
            intent.putExtra(key, (CallMsg) value);
        }
        return Robolectric.buildActivity(cls, intent).setup();
    }

    private static <T extends Activity> ActivityController<T> next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup();
    }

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

    private static void write(Activity a, String title, String msg) {
        ((EditText) a.findViewById(R.id.edt_title)).setText(title);
        ((EditText) a.findViewById(R.id.edt_msg)).setText(msg);
        a.findViewById(R.id.btn_save).performClick();
    }

    private static AlertDialog dialog(String text) {
        AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals(text, shadowOf(d).getMessage().toString());
        return d;
    }

    /** The stored messages, read off the main thread as Room wants. */
    private List<CallMsg> stored() throws Exception {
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
        write(reg, "", "내용");
        assertEquals("제목과 메시지를 입력해주세요.", ShadowToast.getTextOfLatestToast());
        write(reg, "첫째", "첫 내용");
        StartApp.run(200);
        assertTrue(reg.isFinishing());
        reg = open(CBMReg2Activity.class, null, null).get();
        write(reg, "둘째", "둘 내용");
        StartApp.run(200);
        assertTrue(reg.isFinishing());

        c.pause().resume();
        StartApp.run(300);
        assertEquals(List.of("둘째", "첫째"), titles(list));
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

        Utils.PutSharedPreference(app, "onlyonesms.pref.cbautomsg", stored().get(1).regdate);
        click(list, 1, R.id.btn_del);
        dialog("현재 사용중인 콜백은 삭제할 수 없습니다.\n 콜백 선택 해제 후 삭제해주세요.").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        click(list, 0, R.id.btn_del);
        dialog(list.getString(R.string.q_msg_delete)).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartApp.run(500);
        assertEquals(1, StubServer.DELETIONS.size());
        assertEquals(List.of("첫째"), titles(list));
        assertEquals(1, stored().size());
    }
}
