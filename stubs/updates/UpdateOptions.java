// Stand-in for Play Core's AppUpdateOptions (Play in-app update is not rebuilt): the update type
// asked for (0 FLEXIBLE, 1 IMMEDIATE).
package updates;

public final class UpdateOptions {
    public final int appUpdateType;

    private UpdateOptions(int appUpdateType) {
        this.appUpdateType = appUpdateType;
    }

    public static UpdateOptions of(int appUpdateType) {
        return new UpdateOptions(appUpdateType);
    }
}
