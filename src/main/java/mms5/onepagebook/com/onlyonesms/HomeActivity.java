package mms5.onepagebook.com.onlyonesms;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import mms5.onepagebook.com.onlyonesms.databinding.ActivityHomeBinding;
import mms5.onepagebook.com.onlyonesms.service.SMSDetectService;

/** The main screen: the service's page from the server, while the background service runs. */
public class HomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHomeBinding binding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        OnlyOneApplication.mActLst.add(this);
        // Read by the callback list, which opens this screen on close only when it is not open.
        OnlyOneApplication.mainOpen = true;

        ContextCompat.startForegroundService(this, new Intent(this, SMSDetectService.class));

        binding.webView.loadUrl(getString(R.string.server_url));
    }

    @Override
    protected void onDestroy() {
        OnlyOneApplication.mainOpen = false;
        super.onDestroy();
    }
}
