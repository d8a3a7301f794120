// Stand-in for Play Billing's plain buy-intent request (not rebuilt), under the obfuscated name i3.n: asks the store stand-in.
package i3;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class n implements Callable<Bundle> {
    private final d_2 client;
    private final String productId;
    private final String productType;

    public n(d_2 client, String productId, String productType) {
        this.client = client;
        this.productId = productId;
        this.productType = productType;
    }

    @Override
    public Bundle call() {
        return client.h.getBuyIntent(3, client.f.getPackageName(), productId, productType, null);
    }
}
