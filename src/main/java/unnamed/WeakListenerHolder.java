/*
 * Pairs a public int index with a weak reference to a SnackbarCallback, so the holder alone does
 * not keep the callback reachable.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakListenerHolder {
    public int index;
    final WeakReference<SnackbarCallback> listenerRef;

    public WeakListenerHolder(int i, SnackbarCallback snackbarCallback) {
        this.listenerRef = new WeakReference<>(snackbarCallback);
        this.index = i;
    }

    final boolean refersTo(SnackbarCallback snackbarCallback) {
        // Returns false for null input, and also once the callback has been collected, because
        // get() then returns null.
        return snackbarCallback != null && this.listenerRef.get() == snackbarCallback;
    }
}
