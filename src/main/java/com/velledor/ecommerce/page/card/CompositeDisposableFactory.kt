/*
 * Used as a plain function, it returns a new, empty CompositeDisposable on every call.
 */
package com.velledor.ecommerce.page.card

import io.reactivex.disposables.CompositeDisposable

internal object CompositeDisposableFactory : () -> CompositeDisposable {
    override fun invoke(): CompositeDisposable {
        return CompositeDisposable()
    }

}
