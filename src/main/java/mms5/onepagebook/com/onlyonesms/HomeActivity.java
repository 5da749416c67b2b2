/*
 * Main screen reached after login. It registers itself for FinishAct and marks itself open for the
 * callback list. It starts the detection service in the foreground, wires each button to a screen
 * or to the server page in a browser, and requests the runtime permissions. It also sends the user
 * to the system overlay settings while drawing over other apps is not allowed.
 */
package mms5.onepagebook.com.onlyonesms;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mms5.onepagebook.com.onlyonesms.databinding.ActivityMainBinding;
import mms5.onepagebook.com.onlyonesms.service.SMSDetectService;

/** The main screen: opens the app's screens, while the background service runs. */
public class HomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMainBinding binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        OnlyOneApplication.mActLst.add(this);
        // Read by the callback list, which opens this screen on close only when it is not open.
        OnlyOneApplication.mainOpen = true;

        // The service is started in the foreground, so it keeps running after this screen closes,
        // and it is started again on every onCreate.
        ContextCompat.startForegroundService(this, new Intent(this, SMSDetectService.class));

        // Both list screens get the "onlyonesms.extra.from.door" flag set to "Y", while the spam
        // and log screens are opened without it.
        binding.btnGoCallback.setOnClickListener(v -> startActivity(new Intent(this, CBMChoiceListActivity.class)
                .putExtra("onlyonesms.extra.from.door", "Y")));
        binding.btnGoMessagebox.setOnClickListener(v -> startActivity(new Intent(this, CBMListActvitity.class)
                .putExtra("onlyonesms.extra.from.door", "Y")));
        binding.btnGoSpam.setOnClickListener(v -> startActivity(new Intent(this, SpamActivity.class)));
        binding.ivMenu.setOnClickListener(v -> startActivity(new Intent(this, LogActivity.class)));
        binding.btnGoIam.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(getString(R.string.server_url)))));

        // Screening, callbacks and the spam overlay need these; the overlay also needs drawing over other apps.
        List<String> permissions = new ArrayList<>(Arrays.asList(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_PHONE_NUMBERS, Manifest.permission.READ_CALL_LOG,
                Manifest.permission.ANSWER_PHONE_CALLS, Manifest.permission.RECEIVE_SMS,
                Manifest.permission.SEND_SMS, Manifest.permission.READ_CONTACTS));
        // POST_NOTIFICATIONS exists as a runtime permission only from API 33, so on older versions
        // it is not requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.POST_NOTIFICATIONS);
        }
        ActivityCompat.requestPermissions(this, permissions.toArray(new String[0]), 1);
        // Overlay access cannot be granted through requestPermissions, so this opens the settings
        // page for this package whenever the access is still off.
        if (!Settings.canDrawOverlays(this)) {
            startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())));
        }
    }

    @Override
    protected void onDestroy() {
        // The flag is cleared before the activity is torn down, so the callback list reopens this
        // screen only if it is really gone.
        OnlyOneApplication.mainOpen = false;
        super.onDestroy();
    }
}
