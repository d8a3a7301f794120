// Stand-in for Koin's Logger under the name App.java uses: hands on to the real org.koin.core.logger.Logger.
package logging;

import org.koin.core.logger.Logger;

public final class Logger2 {
    private final Logger logger;

    public Logger2(Logger logger) {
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
