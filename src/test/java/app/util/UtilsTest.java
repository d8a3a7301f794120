/*
 * Checks three small helpers. addToDropBox answers false and logs an error only for a null
 * context. getProcessName returns the package name and caches it. isNullOrBlank treats null, empty
 * and whitespace-only strings as blank.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.Log;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void stopKoin() {
        globalcontext.KoinGlobalContext.stop();
    }

    @Test
    public void crashUtilsLogsMissingArgumentsAndAnswersFalse() {
        // With a context it still returns false, but nothing is logged under CrashUtils.
        assertFalse(CrashUtils.addToDropBox(app, new IllegalStateException("boom")));
        assertTrue(ShadowLog.getLogsForTag("CrashUtils").isEmpty());
        // A null context produces exactly one ERROR entry with the fixed message.
        assertFalse(CrashUtils.addToDropBox(null, new IllegalStateException("boom")));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("CrashUtils");
        assertEquals(1, logs.size());
        assertEquals(Log.ERROR, logs.get(0).type);
        assertEquals("Error adding exception to DropBox!", logs.get(0).msg);
    }

    @Test
    public void processNameIsThePackageName() {
        // Clears the static cache so getProcessName must compute the name and then store it.
        ProcessUtils.processName = null;
        assertEquals(app.getPackageName(), ProcessUtils.getProcessName());
        assertEquals(app.getPackageName(), ProcessUtils.processName);
    }

    @Test
    public void blankIsNullOrOnlyControlAndSpaceCharacters() {
        assertTrue(StringUtils.isNullOrBlank(null));
        assertTrue(StringUtils.isNullOrBlank(""));
        assertTrue(StringUtils.isNullOrBlank(" \t\n"));
        assertFalse(StringUtils.isNullOrBlank(" a "));
        // U+00A0 counts as not blank, so a non-breaking space is treated as content.
        assertFalse(StringUtils.isNullOrBlank("\u00A0"));
    }
}
