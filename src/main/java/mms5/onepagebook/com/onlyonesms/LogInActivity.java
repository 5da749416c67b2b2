/*
 * Logs the user in with an id and a password through the server's login call. On a "1" result that
 * includes a user, it stores the credentials, the token and the user JSON, then replaces itself
 * with the home screen. setBusy shows the progress and disables the button for as long as the
 * request is running, and every outcome turns it off again. A refused login shows the server's
 * message, and any HTTP error, network failure or 401 shows the same connection error.
 */
package mms5.onepagebook.com.onlyonesms;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;
import java.util.Map;

import mms5.onepagebook.com.onlyonesms.api.ApiCallback;
import mms5.onepagebook.com.onlyonesms.api.Client;
import mms5.onepagebook.com.onlyonesms.api.response.LoginResult;
import mms5.onepagebook.com.onlyonesms.databinding.ActivityLogInBinding;
import mms5.onepagebook.com.onlyonesms.manager.PreferenceManager;
import mms5.onepagebook.com.onlyonesms.manager.RetrofitManager;

public class LogInActivity extends AppCompatActivity {

    private ActivityLogInBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityLogInBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Registered so OnlyOneApplication.FinishAct can close this screen.
        OnlyOneApplication.mActLst.add(this);

        mBinding.progress.setVisibility(View.GONE);
        mBinding.loginBtn.setOnClickListener(v -> login());
    }

    private void login() {
        // Only the id is trimmed, so spaces typed in the password are kept and sent.
        final String id = String.valueOf(mBinding.editId.getText()).trim();
        final String pw = String.valueOf(mBinding.editPw.getText());
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(pw)) {
            Toast.makeText(this, "아이디와 비밀번호를 입력해주세요.", Toast.LENGTH_SHORT).show();
            return;
        }

        Map<String, String> body = new HashMap<>();
        body.put("id", id);
        body.put("password", pw);
        setBusy(true);
        RetrofitManager.retrofit(getApplicationContext()).create(Client.class).login(body).enqueue(new ApiCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult response) {
                setBusy(false);
                // Only a result of "1" with a user object counts as a success. Otherwise the
                // server's message is shown, or a default text when that message is empty.
                if (!"1".equals(response.result) || response.user == null) {
                    Toast.makeText(LogInActivity.this, TextUtils.isEmpty(response.message) ? "로그인에 실패했습니다." : response.message, Toast.LENGTH_SHORT).show();
                    return;
                }

                // What the other screens read later: the user JSON through UserInfo, the token
                // with every server call.
                PreferenceManager prefManager = PreferenceManager.getInstance(getApplicationContext());
                prefManager.setUserId(id);
                prefManager.setUserPass(pw);
                prefManager.setServerToken(response.token);
                prefManager.setUserJson(response.user.toString());

                startActivity(new Intent(LogInActivity.this, HomeActivity.class));
                // Finishing here means that pressing back on the home screen does not return to
                // the login screen.
                finish();
            }

            @Override
            public void onFail(int code, String message) {
                setBusy(false);
                Toast.makeText(LogInActivity.this, "서버에 연결할 수 없습니다.", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onTokenError() {
                // A 401 is shown as the same connection error, and the code passed in is not used
                // by onFail.
                onFail(401, null);
            }
        });
    }

    /** Shows the progress and blocks a second login while one is running. */
    private void setBusy(boolean busy) {
        mBinding.progress.setVisibility(busy ? View.VISIBLE : View.GONE);
        mBinding.loginBtn.setEnabled(!busy);
    }
}
