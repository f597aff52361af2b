package com.jalnonex.androidapi;

/**
 * An enum class with the different possible barrier service commands
 */
enum BarrierCommand {
    /**
     * Close command
     */
    CLOSE,
    /**
     * Open command
     */
    OPEN,
    /**
     * Status command
     */
    STATUS
}
