// Stand-in for the Android Auto Image Slider library (com.smarteist.autoimageslider), written for
// this project. It has only the member the app calls.
package com.smarteist.autoimageslider;

/** The page transition. The stand-in always uses the plain ViewPager slide. */
public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
