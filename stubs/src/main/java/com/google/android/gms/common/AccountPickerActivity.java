// Stand-in for Google Play services' account chooser screen, not served here: answers at once with the account its intent carries (RESULT_OK with it as "authAccount"), or, with none, RESULT_CANCELED.
package com.google.android.gms.common;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class AccountPickerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String accountName = getIntent().getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
        if (accountName == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, accountName));
        }
        finish();
    }
}
