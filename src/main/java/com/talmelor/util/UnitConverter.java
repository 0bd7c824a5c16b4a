/*
 * Converts a height between feet-and-inches strings and centimeters, using 30.48 cm per foot and
 * 2.54 cm per inch.
 */
package com.talmelor.util;

public class UnitConverter {

    /**
     * A null or blank part counts as 0. Non-numeric text throws NumberFormatException. For example
     * "5" and "10" give 152.4 + 25.4 = 177.8.
     */
    public static float convertFeetAndInchesToCentimeter(String feet, String inch) {
        float feetInCm, inchesInCm, cm;
        if (feet == null || feet.trim().length() == 0) {
            feetInCm = 0.0f;
        } else {
            feetInCm = 30.48f * Float.parseFloat(feet);
        }
        if (inch == null || inch.trim().length() == 0) {
            inchesInCm = 0.0f;
        } else {
            inchesInCm = 2.54f * Float.parseFloat(inch);
        }

        cm = feetInCm + inchesInCm;
        return cm;
    }

    public static String[] convertCentimeterToHeight(float centimeters) {
        int feet, inches;

        if (String.valueOf(centimeters) == null || String.valueOf(centimeters).trim().length() == 0) {
            feet = 0;
            inches = 0;
        } else {
            // Inches are rounded up. 170 cm is 66.93 in, which gives 5 ft and ceil(6.93) = 7 in.
            feet = (int) Math.floor((centimeters / 2.54) / 12);
            System.out.println(((centimeters / 2.54) - feet * 12));
            inches = (int) Math.ceil((centimeters / 2.54) - (feet * 12));
            // Rounding up can reach 12. For example 182 cm is 71.65 in, which becomes 5 ft 12 in
            // and then 6 ft 0 in.
            if (inches >= 12) {
                feet += 1;
                inches -= 12;
            }
        }
        return new String[]{Integer.toString(feet), Integer.toString(inches)};
    }
}
