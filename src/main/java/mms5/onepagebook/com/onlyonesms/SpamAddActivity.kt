/*
 * Adds one phone number to the DAO-backed list. Empty input is rejected with a toast asking for a
 * number. The entered text is looked up first. If nothing is stored for it, a
 * CallListConfigurationVo is added, a toast confirms the registration, and the screen closes. If
 * it is already stored, a toast reports that and the screen stays open.
 */
package mms5.onepagebook.com.onlyonesms

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import mms5.onepagebook.com.onlyonesms.db.CallListConfigurationVo
import mms5.onepagebook.com.onlyonesms.db.SQLiteDBCallHelperDao

class SpamAddActivity : AppCompatActivity() {
    private val btnGo by lazy { findViewById<AppCompatTextView>(R.id.btn_go) }
    private val number by lazy { findViewById<AppCompatEditText>(R.id.ev_number) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_spam_add)

        findViewById<View>(R.id.iv_home).setOnClickListener {
            finish()
        }

        btnGo.setOnClickListener {
            // Only an empty field is rejected; input made only of spaces passes this check.
            if(number.length() <= 0) {
                Toast.makeText(this, "전화번호를 입력해주세요.", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // A fresh DAO is created on each click.
            val sql = SQLiteDBCallHelperDao(this)

            // The lookup uses the exact entered text, so the same number typed with different
            // spacing or dashes counts as new.
            if(sql.getConfiguration(number.text.toString()) == null){
                // The entered text is passed as both constructor arguments.
                sql.addConfiguration(CallListConfigurationVo(number.text.toString(), number.text.toString()))
                Toast.makeText(this, "등록되었습니다.", Toast.LENGTH_SHORT).show()
                finish()
            }else{
                Toast.makeText(this, "이미 등록된 전화번호입니다.", Toast.LENGTH_SHORT).show()
            }

        }
    }
}
