// Stand-in for the PinLockView library (com.andrognito.pinlockview), written for this project.
// It has only the members the app calls.
package com.andrognito.pinlockview;

/** Receives the events of a {@link PinLockView}. */
public interface PinLockListener {

    /** The pin reached its full length (4 digits). */
    void onComplete(String pin);

    /** The last digit was deleted and the pin is empty again. */
    void onEmpty();

    /** A digit was typed or deleted. */
    void onPinChange(int pinLength, String intermediatePin);
}
