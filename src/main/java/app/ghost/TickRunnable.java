/*
 * Runs one CountdownTimer tick: takes off a second, reports the finish at 0:00, borrows a minute
 * when seconds go negative, then calls updateDisplay, which re-posts this task unless finished is
 * set.
 */
package app.ghost;

public final class TickRunnable
        implements Runnable {
    public final CountdownTimer timer;

    public TickRunnable(CountdownTimer timer) {
        this.timer = timer;
    }

    @Override
    public final void run() {
        CountdownTimer cntTimer = this.timer;
        long l = cntTimer.secondsLeft += -1L;
        if (cntTimer.minutesLeft == 0L && l == 0L) {
            cntTimer.listener.onFinish();
            cntTimer.finished = true;
            // updateDisplay below returns early once finished is true, so nothing is re-posted.
            cntTimer.handler.removeCallbacks(cntTimer.tickTask);
        }
        // E.g. 2:00 drops to 2:-1 and becomes 1:59.
        if (cntTimer.secondsLeft < 0L) {
            long minutes = cntTimer.minutesLeft;
            if (minutes > 0L) {
                cntTimer.secondsLeft = 59L;
                cntTimer.minutesLeft = minutes - 1L;
            }
        }
        cntTimer.updateDisplay();
    }
}
