/*
 * Checks the field compare-and-set helper on the value, listeners and waiters fields of a
 * FutureState. Comparison is by reference: a string that is equal but a distinct object does not
 * match. Each get-and-set returns the node that was in the field before.
 */
package app.ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class FieldAtomicHelperTest {
    @Test
    public void compareAndSetByReference() {
        FieldAtomicHelper helper = new FieldAtomicHelper();
        FutureState future = new FutureState();
        String done = "done";
        assertTrue(helper.compareAndSetValue(future, null, done));
        assertFalse(helper.compareAndSetValue(future, null, "other"));
        // new String(done) equals done but is a different object, so the swap fails and value
        // keeps the original instance.
        assertFalse(helper.compareAndSetValue(future, new String(done), "other"));
        assertSame(done, future.value);

        ListenerNode first = new ListenerNode(() -> { }, Runnable::run);
        ListenerNode second = new ListenerNode(() -> { }, Runnable::run);
        assertTrue(helper.compareAndSetListeners(future, null, first));
        // The expected node is second while the field holds first, so nothing changes and false is
        // returned.
        assertFalse(helper.compareAndSetListeners(future, second, null));
        assertSame(first, helper.getAndSetListeners(future, second));
        assertSame(second, future.listeners);

        WaiterNode waiter = new WaiterNode();
        assertTrue(helper.compareAndSetWaiters(future, null, waiter));
        assertFalse(helper.compareAndSetWaiters(future, null, new WaiterNode()));
        // Clearing waiters returns the node that was stored there.
        assertSame(waiter, helper.getAndSetWaiters(future, null));
        assertNull(future.waiters);
    }
}
