/*
 * Gives each of the three promo code flags a fixed integer from 0 to 2, read through the static
 * getValue.
 */
package unnamed;

public enum PromoCodeCustomBit {

    IS_ACTIVE(0),
    FOR_ALL_SPECIALITIES(1),
    FOR_ALL_SERVICE_PLANS(2);

    public static int getValue(PromoCodeCustomBit scope) {
        return scope.value;
    }

    private int value;

    private PromoCodeCustomBit(int value) {
        this.value = value;
    }

}
