// Stand-in for WorkManager's IdGenerator (an AAR); the alarm code locks on its class.
package workutil;

public final class IdAllocator {
    private IdAllocator() {
    }
}
