// Stand-in for Google Play services' GoogleAuthUtil, not served here: getToken answers with the token that a test or the start gave setToken() for the account, and fails with an IOException for an account that has none.
package com.google.android.gms.auth;

import android.content.Context;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class GoogleAuthUtil {

    public static final String GOOGLE_ACCOUNT_TYPE = "com.google";

    private static final Map<String, String> tokens = new HashMap<>();

    private GoogleAuthUtil() {
    }

    public static void setToken(String accountName, String token) {
        synchronized (tokens) {
            tokens.put(accountName, token);
        }
    }

    public static String getToken(Context context, String accountName, String scope)
            throws IOException, UserRecoverableAuthException {
        String token;
        synchronized (tokens) {
            token = tokens.get(accountName);
        }
        if (token == null) {
            throw new IOException("No token for account " + accountName);
        }
        return token;
    }
}
