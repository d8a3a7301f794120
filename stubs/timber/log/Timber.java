// Stand-in for Timber (an AAR): d = debug, i = info, handed to the planted trees; a Tree's explicitTag is a tag set for the next message.
package timber.log;

import android.util.Log;

public final class Timber {
    /**
     * Always empty in this stub, with no plant method, so every message is dropped, unlike Timber,
     * where each planted tree receives messages.
     */
    public static final Tree[] treeArray = new Tree[0];

    public static void d(String message, Object... args) {
        log(Log.DEBUG, message, args);
    }

    public static void i(String message, Object... args) {
        log(Log.INFO, message, args);
    }

    /** Hands the message to every planted tree; with none planted nothing is logged. */
    private static void log(int priority, String message, Object... args) {
        for (Tree tree : treeArray) {
            tree.log(priority, message, args);
        }
    }

    public abstract static class Tree {
        /** A tag set for the next message only. */
        public final ThreadLocal<String> explicitTag = new ThreadLocal<>();

        void log(int priority, String message, Object... args) {
            String tag = explicitTag.get();
            explicitTag.remove();
            String text = args == null || args.length == 0 ? message : String.format(message, args);
            log(priority, tag, text);
        }

        protected abstract void log(int priority, String tag, String message);
    }
}
