package unnamed;

public enum Scope2 {

    IS_ACTIVE(0),
    FOR_ALL_SPECIALITIES(1),
    FOR_ALL_SERVICE_PLANS(2);

    /**
     * Returns the constant's code; throws NullPointerException when scope is null.
     */
    public static int getValue(Scope2 scope) {
        return scope.value;
    }

    private int value;

    private Scope2(int value) {
        this.value = value;
    }

}
