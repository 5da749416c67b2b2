/*
 * Runs one HTTP GET on AsyncTask's background thread and streams the body into a file in a folder
 * under the external storage directory, creating the folder when needed. A null path from
 * doInBackground signals failure, and the error text is parked in mError for onPostExecute to pass
 * on. Subclasses supply both outcomes.
 */
package mms5.onepagebook.com.onlyonesms.util;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads url to only_one/fileName in external storage, then calls callback with the file's path
 * or fail with the error, both on the main thread.
 */
public abstract class DownloadExUtil extends AsyncTask<Void, Void, String> {

    private final String mUrl;
    private final String mFileName;
    /**
     * Written on the background thread and read in onPostExecute. AsyncTask orders the two, so no
     * locking is needed.
     */
    private String mError;

    public DownloadExUtil(Context context, String url, String fileName) {
        mUrl = url;
        mFileName = fileName;
    }

    public abstract void callback(String outFilePath);

    public abstract void fail(String message);

    @Override
    protected String doInBackground(Void... voids) {
        try {
            File dir = new File(Environment.getExternalStorageDirectory(), "only_one");
            // The result is ignored. If the folder cannot be made, the FileOutputStream below
            // throws and the task fails.
            dir.mkdirs();
            File out = new File(dir, mFileName);
            HttpURLConnection conn = (HttpURLConnection) new URL(mUrl).openConnection();
            // Both streams close before disconnect runs. Any exception, including the IOException
            // that getInputStream raises for an HTTP error status, lands in the catch below.
            try (InputStream in = conn.getInputStream(); OutputStream os = new FileOutputStream(out)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    os.write(buf, 0, n);
                }
            } finally {
                conn.disconnect();
            }
            return out.getAbsolutePath();
        } catch (Exception e) {
            mError = e.toString();
            return null;
        }
    }

    @Override
    protected void onPostExecute(String path) {
        if (path != null) {
            callback(path);
        } else {
            fail(mError);
        }
    }
}
