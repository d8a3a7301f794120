// Stand-in for the Google Mobile Ads SDK's listening executor type (not rebuilt).
package app.ads;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
