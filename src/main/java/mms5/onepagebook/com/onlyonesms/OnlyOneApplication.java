package mms5.onepagebook.com.onlyonesms;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;

public class OnlyOneApplication extends Application {
    /**
     * Screens that add themselves here are all closed together by FinishAct, e.g. on logout.
     */
    public static ArrayList<Activity> mActLst = new ArrayList<>();

    /**
     * True while the main screen is open.
     */
    public static boolean mainOpen = false;

    public static void FinishAct() {
        for (Activity act : mActLst) {
            act.finish();
        }
        mActLst.clear();
    }
}
