// Stand-in for Google Play services' ResultCallback, not served here: receives the result of a PendingResult.
package com.google.android.gms.common.api;

import android.support.annotation.NonNull;

public interface ResultCallback<R> {

    void onResult(@NonNull R result);
}
