// Stand-in for Answers (usage reporting), which is not to be had: a Fabric kit that does nothing.
package com.crashlytics.android.answers;

import io.fabric.sdk.android.Kit;

public class Answers extends Kit {
}
