/*
 * Stores billing product details in the sku_details SQLite table, looked up by the sku column, and
 * mirrors the whole table in a LiveData list. The LiveData is filled from the table in the
 * constructor. Every write goes through publish, which re-reads all rows sorted by sku, so
 * observers always get a full snapshot rather than a change. cacheSkuDetails hands the work to
 * SkuDetailsUpdater and passes it this cache.
 */
package app.billing;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import billing.ProductDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * The SkuDetailsCache over the billing database: one row of SkuDetailsModel per sku. Every write
 * republishes all rows to the LiveData that the premium screen observes.
 */
public final class SkuDetailsCacheImpl implements SkuDetailsCache {
    public static final String TABLE = "sku_details";
    /**
     * read depends on this order by index: 0 is canPurchase, read as an int, and 1 to 9 are read
     * as strings. Adding or moving a column means changing read to match.
     */
    private static final String[] COLUMNS = {"canPurchase", "sku", "type", "price", "title", "description",
            "originalJson", "introductoryPrice", "freeTrialPeriod", "priceCurrencyCode"};

    private final SQLiteDatabase db;
    private final MutableLiveData<List<SkuDetailsModel>> models;

    public SkuDetailsCacheImpl(SQLiteDatabase db) {
        this.db = db;
        // queryAll runs on the calling thread, so constructing this object performs a database
        // query.
        this.models = new MutableLiveData<>(queryAll());
    }

    @Override
    public LiveData<List<SkuDetailsModel>> getModelsLiveData() {
        return models;
    }

    @Override
    public SkuDetailsModel getSkuDetailsModel(String skuId) {
        // Looks up one row by sku. With no match, moveToFirst fails and the method returns null;
        // if several rows match, only the first is used. try-with-resources closes the cursor on
        // every path.
        try (Cursor cursor = db.query(TABLE, COLUMNS, "sku = ?", new String[]{skuId}, null, null, null)) {
            return cursor.moveToFirst() ? read(cursor) : null;
        }
    }

    @Override
    public void setNeedsRefresh(String skuId, boolean needsRefresh) {
        ContentValues values = new ContentValues();
        // A boolean put into ContentValues is stored by SQLite as 1 or 0, and read turns it back
        // into a boolean with getInt != 0.
        values.put("canPurchase", needsRefresh);
        // If no row has this sku, nothing is updated, but publish still runs.
        db.update(TABLE, values, "sku = ?", new String[]{skuId});
        publish();
    }

    @Override
    public ProductDetails cacheSkuDetails(ProductDetails skuDetails) {
        return SkuDetailsUpdater.update(this, skuDetails);
    }

    /** Marks a cached sku as changed; the flag is the same column setNeedsRefresh writes. */
    public void markChanged(String skuId, boolean changed) {
        setNeedsRefresh(skuId, changed);
    }

    public void cacheModel(SkuDetailsModel model) {
        ContentValues values = new ContentValues();
        values.put("canPurchase", model.canPurchase);
        values.put("sku", model.sku);
        values.put("type", model.type);
        values.put("price", model.price);
        values.put("title", model.title);
        values.put("description", model.description);
        values.put("originalJson", model.originalJson);
        values.put("introductoryPrice", model.introductoryPrice);
        values.put("freeTrialPeriod", model.freeTrialPeriod);
        values.put("priceCurrencyCode", model.priceCurrencyCode);
        // With CONFLICT_REPLACE, a row that breaks a uniqueness constraint of the table replaces
        // the existing row instead of failing the insert.
        db.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        publish();
    }

    private List<SkuDetailsModel> queryAll() {
        List<SkuDetailsModel> all = new ArrayList<>();
        // Sorting by sku gives each published list a stable order.
        try (Cursor cursor = db.query(TABLE, COLUMNS, null, null, null, null, "sku")) {
            while (cursor.moveToNext()) {
                all.add(read(cursor));
            }
        }
        return all;
    }

    private void publish() {
        List<SkuDetailsModel> all = queryAll();
        // setValue may only be called on the main thread. From any other thread, postValue
        // delivers the list on the main thread later, so several quick background writes may reach
        // observers only as the last list.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            models.setValue(all);
        } else {
            models.postValue(all);
        }
    }

    private static SkuDetailsModel read(Cursor cursor) {
        return new SkuDetailsModel(cursor.getInt(0) != 0, cursor.getString(1), cursor.getString(2), cursor.getString(3),
                cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getString(7), cursor.getString(8),
                cursor.getString(9));
    }
}
