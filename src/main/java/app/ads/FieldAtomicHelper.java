/*
 * Carries out the atomic updates of a FutureState's listeners, waiters and value by holding the
 * future's own monitor around each read-modify-write. Get-and-set and compare-and-set on one
 * future are therefore atomic with respect to each other. Comparisons use reference identity.
 * setNext and setThread act on a single waiter node and take no lock.
 */
package app.ads;

import javax.annotation.CheckForNull;

/**
 * Atomic helper that guards every update with the future's own monitor.
 */
public final class FieldAtomicHelper extends AtomicHelper {
    @Override
    public final ListenerNode getAndSetListeners(FutureState future, ListenerNode update) {
        synchronized (future) {
            ListenerNode previous = future.listeners;
            // The write is skipped when the new node is the current one, since the stored value
            // would not change.
            if (previous != update) {
                future.listeners = update;
            }
            return previous;
        }
    }

    @Override
    public final WaiterNode getAndSetWaiters(FutureState future, WaiterNode update) {
        synchronized (future) {
            WaiterNode previous = future.waiters;
            if (previous != update) {
                future.waiters = update;
            }
            return previous;
        }
    }

    @Override
    public final boolean compareAndSetListeners(FutureState future, @CheckForNull ListenerNode expect, ListenerNode update) {
        synchronized (future) {
            // Uses identity, not equals, so an equal but distinct node counts as a mismatch and
            // the update returns false.
            if (future.listeners != expect) {
                return false;
            }
            future.listeners = update;
            return true;
        }
    }

    @Override
    public final boolean compareAndSetValue(FutureState future, @CheckForNull Object expect, Object update) {
        synchronized (future) {
            if (future.value != expect) {
                return false;
            }
            future.value = update;
            return true;
        }
    }

    @Override
    public final boolean compareAndSetWaiters(FutureState future, @CheckForNull WaiterNode expect, @CheckForNull WaiterNode update) {
        synchronized (future) {
            if (future.waiters != expect) {
                return false;
            }
            future.waiters = update;
            return true;
        }
    }

    /**
     * Writes the field directly, without the monitor that the future-level operations take.
     */
    @Override
    public final void setNext(WaiterNode waiter, @CheckForNull WaiterNode next) {
        waiter.next = next;
    }

    @Override
    public final void setThread(WaiterNode waiter, Thread thread) {
        waiter.thread = thread;
    }
}
