package mms5.onepagebook.com.onlyonesms.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import mms5.onepagebook.com.onlyonesms.databinding.DialogProgressBinding;

/**
 * A spinner (dialog_progress) shown while a message is being sent; the user cannot cancel it.
 */
public class ProgressDialog extends Dialog {

    public ProgressDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(DialogProgressBinding.inflate(getLayoutInflater()).getRoot());
        setCancelable(false);
    }
}
