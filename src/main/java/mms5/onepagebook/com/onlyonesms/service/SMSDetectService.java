/*
 * Runs a foreground service that hands incoming SMS, MMS push and phone-state broadcasts to two
 * receivers while it is alive. onCreate registers the receivers and onDestroy removes them. Each
 * start request rebuilds the ongoing notification and promotes the service to the foreground with
 * it. The service can only be started; binding is refused.
 */
package mms5.onepagebook.com.onlyonesms.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;
import android.telephony.TelephonyManager;

import mms5.onepagebook.com.onlyonesms.LogInActivity;
import mms5.onepagebook.com.onlyonesms.R;
import mms5.onepagebook.com.onlyonesms.db.entity.CallMsg;
import mms5.onepagebook.com.onlyonesms.receiver.InServiceReceiver;
import mms5.onepagebook.com.onlyonesms.receiver.OnePageSmsReceiver;
import mms5.onepagebook.com.onlyonesms.util.Settings;
import mms5.onepagebook.com.onlyonesms.util.Transaction;

public class SMSDetectService extends Service{

    /**
     * startForeground rejects id zero, and reusing this id on every start replaces the shown
     * notification instead of adding a second one.
     */
    private static final int NOTF_ID = 1;
    private Notification.Builder builder;

    private String mSndNumber;
    private String mWhich;
    private OnePageSmsReceiver onePageSmsReceiver;
    private CallMsg mMsgForSending;
    private Transaction mSendTransaction;
    private Settings mSettings;
    private InServiceReceiver inServiceReceiver;

    /**
     * System broadcast actions for an incoming text message and an incoming MMS push; both are
     * routed to onePageSmsReceiver.
     */
    private static final String SMS_RECEIVED = "android.provider.Telephony.SMS_RECEIVED";
    private static final String RECEIVE_NEW_MESSAGE = "android.provider.Telephony.WAP_PUSH_RECEIVED";
    private final int HANDLER_SEND = 301;


    @Override
    public IBinder onBind(Intent intent) {
        // Any bindService call fails with this exception, so the service is reachable only through
        // start requests.
        throw new UnsupportedOperationException("Not yet implemented");
    }


    @Override
    public void onCreate() {
        super.onCreate();

        // Registered once per service instance and unregistered in onDestroy, so both listeners
        // live as long as the service; onStartCommand runs on every start and registers nothing.
        onePageSmsReceiver = new OnePageSmsReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(SMS_RECEIVED);
        intentFilter.addAction(RECEIVE_NEW_MESSAGE);
        registerReceiver(onePageSmsReceiver, intentFilter);

        inServiceReceiver = new InServiceReceiver();
        IntentFilter intentFilter2 = new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        registerReceiver(inServiceReceiver, intentFilter2);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Runs on every start request, so the notification and its channel are rebuilt each time
        // the service is started again.
        StartSMSDetectService();

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Both receivers were registered in onCreate, so unregistering them here ends their
        // registration together with the service.
        unregisterReceiver(onePageSmsReceiver);
        unregisterReceiver(inServiceReceiver);

    }


    public void InitNotificationBuilder(){

        // A new builder is made on each call, so settings from an earlier start do not carry over.
        builder = new Notification.Builder(this);
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setContentText("백그라운드에서 IAM이 실행중입니다.");
        builder.setSubText("이 알림을 닫으면 정상 작동되지 않습니다.");
        builder.setGroup("ONlY_ONE_SMS");

        Intent intent2 = new Intent(this, LogInActivity.class);
        // Tapping the notification opens LogInActivity; FLAG_ONE_SHOT lets this PendingIntent fire
        // only once.
        builder.setContentIntent(PendingIntent.getActivity(this, 0, intent2, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE));

        // From Android 8.0 a notification must name a channel or it is not shown; creating a
        // channel whose id already exists leaves that channel in place.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            NotificationChannel channel = new NotificationChannel("Chanel_Id", "FruitsCode", NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(true);
            channel.setLightColor(Color.WHITE);
            channel.setShowBadge(false);
            NotificationManager notificationManager =  (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
            builder.setChannelId(channel.getId());
        }

    }


    public void StartSMSDetectService(){

        // Must come first, because builder stays null until InitNotificationBuilder assigns it,
        // and build() would then throw a NullPointerException.
        InitNotificationBuilder();

        startForeground(NOTF_ID, builder.build());

    }

}
