package com.garmelio.app;

/**
 * Ids of the binding variables, as the data binding compiler would generate them.
 */
public class BR {
    public static final int _all = 0;

    /**
     * Each binding's setVariable matches against this id, so it must stay distinct from _all.
     */
    public static final int context = 1;
}
