package app.util;

import android.content.Context;
import android.util.Log;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.Objects;

public final class CrashUtils {

    /**
     * Checks that both arguments are non-null and logs an error otherwise.
     *
     * @param context Context.
     * @param t       {@link Throwable}.
     * @return always false
     **/
    @ResultIgnorabilityUnspecified
    public static boolean addToDropBox(Context context, Throwable t) {
        // Null arguments are only logged, never thrown to the caller.
        try {
            Objects.requireNonNull(context, "null reference");
            Objects.requireNonNull(t, "null reference");
        } catch (Exception e) {
            Log.e("CrashUtils", "Error adding exception to DropBox!", e);
        }
        // The result is false on every path, whether or not a check failed.
        return false;
    }
}
