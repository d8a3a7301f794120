// Stand-in for Timber (an AAR) under its obfuscated name: a = the Forest (a = debug, b = info), b = the planted trees, b_2 = a Tree (a = explicit tag).
package cc;

import android.util.Log;

public final class a_2 {
    public static final Forest a = new Forest();
    public static final b_2[] b = new b_2[0];

    public static final class Forest {
        public void a(String message, Object... args) {
            log(Log.DEBUG, message, args);
        }

        public void b(String message, Object... args) {
            log(Log.INFO, message, args);
        }

        /** Hands the message to every planted tree; with none planted nothing is logged. */
        private void log(int priority, String message, Object... args) {
            for (b_2 tree : b) {
                tree.log(priority, message, args);
            }
        }
    }

    public abstract static class b_2 {
        /** A tag set for the next message only. */
        public final ThreadLocal<String> a = new ThreadLocal<>();

        void log(int priority, String message, Object... args) {
            String tag = a.get();
            a.remove();
            String text = args == null || args.length == 0 ? message : String.format(message, args);
            log(priority, tag, text);
        }

        protected abstract void log(int priority, String tag, String message);
    }
}
