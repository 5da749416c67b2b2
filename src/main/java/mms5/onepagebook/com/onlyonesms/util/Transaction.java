package mms5.onepagebook.com.onlyonesms.util;

import android.content.Context;

/**
 * The SMS library's Transaction under the app's name.
 */
public class Transaction extends com.klinker.android.send_message.Transaction {

    public Transaction(Context context, com.klinker.android.send_message.Settings settings) {
        super(context, settings);
    }
}
