/*
 * Lists the locally stored callback messages and lets the user send, edit or delete them. The
 * intent decides the mode: without the "onlyonesms.extra.from.door" extra, a sender number is
 * shown and a message can be texted to that number. onResume calls init, which builds a fresh
 * adapter whose callbacks lead back into this activity and then reads the database through
 * loadData. Sending runs prepareSending, then the APN callback, then SendMsgTask, then the
 * handler, and ends in the finish dialog. Deletion goes to the server first, then the database,
 * then the adapter. saveDefaultMsg rebuilds the stored list from server samples, using a shared
 * counter and two lists.
 */
package mms5.onepagebook.com.onlyonesms;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.klinker.android.send_message.ApnUtils;

import io.fabric.sdk.android.Fabric;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import mms5.onepagebook.com.onlyonesms.adapter.CallMsgAdapter;
import mms5.onepagebook.com.onlyonesms.api.ApiCallback;
import mms5.onepagebook.com.onlyonesms.api.Client;
import mms5.onepagebook.com.onlyonesms.api.body.CBMSendBody;
import mms5.onepagebook.com.onlyonesms.api.body.CallBackDeleteBody;
import mms5.onepagebook.com.onlyonesms.api.response.DefaultResult;
import mms5.onepagebook.com.onlyonesms.api.response.SampleMessageResult;
import mms5.onepagebook.com.onlyonesms.common.Constants;
import mms5.onepagebook.com.onlyonesms.db.AppDatabase;
import mms5.onepagebook.com.onlyonesms.db.CallConfigurationVo;
import mms5.onepagebook.com.onlyonesms.db.SQLiteDBHelperDao;
import mms5.onepagebook.com.onlyonesms.db.entity.CallMsg;
import mms5.onepagebook.com.onlyonesms.dialog.ProgressDialog;
import mms5.onepagebook.com.onlyonesms.manager.GsonManager;
import mms5.onepagebook.com.onlyonesms.manager.PreferenceManager;
import mms5.onepagebook.com.onlyonesms.manager.RetrofitManager;
import mms5.onepagebook.com.onlyonesms.model.UserInfo;
import mms5.onepagebook.com.onlyonesms.util.DownloadExUtil;
import mms5.onepagebook.com.onlyonesms.util.Settings;
import mms5.onepagebook.com.onlyonesms.util.Transaction;
import mms5.onepagebook.com.onlyonesms.util.Utils;

import org.apache.commons.text.StringEscapeUtils;

import retrofit2.Call;

/**
 * Implements Constants for shared keys and handles all toolbar and button clicks itself in
 * onClick.
 */
public class CBMListActvitity extends AppCompatActivity implements Constants, View.OnClickListener {

    private RecyclerView mRv;
    private LinearLayoutManager mLayoutManager;
    private CallMsgAdapter mAdapter;
    /**
     * Written by the background thread in loadData and then handed to the adapter inside a
     * main-looper post.
     */
    private List<CallMsg> mMsgs;
    private PreferenceManager mPrefManager;
    private Context mContext;
    /**
     * True when the activity was started without the "door" extra. It decides whether the number
     * header is shown, which update screen opens and how back behaves.
     */
    private boolean mIsFromMsg;

    private TextView mTvPhoneNumber;
    private TextView mTvName;
    private RelativeLayout mLayoutPhoneNumber;
    private RelativeLayout progress_relative;
    private RelativeLayout setCallList;

    private ProgressDialog mProgressDialog;

    /**
     * Number the selected message is sent to. It is empty in door mode, so onSend then does
     * nothing.
     */
    private String mSndNumber;
    private Settings mSettings;
    /**
     * Replaced in prepareSending once APN setup finishes; SendMsgTask sends through whichever
     * instance is current.
     */
    private Transaction mSendTransaction;
    /**
     * Set by onSend just before prepareSending and read later by SendMsgTask on its background
     * thread.
     */
    private CallMsg mMsgForSending;

    private SwipeRefreshLayout mSrl;
    /**
     * Message code posted by SendMsgTask.onPostExecute. The delete path uses 1, so the two never
     * collide.
     */
    private final int HANDLER_SEND = 301;
    /**
     * Request code for CBMUpdate2Activity; a RESULT_OK reply closes this screen too.
     */
    private final int REQ_UPDATE = 500;
    /**
     * Counts sample items that have finished building. When it reaches itemSize,
     * setCallBackListSave runs once for the batch.
     */
    private int callPlusCount = 0;
    private int itemSize = 0;

    /**
     * Both lists receive the same CallMsg objects. The Save copy is searched for the active
     * message, and that message is then removed from this list so it is not inserted twice.
     */
    private ArrayList<CallMsg> mMessageList = new ArrayList<CallMsg>();
    private ArrayList<CallMsg> mMessageListSave = new ArrayList<CallMsg>();

    /**
     * Pulling to refresh only stops the spinner and does not reload anything; reloading happens
     * through init in onResume.
     */
    SwipeRefreshLayout.OnRefreshListener onRefresh = new SwipeRefreshLayout.OnRefreshListener() {

        @Override
        public void onRefresh() {
            if(mSrl.isRefreshing()) {
                mSrl.setRefreshing(false);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fabric.with(this, new Answers(), new Crashlytics());
        setContentView(R.layout.activity_cbm_list);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Registers the activity in the application's list, which OnlyOneApplication.FinishAct()
        // is called on after a forced re-login in deleteMessage.
        OnlyOneApplication.mActLst.add(this);

        // The application context serves the adapter, database and preferences. Dialogs use
        // CBMListActvitity.this instead, because an AlertDialog needs an activity window.
        mContext = getApplicationContext();
        mPrefManager = PreferenceManager.getInstance(getApplicationContext());

        mTvPhoneNumber = findViewById(R.id.tv_phonenum);
        mTvName = findViewById(R.id.tv_name);
        mLayoutPhoneNumber = findViewById(R.id.ll_phonenum);
        setCallList = findViewById(R.id.set_call_list);

        mSrl = findViewById(R.id.srl_base);
        mSrl.setOnRefreshListener(onRefresh);
        mRv = findViewById(R.id.rv_base);
        progress_relative = findViewById(R.id.progress_relative);

        // Created once here; init attaches the same manager to the RecyclerView on every resume.
        mLayoutManager = new LinearLayoutManager(mContext);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowCustomEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        findViewById(R.id.btn_write).setOnClickListener(this);
        findViewById(R.id.btn_cancel).setOnClickListener(this);
        findViewById(R.id.iv_home).setOnClickListener(this);
        findViewById(R.id.iv_menu).setOnClickListener(this);
        findViewById(R.id.iv_clear).setOnClickListener(this);

        Intent intent = getIntent();
        // An empty or missing "door" extra selects message mode, which shows the clear button, the
        // list controls and the sender header. Any non-empty value hides them and leaves
        // mSndNumber empty.
        if (TextUtils.isEmpty(intent.getStringExtra("onlyonesms.extra.from.door"))) {
            findViewById(R.id.iv_clear).setVisibility(View.VISIBLE);
            setCallList.setVisibility(View.VISIBLE);
            mLayoutPhoneNumber.setVisibility(View.VISIBLE);
            mIsFromMsg = true;
            mSndNumber = intent.getStringExtra("onlyonesms.extra.snd.num");
            mTvPhoneNumber.setText(makePhonenum(mSndNumber));
            // Looks up the contact name for the number and gets an empty string when no contact
            // matches.
            mTvName.setText(getDisplayName(mSndNumber));
            Utils.Log("CBMListActivity mSndNumber => " + mSndNumber);
        } else {
            setCallList.setVisibility(View.GONE);
            mLayoutPhoneNumber.setVisibility(View.GONE);
            mIsFromMsg = false;
            mSndNumber = "";
        }

        // Shown in prepareSending and dismissed in SendMsgTask.onPostExecute.
        mProgressDialog = new ProgressDialog(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilding on every resume means changes made in the write or update screens appear when
        // the user comes back.
        init();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_write:
                Intent intent = new Intent(this, CBMReg2Activity.class);
                startActivity(intent);
                break;
            case R.id.btn_cancel:
            case R.id.iv_home:
            case R.id.iv_clear:
                // When the main screen is already open, finishing is enough to return to it.
                // Otherwise HomeActivity is started first so the user does not leave the app.
                if (OnlyOneApplication.mainOpen) {
                    this.finish();
                } else {
                    Intent intent2 = new Intent(this, HomeActivity.class);
                    startActivity(intent2);
                    finish();
                }
                break;
            case R.id.iv_menu:
                startActivity(new Intent(this, LogActivity.class));
                break;
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Utils.Log("requestCode ==> " + requestCode + ", resultCode ==> " + resultCode);
        // Only results from CBMUpdate2Activity, which is started in message mode, are handled; an
        // OK result closes this list.
        if(requestCode == REQ_UPDATE) {
            if(resultCode == RESULT_OK) {
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // In message mode, back always finishes this activity. In door mode the default back
        // handling is kept.
        if(mIsFromMsg) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Inserts dashes by length. "01012345678" (11 digits) becomes "010-1234-5678" and "0212345678"
     * (10 digits) becomes "021-234-5678". Every other length comes back unchanged.
     */
    private String makePhonenum(String p) {
        String s = "";
        if(p.length() == 11) {
            s = p.substring(0, 3) + "-" + p.substring(3, 7) + "-" + p.substring(7, 11);
        } else if(p.length() == 10) {
            s = p.substring(0, 3) + "-" + p.substring(3, 6) + "-" + p.substring(6, 10);
        } else {
            s = p;
        }
        return s;
    }

    /**
     * Drops the rows of any earlier adapter and builds a new one whose callbacks go to this
     * activity. Ends by calling load, which reads the database.
     */
    private void init() {

        if (mAdapter != null) {
            mAdapter.removeAll();
        }

        mRv.setHasFixedSize(true);
        mRv.setLayoutManager(mLayoutManager);

        // The third argument is the stored regdate under "onlyonesms.pref.cbautomsg", which
        // setCallBackListSave writes for the active message.
        mAdapter = new CallMsgAdapter(mContext, mIsFromMsg, Utils.GetLongSharedPreference(mContext, "onlyonesms.pref.cbautomsg")) {
            @Override
            public void load() {
                loadData();
            }

            @Override
            public void onSend(final CallMsg item) {
                // Sending needs a recipient, so the tap is ignored in door mode, where mSndNumber
                // is "".
                if (!TextUtils.isEmpty(mSndNumber)) {
                    mMsgForSending = item;
                    prepareSending();
                }
            }

            @Override
            public void onUpdate(CallMsg item) {
                // Message mode waits for a result (REQ_UPDATE) so that a successful update can
                // close this list; door mode just opens the editor.
                if (mIsFromMsg) {
                    Intent intent = new Intent(CBMListActvitity.this, CBMUpdate2Activity.class);
                    intent.putExtra("onlyonesms.extra.snd.num", mSndNumber);
                    intent.putExtra("data", item);
                    startActivityForResult(intent, REQ_UPDATE);
                } else {
                    Intent intent = new Intent(CBMListActvitity.this, CBMUpdateActivity.class);
                    intent.putExtra("data", item);
                    startActivity(intent);
                }
            }

            @Override
            public void onContents(int pos) {
                // Highlights the tapped row in the adapter.
                mAdapter.selected(pos);
            }

            @Override
            public void onDel(final CallMsg item) {

                // The callback messages currently in use cannot be deleted
                if (item.regdate == Utils.GetLongSharedPreference(mContext, "onlyonesms.pref.cbautomsg2") || item.regdate == Utils.GetLongSharedPreference(mContext, "onlyonesms.pref.cbautomsg")) {
                    // regdate acts as the message key. Both preferences hold regdates chosen in
                    // setCallBackListSave, so a message referenced by either one only gets an
                    // informational dialog.
                    AlertDialog.Builder builder = new AlertDialog.Builder(CBMListActvitity.this);
                    builder.setCancelable(false); // 뒤로 버튼 클릭시 취소 가능 설정
                    builder.setTitle("알림");
                    builder.setMessage("현재 사용중인 콜백은 삭제할 수 없습니다.\n 콜백 선택 해제 후 삭제해주세요.");
                    builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int arg1) {
                            dialog.dismiss();
                        }
                    });

                    AlertDialog alertDialog = builder.create(); // AlertDialog 객체 생성
                    // Showing a dialog on a finishing activity can fail because its window is
                    // going away, so the show is skipped then.
                    if (!isFinishing()) {
                        alertDialog.show(); // Alert 대화창 보여줌
                    }

                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(CBMListActvitity.this);
                    builder.setCancelable(false); // 뒤로 버튼 클릭시 취소 가능 설정
                    builder.setTitle(getString(R.string.msg_delete));
                    builder.setMessage(getString(R.string.q_msg_delete));
                    builder.setPositiveButton(getString(R.string.delete), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int arg1) {
                            // Deletion is asynchronous; the row disappears only after the server
                            // replies and the handler receives message code 1.
                            deleteMessage(item);
                            dialog.dismiss();
                        }
                    });
                    builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int arg1) {
                            dialog.dismiss();
                        }
                    });

                    AlertDialog alertDialog = builder.create(); // AlertDialog 객체 생성
                    if (!isFinishing()) {
                        alertDialog.show(); // Alert 대화창 보여줌
                    }
                }
            }
        };

        mRv.setAdapter(mAdapter);
        mAdapter.load();
    }

    /**
     * Shown after a send has been handed off; confirming sets no state and closes the screen.
     */
    private void showFinDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(CBMListActvitity.this);
        builder.setCancelable(false); // 뒤로 버튼 클릭시 취소 가능 설정
        builder.setTitle(getString(R.string.app_name));
        builder.setMessage(getString(R.string.sended_msg));
        builder.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int arg1) {
                dialog.dismiss();
                finish();
            }
        });
        AlertDialog alertDialog = builder.create(); // AlertDialog 객체 생성
        if (!isFinishing()) {
            alertDialog.show(); // Alert 대화창 보여줌
        }
    }

    /**
     * The database is read off the main thread, and the adapter is filled and notified through the
     * main looper.
     */
    private void loadData() {
        // The DAO query runs on a plain thread. The adapter is filled afterwards through a
        // main-looper post, because views may only be touched on the UI thread.
        Thread thread = new Thread(new Runnable() {
            public void run() {
                mMsgs = AppDatabase.getInstance(mContext).getCallMsgDao().getAll();

                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    public void run() {
                        mAdapter.add(mMsgs);
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
        thread.start();
        // The spinner is stopped right after the thread starts and does not wait for the query to
        // finish.
        if (mSrl.isRefreshing()) {
            mSrl.setRefreshing(false);
        }
    }

    /**
     * Builds and sends one message to mSndNumber in the background. It then reports the send to
     * the server and records it in the local SQLite helper. onPostExecute finishes the flow on the
     * main thread.
     */
    private class SendMsgTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            Utils.Log("SendMsgTask 1");
            Utils.Log("SendMsgTask " + mMsgForSending.imgpath);
            Utils.Log("SendMsgTask " + mMsgForSending.title);
            Utils.Log("SendMsgTask " + mMsgForSending.contents);

            com.klinker.android.send_message.Message message = new com.klinker.android.send_message.Message();
            if (!TextUtils.isEmpty(mMsgForSending.imgpath)) {
                // A non-empty image path is decoded at reduced size with 640 as the target side
                // length before it is attached.
                Bitmap bmp = resize(mContext, mMsgForSending.imgpath, 640);
                message.setImage(bmp);
            }
            // Text is HTML-unescaped, then every backslash is removed. For example, "&amp;"
            // becomes "&", and "it\'s" becomes "it's". A literal backslash in the text is removed
            // too.
            message.setSubject(StringEscapeUtils.unescapeHtml4(mMsgForSending.title).replace("\\", ""));
            message.setText(StringEscapeUtils.unescapeHtml4(mMsgForSending.contents).replace("\\", ""));
            // The address is the number the screen was opened for; setSave(true) asks the library
            // to store the sent message.
            message.setAddress(mSndNumber);
            message.setSave(true);
            // NO_THREAD_ID leaves the choice of conversation thread to the library.
            mSendTransaction.sendNewMessage(message, Transaction.NO_THREAD_ID);

            Utils.Log("SendMsgTask 2");

            // Server logging is best effort. A missing user JSON or a network error only writes a
            // log line and does not stop the local record below.
            try {

                String userJson = PreferenceManager.getInstance(getApplicationContext()).getUseJson();
                UserInfo userInfo = GsonManager.getGson().fromJson(userJson, UserInfo.class);
                String phoneNumber = Utils.getPhoneNumber(getApplicationContext());
                PreferenceManager prefManager = PreferenceManager.getInstance(getApplicationContext());
                Client client = RetrofitManager.retrofit(getApplicationContext()).create(Client.class);
                // The device's own number is passed twice, with the recipient, title and contents
                // in between, in the order CBMSendBody expects.
                Call<DefaultResult> call = client.saveCBMLog(new CBMSendBody(userInfo.id, phoneNumber, mSndNumber, mMsgForSending.title, mMsgForSending.contents, "1", prefManager.getServerToken(), phoneNumber));
                call.enqueue(new ApiCallback<DefaultResult>() {

                    @Override
                    public void onSuccess(DefaultResult response) {
                        Utils.Log("SendMsgTask 3 Success");
                    }

                    @Override
                    public void onFail(int code, String message) {
                        Utils.Log("SendMsgTask 3 Error");
                    }

                    @Override
                    public void onTokenError() {

                    }
                });


            } catch (Exception ignored) {
                Utils.Log("SendMsgTask 3 Exception");
            }

            // Records the send time and recipient locally. Any exception is swallowed so that
            // onPostExecute still runs.
            try {
                long callTime = System.currentTimeMillis();
                SQLiteDBHelperDao dbHelper = new SQLiteDBHelperDao(mContext);
                CallConfigurationVo vo = new CallConfigurationVo(callTime, mSndNumber, 2, "");
                dbHelper.addConfigurationVo(vo);
            } catch (Exception e) {
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Runs on the main thread after doInBackground returns, so the dialog can be dismissed
            // directly. The finish dialog is then shown through the handler.
            mProgressDialog.dismiss();

            Message msg = new Message();
            msg.what = HANDLER_SEND;
            handler.sendMessage(msg);
        }
    }

    /**
     * Builds a Transaction that uses system sending right away. After default APNs are
     * initialised, the settings and Transaction are rebuilt and only then is SendMsgTask started,
     * so the send always happens inside the APN callback.
     */
    private void prepareSending() {
        mProgressDialog.show();
        mSettings = Settings.get(getApplicationContext());
        com.klinker.android.send_message.Settings settings = new com.klinker.android.send_message.Settings();
        settings.setUseSystemSending(true);
        mSendTransaction = new Transaction(getApplicationContext(), settings);

        ApnUtils.initDefaultApns(getApplicationContext(), new ApnUtils.OnApnFinishedListener() {
            @Override
            public void onFinished() {
                mSettings = Settings.get(getApplicationContext(), true);

                com.klinker.android.send_message.Settings settings = new com.klinker.android.send_message.Settings();
                settings.setUseSystemSending(true);
                mSendTransaction = new Transaction(getApplicationContext(), settings);

                new SendMsgTask().execute();
            }
        });
    }

    /**
     * Decodes the file twice: once for its bounds only, then at a power-of-two sample size.
     * Halving continues while both halves stay at least resize. For 3000x2000 with resize 640, one
     * halving gives 1500x1000; the next would give 500 < 640, so inSampleSize is 2. Returns null
     * on IOException.
     */
    private Bitmap resize(Context context, String path, int resize) {

        // The raw path becomes a file URI so that it can be opened through the content resolver
        // like any other URI.
        Uri url = Uri.parse("file://" + path);

        Bitmap resizeBitmap = null;

        BitmapFactory.Options options = new BitmapFactory.Options();
        try {
            // This pass only fills outWidth and outHeight.
            options.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(url)) {
                BitmapFactory.decodeStream(in, null, options);
            }

            int width = options.outWidth;
            int height = options.outHeight;
            // A value of 1 means full size. Images whose side is already under 2*resize are
            // decoded without sampling.
            int samplesize = 1;

            while (true) {
                if (width / 2 < resize || height / 2 < resize)
                    break;
                width /= 2;
                height /= 2;
                samplesize *= 2;
            }

            options.inSampleSize = samplesize;
            options.inJustDecodeBounds = false;

            try (InputStream in = context.getContentResolver().openInputStream(url)) {
                resizeBitmap = BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return resizeBitmap;
    }

    /**
     * Returns the first matching contact's display name, or "" when the cursor is null or empty.
     */
    private String getDisplayName(String phoneNo) {

        String displayName = "";

        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNo));
        String[] projection = new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME};

        Cursor cursor = getBaseContext().getContentResolver().query(uri, projection, null, null, null);

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                displayName = cursor.getString(0);
            }
            cursor.close();
        }
        return displayName;
    }

    /**
     * Asks the server to delete the message by its idx. On success the row is deleted from Room on
     * a background thread, and message code 1 tells the handler to remove it from the adapter.
     */
    private void deleteMessage(final CallMsg item) {

        try {
            String phoneNumber = Utils.getPhoneNumber(getApplicationContext());
            Client client = RetrofitManager.retrofit(getApplicationContext()).create(Client.class);
            Call<DefaultResult> call = client.setCallBackDelete(new CallBackDeleteBody("Y", mPrefManager.getUseId(), item.idx, mPrefManager.getServerToken(), phoneNumber));
            call.enqueue(new ApiCallback<DefaultResult>() {

                @Override
                public void onSuccess(DefaultResult response) {
                    // A token_res of "0" shows a non-cancelable dialog. Confirming it wipes the
                    // stored messages, clears the login values and callback preferences, opens
                    // LogInActivity and calls FinishAct.
                    if (response.token_res.equals("0")) {
                        final AlertDialog.Builder builder = new AlertDialog.Builder(CBMListActvitity.this);
                        // 여기서 부터는 알림창의 속성 설정
                        builder.setTitle("알림") // 제목 설정
                                .setMessage("로그인 정보가 변경되었습니다.\n재로그인이 필요합니다.") // 메세지 설정
                                .setCancelable(false) // 뒤로 버튼 클릭시 취소 가능 설정
                                .setPositiveButton("확인", new DialogInterface.OnClickListener() {
                                    // 확인 버튼 클릭시 설정
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        dialog.dismiss();    //닫기

                                        Thread thread = new Thread(new Runnable() {
                                            public void run() {
                                                AppDatabase.getInstance(mContext).getCallMsgDao().deleteAll();
                                            }
                                        });
                                        thread.start();

                                        mPrefManager.setServerToken("");
                                        mPrefManager.setUserId("");
                                        mPrefManager.setUserJson("");
                                        mPrefManager.setToken("");
                                        mPrefManager.setUserPass("");
                                        mPrefManager.setKeyWebLoginToken("");
                                        Utils.PutSharedPreference(mContext, "onlyonesms.pref.createdate", "");
                                        Utils.PutSharedPreference(CBMListActvitity.this, "MEM_CODE", "");
                                        // Resetting both regdate preferences to 0 means no stored
                                        // message counts as the active callback any more.
                                        Utils.PutSharedPreference(mContext, "onlyonesms.pref.cbautomsg", 0L);
                                        Utils.PutSharedPreference(mContext, "onlyonesms.pref.cbautomsg2", 0L);
                                        Utils.PutSharedPreference(mContext, "onlyonesms.pref.cbautomsg3", false);
                                        Utils.PutSharedPreference(mContext, "onlyonesms.pref.chk1", false);
                                        Utils.PutSharedPreference(mContext, "onlyonesms.pref.chk2", false);
                                        Utils.PutSharedPreference(mContext, "onlyonesms.pref.chk3", false);
                                        Utils.PutSharedPreference(mContext, "onlyonesms.pref.chk4", false);
                                        Utils.PutSharedPreference(mContext, "onlyonesms.pref.chk5", false);

                                        Intent intent = new Intent(CBMListActvitity.this, LogInActivity.class);
                                        startActivity(intent);

                                        OnlyOneApplication.FinishAct();
                                    }
                                });

                        AlertDialog alertDialog = builder.create(); // 알림창 객체 생성
                        if (!alertDialog.isShowing()) {
                            alertDialog.show(); // 알림창 띄우기
                        }
                    }


                    // Runs in the success callback after the token check, whatever token_res was.
                    Thread thread = new Thread(new Runnable() {
                        public void run() {
                            AppDatabase.getInstance(mContext).getCallMsgDao().delete(item);
                            // Sent from the background thread; handler, created on the main
                            // thread, removes the row there.
                            Message msg = handler.obtainMessage();
                            msg.what = 1;
                            msg.obj = item;
                            handler.sendMessage(msg);
                        }
                    });
                    thread.start();


                }

                @Override
                public void onFail(int code, String message) {
                    Utils.Log("SendMsgTask 3 Error");
                }

                @Override
                public void onTokenError() {

                }
            });


        } catch (Exception ignored) {
            Utils.Log("SendMsgTask 3 Exception");
        }


    }

    /**
     * Created with the main thread's looper when the activity is built, so handleMessage can touch
     * views and show dialogs. Code HANDLER_SEND marks the send done and shows the finish dialog;
     * code 1 removes the deleted CallMsg carried in msg.obj.
     */
    final Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HANDLER_SEND:
                    Utils.PutSharedPreference(mContext, "onlyonesms.pref.cbmsgsent", true);
                    showFinDialog();
                    break;
                case 1:
                    mAdapter.remove((CallMsg) msg.obj);
                    break;
            }
        }
    };

    /**
     * Fetches the server sample messages. When response.update differs from the stored createdate,
     * the list is rebuilt item by item through saveImageCallBack. When it matches, the existing
     * data is just reloaded. Exceptions in the handler are swallowed.
     */
    private void saveDefaultMsg() {
        String phoneNumber = Utils.getPhoneNumber(this);
        final Client client = RetrofitManager.retrofit(getApplicationContext()).create(Client.class);
        Call<SampleMessageResult> call = client.getSampleMessage(mPrefManager.getUseId(), mPrefManager.getServerToken(), phoneNumber);
        call.enqueue(new ApiCallback<SampleMessageResult>() {

            @Override
            public void onSuccess(final SampleMessageResult response) {
                try {
                    if (!response.update.equals(Utils.GetStringSharedPreference(mContext, "onlyonesms.pref.createdate"))) {
                        Utils.PutSharedPreference(mContext, "onlyonesms.pref.cbautomsg3", false);

                        Thread deleteThread = new Thread(new Runnable() {
                            public void run() {
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                                    setDirEmpty("only_one");
                                }

                                File path = new File(Environment.getExternalStorageDirectory(), "only_one");
                                try {
                                    if (path != null && !path.exists()) {
                                        path.mkdirs();
                                    }
                                } catch (Exception ex) {

                                }

                                AppDatabase.getInstance(mContext).getCallMsgDao().deleteAll();
                            }
                        });

                        // Resets the counter and sets itemSize before any item is started, so
                        // completion is counted against this batch only.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                callPlusCount = 0;
                                progress_relative.setVisibility(View.VISIBLE);
                                itemSize = response.items.length;
                                for (int i = 0; i < response.items.length; i++) {
                                    saveImageCallBack(i, response.items[i], response.update);
                                }
                            }
                        });
                    } else {
                        loadData();
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFail(int code, String message) {
            }

            @Override
            public void onTokenError() {

            }
        });

    }

    /**
     * Recursively deletes the files under the named directory on external storage. The directories
     * themselves are kept.
     */
    public void setDirEmpty(String dirName) {
        String path = Environment.getExternalStorageDirectory().toString() + File.separator + dirName;
        File dir = new File(path);
        File[] childFileList = dir.listFiles();

        if (dir.exists()) {
            for (File childFile : childFileList) {
                if (childFile.isDirectory()) {
                    // 하위 디렉토리 루프
                    setDirEmpty(dirName + File.separator + childFile.getName());
                } else {
                    // 하위 파일
                    childFile.delete();
                }
            }
        }
    }

    /**
     * Turns one server item into a CallMsg on the main looper. There are three paths: image
     * downloaded, download failed (no imgpath), or no image (imgpath ""). Each path adds the
     * message to both lists and bumps callPlusCount, and whichever addition reaches itemSize
     * starts setCallBackListSave.
     */
    private void saveImageCallBack(int position, SampleMessageResult.items item, String update) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (item.image != null && item.image.length() > 0) {
                    try {
                        String imgUrl = item.image;
                        // Image URLs are upgraded from http to https before downloading.
                        if (imgUrl.contains("http://")) {
                            imgUrl = imgUrl.replace("http://", "https://");
                        }
                        // The parentheses make (position + 1) numeric; the rest is string
                        // concatenation. Position 0, idx "12" and time T give "1" + "12" + T +
                        // ".png".
                        new DownloadExUtil(mContext, imgUrl, (position + 1) + item.idx + System.currentTimeMillis() + ".png") {

                            @Override
                            public void callback(String outFilePath) {

                                CallMsg msg2 = new CallMsg();
                                // The category is a fixed label followed by the 1-based position
                                // in the server list.
                                msg2.category = "콜백" + (position + 1);
                                msg2.title = item.title;
                                msg2.contents = item.content;
                                msg2.service_state = item.service_state;
                                msg2.idx = item.idx;
                                msg2.imgpath = outFilePath;
                                // Adding the numeric idx to the current time separates regdates of
                                // items built in the same millisecond when their idx differ. For
                                // example idx "12" gives now + 12.
                                msg2.regdate = System.currentTimeMillis() + Integer.parseInt(item.idx);
                                msg2.updateDate = update;
                                msg2.type = item.type;

                                Thread thread = new Thread(new Runnable() {
                                    public void run() {
                                        mMessageList.add(msg2);
                                        mMessageListSave.add(msg2);
                                        callPlusCount++;
                                        // Only the addition that brings the count equal to
                                        // itemSize triggers saving, once per batch.
                                        if (callPlusCount == itemSize) {
                                            setCallBackListSave(update);
                                        }
                                    }
                                });
                                thread.start();
                            }

                            @Override
                            public void fail(String path) {
                                super.onCancelled();
                                CallMsg msg2 = new CallMsg();
                                msg2.category = "콜백" + (position + 1);
                                msg2.title = item.title;
                                msg2.contents = item.content;
                                msg2.service_state = item.service_state;
                                msg2.idx = item.idx;
                                msg2.regdate = System.currentTimeMillis() + Integer.parseInt(item.idx);
                                msg2.updateDate = update;
                                msg2.type = item.type;

                                Thread thread = new Thread(new Runnable() {
                                    public void run() {
                                        mMessageList.add(msg2);
                                        mMessageListSave.add(msg2);
                                        callPlusCount++;
                                        if (callPlusCount == itemSize) {
                                            setCallBackListSave(update);
                                        }
                                    }
                                });
                                thread.start();
                            }
                        }.execute();
                    } catch (Exception e) {
                    }
                } else {
                    CallMsg dMsg = new CallMsg();
                    dMsg.category = "콜백" + (position + 1);
                    dMsg.title = item.title;
                    dMsg.contents = item.content;
                    dMsg.service_state = item.service_state;
                    dMsg.idx = item.idx;
                    dMsg.imgpath = "";
                    dMsg.regdate = System.currentTimeMillis() + Integer.parseInt(item.idx);
                    dMsg.updateDate = update;
                    dMsg.type = item.type;

                    Thread thread = new Thread(new Runnable() {
                        public void run() {
                            mMessageList.add(dMsg);
                            mMessageListSave.add(dMsg);
                            callPlusCount++;
                            if (callPlusCount == itemSize) {
                                setCallBackListSave(update);
                            }
                        }
                    });
                    thread.start();
                }
            }
        });
    }

    /**
     * Hides the progress view, then on a background thread replaces the stored rows that carry the
     * previous createdate. The first message with service_state "1" is stored first and its
     * regdate becomes the active callback; the rest are inserted afterwards. loadData is called at
     * once, without waiting for the thread.
     */
    private void setCallBackListSave(String updateTime) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                progress_relative.setVisibility(View.GONE);
            }
        });

        Thread thread = new Thread(new Runnable() {
            public void run() {

                // The old createdate is read before the loop overwrites it with updateTime, so the
                // rows from the previous sync are the ones deleted.
                AppDatabase.getInstance(mContext).getCallMsgDao().deleteCall(Utils.GetStringSharedPreference(mContext, "onlyonesms.pref.createdate"));

                // Save only the first message whose service_state is "1"
                for (int i = 0; i < mMessageListSave.size(); i++) {
                    if (mMessageListSave.get(i).service_state.equals("1")) {

                        // Type "1" sets cbautomsg and type "2" sets cbautomsg2. Type "3" sets
                        // both, turns cbautomsg3, chk4 and chk5 on, and clears chk2 on the main
                        // looper.
                        if (mMessageListSave.get(i).type.equals("1")) {
                            Utils.PutSharedPreference(mContext, "onlyonesms.pref.cbautomsg", mMessageListSave.get(i).regdate);

                        } else if (mMessageListSave.get(i).type.equals("2")) {
                            Utils.PutSharedPreference(mContext, "onlyonesms.pref.cbautomsg2", mMessageListSave.get(i).regdate);

                        } else if (mMessageListSave.get(i).type.equals("3")) {
                            Utils.PutSharedPreference(mContext, "onlyonesms.pref.cbautomsg", mMessageListSave.get(i).regdate);
                            Utils.PutSharedPreference(mContext, "onlyonesms.pref.cbautomsg2", mMessageListSave.get(i).regdate);
                            Utils.PutSharedPreference(mContext, "onlyonesms.pref.cbautomsg3", true);
                            Utils.PutSharedPreference(mContext, "onlyonesms.pref.chk4", true);
                            Utils.PutSharedPreference(mContext, "onlyonesms.pref.chk5", true);
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    Utils.PutSharedPreference(mContext, "onlyonesms.pref.chk2", false);
                                }
                            });
                        }
                        // Stored once a message is saved, so the next saveDefaultMsg compares
                        // against this sync's update value.
                        Utils.PutSharedPreference(mContext, "onlyonesms.pref.createdate", updateTime);

                        AppDatabase.getInstance(mContext).getCallMsgDao().insert(mMessageListSave.get(i));
                        // Removed from mMessageList by identity so that the loop below does not
                        // insert it a second time.
                        mMessageList.remove(mMessageListSave.get(i));
                        break;
                    }
                }

                // Each remaining message also writes its regdate under the key for its type. For
                // each key, the stored value ends as the regdate of the last message of that type
                // in list order.
                for (int i = 0; i < mMessageList.size(); i++) {
                    if (mMessageList.get(i).type.equals("1")) {
                        Utils.PutSharedPreference(mContext, "onlyonesms.pref.cbautomsg", mMessageList.get(i).regdate);
                    } else if (mMessageList.get(i).type.equals("2")) {
                        Utils.PutSharedPreference(mContext, "onlyonesms.pref.cbautomsg2", mMessageList.get(i).regdate);
                    } else if (mMessageList.get(i).type.equals("3")) {
                        Utils.PutSharedPreference(mContext, "onlyonesms.pref.cbautomsg", mMessageList.get(i).regdate);
                        Utils.PutSharedPreference(mContext, "onlyonesms.pref.cbautomsg2", mMessageList.get(i).regdate);
                    }
                    Utils.PutSharedPreference(mContext, "onlyonesms.pref.createdate", updateTime);
                    AppDatabase.getInstance(mContext).getCallMsgDao().insert(mMessageList.get(i));
                }
            }
        });
        thread.start();
        // Reloads while the insert thread may still be running, so the adapter can show the list
        // as it was before the inserts complete.
        loadData();
    }
}
