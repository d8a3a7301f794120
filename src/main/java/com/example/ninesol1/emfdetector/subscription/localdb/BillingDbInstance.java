/*
 * A Room database for cached billing SKU details, shared as one lazily built instance. The
 * companion's getInstance builds "translator.db" on first use with double-checked locking and
 * returns that same object on every later call.
 */
package com.example.ninesol1.emfdetector.subscription.localdb;

import android.content.Context;

import room.Room;
import room.RoomDatabase;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.billing.SkuDetailsCache;

public abstract class BillingDbInstance extends RoomDatabase {
    /**
     * volatile lets a thread reading it outside the lock see a fully built instance.
     */
    public static volatile BillingDbInstance instance;
    
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public abstract SkuDetailsCache translationDao();

    public static final class Companion {
        public Companion(DefaultConstructorMarker $constructor_marker) {
        }

        public final BillingDbInstance getInstance(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Fast path: once built, callers return without taking the lock.
            BillingDbInstance tempInstance = instance;
            if (tempInstance != null) {
                return tempInstance;
            }
            synchronized (this) {
                // Checked again inside the lock because another thread may have built it after the
                // first check.
                BillingDbInstance instance2 = BillingDbInstance.instance;
                if (instance2 != null) {
                    return instance2;
                }
                RoomDatabase.Builder translator_db = Room.databaseBuilder(context, BillingDbInstance.class, "translator.db");
                // no migration required; destructive migration allowed on downgrade
                translator_db.requireMigration = false;
                translator_db.allowDestructiveMigrationOnDowngrade = true;
                BillingDbInstance roomInstance = (BillingDbInstance) translator_db.build();
                // Assigned only after build() returns, so readers never see a half-built database.
                instance = roomInstance;
                return roomInstance;
            }
        }
    }
}
