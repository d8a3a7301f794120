/*
 * Resolves and caches the name of the current process.
 */
package app.util;

import android.app.Application;
import android.os.Build;
import android.os.StrictMode;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Objects;

import javax.annotation.Nullable;

public class ProcessUtils {
    /**
     * Zero means the pid has not been read yet.
     */
    public static int cachedPid = 0;
    @Nullable
    public static String processName = null;

    public static String getProcessName() {
        if (processName != null) {
            return processName;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // From API 28 the platform call gives the name directly, with no file read.
            processName = Application.getProcessName();
            return processName;
        }

        int pid = cachedPid;
        if (pid == 0) {
            pid = android.os.Process.myPid();
            cachedPid = pid;
        }
        // Stays null if the pid is not positive or the read fails, and that null is cached, so a
        // later call tries again.
        String processName = null;
        if (pid > 0) {
            BufferedReader reader = null;
            try {
                String filePath = "/proc/" + pid + "/cmdline";
                // Disk reads are allowed only while the reader opens; the old thread policy comes
                // back before the line is read.
                StrictMode.ThreadPolicy savedPolicy = StrictMode.allowThreadDiskReads();
                try {
                    reader = new BufferedReader(new FileReader(filePath));
                } finally {
                    StrictMode.setThreadPolicy(savedPolicy);
                }
                // trim also strips NUL padding at the ends, since it removes any char at or below
                // U+0020. An empty file makes readLine return null, and the NullPointerException
                // from requireNonNull is not caught here.
                processName = Objects.requireNonNull(reader.readLine(), "null reference").trim();
            } catch (IOException ignored) {
            } finally {
                // The reader is closed on every path, with close errors ignored.
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }

        ProcessUtils.processName = processName;
        return processName;
    }
}
