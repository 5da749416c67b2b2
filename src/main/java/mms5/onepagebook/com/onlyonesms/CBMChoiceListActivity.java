/*
 * Shows the callback messages stored in the local database so one can be chosen as the automatic
 * reply, and can send a chosen message by SMS/MMS to the number passed in the launching intent. On
 * every resume it asks the server for the sample messages. If the server's update stamp differs
 * from the stored createdate preference, it wipes the local rows, downloads each item's image,
 * gathers CallMsg records in mMessageList and saves them once all items have reported; otherwise
 * it builds the list straight from the database. Worker threads return results through the
 * main-thread handler. A token_res of "0" forces a logout that clears stored login data.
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
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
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

import mms5.onepagebook.com.onlyonesms.adapter.CallMsgChoiceAdapter;
import mms5.onepagebook.com.onlyonesms.api.ApiCallback;
import mms5.onepagebook.com.onlyonesms.api.Client;
import mms5.onepagebook.com.onlyonesms.api.body.CBMSendBody;
import mms5.onepagebook.com.onlyonesms.api.body.CallSaveBody;
import mms5.onepagebook.com.onlyonesms.api.response.DefaultResult;
import mms5.onepagebook.com.onlyonesms.api.response.SampleMessageResult;
import mms5.onepagebook.com.onlyonesms.common.Constants;
import mms5.onepagebook.com.onlyonesms.db.AppDatabase;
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

/**
 * 콜백메시지 선택
 */
public class CBMChoiceListActivity extends AppCompatActivity implements Constants, View.OnClickListener {

    // /////////////////////////////////////////////////////////////////////////////////////////////////
    // DIALOG
    // /////////////////////////////////////////////////////////////////////////////////////////////////
    private ProgressDialog mProgressDialog;

    // /////////////////////////////////////////////////////////////////////////////////////////////////
    // MEMBER VALUES
    // /////////////////////////////////////////////////////////////////////////////////////////////////
    private Context mContext;
    /**
     * Supplies the user id and server token sent with every API call here; the forced-logout paths
     * blank these values.
     */
    private PreferenceManager mPrefManager;

    private TextView mTvPhoneNumber;
    private TextView mTvName;
    private LinearLayout mLayoutPhoneNumber;
    private LinearLayout mLayoutMenu;
    private SwipeRefreshLayout mSrl;
    private RecyclerView mRv;
    private LinearLayoutManager mLayoutManager;
    private CallMsgChoiceAdapter mAdapter;
    /**
     * Sent by SendMsgTask.onPostExecute; the handler records the cbmsgsent flag and shows the
     * finished dialog.
     */
    private final int HANDLER_SEND = 301;
    /**
     * Request code for CBMUpdate2Activity; a RESULT_OK reply closes this screen as well.
     */
    private final int REQ_UPDATE = 500;
    /**
     * Posted by loadData when the database holds no rows, so the menu layout becomes visible.
     */
    private final int MENU_VISIBLE = 600;
    /**
     * True when the intent has no "from.door" extra. It decides whether the cancel button and
     * number bar appear, which update screen opens, and how back is handled.
     */
    private boolean mIsFromMsg;
    /**
     * Recipient for SendMsgTask and for CBMUpdate2Activity; set to empty when opened through the
     * door extra.
     */
    private String mSndNumber;
    /**
     * Must be set before SendMsgTask runs, because doInBackground reads its imgpath, title and
     * contents directly.
     */
    private CallMsg mMsgForSending;
    /**
     * Last full read from the database by loadData; selectCallBack searches it by regdate.
     */
    private List<CallMsg> mMsgs;
    /**
     * Built in prepareSending and rebuilt once APN setup finishes, so SendMsgTask uses the rebuilt
     * one.
     */
    private Transaction mSendTransaction;
    private Settings mSettings;
    /**
     * Overlay shown while a download batch is running; setCallBackListSave hides it.
     */
    private RelativeLayout progress_relative;

    /**
     * Number of items in the current batch that have reported. It is reset on the main thread
     * before the batch starts and incremented only while holding the lock on mMessageList.
     */
    private int callPlusCount = 0;
    /**
     * Item count of the current server response; the batch is complete when callPlusCount equals
     * it.
     */
    private int itemSize = 0;
    /**
     * Records gathered from one batch, in the order their downloads finish rather than server
     * order. Writes are made while synchronized on this list. onResume clears it, and
     * setCallBackListSave inserts it into the database.
     */
    private ArrayList<CallMsg> mMessageList = new ArrayList<>();

    private ArrayList<CallMsg> mMessageListSave = new ArrayList<>();

    // /////////////////////////////////////////////////////////////////////////////////////////////////
    // LISTENER
    // /////////////////////////////////////////////////////////////////////////////////////////////////
    SwipeRefreshLayout.OnRefreshListener onRefresh = new SwipeRefreshLayout.OnRefreshListener() {

        // A pull only stops the spinner; the list is reloaded through onResume and init, not here.
        @Override
        public void onRefresh() {
            if (mSrl.isRefreshing()) {
                mSrl.setRefreshing(false);
            }
        }
    };

    // /////////////////////////////////////////////////////////////////////////////////////////////////
    final Handler handler = new Handler() {

        // Created on the main thread with no looper argument, so it runs there and lets worker
        // threads change views and the adapter safely.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HANDLER_SEND: {
                    Utils.PutSharedPreference(mContext, "onlyonesms.pref.cbmsgsent", true);
                    showFinDialog();
                    break;
                }
                // Sent by onDel's worker after the database delete, so the row leaves the adapter
                // on the main thread.
                case 100: {
                    mAdapter.remove((CallMsg) msg.obj);
                    break;
                }
                case MENU_VISIBLE : {
                    mLayoutMenu.setVisibility(View.VISIBLE);
                    break;
                }
                default:
                    break;
            }
        }
    };

    // ////////////////////////////////////////////////////////////////////////////////////////////////////
    // ACTIVITY EVENTS
    // ////////////////////////////////////////////////////////////////////////////////////////////////////
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fabric starts before the layout is inflated, so crashes during setup are reported too.
        Fabric.with(this, new Answers(), new Crashlytics());
        setContentView(R.layout.activity_cbm_choice_list);
        Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);

        OnlyOneApplication.mActLst.add(this);

        // The application context serves the database, preferences and adapter; dialogs use the
        // activity itself, because an AlertDialog needs an activity window.
        mContext = getApplicationContext();
        mPrefManager = PreferenceManager.getInstance(getApplicationContext());

        mTvPhoneNumber = findViewById(R.id.tv_phonenum);
        mTvName = findViewById(R.id.tv_name);
        mLayoutPhoneNumber = findViewById(R.id.ll_phonenum);
        mLayoutMenu = findViewById(R.id.ll_menu);
        mSrl = findViewById(R.id.srl_base);
        mSrl.setOnRefreshListener(onRefresh);
        mRv = findViewById(R.id.rv_base);
        progress_relative = findViewById(R.id.progress_relative);
        // Created once here; init attaches it to the RecyclerView each time the adapter is
        // rebuilt.
        mLayoutManager = new LinearLayoutManager(mContext);

        // 액션바 커스텀
        if (getSupportActionBar() != null)
        {
            getSupportActionBar().setDisplayShowCustomEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        findViewById(R.id.btn_write).setOnClickListener(this);
        findViewById(R.id.btn_cancel).setOnClickListener(this);
        findViewById(R.id.iv_home).setOnClickListener(this);
        findViewById(R.id.iv_menu).setOnClickListener(this);

        Intent i = getIntent();
        String fromDoor = i.getStringExtra("onlyonesms.extra.from.door");
        // No door extra means the screen was opened for a specific sender. That number is shown
        // formatted, with its contact name looked up in the address book.
        if (TextUtils.isEmpty(fromDoor)) {
            findViewById(R.id.btn_cancel).setVisibility(View.VISIBLE);
            mLayoutPhoneNumber.setVisibility(View.VISIBLE);
            mIsFromMsg = true;
            mSndNumber = i.getStringExtra("onlyonesms.extra.snd.num");
            mTvPhoneNumber.setText(makePhonenum(mSndNumber));
            mTvName.setText(getDisplayName(mSndNumber));
            Utils.Log("CBMListActivity mSndNumber => " + mSndNumber);
        } else {
            mLayoutPhoneNumber.setVisibility(View.GONE);
            mIsFromMsg = false;
            mSndNumber = "";
        }

        // Shown by prepareSending and dismissed by SendMsgTask.onPostExecute.
        mProgressDialog = new ProgressDialog(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Both lists are emptied before fetching, so a batch started by this resume never mixes
        // with records from an earlier one. This also runs after returning from CBMReg2Activity,
        // so a newly written message reappears.
        mMessageList.clear();
        mMessageListSave.clear();
        saveDefaultMsg();
    }

    @Override
    public void onClick(View v) {
        // Cancel and home both just finish; write opens the registration screen, and the menu icon
        // opens LogActivity.
        switch (v.getId()) {
            case R.id.btn_cancel: {
                finish();
                break;
            }
            case R.id.btn_write: {
                Intent intent = new Intent(CBMChoiceListActivity.this, CBMReg2Activity.class);
                startActivity(intent);
                break;
            }
            case R.id.iv_home: {
                finish();
                break;
            }
            case R.id.iv_menu : {
                Intent intent2 = new Intent(CBMChoiceListActivity.this, LogActivity.class);
                startActivity(intent2);
                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Utils.Log("requestCode ==> " + requestCode + ", resultCode ==> " + resultCode);
        // Only the update screen launched for a sender uses this request code, so a successful
        // edit there also closes this list.
        if (requestCode == REQ_UPDATE && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // When opened for a sender, back finishes directly instead of using the default back
        // handling.
        if (mIsFromMsg)
            finish();
        else
            super.onBackPressed();
    }

    // ////////////////////////////////////////////////////////////////////////////////////////////////////
    // CUSTOM METHODS
    // ////////////////////////////////////////////////////////////////////////////////////////////////////
    private String makePhonenum(String num) {
        // Hyphenates by length: 11 digits become 3-4-4, for example "01012345678" to
        // "010-1234-5678"; 10 digits become 3-3-4, for example "0212345678" to "021-234-5678". Any
        // other length is returned unchanged.
        String ret = num;
        if (num.length() == 11) {
            ret = num.substring(0, 3) +"-"+ num.substring(3, 7) +"-"+ num.substring(7, 11);
        } else if (num.length() == 10) {
            ret = num.substring(0, 3) +"-"+ num.substring(3, 6) +"-"+ num.substring(6, 10);
        }
        return ret;
    }

    private void saveDefaultMsg() {

        // The device's own number is sent with the user id and token so the server can return this
        // line's sample messages.
        String mobilenum = Utils.getPhoneNumber(this);

        RetrofitManager.retrofit(getApplicationContext()).create(Client.class).getSampleMessage(mPrefManager.getUseId(), mPrefManager.getServerToken(), mobilenum).enqueue(new ApiCallback<SampleMessageResult>() {
            @Override
            public void onSuccess(SampleMessageResult response) {
                // A token_res of "0" means the server no longer accepts the stored login. The
                // dialog cannot be cancelled, and the update check below still runs after it
                // appears.
                if(response.token_res.equals("0")){
                    AlertDialog.Builder builder = new AlertDialog.Builder(CBMChoiceListActivity.this);
                    builder.setTitle("알림");
                    builder.setMessage("로그인 정보가 변경되었습니다.\n재로그인이 필요합니다.");
                    builder.setCancelable(false);
                    builder.setPositiveButton("확인", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();

                            // The database wipe runs on a worker thread, like every other DAO call
                            // in this activity.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    AppDatabase.getInstance(mContext).getCallMsgDao().deleteAll();
                                }
                            }).start();

                            // Login credentials, the stored update stamp, the chosen callback ids
                            // and the check flags are all reset, so the next login starts with no
                            // local state.
                            mPrefManager.setServerToken("");
                            mPrefManager.setUserId("");
                            mPrefManager.setUserJson("");
                            mPrefManager.setToken("");
                            mPrefManager.setUserPass("");
                            mPrefManager.setKeyWebLoginToken("");

                            Utils.PutSharedPreference(mContext, "onlyonesms.pref.createdate", "");
                            Utils.PutSharedPreference(CBMChoiceListActivity.this, "MEM_CODE", "");
                            Utils.PutSharedPreference(mContext, "onlyonesms.pref.cbautomsg", 0L);
                            Utils.PutSharedPreference(mContext, "onlyonesms.pref.cbautomsg2", 0L);
                            Utils.PutSharedPreference(mContext, "onlyonesms.pref.cbautomsg3", false);
                            Utils.PutSharedPreference(mContext, "onlyonesms.pref.chk1", false);
                            Utils.PutSharedPreference(mContext, "onlyonesms.pref.chk2", false);
                            Utils.PutSharedPreference(mContext, "onlyonesms.pref.chk3", false);
                            Utils.PutSharedPreference(mContext, "onlyonesms.pref.chk4", false);
                            Utils.PutSharedPreference(mContext, "onlyonesms.pref.chk5", false);

                            // The login screen opens before FinishAct is called on the
                            // application.
                            Intent intent = new Intent(CBMChoiceListActivity.this, LogInActivity.class);
                            startActivity(intent);
                            OnlyOneApplication.FinishAct();
                        }
                    });

                    AlertDialog dialog = builder.create();    // 알림창 객체 생성

                    if (!dialog.isShowing()) {
                        dialog.show();
                    }
                }

                try {
                    // 업데이트 일자에 따라 처리
                    if(!response.update.equals(Utils.GetStringSharedPreference(mContext, "onlyonesms.pref.createdate"))){
                        // File and database cleanup run on a worker thread, and the batch is
                        // started only after both finish.
                        new Thread(() -> {
                            // Below Android Q, every file under the only_one folder on external
                            // storage is deleted before the new images arrive.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                                setDirEmpty("only_one");
                            }

                            // Creates the only_one folder if it is missing; a failure here is
                            // ignored.
                            File path = new File(Environment.getExternalStorageDirectory(), "only_one");
                            try {
                                if (!path.exists()) {
                                    path.mkdirs(); // 경로폴더 생성
                                }
                            } catch (Exception e) { }


                            // Every stored row is removed, so the list never shows entries from an
                            // older stamp alongside new ones.
                            AppDatabase.getInstance(mContext).getCallMsgDao().deleteAll();

                            // The counter, the size and the loop start on the main thread before any
                            // item completes, so completions compare against this batch's size. They
                            // start once the cleanup above is done, so it wipes no new image or row.
                            Handler mainHandler = new Handler(Looper.getMainLooper());
                            mainHandler.post(() -> {
                                callPlusCount = 0;
                                progress_relative.setVisibility(View.VISIBLE);
                                itemSize = response.items.length;
                                for(int i=0; i<response.items.length; i++){
                                    saveImageCallBack(i, response.items[i], response.update);
                                }
                                // With no items nothing completes, so the save runs here.
                                if(itemSize == 0) setCallBackListSave(response.update);
                            });
                        }).start();

                        // Reset as soon as a new batch begins; setCallBackListSave sets it back to
                        // true if the batch contains a type "3" item.
                        Utils.PutSharedPreference(mContext, "onlyonesms.pref.cbautomsg3", false);
                    }else {
                        // Stamp unchanged, so the stored rows are current and the adapter is built
                        // from them.
                        init();
                    }
                }catch (Exception e){ }
            }

            // On failure nothing is shown and the list stays unbuilt until the next resume.
            @Override
            public void onFail(int status, String message) {
            }

            @Override
            public void onTokenError() {
            }
        });
    }

    private void init() {
        // A new adapter is created on every call; the old one is emptied first. The stored
        // cbautomsg regdate is passed in so the adapter can mark the current choice.
        if (mAdapter != null)
            mAdapter.removeAll();
        mRv.setHasFixedSize(true);
        mRv.setLayoutManager(mLayoutManager);
        mAdapter = new CallMsgChoiceAdapter(mContext, mIsFromMsg, Utils.GetLongSharedPreference(mContext, "onlyonesms.pref.cbautomsg")) {

            @Override
            public void load() {
                // Loading is delegated to loadData, which fills this adapter from the database on
                // a worker thread.
                loadData();
            }

            @Override
            public void onSelect(int position, long regdate) {
                // The row is marked locally first, then selectCallBack reports the choice to the
                // server and stores its regdate.
                mAdapter.check(position);
                selectCallBack(regdate);
            }

            @Override
            public void onUpdate(final CallMsg item) {
                // From a sender, the edit screen gets the number and runs for a result, so a
                // successful edit closes this list; otherwise a plain edit screen opens.
                if (mIsFromMsg) {
                    Intent intent = new Intent(CBMChoiceListActivity.this, CBMUpdate2Activity.class);
                    intent.putExtra("onlyonesms.extra.snd.num", mSndNumber);
                    intent.putExtra("data", item);
                    startActivityForResult(intent, REQ_UPDATE);
                } else {
                    Intent intent = new Intent(CBMChoiceListActivity.this, CBMUpdateActivity.class);
                    intent.putExtra("data", item);
                    startActivity(intent);
                }
            }

            @Override
            public void onDel(final CallMsg item) {
                AlertDialog.Builder builder = new AlertDialog.Builder(CBMChoiceListActivity.this);
                builder.setCancelable(false);
                builder.setTitle(getString(R.string.msg_delete));
                builder.setMessage(getString(R.string.q_msg_delete));
                builder.setPositiveButton(getString(R.string.delete), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The row is deleted on a worker thread; the adapter is updated only
                        // afterwards, through handler message 100 carrying the same item.
                        new Thread(new Runnable() {

                            @Override
                            public void run() {
                                AppDatabase.getInstance(mContext).getCallMsgDao().delete(item);
                                Message msg = handler.obtainMessage();
                                msg.what = 100;
                                msg.obj = item;
                                handler.sendMessage(msg);
                            }
                        }).start();
                        dialog.dismiss();
                    }
                });
                builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                // The dialog is shown only while the activity is not finishing, because a closing
                // window cannot host it.
                if (!isFinishing()) {
                    builder.show();
                }
            }

            @Override
            public void onContents(int position) {
                // Opening a row's contents only changes which position the adapter shows as
                // selected.
                mAdapter.selected(position);
            }
        };

        mRv.setAdapter(mAdapter);
        mAdapter.load();
    }

    private void showFinDialog() {
        // Confirming the "sent" notice also finishes the activity, ending the send flow.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.app_name));
        builder.setMessage(getString(R.string.sended_msg));
        builder.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });
        if (!isFinishing()) {
            builder.show();
        }
    }

    private void loadData() {
        // The database read runs off the main thread. Rows go into mMsgs and the adapter, and an
        // empty result reveals the menu.
        new Thread(new Runnable() {

            @Override
            public void run() {
                mMsgs = AppDatabase.getInstance(mContext).getCallMsgDao().getAll();
                mAdapter.add(mMsgs);
                if (mMsgs.size() == 0) {
                    Message msg = new Message();
                    msg.what = MENU_VISIBLE;
                    handler.sendMessage(msg);
                }
                // The adapter receives data on the worker thread, but the RecyclerView is
                // refreshed only through this post to the main thread.
                Handler mainHandler = new Handler(Looper.getMainLooper());
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }
        }).start();

        // This runs right after the thread starts, so the spinner stops before the read has
        // finished.
        if (mSrl.isRefreshing()) {
            mSrl.setRefreshing(false);
        }
    }

    private void prepareSending() {
        // The progress dialog stays up until SendMsgTask finishes.
        mProgressDialog.show();
        mSettings = Settings.get(getApplicationContext());
        com.klinker.android.send_message.Settings settings = new com.klinker.android.send_message.Settings();
        settings.setUseSystemSending(true);
        mSendTransaction = new Transaction(getApplicationContext(), settings);

        // init APN if necessary
        ApnUtils.initDefaultApns(getApplicationContext(), new ApnUtils.OnApnFinishedListener() {

            @Override
            public void onFinished() {
                // Once APN setup finishes, settings are read again and the Transaction is rebuilt
                // before the task starts, so sending uses the configured APNs.
                mSettings = Settings.get(getApplicationContext(), true);

                com.klinker.android.send_message.Settings settings = new com.klinker.android.send_message.Settings();
                settings.setUseSystemSending(true);
                mSendTransaction = new Transaction(getApplicationContext(), settings);
                new SendMsgTask().execute();
            }
        });
    }

    // //////////////////////////////////////////////////////////////////////////////////////////////////////////
    // INNER CLASSES
    // //////////////////////////////////////////////////////////////////////////////////////////////////////////
    private class SendMsgTask extends AsyncTask<Void, Void, Void> {

        /**
         * SendMsgTask sends mMsgForSending to mSndNumber, then asks the server to log the send;
         * onPostExecute closes the progress dialog and triggers the finished notice.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            Utils.Log("SendMsgTask 1");
            Utils.Log("SendMsgTask " + mMsgForSending.imgpath);
            Utils.Log("SendMsgTask " + mMsgForSending.title);
            Utils.Log("SendMsgTask " + mMsgForSending.contents);
            com.klinker.android.send_message.Message message = new com.klinker.android.send_message.Message();
            // 문자 발송
            if (!TextUtils.isEmpty(mMsgForSending.imgpath))
                message.setImage(resize(mContext, mMsgForSending.imgpath, 640));
            // HTML entities are unescaped and backslashes stripped, e.g. "Tom &amp; Jerry\'s"
            // becomes "Tom & Jerry's".
            message.setSubject(StringEscapeUtils.unescapeHtml4(mMsgForSending.title).replace("\\", ""));
            message.setText(StringEscapeUtils.unescapeHtml4(mMsgForSending.contents).replace("\\", ""));
            // The message is stored in the system message store (setSave true) and is not attached
            // to any existing conversation thread.
            message.setAddress(mSndNumber);
            message.setSave(true);
            mSendTransaction.sendNewMessage(message, Transaction.NO_THREAD_ID);
            Utils.Log("SendMsgTask 2");
            // The send is logged on the server with the user id read from the stored user JSON. A
            // failed call or any exception is only logged and does not change the send result.
            try {
                String userLoginInfoJson = PreferenceManager.getInstance(getApplicationContext()).getUseJson();
                UserInfo userLoginInfo = GsonManager.getGson().fromJson(userLoginInfoJson, UserInfo.class);
                String mobilenum = Utils.getPhoneNumber(getApplicationContext());
                PreferenceManager prefManager = PreferenceManager.getInstance(getApplicationContext());

                RetrofitManager.retrofit(getApplicationContext()).create(Client.class).saveCBMLog(new CBMSendBody(
                        userLoginInfo.id,
                        mobilenum,
                        mSndNumber,
                        mMsgForSending.title,
                        mMsgForSending.contents,
                        "1",
                        prefManager.getServerToken(),
                        mobilenum)).enqueue(new ApiCallback<DefaultResult>() {
                    @Override
                    public void onSuccess(DefaultResult response) {
                        Utils.Log("SendMsgTask 3 Success");
                    }

                    @Override
                    public void onFail(int status, String message) {
                        Utils.Log("SendMsgTask 3 Error");
                    }

                    @Override
                    public void onTokenError() {
                    }
                });

            } catch (Exception e) {
                Utils.Log("SendMsgTask 3 Exception");
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Runs on the main thread, so the dialog can be dismissed directly before HANDLER_SEND
            // is queued.
            mProgressDialog.dismiss();

            Message msg = new Message();
            msg.what = HANDLER_SEND;
            handler.sendMessage(msg);
        }
    }

    private Bitmap resize(Context context, String path, int size) {
        // The image is decoded twice: first for its bounds only, then with a power-of-two sample
        // size. That size halves the image while both sides would still be at least `size`; for
        // 3000x2000 and 640 it halves once, to 1500x1000, because 500 is under 640. Returns null
        // if reading fails.
        Uri uri = Uri.parse("file://" + path);
        BitmapFactory.Options options = new BitmapFactory.Options();
        int resize = 1;
        Bitmap resizeBitmap = null;
        try {
            options.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            int width = options.outWidth;
            int height = options.outHeight;

            while ((width / 2) >= size && (height / 2) >= size) {
                width /= 2;
                height /= 2;
                resize *= 2;
            }
            options.inSampleSize = resize;
            options.inJustDecodeBounds = false;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                resizeBitmap = BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return resizeBitmap;
    }

    private String getDisplayName(String strPhoneNumber) {
        // Looks up the contact whose number matches and returns the first display name, or an
        // empty string when nothing matches or the query returns no cursor.
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(strPhoneNumber));
        String[] projection = {ContactsContract.PhoneLookup.DISPLAY_NAME};

        Cursor cursor = getBaseContext().getContentResolver().query(uri, projection, null, null, null);

        String displayName = "";

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                displayName = cursor.getString(0);
            }
            cursor.close();
        }

        return displayName;
    }

    private void selectCallBack(long regdate){

        // Linear search by regdate; if several rows match, the last one wins.
        CallMsg item = null;
        for(int i=0; i<mMsgs.size(); i++){
            if(mMsgs.get(i).regdate == regdate){
                item = mMsgs.get(i);
            }
        }

        String mobilenum = Utils.getPhoneNumber(getApplicationContext());
        // The server is told this item (its idx and service_state) is now selected with flag "Y".
        RetrofitManager.retrofit(getApplicationContext()).create(Client.class).setSampleMessageSelect(new CallSaveBody(mPrefManager.getUseId(), item.service_state, "Y", item.idx, "1", mPrefManager.getServerToken(), mobilenum)).enqueue(new ApiCallback<DefaultResult>() {
            @Override
            public void onSuccess(DefaultResult response) {
                // The regdate is stored as the chosen callback before the token check, so it is
                // saved even when a forced logout follows and clears it again.
                Utils.PutSharedPreference(mContext, "onlyonesms.pref.cbautomsg", regdate);

                // Same forced-logout flow as in saveDefaultMsg.
                if(response.token_res.equals("0")){
                    AlertDialog.Builder builder = new AlertDialog.Builder(CBMChoiceListActivity.this);
                    builder.setTitle("알림");
                    builder.setMessage("로그인 정보가 변경되었습니다.\n재로그인이 필요합니다.");
                    builder.setCancelable(false);
                    builder.setPositiveButton("확인", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();

                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    AppDatabase.getInstance(mContext).getCallMsgDao().deleteAll();
                                }
                            }).start();

                            mPrefManager.setServerToken("");
                            mPrefManager.setUserId("");
                            mPrefManager.setUserJson("");
                            mPrefManager.setToken("");
                            mPrefManager.setUserPass("");
                            mPrefManager.setKeyWebLoginToken("");

                            Utils.PutSharedPreference(mContext, "onlyonesms.pref.createdate", "");
                            Utils.PutSharedPreference(CBMChoiceListActivity.this, "MEM_CODE", "");
                            Utils.PutSharedPreference(mContext, "onlyonesms.pref.cbautomsg", 0L);
                            Utils.PutSharedPreference(mContext, "onlyonesms.pref.cbautomsg2", 0L);
                            Utils.PutSharedPreference(mContext, "onlyonesms.pref.cbautomsg3", false);
                            Utils.PutSharedPreference(mContext, "onlyonesms.pref.chk1", false);
                            Utils.PutSharedPreference(mContext, "onlyonesms.pref.chk2", false);
                            Utils.PutSharedPreference(mContext, "onlyonesms.pref.chk3", false);
                            Utils.PutSharedPreference(mContext, "onlyonesms.pref.chk4", false);
                            Utils.PutSharedPreference(mContext, "onlyonesms.pref.chk5", false);

                            Intent intent = new Intent(CBMChoiceListActivity.this, LogInActivity.class);
                            startActivity(intent);
                            OnlyOneApplication.FinishAct();
                        }
                    });

                    AlertDialog dialog = builder.create();    // 알림창 객체 생성

                    if (!dialog.isShowing()) {
                        dialog.show();
                    }
                }
            }

            @Override
            public void onFail(int status, String message) {
                Log.d("CHECK", "msg:"+message);
            }

            @Override
            public void onTokenError() {
            }
        });
    }

    public void setDirEmpty(String dirName){
        // Deletes files recursively but leaves the directories in place. Each call builds its path
        // from the external storage root plus a relative name, so "only_one/a/b.png" is removed by
        // the call for "only_one/a", while folder a remains.
        String path = Environment.getExternalStorageDirectory().toString()+ File.separator+dirName;
        File file = new File(path);
        File[] childFileList = file.listFiles();
        if(!file.exists()){
            return;
        }else{
            for(File childFile : childFileList){
                if(childFile.isDirectory()) {
                    setDirEmpty(dirName + File.separator + childFile.getName());     //하위 디렉토리
                }
                else {
                    childFile.delete();    //하위 파일
                }
            }
        }
    }

    private void saveImageCallBack(int position, SampleMessageResult.items item, String update){
            // Each item reports exactly once, through download success, download failure or the
            // no-image branch. Each report adds one record and one count.
            if(item.image != null && item.image.length() > 0) {
                try {
                    String url = item.image;
                    if (item.image.contains("http://")) {
                        url = item.image.replace("http://", "https://");
                    }

                    // The file name is the 1-based position, then idx, then the current
                    // milliseconds, joined as text: position 0, idx "12" and millis 5000 give
                    // "1125000.png".
                    DownloadExUtil downloadUtil = new DownloadExUtil(mContext, url, (position+1)+item.idx+System.currentTimeMillis()+".png"){
                        @Override
                        public void callback(String path) {
                            CallMsg data = new CallMsg();
                            // Category is "콜백" plus the 1-based position, so the first item
                            // becomes "콜백1".
                            data.category = "콜백"+(position+1);
                            data.title = item.title;
                            data.contents = item.content;
                            data.service_state = item.service_state;
                            data.idx = item.idx;
                            data.imgpath = path;
                            // regdate is the current milliseconds plus the numeric idx, for
                            // example 1000 + "7" gives 1007. It serves as the row's key for
                            // selection and for the cbautomsg preferences.
                            data.regdate = System.currentTimeMillis() + Integer.parseInt(item.idx);
                            data.updateDate = update;
                            data.type = item.type;

                            // Appending and counting happen inside one lock, so only the report
                            // that brings the count to itemSize triggers the save.
                            new Thread(()->{
                                synchronized (mMessageList) {
                                    mMessageList.add(data);
                                    callPlusCount++;
                                    // Every item reports once, whether through download success,
                                    // download failure or no image. The batch is saved only when the
                                    // count reaches itemSize.
                                    if(callPlusCount == itemSize) {
                                        setCallBackListSave(update);
                                    }
                                }
                            }).start();
                        }

                        @Override
                        public void fail(String messageFail) {
                            // A failed download still produces a record, with no image path set,
                            // so the batch can complete.
                            super.onCancelled();

                            CallMsg data = new CallMsg();
                            data.category = "콜백"+(position+1);
                            data.title = item.title;
                            data.contents = item.content;
                            data.service_state = item.service_state;
                            data.idx = item.idx;
                            data.regdate = System.currentTimeMillis() + Integer.parseInt(item.idx);
                            data.updateDate = update;
                            data.type = item.type;

                            new Thread(()->{
                                synchronized (mMessageList) {
                                    mMessageList.add(data);
                                    callPlusCount++;
                                    if(callPlusCount == itemSize) {
                                        setCallBackListSave(update);
                                    }
                                }
                            }).start();
                        }
                    };
                    downloadUtil.execute();


                } catch (Exception e) {
                }
            }else{
                CallMsg data = new CallMsg();
                data.category = "콜백"+(position+1);
                data.title = item.title;
                data.contents = item.content;
                data.service_state = item.service_state;
                data.idx = item.idx;
                // With no image the path is an empty string, which SendMsgTask treats as text
                // only.
                data.imgpath = "";
                data.regdate = System.currentTimeMillis() + Integer.parseInt(item.idx);
                data.updateDate = update;
                data.type = item.type;

                new Thread(()->{
                    synchronized (mMessageList) {
                        mMessageList.add(data);
                        callPlusCount++;
                        if(callPlusCount == itemSize) {
                            setCallBackListSave(update);
                        }
                    }
                }).start();
            }
    }

    private void setCallBackListSave(String update){
        // The overlay is hidden on the main thread. The database and preference work runs on a
        // worker, and init is called back on the UI thread when it finishes.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(() -> {
            progress_relative.setVisibility(View.GONE);
        });
        new Thread(()->{

            // Rows saved under the previous stamp are deleted first. createdate must be read
            // before the loop below overwrites it with the new stamp.
            AppDatabase.getInstance(mContext).getCallMsgDao().deleteCall(Utils.GetStringSharedPreference(mContext, "onlyonesms.pref.createdate"));


            for (int i = 0; i < mMessageList.size(); i++) {

                // A type "1" record becomes the first automatic callback choice; if several
                // records share a type, the last one in completion order wins.
                if(mMessageList.get(i).type.equals("1")) {

                    Utils.PutSharedPreference(mContext, "onlyonesms.pref.cbautomsg", mMessageList.get(i).regdate);
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            Utils.PutSharedPreference(mContext, "onlyonesms.pref.chk1", false);
                            Utils.PutSharedPreference(mContext, "onlyonesms.pref.chk4", true);
                        }
                    });

                }else if(mMessageList.get(i).type.equals("2")) {

                    // A type "2" record becomes the second automatic callback choice, with chk2
                    // cleared and chk5 set on the main thread.
                    Utils.PutSharedPreference(mContext, "onlyonesms.pref.cbautomsg2", mMessageList.get(i).regdate);
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            Utils.PutSharedPreference(mContext, "onlyonesms.pref.chk2", false);
                            Utils.PutSharedPreference(mContext, "onlyonesms.pref.chk5", true);
                        }
                    });

                }else if(mMessageList.get(i).type.equals("3")) {

                    // A type "3" record fills both callback slots and sets cbautomsg3. chk4 and
                    // chk5 are written at once and again on the main thread, where chk2 is also
                    // cleared.
                    Utils.PutSharedPreference(mContext, "onlyonesms.pref.cbautomsg", mMessageList.get(i).regdate);
                    Utils.PutSharedPreference(mContext, "onlyonesms.pref.cbautomsg2", mMessageList.get(i).regdate);
                    Utils.PutSharedPreference(mContext, "onlyonesms.pref.cbautomsg3", true);
                    Utils.PutSharedPreference(mContext, "onlyonesms.pref.chk4", true);
                    Utils.PutSharedPreference(mContext, "onlyonesms.pref.chk5", true);

                    new Handler(Looper.getMainLooper()).post(() -> {
                        Utils.PutSharedPreference(mContext, "onlyonesms.pref.chk2", false);
                        Utils.PutSharedPreference(mContext, "onlyonesms.pref.chk4", true);
                        Utils.PutSharedPreference(mContext, "onlyonesms.pref.chk5", true);
                    });
                }

                // The new stamp is written on every pass, so after any insert the next resume
                // takes the unchanged-stamp path. With no records the stamp is not stored.
                Utils.PutSharedPreference(mContext, "onlyonesms.pref.createdate", update);
                AppDatabase.getInstance(mContext).getCallMsgDao().insert(mMessageList.get(i));
            }

            // init rebuilds the adapter, and its load reads the rows just inserted.
            runOnUiThread(() -> {
                init();
            });
        }).start();
    }
}
