/*
 * Sends an automatic reply message to a phone number after a call or text event, at most once per
 * number within 20 seconds. startWork builds an instance and calls start, which compares the
 * number and time against values stored in shared preferences. init stores the new number and time
 * and loads a CallMsg row on a background thread. prepareSending sets up the sending library and,
 * once APN setup finishes, runs SendMsgTask. SendMsgTask sends the message, posts a log to the
 * server, and then signals a Handler that sets a "sent" preference flag. These steps share state
 * through the instance fields set in start.
 */
package mms5.onepagebook.com.onlyonesms.service;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.klinker.android.send_message.ApnUtils;

import java.io.IOException;
import java.io.InputStream;

import mms5.onepagebook.com.onlyonesms.api.ApiCallback;
import mms5.onepagebook.com.onlyonesms.api.Client;
import mms5.onepagebook.com.onlyonesms.api.body.CBMSendBody;
import mms5.onepagebook.com.onlyonesms.api.response.DefaultResult;
import mms5.onepagebook.com.onlyonesms.common.Constants;
import mms5.onepagebook.com.onlyonesms.db.AppDatabase;
import mms5.onepagebook.com.onlyonesms.db.entity.CallMsg;
import mms5.onepagebook.com.onlyonesms.manager.GsonManager;
import mms5.onepagebook.com.onlyonesms.manager.PreferenceManager;
import mms5.onepagebook.com.onlyonesms.manager.RealmManager;
import mms5.onepagebook.com.onlyonesms.manager.RetrofitManager;
import mms5.onepagebook.com.onlyonesms.model.UserInfo;
import mms5.onepagebook.com.onlyonesms.util.Settings;
import mms5.onepagebook.com.onlyonesms.util.Transaction;
import mms5.onepagebook.com.onlyonesms.util.Utils;

import org.apache.commons.text.StringEscapeUtils;

import retrofit2.Call;

public class CBMAutoSendService implements Constants {
    private String mSndNumber;
    private String mWhich;
    private Settings mSettings;
    private Transaction mSendTransaction;
    private CallMsg mMsgForSending;
    /**
     * Message code that onPostExecute posts and the handler below matches on.
     */
    private final int HANDLER_SEND = 301;
    private Context mContext;

    public static void startWork(Context context, String number, String which)
    {
        Utils.Log("CBMAutoSendService startWork");

        Utils.Log("CBMAutoSendService startWork => " + number);
        RealmManager.writeLog("CBMAutoSendService startWork => " + number);

        new CBMAutoSendService().start(context, number, which);
    }

    public void start(Context context, String number, String which) {

        mContext = context;
        mSndNumber = number;
        mWhich = which;

        Utils.Log("CBMAutoSendService mSndNumber => " + mSndNumber);
        RealmManager.writeLog("CBMAutoSendService onStartCommand");

        String cbSentNum = Utils.GetStringSharedPreference(mContext, "onlyonesms.pref.cbsentnum");

        // A missing or different last number means no repeat is possible, so sending starts at
        // once without any time check.
        if(Utils.IsEmpty(cbSentNum) || !cbSentNum.equals(mSndNumber)) {
            init();
            return;
        }

        long cbmSentTime = Utils.GetLongSharedPreference(mContext, "onlyonesms.pref.cbmsenttime");
        long deltaTime = System.currentTimeMillis() - cbmSentTime;

        // For the same number, a reply is sent again only after more than 20000 ms. A second
        // trigger 15000 ms after the first does nothing.
        if(deltaTime > 20000) {
            init();
        }
    }

    private void init() {

        // An empty number records nothing and sends nothing.
        if (!TextUtils.isEmpty(mSndNumber)) {
            // The number and time are stored before the message is loaded, so a trigger within 20
            // seconds is skipped even if this send later fails.
            Utils.PutSharedPreference(mContext, "onlyonesms.pref.cbsentnum", mSndNumber);
            Utils.PutSharedPreference(mContext, "onlyonesms.pref.cbmsenttime", System.currentTimeMillis());

            // Any value of which other than "call" or "text" still records the number and time,
            // but sends nothing.
            if(mWhich.equals("call")) {
                // The stored long is the regdate key of the CallMsg row used for call replies;
                // text replies read a separate key below.
                final long regdate = Utils.GetLongSharedPreference(mContext, "onlyonesms.pref.cbautomsg");

                // The database query runs off the calling thread, and the same thread then goes on
                // into prepareSending.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        mMsgForSending = AppDatabase.getInstance(mContext).getCallMsgDao().getRow(regdate);
                        prepareSending();
                    }
                }).start();
            } else if(mWhich.equals("text")) {
                final long regdate = Utils.GetLongSharedPreference(mContext, "onlyonesms.pref.cbautomsg2");

                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        mMsgForSending = AppDatabase.getInstance(mContext).getCallMsgDao().getRow(regdate);
                        prepareSending();
                    }
                }).start();
            }
        }

    }

    private void prepareSending() {

        mSettings = Settings.get(mContext);
        // These settings are built again inside the APN callback. SendMsgTask uses
        // mSendTransaction only after that callback has replaced it.
        com.klinker.android.send_message.Settings settings = new com.klinker.android.send_message.Settings();
        settings.setMmsc(mSettings.getMmsc());
        settings.setProxy(mSettings.getMmsProxy());
        settings.setPort(mSettings.getMmsPort());

        Utils.Log("CBMAutoSendService prepareSending");
        RealmManager.writeLog("CBMAutoSendService prepareSending");

        settings.setUseSystemSending(true);
        mSendTransaction = new Transaction(mContext, settings);

        try {
            // SendMsgTask is started only from onFinished. An exception thrown here is ignored,
            // and in that case no message is sent.
            ApnUtils.initDefaultApns(mContext, new ApnUtils.OnApnFinishedListener() {
                @Override
                public void onFinished() {
                    com.klinker.android.send_message.Settings settings = new com.klinker.android.send_message.Settings();

                    settings.setMmsc(mSettings.getMmsc());
                    settings.setProxy(mSettings.getMmsProxy());
                    settings.setPort(mSettings.getMmsPort());

                    settings.setUseSystemSending(true);
                    mSendTransaction = new Transaction(mContext, settings);


                    new SendMsgTask().execute();
                }
            });
        } catch (Exception e) {
        }
    }

    private Bitmap resize(Context context, String uriString, int resize) {
        Bitmap resizeBitmap = null;

        Uri uri = Uri.parse("file://" + uriString);

        BitmapFactory.Options options = new BitmapFactory.Options();

        try {
            // 사진 해상도가 권장 해상도보다 큰 경우 사진의 리사이징 작업을 통해 용량 줄임.

            options.inJustDecodeBounds = true;
            // The first pass sets inJustDecodeBounds, so it reads only the dimensions. That pass
            // uses up the stream, which is why the stream is opened again for the real decode.
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            int width = options.outWidth;
            int height = options.outHeight;
            int samplesize = 1;

            // Halving stops when either side would fall below resize. For a 3000x2000 image and
            // resize 640: the first step gives 1500x1000 and samplesize 2; the next step is
            // stopped because 1000/2 = 500 < 640. The image is decoded at about 1500x1000.
            while (true) {//2의 지수승으로 줄어듦.

                if (width / 2 < resize || height / 2 < resize)
                    break;
                width /= 2;
                height /= 2;
                samplesize *= 2;
            }

            options.inSampleSize = samplesize;
            options.inJustDecodeBounds = false;

            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                resizeBitmap = BitmapFactory.decodeStream(in, null, options);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        return resizeBitmap;

    }

    /**
     * Builds and sends the reply from mMsgForSending and mSndNumber, then reports the send to the
     * server.
     */
    private class SendMsgTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            Utils.Log("SendMsgTask 1");

            Utils.Log("SendMsgTask " + mMsgForSending.imgpath);
            Utils.Log("SendMsgTask " + mMsgForSending.title);
            Utils.Log("SendMsgTask " + mMsgForSending.contents);

            Utils.Log("CBMAutoSendActivity: send New message");

            com.klinker.android.send_message.Message message = new com.klinker.android.send_message.Message();

            // The image is attached only when the row has an image path, scaled toward a 640-pixel
            // minimum side.
            if (!TextUtils.isEmpty(mMsgForSending.imgpath)) {
                message.setImage(resize(mContext, mMsgForSending.imgpath, 640));
            }

            // HTML entities are unescaped and then every backslash is removed. For example,
            // "&amp;" becomes "&" and a\'b becomes a'b.
            message.setSubject(StringEscapeUtils.unescapeHtml4(mMsgForSending.title).replace("\\", ""));
            message.setText(StringEscapeUtils.unescapeHtml4(mMsgForSending.contents).replace("\\", ""));
            message.setAddress(mSndNumber);
            message.setSave(true);

            Utils.Log("CBMAutoSendActivity: " + mSndNumber);

            // No thread id is passed, so the library finds the recipient's conversation.
            RealmManager.writeLog("CBMAutoSendService SendMsgTask ==> sendNewMessage");
            mSendTransaction.sendNewMessage(message, Transaction.NO_THREAD_ID);

            Utils.Log("SendMsgTask 2");
            // The server log is posted after sendNewMessage returns, without checking whether the
            // send succeeded.
            try {
                PreferenceManager preferenceManager = PreferenceManager.getInstance(mContext);

                // If the stored user JSON is missing or invalid, the resulting exception is caught
                // below and only logged, so the message stays sent but no log is posted.
                UserInfo userInfo = GsonManager.getGson().fromJson(preferenceManager.getUseJson(), UserInfo.class);
                String sendNum = Utils.getPhoneNumber(mContext);

                Client client = RetrofitManager.retrofit(mContext).create(Client.class);
                Call<DefaultResult> call = client.saveCBMLog(new CBMSendBody(
                        userInfo.id,
                        sendNum,
                        mSndNumber,
                        mMsgForSending.title,
                        mMsgForSending.contents,
                        "1",
                        preferenceManager.getServerToken(), sendNum
                ));
                // enqueue is asynchronous, so doInBackground returns before either callback runs.
                // The callbacks only write logs, and a token error is ignored.
                call.enqueue(new ApiCallback<DefaultResult>() {
                    @Override
                    public void onSuccess(DefaultResult response) {
                        Utils.Log("SendMsgTask 3 Success");
                        RealmManager.writeLog("SendMsgTask 3 Success");
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        Utils.Log("SendMsgTask 3 Error");
                        RealmManager.writeLog("SendMsgTask 3 Error");

                    }

                    @Override
                    public void onTokenError() {

                    }
                });

            } catch (Exception e) {
                Utils.Log("SendMsgTask 3 Exception");
                RealmManager.writeLog("SendMsgTask 3 Exception" + e.getMessage());
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            Message message = new Message();
            message.what = HANDLER_SEND;
            handler.sendMessage(message);
        }
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that creates this service object,
     * so startWork must be called on a thread that has a Looper.
     */
    final Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HANDLER_SEND:
                    // Marks that an automatic reply was handed to the sending library. This does
                    // not confirm that the message was delivered.
                    Utils.PutSharedPreference(mContext, "onlyonesms.pref.cbmsgsent", true);
                    break;
            }
        }
    };
}
