/*
 * Checks the two-lead heart-rate calculator on synthetic 500 Hz signals made of Gaussian R peaks,
 * fed one sample pair per call; it collects element 1 of each non-null result and expects at least
 * 15 rates, all at the set bpm. It also checks that Douglas compression marks dropped points with
 * index -1 and keeps the corner.
 */
package heartrate.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class HeartRateTest {
    @Test
    public void twoLeadsFindTheRateOfASyntheticSignal() {
        CalculateHeartRate2Leads calculator = new CalculateHeartRate2Leads();
        List<Integer> rates = new ArrayList<>();
        // 500 samples/s * 60 / 75 bpm = 400 samples between R peaks.
        int rr = 500 * 60 / 75;
        for (int n = 0; n < 500 * 20; n++) {
            // Peak of height 1000 and sigma 5 samples, centred where n % rr = 200, so it fits a
            // short.
            double r = 1000 * Math.exp(-Math.pow(n % rr - rr / 2.0, 2) / (2 * 5 * 5));
            int[] result = calculator.calculateHeartRate(new short[][] {{(short) r}, {(short) (r * 0.8)}});
            if (result != null) {
                rates.add(result[1]);
            }
        }
        assertTrue("rates found: " + rates, rates.size() >= 15);
        for (int rate : rates) {
            assertEquals(75, rate);
        }
    }

    @Test
    public void aBeatTooEarlyForBothLeadsIsDroppedAndOneLeadAloneIsCounted() {
        // at 50 bpm, a premature beat 250 samples after the sixth R on both leads
        int rr = 500 * 60 / 50;
        // rr = 600, so R peaks fall at 300, 900, ..., and the sixth is at 3300; the extra peak
        // sits at 3300 + 250 = 3550, half a second later.
        assertAllAt(50, rates(rr, 30, 5 * rr + rr / 2 + 250, 0.8));
        // lead II flat from the start: lead I gives the rate alone
        assertAllAt(75, rates(500 * 60 / 75, 20, -1, 0));
    }

    /** The rates of a 500 Hz signal with an R every rr samples (and one at extra), lead II scaled by lead2. */
    private static List<Integer> rates(int rr, int seconds, int extra, double lead2) {
        CalculateHeartRate2Leads calculator = new CalculateHeartRate2Leads();
        List<Integer> rates = new ArrayList<>();
        for (int n = 0; n < 500 * seconds; n++) {
            // The periodic peak plus one lone Gaussian centred at sample extra.
            double r = 1000 * (Math.exp(-Math.pow(n % rr - rr / 2.0, 2) / (2 * 5 * 5)) + Math.exp(-Math.pow(n - extra, 2) / (2 * 5 * 5)));
            int[] result = calculator.calculateHeartRate(new short[][] {{(short) r}, {(short) (r * lead2)}});
            if (result != null) {
                rates.add(result[1]);
            }
        }
        return rates;
    }

    private static void assertAllAt(int rate, List<Integer> rates) {
        assertTrue("rates found: " + rates, rates.size() >= 15);
        for (int found : rates) {
            assertEquals(rate, found);
        }
    }

    @Test
    public void douglasDropsPointsNearTheLineAndKeepsTheCorner() {
        List<Point> points = new ArrayList<>();
        for (int i = 0; i <= 10; i++) {
            // Points 0..10 sit at y 0 or 0.1 in turn, except point 5 at y 8, the corner.
            points.add(new Point(i, i == 5 ? 8 : 0.1f * (i % 2), i));
        }
        new Douglas(points).compress(points.get(0), points.get(10));
        assertEquals(5, points.get(5).getIndex());
        // Points near the 0-to-10 line lose their index, which becomes -1.
        assertEquals(-1, points.get(3).getIndex());
        assertEquals(-1, points.get(7).getIndex());
    }
}
