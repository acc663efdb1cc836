package com.telrotec.qualitycontrol.ui.home.taskboard

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.facebook.shimmer.ShimmerFrameLayout
import com.telrotec.qualitycontrol.R
import com.telrotec.qualitycontrol.ui.BaseFragment
import com.lorravel.common.utils.MediaSelectedListener
import java.util.Locale

class TaskBoardFragment : BaseFragment(), LifecycleOwner,
    MediaSelectedListener {
    private var dialogAssign: Dialog? = null
    private lateinit var listView_assign: ListView
    private lateinit var searchBox_assign: EditText
    private var d_shimmerLayout_assign: ShimmerFrameLayout? = null
    val mListAssign: ArrayList<String> = ArrayList()
    val mListAssignId: ArrayList<Int> = ArrayList()
    private var assignIDPass: Int? = null
    private var dialogCC: Dialog? = null
    private lateinit var listView_cc: ListView
    private lateinit var searchBox_CC: EditText
    private var d_shimmerLayout__cc: ShimmerFrameLayout? = null
    val mListCC: ArrayList<String> = ArrayList()
    val mListCCid: ArrayList<Int> = ArrayList()
    private var ccIDPass: Int? = null

    /**
     * Sets up the searchable dialog for choosing the assignee; typing filters the users
     * by first or last name.
     */
    fun showSpinerDialogForAssign() {
        // Each call builds a fresh dialog and listeners and replaces the previous reference.
        dialogAssign = Dialog(activity!!)

        dialogAssign?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back press and outside touches do not close it; only Close or picking a row does.
        dialogAssign?.setCancelable(false)
        dialogAssign?.setContentView(R.layout.dialog_layout_searchable)
        val close = dialogAssign?.findViewById<View>(R.id.close) as TextView
        val title = dialogAssign?.findViewById<View>(R.id.spinerTitle) as TextView
        close.text = "Close"
        title.text = "Select Assign"
        listView_assign = dialogAssign?.findViewById<View>(R.id.list) as ListView
        searchBox_assign = dialogAssign?.findViewById<View>(R.id.searchBox) as EditText
        val llSearch = dialogAssign?.findViewById<View>(R.id.llSearch) as LinearLayout
        llSearch.visibility = View.VISIBLE

        d_shimmerLayout_assign =
            dialogAssign?.findViewById<View>(R.id.d_shimmerLayout) as ShimmerFrameLayout

        // The adapter is backed by mListAssign itself, so clearing and refilling that list and
        // then notifying updates the rows without building a new adapter.
        adapterAssign =
            ArrayAdapter(activity as FragmentActivity, R.layout.items_view_searchable, mListAssign)
        listView_assign.adapter = adapterAssign
        // The click reads mListAssign and mListAssignId at the same position.
        listView_assign.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                try {
                    (view!!.findViewById<View>(R.id.fragment_taskboard_tvAssignTo) as TextView).text =
                        mListAssign[position]
                    assignIDPass = mListAssignId[position]
                    dialogAssign?.dismiss()
                } catch (e: Exception) {
                    dialogAssign?.dismiss()
                }
            }
        close.setOnClickListener {
            dialogAssign?.dismiss()
        }
        searchBox_assign.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                // The list is rebuilt from listmainassign on every edit. An empty search matches
                // every user with a non-null first or last name, because contains("") is always
                // true.
                mListAssign.clear()
                mListAssignId.clear()
                for (i in listmainassign.indices) {
                    // The match is case-insensitive on either name, with both sides lowercased in
                    // the default locale.
                    if ((listmainassign[i].firstName?.lowercase(Locale.getDefault())
                            ?.contains(
                                searchBox_assign.text.toString().lowercase(Locale.getDefault())
                            ) == true)
                        || (listmainassign[i].lastName?.lowercase(Locale.getDefault())
                            ?.contains(
                                searchBox_assign.text.toString().lowercase(Locale.getDefault())
                            ) == true)
                    ) {
                        // The shown text is "First Last". With a null firstName it starts with a
                        // space (" Smith"); with a null lastName it is just the first name.
                        var temp = listmainassign[i].firstName ?: ""
                        listmainassign[i].lastName?.let {
                            temp = "$temp $it"
                        }
                        mListAssign.add(temp)

                        listmainassign[i].id?.let {
                            mListAssignId.add(it.toInt())
                        }

                    }
                }
                // This tells the ListView to redraw from the refilled backing list.
                adapterAssign.notifyDataSetChanged()
            }

            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })

    }

    /**
     * Sets up the searchable dialog for choosing CC users; a picked user is added as a chip.
     */
    fun showSpinerDialogForCC() {
        // Each call builds a fresh dialog and listeners and replaces the previous reference.
        dialogCC = Dialog(activity!!)

        dialogCC?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogCC?.setCancelable(false)
        dialogCC?.setContentView(R.layout.dialog_layout_searchable)
        val close: TextView =
            dialogCC?.findViewById<View>(R.id.close) as TextView
        val title = dialogCC?.findViewById<View>(R.id.spinerTitle) as TextView
        close.text = "Close"
        title.text = "Select CC"

        listView_cc = dialogCC?.findViewById<View>(R.id.list) as ListView
        searchBox_CC = dialogCC?.findViewById<View>(R.id.searchBox) as EditText
        val llSearch = dialogCC?.findViewById<View>(R.id.llSearch) as LinearLayout
        d_shimmerLayout__cc =
            dialogCC?.findViewById<View>(R.id.d_shimmerLayout) as ShimmerFrameLayout


        llSearch.visibility = View.VISIBLE

        adapterCc = ArrayAdapter(activity as FragmentActivity, R.layout.items_view_searchable, mListCC)
        listView_cc.adapter = adapterCc
        listView_cc.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                try {
                    // The id is stored and the dialog closed before chipCC runs. If that call
                    // throws, the catch only dismisses again.
                    ccIDPass = mListCCid[position]
                    dialogCC?.dismiss()
                    mListCC[position]
                        ?.let { mListCCid[position]?.let { it1 -> chipCC(it, it1) } }
                } catch (e: Exception) {
                    dialogCC?.dismiss()
                }
            }
        close.setOnClickListener {
            dialogCC?.dismiss()
        }
        searchBox_CC.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                // This follows the same filtering as the assignee search, rebuilt from listmaincc
                // on every edit.
                mListCC.clear()
                mListCCid.clear()
                for (i in listmaincc.indices) {
                    if ((listmaincc[i].firstName?.lowercase(Locale.getDefault())
                            ?.contains(
                                searchBox_CC.text.toString().lowercase(Locale.getDefault())
                            ) == true)
                        || (listmaincc[i].lastName?.lowercase(Locale.getDefault())
                            ?.contains(
                                searchBox_CC.text.toString().lowercase(Locale.getDefault())
                            ) == true)
                    ) {
                        // The shown text is "First Last", the same as for the assignee list.
                        var temp = listmaincc[i].firstName ?: ""
                        listmaincc[i].lastName?.let {
                            temp = "$temp $it"
                        }
                        mListCC.add(temp)

                        listmaincc[i].id?.let {
                            mListCCid.add(it.toInt())
                        }

                    }
                }
                adapterCc.notifyDataSetChanged()
            }

            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
    }

}
