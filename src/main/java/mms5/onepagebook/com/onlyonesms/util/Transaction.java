package mms5.onepagebook.com.onlyonesms.util;

import android.content.Context;

import com.klinker.android.send_message.Message;

/**
 * The SMS library's Transaction under the app's name.
 */
public class Transaction extends com.klinker.android.send_message.Transaction {

    public Transaction(Context context, com.klinker.android.send_message.Settings settings) {
        super(context, settings);
    }

    /**
     * The app's messages always carry their title as a subject, which alone would make the library
     * send an MMS: here only an image makes one an MMS, and text alone goes as an SMS.
     */
    @Override
    public boolean checkMMS(Message message) {
        return message.getImages().length != 0;
    }
}
