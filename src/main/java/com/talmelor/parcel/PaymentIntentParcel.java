/*
 * Parcelable holding two Long and nine String public fields, which ParcelReaderWriter writes and
 * restores in name order: amountPayable, apiKey, credits, email, gatewayId, patientName,
 * paymentId, phone and so on. A reflection failure in either direction is rethrown as a
 * RuntimeException.
 */
package com.talmelor.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import org.threeten.bp.format.DateTimeFormatter;

public class PaymentIntentParcel implements Parcelable {

    public Long gatewayId;
    public Long paymentId;
    public String patientName;
    public String speciality;
    public String amountPayable;
    public String totalAmount;
    public String validity;
    public String phone;
    public String email;
    public String credits;
    public String apiKey;
    /**
     * Private, so it is not parcelled; each new instance, including one built by CREATOR, gets a
     * fresh formatter from this initializer.
     */
    private DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("EEE, dd MMM` YY");
    public static Creator CREATOR = new Creator() {
        @Override
        public PaymentIntentParcel createFromParcel(Parcel in) {
            return createPaymentIntent(in);
        }

        @Override
        public PaymentIntentParcel[] newArray(int size) {
            // Clamping turns a negative size into an empty array rather than a
            // NegativeArraySizeException.
            return new PaymentIntentParcel[Math.max(size, 0)];
        }

        private PaymentIntentParcel createPaymentIntent(Parcel in) {
            try {
                PaymentIntentParcel p = new PaymentIntentParcel();
                ParcelReaderWriter.readFromParcel(p, in);
                return p;
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            ParcelReaderWriter.writeToParcel(this, dest);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
