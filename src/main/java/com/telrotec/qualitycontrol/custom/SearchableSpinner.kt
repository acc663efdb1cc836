/*
 * Replaces the Spinner's dropdown with a dialog that filters the adapter's items by their text as
 * the user types. performClick takes a snapshot of each item's text, then keeps two lists in step:
 * shown feeds the dialog's ListView, and positions records each shown row's index in the original
 * adapter, so a tap on a filtered row selects the right item.
 */
package com.telrotec.qualitycontrol.custom

import android.app.AlertDialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import androidx.appcompat.widget.AppCompatSpinner

/**
 * A Spinner whose tap opens a list of its adapter's items with a search box; picking one selects
 * it as a plain Spinner selection would (setSelection, OnItemSelectedListener).
 */
class SearchableSpinner(context: Context, attrs: AttributeSet?) : AppCompatSpinner(context, attrs) {

    override fun performClick(): Boolean {
        val source = adapter ?: return super.performClick()
        // A null item becomes an empty string, which stays listed only while the query is blank.
        val items = (0 until source.count).map { source.getItem(it)?.toString() ?: "" }
        val positions = ArrayList(items.indices.toList())
        // The ListView adapter gets its own copy because shown.clear() must not empty items, which
        // every filter pass reads.
        val shown = ArrayAdapter(context, android.R.layout.simple_list_item_1, ArrayList(items))
        val search = EditText(context)
        search.hint = "Search"
        val list = ListView(context)
        list.adapter = shown
        val box = LinearLayout(context)
        box.orientation = LinearLayout.VERTICAL
        box.addView(search)
        box.addView(list)
        val dialog = AlertDialog.Builder(context).setView(box).setNegativeButton("Close", null).create()
        search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Both lists are rebuilt from scratch in item order, so positions[k] is the
                // adapter index of row k; items [Pump, Valve, Pipe] with query "p" give shown
                // [Pump, Pipe] and positions [0, 2].
                val query = s.toString().trim()
                positions.clear()
                shown.clear()
                items.forEachIndexed { i, item ->
                    if (item.contains(query, ignoreCase = true)) {
                        positions.add(i)
                        shown.add(item)
                    }
                }
            }
        })
        list.setOnItemClickListener { _, _, position, _ ->
            setSelection(positions[position])
            dialog.dismiss()
        }
        dialog.show()
        return true
    }
}
