/*
 * Holds the subscription product ids; other classes rely on their order, with monthly at index 0
 * and yearly at index 1.
 */
package app.premium;

import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * Contains list of all subscription product ids.
 */
public final class SubscriptionProducts {

    public static final SubscriptionProducts INSTANCE = null;

    public static final List<String> productIds = CollectionsKt.listOf(new String[]{"monthly_sub", "yearly_sub"});
    /**
     * Refers to the same list object, not a separate copy.
     */
    public static final List<String> productIdsCopy = productIds;
}
