package app.ghost;

import android.os.Handler;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class CountdownTimer {
    public long initialMinutes;
    public long initialSeconds;
    public long intervalSeconds;
    public long minutesLeft;
    public long secondsLeft;
    public boolean finished;
    public final CountdownListener listener;
    public final Calendar calendar;
    public final SimpleDateFormat timeFormat;
    public Handler handler;
    public final Runnable tickTask;

    /**
     * Create countdown timer for [minutes] and [seconds], calls [listener] every [interval]
     * (every second when bit 8 of [defaultsMask] is set)
     */
    public CountdownTimer(
            long minutes,
            long seconds,
            CountdownListener listener,
            long interval,
            int defaultsMask) {
        this.initialMinutes = minutes;
        this.initialSeconds = seconds;
        this.listener = listener;
        // Bit 8 of defaultsMask overrides interval with one second.
        this.intervalSeconds = (defaultsMask & 8) != 0 ? 1L : interval;
        this.calendar = Calendar.getInstance();
        // Handler() binds to the calling thread's Looper, so construct on a thread that has one.
        this.handler = new Handler();
        this.timeFormat = new SimpleDateFormat("mm:ss", Locale.getDefault());
        this.tickTask = new TickRunnable(this);

        // Rejected only when both parts are non-positive; 0:30 and 2:00 pass.
        if (initialMinutes <= 0 && initialSeconds <= 0) {
            throw new IllegalStateException(CountdownTimer.class.getSimpleName() + "can't work in state 0:00");
        }
        // Each tick removes one second whatever the interval, so interval 2 makes the display
        // count down at half real speed.
        if (intervalSeconds <= 0) {
            intervalSeconds = 1;
        }
        // Mask 3 keeps both initial values while clamping seconds, e.g. 0:90 becomes 0:59.
        reset(this, 0L, 0L, 3);
    }

    /**
     * Resumes timer; it is first reset to the initial values when bit 1 of [defaultsMask]
     * is set or [fromBeginning] is false
     */
    public static void restart(CountdownTimer countdownTimer, boolean fromBeginning, int defaultsMask) {
        // Without a reset, a finished timer stays finished and updateDisplay schedules nothing.
        if ((defaultsMask & 1) != 0 || !fromBeginning) {
            reset(countdownTimer, 0L, 0L, 3);
            countdownTimer.finished = false;
        }
        countdownTimer.updateDisplay();
    }


    public final void updateDisplay() {
        // Skipping the repost here is what ends the tick chain.
        if (finished) {
            return;
        }
        // Calendar is lenient, so 75 minutes rolls into the hour and "mm:ss" shows 15:00.
        Calendar minutes = calendar;
        minutes.set(Calendar.MINUTE, (int)minutesLeft);
        minutes.set(Calendar.SECOND, (int)secondsLeft);
        CountdownListener countdownListener = listener;
        Date dateTime = calendar.getTime();
        SimpleDateFormat clock = timeFormat;

        String timestamp = clock.format(dateTime);
        countdownListener.onTick(timestamp);
        // Each call schedules exactly one next tick.
        handler.postDelayed(tickTask, TimeUnit.SECONDS.toMillis(intervalSeconds));
    }

    /**
     * Resets timer to given [minutes] and [seconds]
     *
     * if param not specified minutes & seconds reset to initial values
     */
    public static void reset(CountdownTimer countdownTimer, long minutes, long seconds, int n) {
        if ((n & 1) != 0) {
            minutes = countdownTimer.initialMinutes;
        }
        if ((n & 2) != 0) {
            seconds = countdownTimer.initialSeconds;
        }
        // Overwrites the initial values too, so later resets with mask bits return here.
        countdownTimer.initialMinutes = minutes;
        countdownTimer.initialSeconds = seconds;
        countdownTimer.minutesLeft = minutes;
        // Seconds rule: 2 with 0 gives 2:00, 1 with 30 gives 1:30, 1 with 75 gives 1:59.
        if (minutes > 0 && seconds <= 0) {
            countdownTimer.secondsLeft = 0;
        } else if (seconds > 0 && seconds <= 59) {
            countdownTimer.secondsLeft = seconds;
        } else {
            countdownTimer.secondsLeft = 59;
        }
    }

    public interface CountdownListener {
        /**
         * Called after [interval] passed
         * @param time time left in format mm:ss
         */
        void onTick(String time);

        /**
         * Called when timer finished
         */
        void onFinish();
    }
}
