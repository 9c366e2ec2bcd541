package com.torvavo.aryanStar.models;

/**
 * Plain holder for one bid the user has added but not yet submitted. It has no serialization
 * annotations, and equals is not overridden, so lists remove it by identity.
 */
public class SelectedSingleDoublePanaGame {

    private int id;
    private String open;
    private String close;
    private String point;
    private String parentId;
    private String ankId;
    private String closeAnkId;

    public SelectedSingleDoublePanaGame() {
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOpen() {
        return open;
    }

    public void setOpen(String open) {
        this.open = open;
    }

    public void setClose(String close) {
        this.close = close;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getAnkId() {
        return ankId;
    }

    public void setAnkId(String ankId) {
        this.ankId = ankId;
    }

    public String getCloseAnkId() {
        return closeAnkId;
    }

    public void setCloseAnkId(String closeAnkId) {
        this.closeAnkId = closeAnkId;
    }
}
