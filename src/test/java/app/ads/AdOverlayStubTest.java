/*
 * Exercises the binder stub of an ad overlay. An anonymous subclass logs each callback it receives
 * into calls, and dispatch builds a request parcel, sends it through dispatchTransaction and
 * checks the reply holds no exception. One test checks that asInterface returns null, the stub
 * itself or a proxy. The other walks transaction codes 1 to 15 plus the unknown 16, so the order
 * of labels in calls pins which codes reach which callbacks.
 */
package app.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dynamic.ObjectWrapper;

@RunWith(RobolectricTestRunner.class)
public class AdOverlayStubTest {
    /**
     * Each overridden callback appends a short label here, and transactionCodesDispatchAndReply
     * compares the whole list in order.
     */
    private final List<String> calls = new ArrayList<>();
    private final AdOverlayStub overlay = new AdOverlayStub() {
        public void onCreate(Bundle b) { calls.add("create " + (b == null ? null : b.getString("k"))); }
        public void onRestart() { calls.add("restart"); }
        public void onStart() { calls.add("start"); }
        public void onResume() { calls.add("resume"); }
        // This callback writes into the bundle instead of logging, so the reply to code 6 can be
        // checked for the saved key.
        public void onSaveInstanceState(Bundle b) { b.putString("saved", "yes"); }
        public void onPause() { calls.add("pause"); }
        public void onStop() { calls.add("stop"); }
        public void onDestroy() { calls.add("destroy"); }
        public void onBackPressed() { calls.add("back"); }
        public boolean isBackPressHandled() { return true; }
        public void onConfigurationChanged(ObjectWrapper w) { calls.add("config " + (w.asBinder() != null)); }
        public void onUserLeaveHint() { calls.add("leave"); }
        public void onRequestPermissionsResult(int code, String[] p, int[] r) { calls.add("perm " + code + p[0] + r[0]); }
    };

    @After
    public void stopKoin() {
        globalcontext.KoinGlobalContext.stop();
    }

    /**
     * The data parcel is rewound so the stub reads its arguments from the start. The reply is
     * rewound and readException throws if the stub wrote an exception header. The returned reply
     * is left positioned just after that header, ready for result reads.
     */
    private Parcel dispatch(int code, Consumer<Parcel> args) {
        Parcel data = Parcel.obtain();
        args.accept(data);
        data.setDataPosition(0);
        Parcel reply = Parcel.obtain();
        assertTrue("code " + code, overlay.dispatchTransaction(code, data, reply, 0));
        reply.setDataPosition(0);
        reply.readException();
        return reply;
    }

    @Test
    public void asInterfacePicksLocalOrProxy() {
        // A null binder gives null, the stub is returned as itself, and a plain Binder that is not
        // the stub is wrapped in an AdOverlayProxy.
        assertNull(AdOverlayStub.asInterface(null));
        assertSame(overlay, AdOverlayStub.asInterface(overlay));
        assertTrue(AdOverlayStub.asInterface(new Binder()) instanceof AdOverlayProxy);
    }

    @Test
    public void transactionCodesDispatchAndReply() {
        Bundle in = new Bundle();
        in.putString("k", "v");
        dispatch(1, p -> ParcelHelper.writeTypedObject(p, in));
        dispatch(2, p -> { });
        // These codes take no arguments. There are thirteen dispatches before the assert but only
        // eleven expected labels, so some codes reach callbacks this subclass does not log.
        for (int code : new int[] {3, 4, 5, 7, 8, 9, 10, 14}) {
            dispatch(code, p -> { });
        }
        // Code 12 reads two ints followed by an Intent written as a typed object.
        dispatch(12, p -> { p.writeInt(1); p.writeInt(2); ParcelHelper.writeTypedObject(p, new Intent("x")); });
        // Code 13 carries a binder that reaches onConfigurationChanged as an ObjectWrapper; the
        // label "config true" shows asBinder() returned non-null.
        dispatch(13, p -> p.writeStrongBinder(new Binder()));
        // Code 15 passes a request code, a permission array and a result array; the label "perm
        // 7cam0" joins 7, "cam" and 0.
        dispatch(15, p -> { p.writeInt(7); p.writeStringArray(new String[] {"cam"}); p.writeIntArray(new int[] {0}); });
        assertArrayEquals(new String[] {"create v", "restart", "start", "resume", "pause", "stop", "destroy",
                "back", "leave", "config true", "perm 7cam0"}, calls.toArray());

        // Code 6 reads a typed Bundle, lets onSaveInstanceState fill it and writes it into the
        // reply, so the bundle read back carries saved=yes.
        Bundle saved = (Bundle) ParcelHelper.readTypedObject(
                dispatch(6, p -> ParcelHelper.writeTypedObject(p, new Bundle())), Bundle.CREATOR);
        assertEquals("yes", saved.getString("saved"));
        // Code 11 replies with isBackPressHandled as an int, so true reads back as 1.
        assertEquals(1, dispatch(11, p -> { }).readInt());
        // An unknown code makes dispatchTransaction return false rather than writing a reply.
        assertFalse(overlay.dispatchTransaction(16, Parcel.obtain(), Parcel.obtain(), 0));
    }
}
