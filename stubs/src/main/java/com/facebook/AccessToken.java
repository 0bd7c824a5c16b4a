// Stand-in for the Facebook SDK's AccessToken, not served here: the token string of a signed-in Facebook user.
package com.facebook;

import android.os.Parcel;
import android.os.Parcelable;

public final class AccessToken implements Parcelable {

    public static final Creator<AccessToken> CREATOR = new Creator<AccessToken>() {
        @Override
        public AccessToken createFromParcel(Parcel in) {
            return new AccessToken(in.readString());
        }

        @Override
        public AccessToken[] newArray(int size) {
            return new AccessToken[size];
        }
    };

    /**
     * Keeps only the token string, whereas the SDK's AccessToken also carries user id and expiry.
     */
    private final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(token);
    }
}
