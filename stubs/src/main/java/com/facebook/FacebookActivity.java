// Stand-in for the Facebook SDK's login screen, not served here: answers at once with the access token its intent carries (RESULT_OK), or, with none, RESULT_CANCELED.
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class FacebookActivity extends Activity {

    public static final String EXTRA_ACCESS_TOKEN = "com.facebook.ACCESS_TOKEN";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String token = getIntent().getStringExtra(EXTRA_ACCESS_TOKEN);
        if (token == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_ACCESS_TOKEN, token));
        }
        finish();
    }
}
