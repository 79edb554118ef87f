package com.renritec.imfas_digital.helper;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class MyFCMService extends Service {
    public MyFCMService() {
    }

    /**
     * Binding always throws, so this service can only be started, never bound.
     */
    @Override
    public IBinder onBind(Intent intent) {
        // TODO: Return the communication channel to the service.

        throw new UnsupportedOperationException("Not yet implemented");
    }
}
