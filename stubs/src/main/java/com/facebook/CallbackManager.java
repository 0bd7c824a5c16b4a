// Stand-in for the Facebook SDK's CallbackManager, not served here: takes the activity results that the app forwards and hands each to the callback registered for its request code.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return new CallbackManagerImpl();
        }
    }
}
