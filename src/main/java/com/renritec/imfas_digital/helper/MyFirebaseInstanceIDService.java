package com.renritec.imfas_digital.helper;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class MyFirebaseInstanceIDService extends Service {

    public MyFirebaseInstanceIDService() {
    }

    /**
     * onBind always throws UnsupportedOperationException; start this service instead of binding to
     * it.
     */
    @Override
    public IBinder onBind(Intent intent) {
        // TODO: Return the communication channel to the service.
        throw new UnsupportedOperationException("Not yet implemented");
    }
}
