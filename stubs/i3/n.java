// Stand-in for Play Billing's plain buy-intent request (not rebuilt), under the obfuscated name i3.n: asks the store stand-in.
package i3;

import android.os.Bundle;

import com.android.billingclient.api.BillingClientImpl;

import java.util.concurrent.Callable;

public final class n implements Callable<Bundle> {
    private final BillingClientImpl client;
    private final String productId;
    private final String productType;

    public n(BillingClientImpl client, String productId, String productType) {
        this.client = client;
        this.productId = productId;
        this.productType = productType;
    }

    @Override
    public Bundle call() {
        return client.h.getBuyIntent(3, client.f.getPackageName(), productId, productType, null);
    }
}
