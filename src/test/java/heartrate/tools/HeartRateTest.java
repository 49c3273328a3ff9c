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
        int rr = 500 * 60 / 75;
        for (int n = 0; n < 500 * 20; n++) {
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
    public void douglasDropsPointsNearTheLineAndKeepsTheCorner() {
        List<Point> points = new ArrayList<>();
        for (int i = 0; i <= 10; i++) {
            points.add(new Point(i, i == 5 ? 8 : 0.1f * (i % 2), i));
        }
        new Douglas(points).compress(points.get(0), points.get(10));
        assertEquals(5, points.get(5).getIndex());
        assertEquals(-1, points.get(3).getIndex());
        assertEquals(-1, points.get(7).getIndex());
    }
}
