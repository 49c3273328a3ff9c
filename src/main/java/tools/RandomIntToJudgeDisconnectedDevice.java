package tools;

import java.util.Random;

/**
 * The token of the current connection: each new monitor draws one, and a disconnect broadcast is
 * acted on only by the monitor whose token is still the current one.
 */
public class RandomIntToJudgeDisconnectedDevice {
    private static final RandomIntToJudgeDisconnectedDevice INSTANCE = new RandomIntToJudgeDisconnectedDevice();
    private final Random mRandom = new Random();
    private volatile int mValue;

    public static RandomIntToJudgeDisconnectedDevice getInstance() {
        return INSTANCE;
    }

    public int nextInt() {
        mValue = mRandom.nextInt();
        return mValue;
    }

    public int getValue() {
        return mValue;
    }
}
