/*
 * Lets the user write a new callback message with a category, title and contents, then inserts it
 * into the local database and closes. The save runs on a worker thread, and the screen finishes
 * from the main thread only after the insert returns. The home and cancel buttons close without
 * saving, and the menu button opens the log screen.
 */
package mms5.onepagebook.com.onlyonesms;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import mms5.onepagebook.com.onlyonesms.databinding.ActivityCbmReg2Binding;
import mms5.onepagebook.com.onlyonesms.db.AppDatabase;
import mms5.onepagebook.com.onlyonesms.db.entity.CallMsg;

/**
 * 콜백메시지 작성: stores a new message, keyed by the time it was written.
 */
public class CBMReg2Activity extends AppCompatActivity implements View.OnClickListener {

    private ActivityCbmReg2Binding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityCbmReg2Binding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        OnlyOneApplication.mActLst.add(this);

        // No photo is attached to a new message, so its frame stays hidden.
        mBinding.flPhoto.setVisibility(View.GONE);

        mBinding.btnSave.setOnClickListener(this);
        mBinding.btnCancel.setOnClickListener(this);
        mBinding.ivHome.setOnClickListener(this);
        mBinding.ivMenu.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save:
                save();
                break;
            case R.id.btn_cancel:
            case R.id.iv_home:
                finish();
                break;
            case R.id.iv_menu:
                startActivity(new Intent(this, LogActivity.class));
                break;
        }
    }

    private void save() {
        String title = mBinding.edtTitle.getText().toString();
        String contents = mBinding.edtMsg.getText().toString();
        // Title and contents are both required, but the category may be left empty and is stored
        // as an empty string.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(contents)) {
            Toast.makeText(this, "제목과 메시지를 입력해주세요.", Toast.LENGTH_SHORT).show();
            return;
        }

        final CallMsg msg = new CallMsg();
        // The write time in milliseconds becomes the message's regdate, which the list adapters
        // compare to find the message marked as in use.
        msg.regdate = System.currentTimeMillis();
        msg.category = mBinding.edtCategory.getText().toString();
        msg.title = title;
        msg.contents = contents;
        // An empty path is what the edit screen tests with TextUtils.isEmpty to hide the photo
        // frame, so it is set explicitly rather than left null.
        msg.imgpath = "";

        // The progress is never hidden again because the screen finishes once the insert is done.
        mBinding.progressRelative.setVisibility(View.VISIBLE);
        // The screen closes only after the insert, so the list reloading on resume shows the message.
        new Thread(() -> {
            AppDatabase.getInstance(getApplicationContext()).getCallMsgDao().insert(msg);
            runOnUiThread(this::finish);
        }).start();
    }
}
