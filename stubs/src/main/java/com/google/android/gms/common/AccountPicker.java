// Stand-in for Google Play services' account picker, not served here: its chooser (AccountPickerActivity) answers with the account that a test or the start gave setChosenAccount(), or, with none, as a user who cancels.
package com.google.android.gms.common;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.ActivityThread;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

public final class AccountPicker {

    private static volatile String chosenAccount;

    private AccountPicker() {
    }

    public static void setChosenAccount(String accountName) {
        chosenAccount = accountName;
    }

    public static Intent newChooseAccountIntent(Account selectedAccount, ArrayList<Account> allowableAccounts,
            String[] allowableAccountTypes, boolean alwaysPromptForAccount, String descriptionOverrideText,
            String addAccountAuthTokenType, String[] addAccountRequiredFeatures, Bundle addAccountOptions) {
        Intent intent = new Intent().setClassName(ActivityThread.currentApplication(), AccountPickerActivity.class.getName());
        String accountName = chosenAccount;
        if (accountName != null) {
            intent.putExtra(AccountManager.KEY_ACCOUNT_NAME, accountName);
        }
        return intent;
    }
}
