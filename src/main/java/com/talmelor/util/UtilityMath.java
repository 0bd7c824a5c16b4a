/*
 * Sign, range and null checks on BigDecimal and Integer values. compareTo ignores scale, so 0.00
 * counts as zero.
 */
package com.talmelor.util;

import java.math.BigDecimal;

public class UtilityMath {

    public static final BigDecimal ZERO_BD = BigDecimal.ZERO;
    public static final BigDecimal HUNDRED_BD = new BigDecimal(100);

    /**
     * Null counts as invalid here. The other BigDecimal checks throw NullPointerException on null.
     */
    public static boolean isNullOrLessThanZero(BigDecimal bigDecimal) {
        return ((bigDecimal == null) || isLessThanZero(bigDecimal));
    }

    public static boolean isLessThanZero(BigDecimal bigDecimal) {
        return (ZERO_BD.compareTo(bigDecimal) > 0);
    }

    /**
     * Both ends are included, so 0 and 100 are valid percents.
     */
    public static boolean isValidPercent(BigDecimal bigDecimal) {
        return !isLessThanZero(bigDecimal) && (HUNDRED_BD.compareTo(bigDecimal) >= 0);
    }

    public static boolean isGreaterThanZero(BigDecimal bigDecimal) {
        return (ZERO_BD.compareTo(bigDecimal) < 0);
    }

    public static boolean isZero(BigDecimal bigDecimal) {
        return (ZERO_BD.compareTo(bigDecimal) == 0);
    }

    public static boolean isNullOrZero(Integer integer) {
        return ((integer == null) || (integer == 0));
    }

    /**
     * True for any non-null, non-zero value, including negatives. For example -5 gives true.
     */
    public static boolean isGreaterThanZero(Integer integer) {
        return !isNullOrZero(integer);
    }

    public static BigDecimal getSafeBD(BigDecimal bigDecimal) {
        return bigDecimal == null ? BigDecimal.ZERO : bigDecimal;
    }
}
