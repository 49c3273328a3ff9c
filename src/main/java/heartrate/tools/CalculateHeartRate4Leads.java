package heartrate.tools;

/**
 * The live heart-rate detector of the monitor controllers: the same logic and calls as
 * CalculateHeartRate2Leads (one sample per lead a call, of which leads I and II are read; returns
 * {index, bpm} on each new beat), under the name the controllers use.
 */
public class CalculateHeartRate4Leads extends CalculateHeartRate2Leads {
}
