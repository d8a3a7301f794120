/*
 * Checks that parseSignals yields a future of a JSONObject, with an empty object when the input is
 * not JSON or the stream is null. Bad JSON also adds one to the crash reporter's count.
 */
package app.ads;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignalTaskParserTest {
    @After
    public void stopKoin() {
        globalcontext.KoinGlobalContext.stop();
    }

    private static JSONObject parse(InputStream in) throws Exception {
        // Blocks on the future and casts the result, so each assert sees the parsed object.
        return (JSONObject) SignalTaskParser.INSTANCE.parseSignals(in).get();
    }

    @Test
    public void parsesJsonAndFallsBackToEmpty() throws Exception {
        assertEquals(7, parse(new ByteArrayInputStream("{\"a\":7}".getBytes())).getInt("a"));
        // The counter is read before the bad parse so the next assert can require exactly one new
        // report.
        int reported = CrashReporter.obtain(null, null).reported.get();
        assertEquals(0, parse(new ByteArrayInputStream("not json".getBytes())).length());
        assertEquals(reported + 1, CrashReporter.obtain(null, null).reported.get());
        // A null stream also gives an empty object; the counter is not checked for this case.
        assertEquals(0, parse(null).length());
    }
}
