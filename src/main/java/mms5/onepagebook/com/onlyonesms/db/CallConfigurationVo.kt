package mms5.onepagebook.com.onlyonesms.db

class CallConfigurationVo {
    var seq = 0
    var date: Long = 0
    var number: String = ""
    var status = 0
    var send_type: String = ""

    constructor()

    /**
     * 날짜, 번호, 상태, 발송 구분. seq stays 0: the table assigns it on insert.
     */
    constructor(date: Long, number: String, status: Int, send_type: String) {
        this.date = date
        this.number = number
        this.status = status
        this.send_type = send_type
    }
}
