// Stand-in for AndroidX Room's RoomDatabase (an AAR, not on the class path): a real SQLite database file opened through the
// database's generated "_Impl" class, which creates the tables.
package room;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public abstract class RoomDatabase {
    private SQLiteOpenHelper openHelper;

    protected abstract void createAllTables(SQLiteDatabase db);

    public SQLiteDatabase getOpenHelperDatabase() {
        return openHelper.getWritableDatabase();
    }

    public void close() {
        openHelper.close();
    }

    private void init(Context context, String name) {
        // Fixed at version 1 with an empty onUpgrade, and requireMigration is never read, unlike
        // Room, which opens at the @Database version and fails when a needed migration is missing.
        openHelper = new SQLiteOpenHelper(context, name, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                createAllTables(db);
            }

            /** Never runs: the schema has one version. */
            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static class Builder<T extends RoomDatabase> {
        private final Context context;
        private final Class<T> klass;
        private final String name;
        public boolean requireMigration = true;
        public boolean allowDestructiveMigrationOnDowngrade;

        Builder(Context context, Class<T> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        public T build() {
            if (context == null) {
                throw new IllegalArgumentException("Cannot provide null context for the database.");
            }
            String implName = klass.getName() + "_Impl";
            T database;
            try {
                database = klass.cast(Class.forName(implName, true, klass.getClassLoader()).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException ex) {
                throw new RuntimeException("Cannot find implementation for " + klass.getCanonicalName() + ". " + implName + " does not exist", ex);
            }
            ((RoomDatabase) database).init(context.getApplicationContext(), name);
            return database;
        }
    }
}
