package com.torvavo.aryanStar.models;

import java.util.Date;

/**
 * One selectable bid day: the label shown in the spinner and the date it stands for.
 */
public class BidDate {

    private String label;
    private Date date;

    public BidDate(String label, Date date) {
        this.label = label;
        this.date = date;
    }

    public Date getDate() {
        return date;
    }

    /**
     * The spinner's ArrayAdapter shows each item through toString, so this is the label.
     */
    @Override
    public String toString() {
        return label;
    }
}
