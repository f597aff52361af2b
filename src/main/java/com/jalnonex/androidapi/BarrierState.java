package com.jalnonex.androidapi;

/**
 * An enum class defining the different possible barrier states
 */
public enum BarrierState {
    /**
     * The barrier is currently lowered
     */
    LOWERED,
    /**
     * The barrier is currently being lowered
     */
    LOWERING,
    /**
     * The barrier is currently being raised
     */
    RAISING,
    /**
     * The barrier is currently raised
     */
    RAISED,
    /**
     * The barrier is jammed
     */
    JAMMED,
    /**
     * The state of the barrier is unknown
     */
    UNKNOWN;

    private static BarrierState[] cachedValues = null;

    /**
     * index is the ordinal in declaration order: 0 is LOWERED, 3 is RAISED and 5 is UNKNOWN. An
     * out-of-range index throws ArrayIndexOutOfBoundsException, and reordering the constants
     * changes the mapping.
     */
    static BarrierState fromIndex(int index) {

        // The values() array is cached because each values() call returns a new copy.
        if (cachedValues == null)
            cachedValues = BarrierState.values();

        return cachedValues[index];

    }
}
