/*
 * Starts a new android.os.CountDownTimer for each run, with the time left as its length, and
 * records the time left from its ticks. total is the full length, remaining the time left, and
 * timer the running platform timer or null when halted. Every public call halts the current timer
 * first, except resume while one is running. The inner callbacks check that timer is still
 * themselves, so a timer that was cancelled or replaced can no longer change remaining or reach
 * the subclass.
 */
package timer;

import android.os.CountDownTimer;

/**
 * A countdown that can be paused and resumed (android.os.CountDownTimer cannot). Callbacks run on
 * the thread that starts it, which must have a Looper (the player service uses the main thread).
 *
 * <ul>
 *   <li>start() counts down the full length from the beginning;</li>
 *   <li>pause() halts it and keeps the time left; resume() goes on from there (from the full length
 *   if it was stopped, finished or never started) and does nothing while it is running;</li>
 *   <li>cancel() halts it and keeps the time left; stop() halts it and rewinds to the full length;</li>
 *   <li>reset(length) halts it and sets a new full length (safe to call from onFinish).</li>
 * </ul>
 */
public abstract class PausableCountDownTimer {

    private long total;
    private final long tick;
    private long remaining;
    private CountDownTimer timer;

    public PausableCountDownTimer(long total, long tick) {
        this.total = total;
        this.tick = tick;
        this.remaining = total;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    public synchronized void start() {
        halt();
        remaining = total;
        run();
    }

    public synchronized void pause() {
        halt();
    }

    public synchronized void resume() {
        // A non-null timer means one is running, so resume never starts a second countdown.
        if (timer != null) return;
        // remaining is 0 after onFinish; e.g. a 60,000 ms timer that finished resumes with 60,000
        // ms.
        if (remaining <= 0) remaining = total;
        run();
    }

    public synchronized void cancel() {
        halt();
    }

    public synchronized void stop() {
        halt();
        remaining = total;
    }

    public synchronized void reset(long total) {
        halt();
        this.total = total;
        this.remaining = total;
    }

    private void halt() {
        if (timer != null) {
            // Nulling the field marks the timer halted, so a callback of the old timer still
            // queued fails the timer != this check.
            timer.cancel();
            timer = null;
        }
    }

    private void run() {
        timer = new CountDownTimer(remaining, tick) {
            @Override
            public void onTick(long millisUntilFinished) {
                synchronized (PausableCountDownTimer.this) {
                    if (timer != this) return;
                    remaining = millisUntilFinished;
                }
                PausableCountDownTimer.this.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                synchronized (PausableCountDownTimer.this) {
                    if (timer != this) return;
                    // Cleared before the subclass's onFinish, so a start or reset called from
                    // there is not undone by this callback.
                    timer = null;
                    remaining = 0;
                }
                PausableCountDownTimer.this.onFinish();
            }
        };
        timer.start();
    }
}
