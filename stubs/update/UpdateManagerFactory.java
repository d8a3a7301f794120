// Stand-in for Play Core's AppUpdateManagerFactory (Play in-app update is not rebuilt): the shared
// update component, created once by its first user.
package update;

public final class UpdateManagerFactory {
    public static UpdateComponent component;

    private UpdateManagerFactory() {
    }
}
