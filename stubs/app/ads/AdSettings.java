// Stand-in for the Google Mobile Ads SDK's client settings (not rebuilt): both background-start settings are off.
package app.ads;

public final class AdSettings {
    public static final Setting backgroundInit = new Setting(Boolean.FALSE);
    public static final Setting executorInit = new Setting(Boolean.FALSE);

    private AdSettings() {
    }

    public static final class Setting {
        private final Object value;

        Setting(Object value) {
            this.value = value;
        }

        public Object get() {
            return value;
        }
    }
}
