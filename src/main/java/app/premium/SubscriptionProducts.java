package app.premium;

import collections.ArrayUtils;

import java.util.List;

/**
 * Contains list of all subscription product ids.
 */
public final class SubscriptionProducts {

    public static final SubscriptionProducts INSTANCE = null;

    public static final List<String> productIds = ArrayUtils.listOf(new String[]{"monthly_sub", "yearly_sub"});
    public static final List<String> productIdsCopy = productIds;
}
