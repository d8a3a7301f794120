// Stand-in for Koin's logger Level under the name App.java uses; each maps to the real org.koin.core.logger.Level.
package logging;

public enum Level {
    DEBUG, INFO, WARNING, ERROR, NONE;

    org.koin.core.logger.Level toKoin() {
        return org.koin.core.logger.Level.valueOf(name());
    }
}
