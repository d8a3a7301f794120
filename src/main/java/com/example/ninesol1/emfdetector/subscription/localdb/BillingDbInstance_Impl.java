/*
 * Creates the table behind the sku details cache and lazily builds one cache object over the open
 * database. Every later caller shares that object.
 */
package com.example.ninesol1.emfdetector.subscription.localdb;

import android.database.sqlite.SQLiteDatabase;

import app.billing.SkuDetailsCache;
import app.billing.SkuDetailsCacheImpl;

/**
 * The database class that Room builds for BillingDbInstance: it holds the sku details table and
 * hands out one SkuDetailsCache over it.
 */
public final class BillingDbInstance_Impl extends BillingDbInstance {
    private volatile SkuDetailsCacheImpl skuDetailsCache;

    @Override
    protected void createAllTables(SQLiteDatabase db) {
        // IF NOT EXISTS keeps a repeat call from failing when the table already exists. sku is the
        // primary key, so there is one row per sku; canPurchase and sku are the only columns that
        // may not be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `" + SkuDetailsCacheImpl.TABLE + "` (`canPurchase` INTEGER NOT NULL, "
                + "`sku` TEXT NOT NULL, `type` TEXT, `price` TEXT, `title` TEXT, `description` TEXT, `originalJson` TEXT, "
                + "`introductoryPrice` TEXT, `freeTrialPeriod` TEXT, `priceCurrencyCode` TEXT, PRIMARY KEY(`sku`))");
    }

    @Override
    public SkuDetailsCache translationDao() {
        // Double-checked locking. The outer check skips the lock once the cache exists. The inner
        // check stops two threads that both saw null from each building a cache. volatile makes
        // the finished object visible to other threads.
        if (skuDetailsCache == null) {
            synchronized (this) {
                if (skuDetailsCache == null) {
                    skuDetailsCache = new SkuDetailsCacheImpl(getOpenHelperDatabase());
                }
            }
        }
        return skuDetailsCache;
    }
}
