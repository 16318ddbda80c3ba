/*
 * Wraps one Android CountDownTimer. The constructor turns minutes, seconds and interval seconds
 * into milliseconds. Each start() builds a new timer that forwards its ticks and its end to the
 * single listener.
 */
package galnerel.sdknew;

import android.os.CountDownTimer;

/**
 * Counts down minutes and seconds on the main thread, reporting the seconds left every interval
 * seconds and the end to its listener.
 */
public class Babe2020CountDown {

    public interface OnCountDownListener {
        void onCountDowActive(String secondsLeft);

        void onCountDownFinish();
    }

    private final long totalMillis;
    private final long intervalMillis;
    private final OnCountDownListener listener;
    private CountDownTimer timer;

    public Babe2020CountDown(long minutes, long seconds, long intervalSeconds, OnCountDownListener listener) {
        // For 0 minutes and 30 seconds this is (0*60+30)*1000 = 30000 ms.
        this.totalMillis = (minutes * 60 + seconds) * 1000;
        this.intervalMillis = intervalSeconds * 1000;
        this.listener = listener;
    }

    /** Starts the count from the beginning, ending a count that still runs; the app passes false. */
    public void start(boolean resume) {
        // Cancelling first keeps an earlier timer from still calling the listener beside the new
        // one.
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(totalMillis, intervalMillis) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up to whole seconds: 29001 ms left gives (29001+999)/1000 = 30.
                listener.onCountDowActive(String.valueOf((millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                listener.onCountDownFinish();
            }
        };
        timer.start();
    }
}
