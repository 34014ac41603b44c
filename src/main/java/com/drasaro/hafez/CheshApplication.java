/*
 * Initializes the TapsellPlus library with the application context when the app process starts.
 */
package com.drasaro.hafez;

import android.app.Application;

import ir.tapsell.plus.TapsellPlus;

public class CheshApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        TapsellPlus.initialize((Application) getApplicationContext(), "YOUR_TAPSELL_KEY");
    }
}
