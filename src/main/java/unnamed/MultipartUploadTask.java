/*
 * Upload task that sends the intent's files and request parameters as one multipart/form-data
 * body. prepareBoundaries builds a boundary from the current time and encodes the delimiters, and
 * configureConnection puts that boundary into Content-Type. getContentLength sums the body size
 * and writeBody streams the body. The boundary fields are set only in prepareBoundaries, so it
 * must run before the others, or the header would read "boundary=null".
 */
package unnamed;

import android.content.Intent;

import com.alexbbb.uploadservice.MultipartUploadFile;
import com.alexbbb.uploadservice.NameValue;
import com.alexbbb.uploadservice.UploadService;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.util.ArrayList;

public final class MultipartUploadTask extends AbstractUploadTask {
    private final ArrayList<MultipartUploadFile> files;

    private final ArrayList<NameValue> requestParameters;

    /**
     * ASCII bytes of CRLF, two dashes, the boundary and CRLF, written before each parameter and
     * each sent file.
     */
    private byte[] delimiterBytes;

    /**
     * Same as the delimiter with two dashes before the final CRLF, so it is always two bytes
     * longer; it ends the body.
     */
    private byte[] closingDelimiterBytes;

    private String boundary;

    public MultipartUploadTask(final UploadService service, final Intent intent) {
        super(service, intent);

        files = intent.getParcelableArrayListExtra("files");
        requestParameters = intent.getParcelableArrayListExtra("requestParameters");
    }

    @Override
    protected final void prepareBoundaries() throws IOException {
        boundary = "---------------------------" + System.currentTimeMillis();
        delimiterBytes = ("\r\n--" + boundary + "\r\n").getBytes("US-ASCII");
        closingDelimiterBytes = ("\r\n--" + boundary + "--\r\n").getBytes("US-ASCII");
        super.prepareBoundaries();
    }

    @Override
    protected final HttpURLConnection configureConnection() throws IOException {
        final HttpURLConnection connection = super.configureConnection();

        // Zero or one file asks the server to close the connection; two or more ask for
        // keep-alive.
        if (files.size() <= 1) {
            connection.setRequestProperty("Connection", "close");
        } else {
            connection.setRequestProperty("Connection", "Keep-Alive");
        }

        connection.setRequestProperty("ENCTYPE", "multipart/form-data");
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);

        return connection;
    }

    @Override
    protected final long getContentLength() throws UnsupportedEncodingException {
        // Example: with delimiter length D, parameters of 10 and 20 bytes and no files, the total
        // is (D+10) + (D+20) + (D+2) = 3D+32.
        long bodyLength = 0;

        if (!requestParameters.isEmpty()) {
            for (NameValue parameter : requestParameters) {
                byte[] valueBytes = parameter.a();

                bodyLength += delimiterBytes.length + valueBytes.length;
            }
        }

        for (MultipartUploadFile file : files) {
            bodyLength += file.a(delimiterBytes.length);
        }

        bodyLength += closingDelimiterBytes.length;

        return bodyLength;
    }

    @Override
    protected final void writeBody() throws IOException {
        if (!requestParameters.isEmpty()) {
            for (NameValue parameter : requestParameters) {
                outputStream.write(delimiterBytes, 0, delimiterBytes.length);
                final byte[] valueBytes = parameter.a();
                outputStream.write(valueBytes, 0, valueBytes.length);
                // The running count adds the delimiter and the value just written, matching the
                // parts getContentLength summed for parameters.
                bytesWritten += delimiterBytes.length + valueBytes.length;
                reportProgress(bytesWritten, totalBytes);
            }
        }

        for (MultipartUploadFile file : files) {
            if (sendFiles) {
                outputStream.write(delimiterBytes, 0, delimiterBytes.length);
                final byte[] fileHeaderBytes = file.c();
                outputStream.write(fileHeaderBytes, 0, fileHeaderBytes.length);
                bytesWritten += delimiterBytes.length + fileHeaderBytes.length;
                reportProgress(bytesWritten, totalBytes);

                onFileWritten(file.b());
            }
        }

        // Written after all parameters and files; unlike the other parts, it is not added to
        // bytesWritten.
        outputStream.write(closingDelimiterBytes, 0, closingDelimiterBytes.length);
    }
}
