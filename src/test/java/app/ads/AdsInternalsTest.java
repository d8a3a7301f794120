/*
 * Checks several small ad internals: the MAC primitive built from a group of keyed entries, a
 * future that answers from a wrapped future, the delegate that turns an error into a Bundle, the
 * factory that assembles a SignalSource from providers, and the sizing done by the text view
 * factory. hmac gives a reference HMAC-SHA256 whose four-byte key differs only in its first byte,
 * so a tag shows which entry signed it.
 */
package app.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.common.util.concurrent.SettableFuture;

import common.AdErrorInfo;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsInternalsTest {
    @After
    public void stopKoin() {
        globalcontext.KoinGlobalContext.stop();
    }

    /**
     * The key is {key, 1, 2, 3}, so key bytes 1 and 2 give different MACs for the same data.
     */
    private static byte[] hmac(byte key, byte[] data) throws GeneralSecurityException {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(new byte[] {key, 1, 2, 3}, "HmacSHA256"));
        return mac.doFinal(data);
    }

    @Test
    public void macKeyManagerTagsWithThePrimaryPrefixAndMac() throws Exception {
        PrimitiveGroup group = new PrimitiveGroup();
        // The first entry has prefix {9} and is not primary; the second has the five-byte prefix
        // and is marked primary by the last argument.
        group.add(new byte[] {9}, (data, tag) -> hmac((byte) 1, data), false);
        group.add(new byte[] {1, 0, 0, 0, 7}, (data, tag) -> hmac((byte) 2, data), true);
        MacPrimitive mac = (MacPrimitive) MacKeyManager.INSTANCE.createPrimitive(group);
        byte[] data = "ad signal".getBytes();
        byte[] expected = hmac((byte) 2, data);
        // The tag is the primary entry's prefix followed by its MAC. Here that is {1, 0, 0, 0, 7}
        // and then hmac with key byte 2; the non-primary entry contributes nothing.
        byte[] tag = mac.computeMac(data, null);
        assertArrayEquals(new byte[] {1, 0, 0, 0, 7}, Arrays.copyOf(tag, 5));
        assertArrayEquals(expected, Arrays.copyOfRange(tag, 5, tag.length));
        assertEquals(MacPrimitive.class, MacKeyManager.INSTANCE.getPrimitiveClass());
        // createPrimitive succeeds on an empty group, but computing a MAC then throws
        // GeneralSecurityException because the group has no primary entry.
        assertThrows(GeneralSecurityException.class, () ->
                ((MacPrimitive) MacKeyManager.INSTANCE.createPrimitive(new PrimitiveGroup())).computeMac(data, null));
    }

    @Test
    public void delegatingFutureAnswersFromTheWrappedFuture() throws Exception {
        SettableFuture<String> value = SettableFuture.create();
        DelegatingFuture future = new ForwardingFuture(value);
        // Until the wrapped future is set, a timed get throws TimeoutException instead of
        // returning.
        assertThrows(TimeoutException.class, () -> future.get(1, TimeUnit.MILLISECONDS));
        boolean[] heard = new boolean[1];
        // Runnable::run runs the listener on the thread that completes value, so heard is already
        // true as soon as set returns.
        future.addListener(() -> heard[0] = true, Runnable::run);
        value.set("filled");
        assertTrue(heard[0] && future.isDone());
        assertEquals("filled", future.get());

        SettableFuture<String> failing = SettableFuture.create();
        IOException error = new IOException("no network");
        failing.setException(error);
        // A failure surfaces as an ExecutionException whose cause is the same IOException
        // instance.
        assertSame(error, assertThrows(ExecutionException.class, () -> new ForwardingFuture(failing).get()).getCause());

        SettableFuture<String> cancelled = SettableFuture.create();
        DelegatingFuture wrapper = new ForwardingFuture(cancelled);
        assertFalse(wrapper.isCancelled());
        // Cancelling the inner future shows through the wrapper as both cancelled and done.
        cancelled.cancel(false);
        assertTrue(wrapper.isCancelled() && wrapper.isDone());
    }

    @Test
    public void resultDelegateForwardsTheErrorAndLogsRemoteFailures() {
        Bundle[] sent = new Bundle[1];
        // sendResult turns the AdErrorInfo into a Bundle with keys code, message and domain, and
        // passes it to the second constructor argument.
        new ResultDelegate(null, error -> sent[0] = error, null).sendResult(new AdErrorInfo(3, "No fill.", "ads"));
        assertEquals(3, sent[0].getInt("code"));
        assertEquals("No fill.", sent[0].getString("message"));
        assertEquals("ads", sent[0].getString("domain"));

        RemoteException dead = new RemoteException("binder died");
        // When that callback throws RemoteException, sendResult does not rethrow; the latest log
        // entry under tag "Ads" carries the exception.
        new ResultDelegate(null, error -> { throw dead; }, null).sendResult(new AdErrorInfo(0, "x", "ads"));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Ads");
        assertSame(dead, logs.get(logs.size() - 1).throwable);
    }

    @Test
    public void signalSourceFactoryBuildsOneSourcePerCall() {
        Context context = RuntimeEnvironment.getApplication();
        // These are distinct empty instances, so assertSame can prove each provider's value
        // reaches the SignalSource unchanged.
        AdWorker worker = new AdWorker() { };
        SdkInfo info = new SdkInfo("23.0.0", 1);
        AdConfig config = new AdConfig() { };
        RequestSettings settings = new RequestSettings() { };
        EventTracker events = new EventTracker() { };
        boolean[] unitAsked = new boolean[1];
        // The fifth provider is null, yet source.executor is still ExecutorPool.background, as
        // asserted below.
        SignalSourceFactory factory = new SignalSourceFactory(() -> worker, (ContextSource) () -> context,
                (SdkInfoSource) () -> info, (AdConfigSource) () -> config, null,
                () -> { unitAsked[0] = true; return "unit-1"; }, () -> settings, () -> events);
        SignalSource source = factory.get();
        assertSame(worker, source.worker);
        assertSame(context, source.context);
        assertSame(info, source.sdkInfo);
        assertSame(config, source.config);
        assertSame(ExecutorPool.background, source.executor);
        assertEquals("unit-1", source.adUnitId);
        assertSame(settings, source.settings);
        assertSame(events, source.events);
        // Each get builds a new SignalSource rather than reusing one.
        assertNotSame(source, factory.get());

        TaskExecutor pool = ExecutorPool.background;
        // With the shared pool set to null, get throws NullPointerException before the ad unit
        // provider is ever asked, so the pool is read before the unit id. The finally block
        // restores the pool for later tests.
        ExecutorPool.background = null;
        unitAsked[0] = false;
        try {
            assertThrows(NullPointerException.class, factory::get);
            assertFalse(unitAsked[0]);
        } finally {
            ExecutorPool.background = pool;
        }
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void textViewFactorySizesAndSpacesItsViews() {
        Context context = RuntimeEnvironment.getApplication();
        TextView small = TextViewFactory.createSmallTextView(context, "Reading", "small");
        TextView large = TextViewFactory.createTextView(context, "Ghost", android.R.style.TextAppearance_Large, 0xFF00FF00, 8f, "large");
        assertEquals("Reading", small.getText().toString());
        assertEquals("large", large.getTag());
        // The small view gets a fixed colour from the factory, while createTextView applies the
        // colour it is given.
        assertEquals(-9210245, small.getCurrentTextColor());
        assertEquals(0xFF00FF00, large.getCurrentTextColor());
        // Text sizes equal those of the given TextAppearance styles, as read through textSize.
        assertEquals(textSize(context, android.R.style.TextAppearance_Small), small.getTextSize(), 0f);
        assertEquals(textSize(context, android.R.style.TextAppearance_Large), large.getTextSize(), 0f);
        // The small view has no bottom margin. The large one gets its dp argument times density,
        // truncated to int: (int) (8 × 2) = 16.
        assertEquals(0, ((ViewGroup.MarginLayoutParams) small.getLayoutParams()).bottomMargin);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) large.getLayoutParams();
        assertEquals((int) (8 * context.getResources().getDisplayMetrics().density), params.bottomMargin);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, params.width);

        View view = new View(context);
        // setLayoutSize takes height first and then width, and it installs
        // LinearLayout.LayoutParams.
        TextViewFactory.setLayoutSize(view, 10, 20);
        assertEquals(LinearLayout.LayoutParams.class, view.getLayoutParams().getClass());
        assertEquals(10, view.getLayoutParams().height);
        assertEquals(20, view.getLayoutParams().width);
    }

    /**
     * Reads android:textSize from a style as pixels, then recycles the TypedArray.
     */
    private static float textSize(Context context, int appearance) {
        TypedArray a = context.obtainStyledAttributes(appearance, new int[] {android.R.attr.textSize});
        float size = a.getDimension(0, 0f);
        a.recycle();
        return size;
    }
}
