/*
 * Reads the kept log entries into one text block when the screen opens, one entry per line with
 * its time first. The delete button clears both the store and the view, and the screen does not
 * reload while it stays open.
 */
package mms5.onepagebook.com.onlyonesms;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import mms5.onepagebook.com.onlyonesms.databinding.ActivityLogBinding;
import mms5.onepagebook.com.onlyonesms.manager.RealmManager;
import mms5.onepagebook.com.onlyonesms.model.LogData;

/**
 * Shows the lines RealmManager.writeLog kept, newest first, and deletes them all.
 */
public class LogActivity extends AppCompatActivity {

    private ActivityLogBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        StringBuilder logs = new StringBuilder();
        for (LogData logData : RealmManager.getLogs()) {
            // Each entry becomes a line made of its formatted time, one space and the log text.
            logs.append(logData.getFormattedTime()).append(" ").append(logData.getLog()).append("\n");
        }
        binding.textLogs.setText(logs);

        binding.btnDelete.setOnClickListener(v -> {
            RealmManager.deleteLogs();
            // The view is cleared directly, because the text built in onCreate is not rebuilt
            // after the delete.
            binding.textLogs.setText("");
        });
    }
}
