/*
 * Holds one immutable usage record whose only output is the toString text that StatisticsManager
 * logs.
 */
package com.zalronix.anquantiku.statistics;

/**
 * One usage record: subject, seconds spent (0 for a plain event), event name, label and device.
 */
public class StatisticsEvent {

    private final int subjectId;
    private final int seconds;
    private final String event;
    private final String label;
    private final String device;

    public StatisticsEvent(int subjectId, int seconds, String event, String label, String device) {
        this.subjectId = subjectId;
        this.seconds = seconds;
        this.event = event;
        this.label = label;
        this.device = device;
    }

    public StatisticsEvent(int subjectId, String event, String label, String device) {
        this(subjectId, 0, event, label, device);
    }

    @Override
    public String toString() {
        // Concatenation prints null fields as null, so StatisticsEvent(3, "open", null, "x") gives
        // seconds=0 and label=null.
        return "StatisticsEvent{subjectId=" + subjectId + ", seconds=" + seconds + ", event=" + event
                + ", label=" + label + ", device=" + device + "}";
    }
}
