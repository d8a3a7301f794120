// Catalogue of the Play Billing stand-in (PlayStoreStandIn): the subscription products the store stand-in offers. Edit the rows to change what the store answers.
package com.android.billingclient.api;

final class PlayStoreCatalogue {
    /** Columns: productId, productType, title, description, formattedPrice, priceCurrencyCode, priceAmountMicros, billingPeriod. */
    static final String[][] PRODUCTS = {
            {"monthly_sub", "subs", "Monthly Premium", "Remove ads, billed every month", "$1.99", "USD", "1990000", "P1M"},
            {"yearly_sub", "subs", "Yearly Premium", "Remove ads, billed every year", "$9.99", "USD", "9990000", "P1Y"},
    };

    private PlayStoreCatalogue() {
    }
}
