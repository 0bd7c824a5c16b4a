// Stand-in for the upload service library (com.alexbbb:uploadservice), not served here: one file part of a multipart upload (a: its length after a delimiter of the given length, b: its path, c: its header and content bytes).
package com.alexbbb.uploadservice;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

public final class MultipartUploadFile implements Parcelable {

    public static final Creator<MultipartUploadFile> CREATOR = new Creator<MultipartUploadFile>() {
        @Override
        public MultipartUploadFile createFromParcel(Parcel in) {
            return new MultipartUploadFile(in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public MultipartUploadFile[] newArray(int size) {
            return new MultipartUploadFile[size];
        }
    };

    private final String path;
    private final String parameterName;
    private final String fileName;
    private final String contentType;

    public MultipartUploadFile(String path, String parameterName, String fileName, String contentType) {
        this.path = path;
        this.parameterName = parameterName;
        this.fileName = fileName;
        this.contentType = contentType;
    }

    public long a(int delimiterLength) throws UnsupportedEncodingException {
        return delimiterLength + header().length + new File(path).length();
    }

    public String b() {
        return path;
    }

    public byte[] c() throws IOException {
        ByteArrayOutputStream part = new ByteArrayOutputStream();
        part.write(header());
        InputStream in = new FileInputStream(path);
        try {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                part.write(buffer, 0, read);
            }
        } finally {
            in.close();
        }
        return part.toByteArray();
    }

    private byte[] header() throws UnsupportedEncodingException {
        return ("Content-Disposition: form-data; name=\"" + parameterName + "\"; filename=\"" + fileName
                + "\"\r\nContent-Type: " + contentType + "\r\n\r\n").getBytes("UTF-8");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(parameterName);
        dest.writeString(fileName);
        dest.writeString(contentType);
    }
}
