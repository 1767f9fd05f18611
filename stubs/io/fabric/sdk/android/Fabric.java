// Plain stand-in for Fabric (the service is retired and no registry serves it): starting kits does
// nothing.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    public static void with(Context context, Object... kits) {
    }
}
