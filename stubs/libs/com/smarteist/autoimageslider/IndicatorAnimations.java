// Stand-in for the Android Auto Image Slider library (com.smarteist.autoimageslider), written for
// this project. It has only the member the app calls.
package com.smarteist.autoimageslider;

/** How the page indicator moves between dots. The stand-in's dots simply change colour. */
public enum IndicatorAnimations {
    WORM
}
