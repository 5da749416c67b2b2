/*
 * Screens incoming calls and, after a call ends, can hand the caller's number to
 * CBMAutoSendService. When the spam preference is on, the first ringing number is checked against
 * the list in SQLiteDBCallHelperDao: listed numbers are hung up, and others get a floating overlay
 * with close and spam buttons. At IDLE, any remaining callback number goes to
 * CBMAutoSendService.startWork if chk4 is on, and then the stored numbers are cleared. Numbers
 * live in static fields so they persist between broadcasts; show belongs to the instance that
 * built the overlay.
 */
package mms5.onepagebook.com.onlyonesms.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import mms5.call.CallUtils;
import mms5.onepagebook.com.onlyonesms.R;
import mms5.onepagebook.com.onlyonesms.common.Constants;
import mms5.onepagebook.com.onlyonesms.db.CallListConfigurationVo;
import mms5.onepagebook.com.onlyonesms.db.SQLiteDBCallHelperDao;
import mms5.onepagebook.com.onlyonesms.service.CBMAutoSendService;
import mms5.onepagebook.com.onlyonesms.util.Utils;

public class InServiceReceiver extends BroadcastReceiver implements Constants {
    private static boolean mIsRinging = false;
    private static String mPhoneNumberIn;
    private static String mPhoneNumberOut;
    /** The ringing call's number, kept for its callback at IDLE unless the app ended the call as spam. */
    private static String mCallbackNumber;
    /**
     * Guards against a second overlay. It is set when one is built and cleared by the close
     * button, the spam button or the timeout.
     */
    private boolean show = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        String state = intent.getStringExtra("state");
        if (action.equals("android.intent.action.NEW_OUTGOING_CALL"))
            mPhoneNumberOut = intent.getExtras().getString("android.intent.extra.PHONE_NUMBER");
        else if (action.equals(TelephonyManager.ACTION_PHONE_STATE_CHANGED)) {
            if (TelephonyManager.EXTRA_STATE_RINGING.equals(state)) {
                //IDLE -> RINGING
                if (mPhoneNumberIn == null && intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER) != null) {
                    mPhoneNumberIn = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
                    mCallbackNumber = mPhoneNumberIn;
                    if (!show && Utils.GetBooleanSharedCallPreference(context, "onlyonesms.pref.spam")) {
                        SQLiteDBCallHelperDao dao = new SQLiteDBCallHelperDao(context);
                        CallListConfigurationVo blockPn = dao.getConfiguration(mPhoneNumberIn);
                        if (blockPn == null) { //차단하지않음
                            settingWindowManager(context, mPhoneNumberIn);// 차단목록에 없는 번호일때 스팸차단 알림 표시
                        } else { //차단
                            // Cleared before the call is ended, so the IDLE broadcast that follows
                            // finds no number and sends nothing.
                            mCallbackNumber = null;
                            CallUtils callUtils = new CallUtils();
                            callUtils.endCall(context);
                        }
                    }
                }
                if (mPhoneNumberIn != null) mIsRinging = true;
            } else if (TelephonyManager.EXTRA_STATE_IDLE.equals(state)) {
                //RINGING -> IDLE or OFFHOOK ->IDLE
                mIsRinging = false;
                // The caller gets the call callback message; clearing the number lets the next call be screened.
                if (mCallbackNumber != null && Utils.GetBooleanSharedCallPreference(context, "onlyonesms.pref.chk4"))
                    CBMAutoSendService.startWork(context, mCallbackNumber, "call");
                mCallbackNumber = null;
                mPhoneNumberIn = null;
            }
        }
    }

    /**
     * Builds and shows the overlay for phone, setting show first. Close dismisses it and keeps the
     * callback; spam lists the number, drops the callback and hangs up; otherwise the overlay goes
     * away after 5000 ms.
     */
    private void settingWindowManager(Context context, String phone) {
        show = true;
        final WindowManager.LayoutParams params;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.window_manager_spam, null);
        int layoutFlag;
        // From API 26, apps must use TYPE_APPLICATION_OVERLAY, because TYPE_PHONE is no longer
        // allowed for them there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutFlag = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutFlag = WindowManager.LayoutParams.TYPE_PHONE;
        }
        // The overlay wraps its content. FLAG_NOT_TOUCH_MODAL passes touches outside it to the
        // windows behind, and FLAG_NOT_FOCUSABLE keeps key input and focus off it.
        params = new WindowManager.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                layoutFlag,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT
        );
        AppCompatTextView textView = view.findViewById(R.id.tv_text);
        AppCompatImageView close = view.findViewById(R.id.ic_close);
        ConstraintLayout spam = view.findViewById(R.id.cl_spam);
        final WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        textView.setText("발신번호:" + phone);
        close.setOnClickListener(v -> {
            show = false;
            // Only mPhoneNumberIn is cleared, so mCallbackNumber still reaches CBMAutoSendService
            // at IDLE.
            mPhoneNumberIn = null;
            windowManager.removeView(view);
        });
        spam.setOnClickListener(v -> {
            // DB에 해당번호 추가
            SQLiteDBCallHelperDao dao = new SQLiteDBCallHelperDao(context);
            // The number fills both fields of the entry. Once it is stored, the next RINGING from
            // that number ends the call without an overlay.
            dao.addConfiguration(new CallListConfigurationVo(phone, phone));

            show = false;
            mPhoneNumberIn = null;
            mCallbackNumber = null;
            windowManager.removeView(view);
            CallUtils callUtils = new CallUtils();
            callUtils.endCall(context);
        });
        // Bound to the looper of the thread running onReceive, so the timer runs on the same
        // thread as the click handlers.
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            // Only this timer's own overlay, while still shown: a second removeView after a tap
            // already removed it would throw IllegalArgumentException.
            if (show && view.isAttachedToWindow()) {
                show = false;
                mPhoneNumberIn = null;
                windowManager.removeView(view);
            }
        }, 5000);
        // The view is added only after its listeners and timer are set. The timer cannot fire
        // before this line, since it runs on this same thread.
        windowManager.addView(view, params);
    }
}
