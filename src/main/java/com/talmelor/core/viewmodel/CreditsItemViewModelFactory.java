/*
 * Creates credit row view models, formatting the expiry date and the remaining credits as display
 * strings. It also shares one Handler that rows use to report refund requests tagged with REFUND.
 */
package com.talmelor.core.viewmodel;

import android.os.Handler;

import com.talmelor.model.Credit;

import org.threeten.bp.format.DateTimeFormatter;

public class CreditsItemViewModelFactory {
    public static int REFUND = 1;

    Handler handler;

    public CreditsItemViewModelFactory(Handler handler) {
        this.handler = handler;
    }

    private DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("dd-MM-yyyy");

    public CreditsItemViewModelFactory$CreditsItemViewModel createViewModel(Credit credit) {
        CreditsItemViewModelFactory$CreditsItemViewModel viewModel = new CreditsItemViewModelFactory$CreditsItemViewModel(this);
        viewModel.credit = credit;
        if (credit.getExpiryDate() == null) {
            viewModel.expiry = "--/--/--";
        } else {
            viewModel.expiry = dateFormatter.format(credit.getExpiryDate());
        }
        // The subtraction runs before the string concatenation, so total 10 and used 3 give "7".
        // If either value is null the row shows "0".
        if(credit.getTotalCredits()!=null&&credit.getCreditsUsed()!=null){
        viewModel.credits = credit.getTotalCredits() - credit.getCreditsUsed() + "";}else {
        viewModel.credits="0";}
        return viewModel;
    }
}
