/*
 * Mutable holder for one guide entry: a title with start and end times kept as plain strings.
 * Nothing parses the times or checks that start precedes end.
 */
package com.zenvitor.tv.model;

public class EpgItem {
    private String startTime;
    private String endTime;
    private String title;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
