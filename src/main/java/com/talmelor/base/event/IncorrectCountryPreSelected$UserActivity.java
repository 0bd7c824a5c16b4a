/*
 * Value holder whose fields are set only by its constructor; IncorrectCountryPreSelected.data()
 * returns it only after setData receives it, since the constructor does not register itself with
 * the event.
 */
package com.talmelor.base.event;

/**
 * The preselected and the finally chosen country codes of one IncorrectCountryPreSelected event.
 */
public class IncorrectCountryPreSelected$UserActivity {

    /**
     * Package-private with no getter, so only code in this package can read the back reference.
     */
    final IncorrectCountryPreSelected event;
    private String initialCountryCode;
    private String finalCountryCode;

    public IncorrectCountryPreSelected$UserActivity(IncorrectCountryPreSelected event, String initialCountryCode, String finalCountryCode) {
        this.event = event;
        this.initialCountryCode = initialCountryCode;
        this.finalCountryCode = finalCountryCode;
    }

    public String getInitialCountryCode() {
        return initialCountryCode;
    }

    public String getFinalCountryCode() {
        return finalCountryCode;
    }
}
