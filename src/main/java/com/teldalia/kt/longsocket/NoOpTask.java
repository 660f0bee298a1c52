package com.teldalia.kt.longsocket;

/**
 * Task that performs no action.
 */
class NoOpTask implements ExpiryListener {
    /**
     * Expiry is ignored entirely, with nothing logged or broadcast.
     */
    @Override
    public void onExpire() {
        // Intentionally empty
    }
}
