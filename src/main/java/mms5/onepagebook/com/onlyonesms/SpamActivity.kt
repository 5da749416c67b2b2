/*
 * Shows the stored number configurations from SQLiteDBCallHelperDao in a one-column list, with a
 * text view shown in its place when there are none. It also saves a Boolean preference chosen with
 * two radio buttons, and opens SpamAddActivity to add numbers. Data flows one way: getData refills
 * mArrayList from the DAO, and the adapter holds that same list, so clearing and refilling it in
 * place is what keeps the rows current. getData runs on every onResume, so numbers added on the
 * other screen appear on return. It also runs after each row deletion.
 */
package mms5.onepagebook.com.onlyonesms

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import mms5.onepagebook.com.onlyonesms.db.CallListConfigurationVo
import mms5.onepagebook.com.onlyonesms.db.SQLiteDBCallHelperDao
import mms5.onepagebook.com.onlyonesms.util.Utils

class SpamActivity : AppCompatActivity() {

    /**
     * These lazy view lookups resolve on first access, so they must not be touched before
     * setContentView in onCreate.
     */
    private val recyclerView by lazy { findViewById<RecyclerView>(R.id.recycler_view) }
    private var mRecyclerAdapter: RecyclerAdapter? = null
    private val emptyTv by lazy { findViewById<TextView>(R.id.empty_tv) }
    private val gridLayoutManager: GridLayoutManager by lazy { GridLayoutManager(this, 1) }
    private val mSQLiteDBCallHelperDao by lazy { SQLiteDBCallHelperDao(this) }
    private val radioGroup by lazy { findViewById<RadioGroup>(R.id.radio_group) }
    private val rb1 by lazy { findViewById<RadioButton>(R.id.rb_1) }
    private val rb2 by lazy { findViewById<RadioButton>(R.id.rb_2) }

    /**
     * The adapter keeps this exact list object, so it must be mutated in place; assigning a new
     * list here would leave the adapter showing stale rows.
     */
    private val mArrayList = ArrayList<Any>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_spam_list)
        recyclerView.isNestedScrollingEnabled = false

        mRecyclerAdapter = RecyclerAdapter(mArrayList)

        recyclerView.adapter = mRecyclerAdapter

        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = gridLayoutManager
        recyclerView.itemAnimator = DefaultItemAnimator()

        // The stored value picks the initial button (true checks rb_1, anything else rb_2); this
        // runs before the change listener is attached, so it does not write the preference back.
        if(Utils.GetBooleanSharedCallPreference(this, "onlyonesms.pref.spam")) rb1.isChecked = true
        else rb2.isChecked = true

        findViewById<View>(R.id.iv_home).setOnClickListener {
            finish()
        }

        // The add screen finishes on success, and this activity's onResume then reloads the list.
        findViewById<View>(R.id.iv_menu).setOnClickListener {
            startActivity(Intent(this, SpamAddActivity::class.java))
        }
        // Checking rb_1 stores true and rb_2 stores false under the same key read above; any other
        // id is ignored.
        radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when(checkedId){
                R.id.rb_1 -> {
                    Utils.PutSharedPreference(this, "onlyonesms.pref.spam", true)
                }
                R.id.rb_2 -> {
                    Utils.PutSharedPreference(this, "onlyonesms.pref.spam", false)
                }
            }
        }
    }


    /**
     * Replaces the list contents with the DAO's current configurations, then shows either the list
     * or the empty text. For example, zero rows hides recycler_view and shows empty_tv. Finally it
     * tells the adapter to rebind everything.
     */
    fun getData() {
        mArrayList.clear()
        mArrayList.addAll(mSQLiteDBCallHelperDao.getConfigurations())

        if(mArrayList.size > 0) {
            recyclerView.visibility = View.VISIBLE
            emptyTv.visibility = View.GONE
        }else{
            recyclerView.visibility = View.GONE
            emptyTv.visibility = View.VISIBLE
        }

        mRecyclerAdapter?.notifyDataSetChanged()

    }

    /**
     * Reloading here, rather than once in onCreate, picks up rows added in SpamAddActivity.
     */
    override fun onResume() {
        super.onResume()

        getData()
    }


    /**
     * Declared inner so row click handlers can reach the outer DAO and getData.
     */
    inner class RecyclerAdapter(arrayList: ArrayList<Any>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        val TYPE_LIST = 1

        /**
         * This shadows the activity's mArrayList but refers to the same list instance passed in
         * from onCreate.
         */
        var mArrayList: ArrayList<Any>? = arrayList

        inner class ViewHolder(view: View, viewType: Int) : RecyclerView.ViewHolder(view) {
            var phoneTv: TextView? = null
            var deleteImg: ImageView? = null

            init {
                // Views are looked up only for TYPE_LIST; for any other type both fields stay
                // null.
                if (viewType == TYPE_LIST) {

                    phoneTv = itemView.findViewById(R.id.phone_tv)
                    deleteImg = itemView.findViewById(R.id.delete_img)

                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

            val v: View?

            if (viewType == TYPE_LIST) {
                v = LayoutInflater.from(parent.context).inflate(R.layout.contact_item_view, parent, false)
            } else {
                v = null
            }

            // getItemViewType always returns TYPE_LIST, so the inflate branch is the one taken and
            // v is non-null here.
            return ViewHolder(v!!, viewType)
        }

        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {

            // The cast holds because onCreateViewHolder only creates this inner ViewHolder.
            val holder = viewHolder as ViewHolder

            mArrayList?.let {

                when (getItemViewType(position)) {
                    TYPE_LIST -> {


                        val item = getItem(position)

                        // Items of any other type are left unbound.
                        if(item is CallListConfigurationVo){
                            holder.phoneTv?.text =item.number
                            // Deletes by the item's seq, then reloads the whole list from the DAO
                            // instead of removing one row locally.
                            holder.deleteImg?.setOnClickListener {
                                mSQLiteDBCallHelperDao.deleteConfiguration(item.seq)

                                getData()
                            }
                        }


                    }
                }
            }
        }

        override fun getItemViewType(position: Int): Int {
            return TYPE_LIST
        }

        override fun getItemCount(): Int {
            return mArrayList!!.size
        }

        fun getItem(position: Int): Any {
            return mArrayList!![position]
        }
    }
}
