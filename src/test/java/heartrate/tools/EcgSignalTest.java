/*
 * Checks EcgFilterTools and CalHeartRateTool on synthetic 500 Hz signals with the leads
 * interleaved. make() builds the signals from a per-lead function, and amplitude() measures the
 * last second of one lead after filtering. One test compares frame-by-frame filtering with
 * filtering the whole record, and one compares the rates found with the rates of built beats.
 */
package heartrate.tools;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Filters and the one-lead heart rate on synthetic 500 Hz signals. */
public class EcgSignalTest {
    /**
     * Samples per second, used both to build the sines and to pick the one-second window.
     */
    private static final int RATE = 500;

    /** leads interleaved, each sample = f(lead, n). */
    private interface Signal {
        /**
         * Value of lead at sample n, before rounding to short.
         */
        double at(int lead, int n);
    }

    private static short[] make(int leads, int samples, Signal signal) {
        short[] data = new short[leads * samples];
        for (int n = 0; n < samples; n++) {
            for (int k = 0; k < leads; k++) {
                // Sample n of lead k sits at n × leads + k, so each sample index holds one value
                // for every lead.
                data[n * leads + k] = (short) Math.round(signal.at(k, n));
            }
        }
        return data;
    }

    /** Peak amplitude of one lead over the last second. */
    private static double amplitude(short[] data, int leads, int lead) {
        double max = 0;
        // Starts RATE samples before the end of the lead, which is the last second.
        for (int n = data.length / leads - RATE; n < data.length / leads; n++) {
            max = Math.max(max, Math.abs(data[n * leads + lead]));
        }
        return max;
    }

    private static double sine(double hz, int n) {
        // Amplitude 1000, so a band that passes keeps a peak near 1000.
        return 1000 * Math.sin(2 * Math.PI * hz * n / RATE);
    }

    @Test
    public void eachFilterRemovesItsBandAndKeepsTheEcgBand() {
        EcgFilterTools tools = new EcgFilterTools();
        // A 2000 offset under a 10 Hz sine; once the base filter removes the offset, the last
        // sample is at most about 1000.
        short[] drift = make(12, 5 * RATE, (k, n) -> 2000 + sine(10, n));
        tools.filterBase(drift, 5 * RATE, 12);
        assertTrue(Math.abs(drift[drift.length - 1]) < 1100);
        assertTrue(amplitude(drift, 12, 3) > 900);

        // Lead 0 carries only 50 Hz hum, while the other leads carry 10 Hz, which must survive.
        short[] hum = make(12, 3 * RATE, (k, n) -> k == 0 ? sine(50, n) : sine(10, n));
        tools.filter50Hz(hum, 3 * RATE, 12);
        assertTrue(amplitude(hum, 12, 0) < 100);
        assertTrue(amplitude(hum, 12, 1) > 900);

        // 120 Hz on lead 0 must drop under 150, while 5 Hz on the other leads stays above 900.
        short[] muscle = make(12, 3 * RATE, (k, n) -> k == 0 ? sine(120, n) : sine(5, n));
        tools.filter35Hz(muscle, 3 * RATE, 12);
        assertTrue(amplitude(muscle, 12, 0) < 150);
        assertTrue(amplitude(muscle, 12, 1) > 900);
    }

    @Test
    public void realTimeFilteringFrameByFrameEqualsTheWholeRecord() {
        // Each lead has its own offset (300 × k) under an 8 Hz signal, with 50 Hz and 90 Hz parts
        // for the filters to act on.
        Signal signal = (k, n) -> 300 * k + sine(8, n) + 0.3 * sine(50, n) + 0.2 * sine(90, n);
        short[] whole = make(8, 1024, signal);
        EcgFilterTools batch = new EcgFilterTools();
        batch.filterBase(whole, 1024, 8);
        batch.filter35Hz(whole, 1024, 8);
        batch.filter50Hz(whole, 1024, 8);

        EcgFilterTools live = new EcgFilterTools();
        live.initFilter();
        live.setFilterBaseOn();
        live.setFilter35HzOn();
        live.setFilter50HzOn();
        short[] frames = make(8, 1024, signal);
        // Frames of 16 samples × 8 leads = 128 values, so 1024 samples make 64 frames.
        for (int start = 0; start < frames.length; start += 8 * 16) {
            short[] frame = java.util.Arrays.copyOfRange(frames, start, start + 8 * 16);
            live.filterRealTime(frame, 16, 8);
            System.arraycopy(frame, 0, frames, start, frame.length);
        }
        // Exact equality means the live filters carry their state across frame edges just as one
        // pass over the whole record does.
        assertArrayEquals(whole, frames);
    }

    /** A PQRST beat every 30000 / bpm samples, as lead II after the module's filters. */
    private static List<Integer> ratesOf(int bpm) {
        // 30000 samples are one minute at 500 Hz, so 75 bpm gives a beat every 400 samples.
        int rr = 30000 / bpm;
        short[] ecg = make(12, 15 * RATE, (k, n) -> {
            // d is the distance from the middle of the beat: a peak of 1000 there, a dip of 200 at
            // 12 samples on, a wave of 250 at 150 samples on, all over an offset of 400.
            double d = n % rr - rr / 2.0;
            return 1000 * Math.exp(-d * d / 50) - 200 * Math.exp(-(d - 12) * (d - 12) / 32)
                    + 250 * Math.exp(-(d - 150) * (d - 150) / 1800) + 400;
        });
        EcgFilterTools tools = new EcgFilterTools();
        tools.filterBase(ecg, 15 * RATE, 12);
        tools.filter35Hz(ecg, 15 * RATE, 12);
        tools.filter50Hz(ecg, 15 * RATE, 12);
        CalHeartRateTool tool = new CalHeartRateTool();
        List<Integer> rates = new ArrayList<>();
        for (int n = 0; n < 15 * RATE; n++) {
            // Index 1 is lead II; the tool takes one sample per call and gives -1 until it has a
            // rate.
            int rate = tool.calculateHeartRate(ecg[n * 12 + 1]);
            if (rate != -1) {
                rates.add(rate);
            }
        }
        return rates;
    }

    @Test
    public void oneLeadHeartRateFindsTheRateOfTheBeats() {
        for (int bpm : new int[] {60, 75, 120}) {
            List<Integer> rates = ratesOf(bpm);
            // Allows four seconds of warm-up; with integer division, 75 bpm needs 11 × 75 / 60 =
            // 13 rates.
            assertTrue(bpm + ": " + rates, rates.size() >= (15 - 4) * bpm / 60);
            for (int rate : rates) {
                // Every rate reported has to equal the built rate exactly.
                assertEquals(bpm, rate);
            }
        }
    }
}
