package mms5.onepagebook.com.onlyonesms;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;
import android.view.View;


import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSmsManager;

import stubserver.StubServer;

/**
 * The app's start on this machine: Robolectric is the phone. Starts the server stand-in, then the
 * activity named by -Dactivity (the launcher by default) with the extras of -Dextras
 * ("key=value;key=value"), after a login through the login screen with -Dlogin=id:password, lets it run for -Dseconds, and writes target/&lt;activity&gt;.png.
 * Run through the README's start command; the test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = StartApp.PhoneSms.class)
public class StartApp {

    /** The phone's SMS service answers for its one SIM, which Robolectric's phone lacks. */
    @Implements(SmsManager.class)
    public static class PhoneSms extends ShadowSmsManager {
        @Implementation
        protected int getSubscriptionId() {
            return 1;
        }
    }

    /** The phone this app runs on: a SIM operator (for the APN lookup) and a line number. */
    public static void phone() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.READ_PHONE_STATE",
                "android.permission.READ_PHONE_NUMBERS", "android.permission.ANSWER_PHONE_CALLS",
                "android.permission.READ_CONTACTS", "android.permission.SEND_SMS");
        TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setSimOperator("45005");
        shadowOf(tm).setNetworkOperator("45005");
        shadowOf(tm).setLine1Number("01099998888");
    }

    /**
     * A new test's start: the app's singletons, kept in static fields across the tests of one
     * Robolectric sandbox, are dropped, as they are when a phone starts the app anew.
     */
    public static void fresh() throws Exception {
        for (Class<?> c : new Class<?>[]{mms5.onepagebook.com.onlyonesms.db.AppDatabase.class,
                mms5.onepagebook.com.onlyonesms.manager.PreferenceManager.class}) {
            java.lang.reflect.Field f = c.getDeclaredField("sInstance");
            f.setAccessible(true);
            f.set(null, null);
        }
        OnlyOneApplication.mActLst.clear();
        OnlyOneApplication.mainOpen = false;
        mms5.onepagebook.com.onlyonesms.manager.RealmManager.deleteLogs();
    }

    /** Runs the main looper for the given time, so that network answers and timers arrive. */
    public static void run(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    /** Draws the activity's window into a PNG. */
    public static File picture(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target", name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void start() throws Exception {
        StubServer.start(StubServer.DEFAULT_PORT);
        try {
            fresh();
            phone();
            String login = System.getProperty("login", "");
            if (login.contains(":")) {
                // Logs in through the login screen first, as a user would.
                Activity screen = Robolectric.buildActivity(LogInActivity.class).setup().get();
                ((android.widget.EditText) screen.findViewById(R.id.edit_id)).setText(login.substring(0, login.indexOf(':')));
                ((android.widget.EditText) screen.findViewById(R.id.edit_pw)).setText(login.substring(login.indexOf(':') + 1));
                screen.findViewById(R.id.login_btn).performClick();
                run(2000);
            }
            String name = System.getProperty("activity", "LogInActivity");
            Intent intent = new Intent(RuntimeEnvironment.getApplication(),
                    Class.forName(getClass().getPackage().getName() + "." + name));
            for (String pair : System.getProperty("extras", "").split(";")) {
                if (pair.contains("=")) {
                    intent.putExtra(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
                }
            }
            Activity activity = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
            run(Long.parseLong(System.getProperty("seconds", "2")) * 1000);
            System.out.println("Started " + name + "; its screen: " + picture(activity, name));
        } finally {
            StubServer.stop();
        }
    }
}
