/*
 * Immutable value holding one product's display and pricing data, with value equality over all ten
 * fields. equals and hashCode cover the same fields, so models can be compared or used as hash
 * keys. sku is the only field checked for null in the constructor, which lets hashCode call
 * sku.hashCode() directly while every other field falls back to 0.
 */
package app.billing;

import kotlin.jvm.internal.Intrinsics;

public final class SkuDetailsModel {
    public final String title;
    public final String description;
    public final boolean canPurchase;
    public final String sku;
    public final String type;
    public final String price;
    public final String introductoryPrice;
    /**
     * Holds a decimal string of days, such as "7", rather than a number.
     */
    public final String freeTrialPeriod; // 0 Means no trial
    public final String priceCurrencyCode; // Currency price is in
    public final String originalJson;

    /**
     * The argument order differs from the field order: price comes before title and description,
     * and originalJson before introductoryPrice. Swapping same-typed String arguments still
     * compiles.
     */
    public SkuDetailsModel(boolean canPurchase, String sku, String type, String price, String title, String description, String originalJson, String introductoryPrice, String freeTrialPeriod, String priceCurrencyCode)
    {
        Intrinsics.checkNotNullParameter(sku, "sku");
        this.canPurchase = canPurchase;
        this.sku = sku;
        this.type = type;
        this.price = price;
        this.title = title;
        this.description = description;
        this.originalJson = originalJson;
        this.introductoryPrice = introductoryPrice;
        this.freeTrialPeriod = freeTrialPeriod;
        this.priceCurrencyCode = priceCurrencyCode;
    }

    @Override
    public boolean equals(Object o) {
        if(this == o)
            return true;

        // instanceof also rejects null before the cast.
        if(!(o instanceof SkuDetailsModel))
            return false;
        
        SkuDetailsModel model = (SkuDetailsModel) o;
        // The primitive flag is compared first, and the remaining fields use null-safe areEqual,
        // so two null values count as equal.
        if(canPurchase != model.canPurchase)
            return false;

        if(!Intrinsics.areEqual(sku, model.sku))
            return false;

        if(!Intrinsics.areEqual(type, model.type))
            return false;

        if(!Intrinsics.areEqual(price, model.price))
            return false;

        if(!Intrinsics.areEqual(title, model.title))
            return false;

        if(!Intrinsics.areEqual(description, model.description))
            return false;

        if(!Intrinsics.areEqual(originalJson, model.originalJson))
            return false;

        if(!Intrinsics.areEqual(introductoryPrice, model.introductoryPrice))
            return false;

        if(!Intrinsics.areEqual(freeTrialPeriod, model.freeTrialPeriod))
            return false;

        if(!Intrinsics.areEqual(priceCurrencyCode, model.priceCurrencyCode))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with a multiplier of 31. For example, true starts result at 1,
        // then sku gives 31 + sku.hashCode(). Int overflow wraps around.
        int result = canPurchase ? 1 : 0;
        result = result * 31 + sku.hashCode();
        result = result * 31 + (type == null ? 0 : type.hashCode());
        result = result * 31 + (price == null ? 0 : price.hashCode());
        result = result * 31 + (title == null ? 0 : title.hashCode());
        result = result * 31 + (description == null ? 0 : description.hashCode());
        result = result * 31 + (originalJson == null ? 0 : originalJson.hashCode());
        result = result * 31 + (introductoryPrice == null ? 0 : introductoryPrice.hashCode());
        result = result * 31 + (freeTrialPeriod == null ? 0 : freeTrialPeriod.hashCode());
        result = result * 31 + (priceCurrencyCode == null ? 0 : priceCurrencyCode.hashCode());

        return result;
    }

    @Override
    public String toString() {
        // Null fields print as "null" through string concatenation, and originalJson is included
        // in full.
        return "SkuDetailsModel(" +
                "canPurchase=" + canPurchase +
                ", sku=" + sku +
                ", type=" + type +
                ", price=" + price +
                ", title=" + title +
                ", description=" + description +
                ", originalJson=" + originalJson +
                ", introductoryPrice=" + introductoryPrice +
                ", freeTrialPeriod=" + freeTrialPeriod +
                ", priceCurrencyCode=" + priceCurrencyCode + ')';
    }
}
