// Stand-in for Play Billing's ProductDetails (not rebuilt), under the readable name ProductDetailsListener uses; i3.h holds the obfuscated members.
package billing;

import java.util.List;

public class ProductDetails extends i3.h {
    public final String productId;

    public ProductDetails(String packageName, String productId, String productType, String title, String description,
                          String skuDetailsToken, List<i3.h.d_2> subscriptionOfferDetails) {
        super(packageName, productId, productType, title, description, skuDetailsToken, subscriptionOfferDetails);
        this.productId = productId;
    }
}
