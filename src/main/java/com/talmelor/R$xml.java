/*
 * Holds int IDs of the app's three compiled XML resources for resource lookups.
 */
package com.talmelor;

public final class R$xml {
    public static final int analytics = 2131165184;
    public static final int analytics_global_config = 2131165185;
    public static final int searchable = 2131165186;

    public R$xml() {
    }
}
