// Stand-in for AndroidX Room's RoomDatabase (an AAR, not on the class path): a real SQLite database file opened through the
// database's generated "_Impl" class, which creates and drops the tables.
package room;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public abstract class RoomDatabase {
    private SQLiteOpenHelper openHelper;

    /** The schema version the generated class describes. */
    protected int getVersion() {
        return 1;
    }

    protected abstract void createAllTables(SQLiteDatabase db);

    protected abstract void dropAllTables(SQLiteDatabase db);

    public SQLiteDatabase getOpenHelperDatabase() {
        return openHelper.getWritableDatabase();
    }

    public void close() {
        openHelper.close();
    }

    private void init(Context context, String name, boolean requireMigration, boolean allowDestructiveMigrationOnDowngrade) {
        openHelper = new SQLiteOpenHelper(context, name, null, getVersion()) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                createAllTables(db);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                migrate(db, oldVersion, newVersion, !requireMigration);
            }

            @Override
            public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                migrate(db, oldVersion, newVersion, !requireMigration || allowDestructiveMigrationOnDowngrade);
            }
        };
    }

    private void migrate(SQLiteDatabase db, int oldVersion, int newVersion, boolean destructive) {
        if (!destructive) {
            throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion + " was required but not found.");
        }
        dropAllTables(db);
        createAllTables(db);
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
            ((RoomDatabase) database).init(context.getApplicationContext(), name, requireMigration, allowDestructiveMigrationOnDowngrade);
            return database;
        }
    }
}
