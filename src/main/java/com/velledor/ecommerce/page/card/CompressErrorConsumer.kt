/*
 * An Rx error consumer that only prints the throwable's stack trace.
 */
package com.velledor.ecommerce.page.card

import io.reactivex.functions.Consumer

internal object CompressErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }

}
