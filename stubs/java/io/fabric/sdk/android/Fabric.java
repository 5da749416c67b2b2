// Stand-in for Fabric (crash reporting), which is not to be had: starting kits does nothing.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {
    public static void with(Context context, Kit... kits) {
    }
}
