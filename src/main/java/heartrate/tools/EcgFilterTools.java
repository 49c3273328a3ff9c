package heartrate.tools;

/**
 * Filters frame-interleaved ECG samples in place (500 samples a second per lead): a 0.5 Hz
 * high-pass against baseline drift, a 25 Hz or 35 Hz low-pass against muscle noise and a 50 Hz
 * notch against mains hum. The real-time path keeps each lead's filter state from call to call
 * and applies the switched-on filters; the batch methods filter one whole record each, from rest.
 */
public class EcgFilterTools {
    private static final double RATE = 500;
    private static final double BASE_CUTOFF = 0.5;
    private static final double MAINS = 50;

    private boolean mBase;
    private int mMuscleCutoff; // 0 = off, 25 or 35 Hz
    private boolean m50Hz;
    private ECGFilter[] mBaseFilters, mMuscleFilters, mMainsFilters;

    /** Switches every filter off and forgets the real-time state. */
    public void initFilter() {
        mBase = false;
        mMuscleCutoff = 0;
        m50Hz = false;
        mBaseFilters = mMuscleFilters = mMainsFilters = null;
    }

    public void setFilterBaseOn() {
        mBase = true;
    }

    public void setFilterBaseOff() {
        mBase = false;
    }

    public void setFilterMuscleOff() {
        mMuscleCutoff = 0;
    }

    public void setFilter25HzOn() {
        mMuscleCutoff = 25;
        mMuscleFilters = null;
    }

    public void setFilter35HzOn() {
        mMuscleCutoff = 35;
        mMuscleFilters = null;
    }

    public void setFilter50HzOn() {
        m50Hz = true;
    }

    public void setFilter50HzOff() {
        m50Hz = false;
    }

    /** Filters the next samples of a continuous stream of leadCount interleaved leads. */
    public void filterRealTime(short[] data, int samplesPerLead, int leadCount) {
        if (mBaseFilters == null || mBaseFilters.length != leadCount) {
            mBaseFilters = chain(0, leadCount);
            mMainsFilters = chain(MAINS, leadCount);
            mMuscleFilters = null;
        }
        if (mMuscleCutoff != 0 && mMuscleFilters == null) {
            mMuscleFilters = chain(mMuscleCutoff, leadCount);
        }
        run(data, samplesPerLead, leadCount, mBase ? mBaseFilters : null);
        run(data, samplesPerLead, leadCount, mMuscleCutoff != 0 ? mMuscleFilters : null);
        run(data, samplesPerLead, leadCount, m50Hz ? mMainsFilters : null);
    }

    public void filterBase(short[] data, int samplesPerLead, int leadCount) {
        run(data, samplesPerLead, leadCount, chain(0, leadCount));
    }

    public void filter25Hz(short[] data, int samplesPerLead, int leadCount) {
        run(data, samplesPerLead, leadCount, chain(25, leadCount));
    }

    public void filter35Hz(short[] data, int samplesPerLead, int leadCount) {
        run(data, samplesPerLead, leadCount, chain(35, leadCount));
    }

    public void filter50Hz(short[] data, int samplesPerLead, int leadCount) {
        run(data, samplesPerLead, leadCount, chain(MAINS, leadCount));
    }

    /** One filter per lead: 0 = baseline high-pass, 50 = mains notch, else a low-pass. */
    private static ECGFilter[] chain(double kind, int leadCount) {
        ECGFilter[] filters = new ECGFilter[leadCount];
        for (int k = 0; k < leadCount; k++) {
            filters[k] = kind == 0 ? ECGFilter.highPass(BASE_CUTOFF, RATE)
                    : kind == MAINS ? ECGFilter.notch(MAINS, RATE) : ECGFilter.lowPass(kind, RATE);
        }
        return filters;
    }

    private static void run(short[] data, int samplesPerLead, int leadCount, ECGFilter[] filters) {
        if (filters == null) {
            return;
        }
        for (int i = 0; i < samplesPerLead; i++) {
            for (int k = 0; k < leadCount; k++) {
                double y = filters[k].filter(data[i * leadCount + k]);
                data[i * leadCount + k] = (short) Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, Math.round(y)));
            }
        }
    }
}
