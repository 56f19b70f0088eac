package com.belvitia.shopping.customer.utils.common;

import java.math.BigDecimal;

/**
 * Exact decimal arithmetic for prices, so that 0.1 + 0.2 gives 0.3.
 */
public class ArithUtil {

    public static double add(double v1, double v2) {
        return new BigDecimal(Double.toString(v1)).add(new BigDecimal(Double.toString(v2))).doubleValue();
    }
}
