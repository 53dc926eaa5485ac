package com.renrorio.serviceknock.data.pojo;

/**
 * One time slot of the booking screen. checked is 1 for the selected slot, else 0.
 */
public class TimeSlotsResponse {
    String status, time, date;
    int checked;

    public TimeSlotsResponse(String status, String time, String date, int checked) {
        this.status = status;
        this.time = time;
        this.date = date;
        this.checked = checked;
    }

    public String getTime() {
        return time;
    }

    public int getChecked() {
        return checked;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }
}
