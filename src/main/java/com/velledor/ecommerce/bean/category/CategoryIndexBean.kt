/*
 * Wraps a list of CatItem entries, each of which may nest further children.
 */
package com.velledor.ecommerce.bean.category

data class CategoryIndexBean(
    var items: List<CatItem>
)
