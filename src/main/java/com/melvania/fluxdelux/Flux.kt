/*
 * Offers level-named entry points that turn a message into text and pass it to FluxDelux.log with
 * an optional throwable. Lazy variants call the lambda and use toString, so a null result becomes
 * "null". Formatted variants build the text with String.format. In every variant the text is
 * produced before FluxDelux.log checks whether any destination accepts the level, so the work
 * happens even when nothing is written. None of them passes extra metadata.
 */
package com.melvania.fluxdelux

import com.melvania.fluxdelux.LogLevel.DEBUG
import com.melvania.fluxdelux.LogLevel.ERROR
import com.melvania.fluxdelux.LogLevel.INFO
import com.melvania.fluxdelux.LogLevel.WARNING

object Flux {

    fun debug(message: () -> Any?) {
        // An Exception from the lambda becomes the message text instead of propagating out of the
        // logging call.
        val text = try {
            message().toString()
        } catch (e: Exception) {
            "Log message invocation failed: $e"
        }
        FluxDelux.log(DEBUG, text, null, null)
    }

    /** Formats a [String] including optional format arguments. */
    @JvmStatic
    fun errorFormatted(throwable: Throwable, message: String, vararg args: Any?) {
        // An argument mismatch in String.format throws here, because formatted variants have no
        // try block; errorFormatted(t, "%d items", 3) logs "3 items".
        FluxDelux.log(ERROR, String.format(message, *args), throwable)
    }

    fun errorLazyWithThrowable(throwable: Throwable, message: () -> Any?) {
        val text = try {
            message().toString()
        } catch (e: Exception) {
            "Log message invocation failed: $e"
        }
        FluxDelux.log(ERROR, text, throwable, null)
    }

    fun errorLazy(message: () -> Any?) {
        val text = try {
            message().toString()
        } catch (e: Exception) {
            "Log message invocation failed: $e"
        }
        FluxDelux.log(ERROR, text, null, null)
    }

    /** Formats a [String] including optional format arguments. */
    fun infoFormatted(message: String, vararg args: Any?) {
        // Uses the default locale, so numbers such as %.1f of 2.5 may print as "2,5".
        FluxDelux.log(INFO, String.format(message, *args))
    }

    fun infoLazy(message: () -> Any?) {
        val text = try {
            message().toString()
        } catch (e: Exception) {
            "Log message invocation failed: $e"
        }
        FluxDelux.log(INFO, text, null, null)
    }

    /** Formats a [String] including optional format arguments. */
    @JvmStatic
    fun warningFormatted(message: String, vararg args: Any?) {
        FluxDelux.log(WARNING, String.format(message, *args))
    }

    fun warningFormattedWithThrowable(throwable: Throwable, message: String, vararg args: Any?) {
        FluxDelux.log(WARNING, String.format(message, *args), throwable)
    }

    /**
     * The throwable is passed on unchanged, even when the lambda fails and its text is replaced.
     */
    fun warningLazyWithThrowable(throwable: Throwable, message: () -> Any?) {
        val text = try {
            message().toString()
        } catch (e: Exception) {
            "Log message invocation failed: $e"
        }
        FluxDelux.log(WARNING, text, throwable, null)
    }

    fun warningLazy(message: () -> Any?) {
        val text = try {
            message().toString()
        } catch (e: Exception) {
            "Log message invocation failed: $e"
        }
        // The trailing nulls leave both throwable and extra unset.
        FluxDelux.log(WARNING, text, null, null)
    }

}
