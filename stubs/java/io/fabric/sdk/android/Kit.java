// Stand-in for Fabric (crash reporting), which is not to be had: a kit that does nothing.
package io.fabric.sdk.android;

public abstract class Kit {
}
