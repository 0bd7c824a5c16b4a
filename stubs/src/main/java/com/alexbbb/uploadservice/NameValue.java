// Stand-in for the upload service library (com.alexbbb:uploadservice), not served here: one form field of a multipart upload.
package com.alexbbb.uploadservice;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.UnsupportedEncodingException;

public final class NameValue implements Parcelable {

    public static final Creator<NameValue> CREATOR = new Creator<NameValue>() {
        @Override
        public NameValue createFromParcel(Parcel in) {
            return new NameValue(in.readString(), in.readString());
        }

        @Override
        public NameValue[] newArray(int size) {
            return new NameValue[size];
        }
    };

    private final String name;
    private final String value;

    public NameValue(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public byte[] a() throws UnsupportedEncodingException {
        return ("Content-Disposition: form-data; name=\"" + name + "\"\r\n\r\n" + value).getBytes("UTF-8");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(value);
    }
}
