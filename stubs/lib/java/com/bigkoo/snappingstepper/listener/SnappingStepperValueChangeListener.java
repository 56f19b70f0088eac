// Stand-in for SnappingStepper's value listener (library not served): told the stepper's value after
// each tap on its minus / plus button.
package com.bigkoo.snappingstepper.listener;

import android.view.View;

public interface SnappingStepperValueChangeListener {
    void onValueChange(View view, int value);
}
