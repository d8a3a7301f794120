// Stand-in for Play Billing's ProxyBillingActivity (not rebuilt): the store stand-in never hands out a buy intent, so it only closes itself.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
