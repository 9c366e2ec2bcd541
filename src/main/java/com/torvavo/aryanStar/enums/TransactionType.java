package com.torvavo.aryanStar.enums;

/**
 * Kind of fund request. The id is the requestType the server stores and sends back.
 */
public enum TransactionType {
    ADD("1"),
    WITHDRAW("2");

    private final String id;

    TransactionType(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
