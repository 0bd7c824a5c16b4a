package com.talmelor.base.core.util;

import android.content.Context;
import android.provider.Settings;

import com.pixplicity.easyprefs.library.Prefs;

import java.nio.charset.Charset;
import java.util.UUID;

/**
 * The id this installation identifies itself with. It is made once and kept in Prefs under
 * "secure_id", so it survives restarts and is gone only when the app's data is cleared.
 */
public class UtilityDeviceId {

    private static final String SECURE_ID = "secure_id";

    /**
     * Returns the stored id, making it first if there is none: a name-based UUID of the device's
     * ANDROID_ID, or a random UUID when the device reports none.
     */
    public static synchronized String getUUID(Context context) {
        String uuid = Prefs.getString(SECURE_ID, "");
        if (StringUtils.isBlank(uuid)) {
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            uuid = StringUtils.isBlank(androidId)
                    ? UUID.randomUUID().toString()
                    : UUID.nameUUIDFromBytes(androidId.getBytes(Charset.forName("UTF-8"))).toString();
            Prefs.putString(SECURE_ID, uuid);
        }
        return uuid;
    }
}
