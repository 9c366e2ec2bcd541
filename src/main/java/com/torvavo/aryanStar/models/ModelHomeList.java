/*
 * Holds one id string fixed at construction, with no setter afterwards.
 */
package com.torvavo.aryanStar.models;

public class ModelHomeList {

    public ModelHomeList(String id) {
        this.id = id;
    }

    private String id;

    public String getId() {
        return id;
    }
}
