// Stand-in for Play Billing's BillingFlowParams (not rebuilt), under the obfuscated name i3.f_2 and the fields the app fills in.
package i3;

import billing.ProductDetails;

import java.util.List;

public final class f_2 {
    /** whether the first product names a package */
    public boolean a;
    /** obfuscated account id */
    public String b;
    /** obfuscated profile id */
    public String c;
    public b_2 d;
    /** the product details params */
    public g7.f_2 e;
    /** the sku details params */
    public List f;
    /** offer personalized by the developer */
    public boolean g;

    /** ProductDetailsParams: a = product details, b = offer token. */
    public static final class a_2 {
        public final ProductDetails a;
        public final String b;

        public a_2(a_3 builder) {
            this.a = builder.a;
            this.b = builder.b;
        }

        /** ProductDetailsParams.Builder */
        public static final class a_3 {
            public ProductDetails a;
            public String b;
        }
    }

    /** SubscriptionUpdateParams: a = old purchase token, b = external transaction id, c = proration mode, d = replacement mode. */
    public static final class b_2 {
        public String a;
        public String b;
        public int c;
        public int d;
    }
}
