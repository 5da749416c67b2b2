/*
 * Declares CallReceiver as an empty class with no members.
 */
package mms5.onepagebook.com.onlyonesms.receiver

class CallReceiver
