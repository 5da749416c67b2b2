/*
 * Edits a stored callback message and, when opened for a sender's number, sends it as a message to
 * that number. onCreate copies the message into the form, and readFields copies the form back into
 * the same CallMsg object before a save or a send. A save updates the row on a worker thread. A
 * send shows the progress dialog and waits for ApnUtils to set up the default APNs. SendMsgTask
 * then sends the message, posts a log to the server, records a local entry, and ends with a dialog
 * whose confirm button returns the result.
 */
package mms5.onepagebook.com.onlyonesms;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.klinker.android.send_message.ApnUtils;
import com.klinker.android.send_message.Message;

import mms5.onepagebook.com.onlyonesms.api.ApiCallback;
import mms5.onepagebook.com.onlyonesms.api.Client;
import mms5.onepagebook.com.onlyonesms.api.body.CBMSendBody;
import mms5.onepagebook.com.onlyonesms.api.response.DefaultResult;
import mms5.onepagebook.com.onlyonesms.databinding.ActivityCbmUpdate2Binding;
import mms5.onepagebook.com.onlyonesms.db.AppDatabase;
import mms5.onepagebook.com.onlyonesms.db.CallConfigurationVo;
import mms5.onepagebook.com.onlyonesms.db.SQLiteDBHelperDao;
import mms5.onepagebook.com.onlyonesms.db.entity.CallMsg;
import mms5.onepagebook.com.onlyonesms.dialog.ProgressDialog;
import mms5.onepagebook.com.onlyonesms.manager.GsonManager;
import mms5.onepagebook.com.onlyonesms.manager.PreferenceManager;
import mms5.onepagebook.com.onlyonesms.manager.RetrofitManager;
import mms5.onepagebook.com.onlyonesms.model.UserInfo;
import mms5.onepagebook.com.onlyonesms.util.Settings;
import mms5.onepagebook.com.onlyonesms.util.Transaction;
import mms5.onepagebook.com.onlyonesms.util.Utils;

import org.apache.commons.text.StringEscapeUtils;

/**
 * 콜백메시지 수정: edits the "data" message. Opened for a sender ("onlyonesms.extra.snd.num"), it
 * can also send the edited message to that number; saving or sending returns RESULT_OK.
 */
public class CBMUpdate2Activity extends AppCompatActivity implements View.OnClickListener {

    private ActivityCbmUpdate2Binding mBinding;
    private CallMsg mMsg;
    private String mSndNumber;
    /**
     * Shown by prepareSending and dismissed only in SendMsgTask.onPostExecute, so it stays up for
     * the whole send.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Built in the APN callback just before SendMsgTask runs, and read only by that task's
     * doInBackground.
     */
    private Transaction mSendTransaction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityCbmUpdate2Binding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        OnlyOneApplication.mActLst.add(this);

        // The "data" extra must hold a CallMsg, because the lines below dereference it at once.
        mMsg = (CallMsg) getIntent().getSerializableExtra("data");
        mSndNumber = getIntent().getStringExtra("onlyonesms.extra.snd.num");

        mBinding.edtCategory.setText(mMsg.category);
        mBinding.edtTitle.setText(mMsg.title);
        mBinding.edtMsg.setText(mMsg.contents);
        if (TextUtils.isEmpty(mMsg.imgpath)) {
            mBinding.flPhoto.setVisibility(View.GONE);
        } else {
            mBinding.ivPhoto.setImageBitmap(decode(mMsg.imgpath, 640));
        }
        // With no sender's number there is no one to send to, so the send button is removed, as in
        // the browse-mode subclass.
        mBinding.btnSend.setVisibility(TextUtils.isEmpty(mSndNumber) ? View.GONE : View.VISIBLE);

        mBinding.btnSave.setOnClickListener(this);
        mBinding.btnSend.setOnClickListener(this);
        mBinding.btnCancel.setOnClickListener(this);
        mBinding.ivBack.setOnClickListener(this);
        mBinding.ivClear.setOnClickListener(this);
        mBinding.ivDelete.setOnClickListener(this);

        mProgressDialog = new ProgressDialog(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save:
                readFields();
                // Only the save path writes to the database; a send passes the edited fields to
                // the message but leaves the stored row unchanged.
                new Thread(() -> {
                    AppDatabase.getInstance(getApplicationContext()).getCallMsgDao().update(mMsg);
                    runOnUiThread(() -> {
                        setResult(RESULT_OK);
                        finish();
                    });
                }).start();
                break;
            case R.id.btn_send:
                readFields();
                // The form must be read first, because SendMsgTask builds the message from mMsg
                // and not from the views.
                prepareSending();
                break;
            case R.id.iv_delete:
                // The photo is dropped from the message; the file stays.
                mMsg.imgpath = "";
                mBinding.flPhoto.setVisibility(View.GONE);
                break;
            case R.id.btn_cancel:
            case R.id.iv_back:
            case R.id.iv_clear:
                finish();
                break;
        }
    }

    private void readFields() {
        mMsg.category = mBinding.edtCategory.getText().toString();
        mMsg.title = mBinding.edtTitle.getText().toString();
        mMsg.contents = mBinding.edtMsg.getText().toString();
    }

    /**
     * Decodes the image file, halving it while both sides stay at or above size (null when the file
     * cannot be read).
     */
    private static Bitmap decode(String path, int size) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // Worked example: for a 3000x2000 file and a size of 640, one halving gives 1500x1000,
        // which is still at or above 640, so sample becomes 2. A second halving would give
        // 750x500, and 500 is below 640, so the loop stops and the image decodes at about
        // 1500x1000.
        int sample = 1;
        while (options.outWidth / (sample * 2) >= size && options.outHeight / (sample * 2) >= size) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * As in the callback list: the send starts once the default APNs are set up.
     */
    private void prepareSending() {
        mProgressDialog.show();
        // The send is deferred into this callback, so the Transaction and the task start only
        // after the APN setup has finished.
        ApnUtils.initDefaultApns(getApplicationContext(), () -> {
            Settings.get(getApplicationContext(), true);
            com.klinker.android.send_message.Settings settings = new com.klinker.android.send_message.Settings();
            settings.setUseSystemSending(true);
            mSendTransaction = new Transaction(getApplicationContext(), settings);
            new SendMsgTask().execute();
        });
    }

    private void showFinDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.app_name));
        builder.setMessage(getString(R.string.sended_msg));
        builder.setPositiveButton(getString(R.string.confirm), (dialog, which) -> {
            dialog.dismiss();
            setResult(RESULT_OK);
            finish();
        });
        // A dialog cannot be attached to an activity that is already finishing, so in that case it
        // is skipped and the result is never set.
        if (!isFinishing()) {
            builder.show();
        }
    }

    private class SendMsgTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            Message message = new Message();
            // A message without a path goes out as text only, and the image is decoded with the
            // same sampling as the preview.
            if (!TextUtils.isEmpty(mMsg.imgpath)) {
                message.setImage(decode(mMsg.imgpath, 640));
            }
            // HTML entities are unescaped and then every backslash is removed. For example,
            // "A&amp;B\'s" becomes "A&B's".
            message.setSubject(StringEscapeUtils.unescapeHtml4(mMsg.title).replace("\\", ""));
            message.setText(StringEscapeUtils.unescapeHtml4(mMsg.contents).replace("\\", ""));
            message.setAddress(mSndNumber);
            message.setSave(true);
            mSendTransaction.sendNewMessage(message, Transaction.NO_THREAD_ID);

            // The server log is fire-and-forget: a failure is only written to the local log.
            try {
                PreferenceManager prefManager = PreferenceManager.getInstance(getApplicationContext());
                // If no user JSON has been stored, Gson returns null, and userInfo.id throws into
                // the catch below, so the message is still sent and only the server log is lost.
                UserInfo userInfo = GsonManager.getGson().fromJson(prefManager.getUseJson(), UserInfo.class);
                String phoneNumber = Utils.getPhoneNumber(getApplicationContext());
                RetrofitManager.retrofit(getApplicationContext()).create(Client.class).saveCBMLog(new CBMSendBody(userInfo.id, phoneNumber, mSndNumber, mMsg.title, mMsg.contents, "1", prefManager.getServerToken(), phoneNumber)).enqueue(new ApiCallback<DefaultResult>() {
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
            } catch (Exception e) {
                Utils.Log("SendMsgTask 3 Exception");
            }

            try {
                // Any failure in this local record is swallowed, so onPostExecute still runs and
                // the dialog still appears.
                new SQLiteDBHelperDao(getApplicationContext()).addConfigurationVo(new CallConfigurationVo(System.currentTimeMillis(), mSndNumber, 2, ""));
            } catch (Exception e) {
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            mProgressDialog.dismiss();
            // The flag is set once the task has run, whether or not the server log call succeeded.
            Utils.PutSharedPreference(getApplicationContext(), "onlyonesms.pref.cbmsgsent", true);
            showFinDialog();
        }
    }
}
