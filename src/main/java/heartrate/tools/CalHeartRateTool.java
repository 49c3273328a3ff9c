package heartrate.tools;

/**
 * Heart rate from one lead (lead II), fed one 500 Hz sample a call: the module's R-peak detector
 * (CalculateHeartRate2Leads) given the same lead on both of its inputs.
 */
public class CalHeartRateTool {
    private final CalculateHeartRate2Leads mDetector = new CalculateHeartRate2Leads();

    /** Returns the rate in beats a minute when this sample completes a beat, otherwise -1. */
    public int calculateHeartRate(short sample) {
        int[] result = mDetector.calculateHeartRate(new short[][] {{sample}, {sample}});
        return result == null ? -1 : result[1];
    }
}
