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
    private long leftMillis;

    public Babe2020CountDown(long minutes, long seconds, long intervalSeconds, OnCountDownListener listener) {
        this.totalMillis = (minutes * 60 + seconds) * 1000;
        this.intervalMillis = intervalSeconds * 1000;
        this.listener = listener;
    }

    /** Starts the count from the beginning, or with resume from where a previous one stood. */
    public void start(boolean resume) {
        if (timer != null) {
            timer.cancel();
        }
        long from = resume && leftMillis > 0 ? leftMillis : totalMillis;
        timer = new CountDownTimer(from, intervalMillis) {
            @Override
            public void onTick(long millisUntilFinished) {
                leftMillis = millisUntilFinished;
                listener.onCountDowActive(String.valueOf((millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                leftMillis = 0;
                listener.onCountDownFinish();
            }
        };
        timer.start();
    }
}
