/*
 * Sorts card brands in ascending renderingOrder, so the smallest value comes first.
 */
package com.stripe.android.model

import java.util.Comparator

class CardBrandRenderingOrderComparator : Comparator<CardBrand> {
    override fun compare(o1: CardBrand, o2: CardBrand): Int {
        // Brands with the same renderingOrder compare as equal.
        return o1.renderingOrder.compareTo(o2.renderingOrder)
    }
}
