// Stand-in for Koin's Logger under the name App.java uses: hands on to the real org.koin.core.logger.Logger.
package logging;

public final class Logger {
    private final org.koin.core.logger.Logger logger;

    public Logger(org.koin.core.logger.Logger logger) {
        this.logger = logger;
    }

    public boolean isAt(Level level) {
        return logger.isAt(level.toKoin());
    }

    /** Logs at INFO. */
    public void log(String message) {
        logger.info(message);
    }
}
