// Stand-in for an internal Google Play services class, not served here: its log TAG, which the chat module logs with.
package com.google.android.gms.internal;

public class zzs {

    public static final String TAG = "TittleTattle";
}
