package mms5.onepagebook.com.onlyonesms.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A layout holding a group of radio buttons.
 */
public class RadioGridGroup extends LinearLayout {

    public RadioGridGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
