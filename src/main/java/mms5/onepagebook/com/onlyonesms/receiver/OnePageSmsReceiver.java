package mms5.onepagebook.com.onlyonesms.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import mms5.onepagebook.com.onlyonesms.service.CBMAutoSendService;
import mms5.onepagebook.com.onlyonesms.util.Utils;

/**
 * While "onlyonesms.pref.chk5" is on, hands the sender of each received SMS to
 * CBMAutoSendService, which sends the text callback message.
 */
public class OnePageSmsReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Utils.GetBooleanSharedCallPreference(context, "onlyonesms.pref.chk5")) return;

        // A WAP push carries no SMS PDUs, so this gives null for it.
        SmsMessage[] messages = Telephony.Sms.Intents.getMessagesFromIntent(intent);
        if (messages == null) return;

        for (SmsMessage message : messages) {
            CBMAutoSendService.startWork(context, message.getOriginatingAddress(), "text");
        }
    }
}
