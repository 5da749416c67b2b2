/*
 * Declares three call operations with no implementation: endCall returns a Boolean, while
 * answerRingingCall and silenceRinger return nothing.
 */
package mms5.call

interface ITelephony {
    fun endCall(): Boolean
    fun answerRingingCall()
    fun silenceRinger()
}
