/*
 * Holds one stored call-list row: seq is the table key, and number and name are the saved values.
 * seq stays 0 unless it is set, and the two-argument constructor leaves it unset.
 */
package mms5.onepagebook.com.onlyonesms.db

import java.io.Serializable

class CallListConfigurationVo : Serializable {
    var seq = 0
    var number: String = ""
    var name: String = ""

    constructor()

    /**
     * 번호, 내용
     */
    constructor(seq: Int, number: String, name: String) {
        this.seq = seq
        this.number = number
        this.name = name
    }

    constructor(number: String, name: String) {
        this.number = number
        this.name = name
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
