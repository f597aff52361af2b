// Stand-in for Stripe's CardBrand.renderingOrder, which CardBrandRenderingOrderComparator reads.
// com.stripe:payments-core 18.1.0 (the served version with the API the app calls) has no such member,
// and the served versions that have it (20.16.1 and later) keep it private.
package com.stripe.android.model

/** Brands render in the order in which CardBrand declares them. */
internal val CardBrand.renderingOrder: Int
    get() = ordinal
