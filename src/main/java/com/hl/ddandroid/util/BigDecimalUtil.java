package com.hl.ddandroid.util;

import java.math.BigDecimal;

public class BigDecimalUtil {
    /** Adds in decimal, so 0.1 + 0.2 gives 0.3 rather than 0.30000000000000004. */
    public static double addDouble(double a, double b) {
        return new BigDecimal(Double.toString(a)).add(new BigDecimal(Double.toString(b))).doubleValue();
    }
}
