package com.torvavo.aryanStar.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Bound by Jackson, both on its own and as the "ank" list of SingleDoublePana. The keys follow the
 * getter and setter names: numberId and number.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Ank implements Serializable {

    private String numberId;

    private String number;

    /**
     * No args constructor for use in serialization
     *
     */
    public Ank() {
    }

    public String getNumberId() {
        return numberId;
    }

    public void setNumberId(String numberId) {
        this.numberId = numberId;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    /**
     * Adapters and the auto-complete filter show this object through toString, so it shows the
     * number. Returns null while number is unset.
     */
    @Override
    public String toString() {
        return getNumber();
    }
}
