// Stand-in for Play Billing's buy-intent-with-extras request (not rebuilt), under the obfuscated name i3.m_2: asks the store stand-in.
package i3;

import android.os.Bundle;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingFlowParams;

import java.util.concurrent.Callable;

/**
 * When called, passes the stored API version, product id, product type and extras to
 * client.h.getBuyIntentExtraParams.
 */
public final class m_2 implements Callable<Bundle> {
    private final BillingClientImpl client;
    private final int apiVersion;
    private final String productId;
    private final String productType;
    private final Bundle extras;

    public m_2(BillingClientImpl client, int apiVersion, String productId, String productType, BillingFlowParams params, Bundle extras) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.productId = productId;
        this.productType = productType;
        this.extras = extras;
    }

    @Override
    public Bundle call() {
        return client.h.getBuyIntentExtraParams(apiVersion, client.f.getPackageName(), productId, productType, null, extras);
    }
}
