// Stand-in for the upload service library (com.alexbbb:uploadservice), not served here: the service that upload tasks belong to; uploads here run on their own threads, so it does no work of its own.
package com.alexbbb.uploadservice;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class UploadService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
