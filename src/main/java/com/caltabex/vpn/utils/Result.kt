/*
 * Holds one outcome; isSuccess requires a non-null success value and neither error nor exception.
 */
package com.caltabex.vpn.utils

data class Result<T>(val success: T? = null, val error: Throwable? = null,
                     val exception: Exception? = null) {
    val isSuccess get() = success != null && !isException && !isError
    val isException get() = exception != null
    val isError get() = error != null
}
