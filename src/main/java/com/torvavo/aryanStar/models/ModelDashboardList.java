/*
 * Wraps one id string set at construction, exposed through a getter.
 */
package com.torvavo.aryanStar.models;

public class ModelDashboardList {

    public ModelDashboardList(String id) {
        this.id = id;
    }

    String id;

    public String getId() {
        return id;
    }
}
