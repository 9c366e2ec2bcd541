/*
 * Models one selectable number with its id, a list of Ank entries and three selected-id slots that
 * only the setters fill. Jackson ignores unknown JSON properties when reading it. Identity rests
 * on singleNumberId alone, and that decides how instances behave in sets, maps and list lookups.
 */
package com.torvavo.aryanStar.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SingleDoublePana implements Serializable {

    private String singleNumberId;

    private String number;

    private String selectedAnkId;
    private String selectedOpenAnkId;
    private String selectedCloseAnkId;

    /**
     * Package-private and starts as an empty list, so an instance built with the no-arg
     * constructor returns an empty list, not null. The three-argument constructor replaces it with
     * whatever is passed, null included.
     */
    List<Ank> ank   = new ArrayList<Ank>();
    /**
     * No args constructor for use in serialization
     *
     */
    public SingleDoublePana() {
    }


    public SingleDoublePana(String singleNumberId, String number, List<Ank> ank) {
        super();
        this.singleNumberId = singleNumberId;
        this.number = number;
        this.ank = ank;
    }

    public String getSelectedOpenAnkId() {
        return selectedOpenAnkId;
    }

    public void setSelectedOpenAnkId(String selectedOpenAnkId) {
        this.selectedOpenAnkId = selectedOpenAnkId;
    }

    public String getSelectedCloseAnkId() {
        return selectedCloseAnkId;
    }

    public void setSelectedCloseAnkId(String selectedCloseAnkId) {
        this.selectedCloseAnkId = selectedCloseAnkId;
    }

    public String getSingleNumberId() {
        return singleNumberId;
    }

    public String getNumber() {
        return number;
    }

    public void setSingleNumberId(String singleNumberId) {
        this.singleNumberId = singleNumberId;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public List<Ank> getAnk() {
        return ank;
    }

    public void setAnk(List<Ank> ank) {
        this.ank = ank;
    }

    public String getSelectedAnkId() {
        return selectedAnkId;
    }

    public void setSelectedAnkId(String selectedAnkId) {
        this.selectedAnkId = selectedAnkId;
    }

    /**
     * Two instances are equal when their singleNumberId values match, with null matching null,
     * whatever their number, ank list or selections. For example, two instances with id "7" but
     * numbers "123" and "456" count as one in a HashSet.
     */
    @Override
    public boolean equals(Object obj) {
        SingleDoublePana other = (SingleDoublePana) obj;
        if(Objects.equals(singleNumberId, other.singleNumberId)){
            return true;
        }else{
            return false;
        }
    }

    /**
     * Hashes the same single field that equals compares, so equal objects land in the same hash
     * bucket.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(singleNumberId);
    }

    /**
     * Yields just the number text, or null if it was never set.
     */
    @Override
    public String toString() {
        return getNumber();
    }
}
