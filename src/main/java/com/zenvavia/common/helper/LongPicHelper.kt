/*
 * Singleton object exposing loadLongPic, a parameterless call returning nothing.
 */
package com.zenvavia.common.helper

object LongPicHelper {

    fun loadLongPic() {
    }
}
