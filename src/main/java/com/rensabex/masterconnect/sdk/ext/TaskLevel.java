/*
 * Holds a task light level together with its minimum and maximum, and converts it between three
 * units. Conversion builds a new TaskLevel whose level is computed from the old level, the
 * minimum, the maximum and the fixed upper bound of 100; the limits are carried over unchanged.
 */
package com.rensabex.masterconnect.sdk.ext;

import androidx.camera.core.d_2;

import app.device.ConvertibleUnit;

import math.RangeMapper;

import com.rensabex.masterconnect.core.utils.NumberFunctionsKt;

import kotlin.NoWhenBranchMatchedException;

public final class TaskLevel {

    /**
     * The two bounds are not parameters: every instance gets 1 and 100.
     */
    public TaskLevel(int level, int minimum, int maximum) {
        this.level = level;
        this.minimum = minimum;
        this.maximum = maximum;
        this.lowerBound = 1;
        this.upperBound = 100;
    }

    public final int level;
    public final int minimum;
    public final int maximum;
    public final int lowerBound;
    public final int upperBound;

       public enum Unit implements ConvertibleUnit {
        PERCENTAGE,
        ACTUAL_CURRENT_LEVEL,
        ACTUAL_OUTPUT_LEVEL;

        @Override
        public final Object convert(Object item, ConvertibleUnit unit) {
            TaskLevel levelObj = (TaskLevel) item;
            Unit target = (Unit) unit;
            d_2.l(levelObj, "item");
            d_2.l(target, "unit");
            // When the units match, the original object is returned untouched; no new instance is
            // made.
            if (this != target) {
                int v = levelObj.level;
                int min = levelObj.minimum;
                int max = levelObj.maximum;
                int upper = levelObj.upperBound;
                switch (target) {
                    // PERCENTAGE keeps the level as it is, but still goes on to build a fresh
                    // object.
                    case PERCENTAGE:
                        break;
                    case ACTUAL_CURRENT_LEVEL:
                        // The mapped Number is truncated by intValue, so any fraction is dropped.
                        v = new RangeMapper(min, max).map(v, upper).intValue();
                        break;
                    case ACTUAL_OUTPUT_LEVEL:
                        v = ((Number) NumberFunctionsKt.mapRange(new RangeMapper(min, max).map(v, upper), 1, 254, min, max)).intValue();
                        break;
                    default:
                        // Unreachable while the enum has three constants; a new constant without
                        // its own case throws here.
                        throw new NoWhenBranchMatchedException();
                }
                levelObj = new TaskLevel(v, levelObj.minimum, levelObj.maximum);
            }

            return levelObj;
        }
    }
}
