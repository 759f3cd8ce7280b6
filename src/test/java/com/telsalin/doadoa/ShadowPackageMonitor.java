/*
 * Test-side shadow: Robolectric does not support PackageMonitor's registration, which
 * ShareActionProvider reaches on SDK 35; registering and unregistering do nothing here.
 */
package com.telsalin.doadoa;

import android.content.Context;
import android.os.Looper;
import android.os.UserHandle;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.android.internal.content.PackageMonitor", isInAndroidSdk = false)
public class ShadowPackageMonitor {
    @Implementation
    protected void register(Context context, Looper thread, UserHandle user, boolean externalStorage) {
    }

    @Implementation
    protected void unregister() {
    }
}
