/*
 * Draws an alert dialog entirely in code from the values held in its Builder. onCreate reads the
 * Builder and stacks, from top to bottom, a coloured circle, the optional title and description,
 * and a row with the negative and then the positive button. typeColor gives the same colour to the
 * circle and to the positive button. The dialog keeps a reference to the Builder rather than
 * copying its fields, so Builder changes made before onCreate runs still show.
 */
package com.telrotec.qualitycontrol.customdialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The app's message dialog: a mark in the colour of its [DialogTypes] type, a title, a
 * description and up to two buttons, built in code.
 * A button calls its ClickListener; a button without one closes the dialog.
 */
class LottieAlertDialog private constructor(context: Context, private val b: Builder) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title is drawn as a TextView below, so the window's own title bar is turned off;
        // this request has to come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val ctx = context
        // Sizes are in dp scaled by density: at density 2.0 the padding is 32 px and the circle is
        // 112 px.
        val dp = ctx.resources.displayMetrics.density
        val pad = (16 * dp).toInt()
        val root = LinearLayout(ctx)
        root.orientation = LinearLayout.VERTICAL
        root.gravity = Gravity.CENTER_HORIZONTAL
        root.setPadding(pad, pad, pad, pad)
        root.setBackgroundColor(Color.WHITE)
        val size = (56 * dp).toInt()
        val mark = View(ctx)
        mark.background = GradientDrawable().apply { shape = GradientDrawable.OVAL; setColor(typeColor()) }
        root.addView(mark, LinearLayout.LayoutParams(size, size))
        b.title?.let { root.addView(text(it, 18f, Color.BLACK)) }
        b.description?.let { root.addView(text(it, 15f, Color.DKGRAY)) }
        val buttons = LinearLayout(ctx)
        buttons.gravity = Gravity.CENTER
        // The negative button is added first, so it sits to the left of the positive one.
        b.negativeText?.let { buttons.addView(button(it, b.negativeTextColor, Color.GRAY, b.negativeListener)) }
        b.positiveText?.let { buttons.addView(button(it, b.positiveTextColor, typeColor(), b.positiveListener)) }
        // When neither button text is set, no empty row is added.
        if (buttons.childCount > 0) root.addView(buttons)
        setContentView(root)
    }

    /**
     * Any type other than success or error falls through to blue.
     */
    private fun typeColor(): Int = when (b.type) {
        DialogTypes.TYPE_SUCCESS -> Color.rgb(46, 125, 50)
        DialogTypes.TYPE_ERROR -> Color.rgb(198, 40, 40)
        else -> Color.rgb(21, 101, 192)
    }

    private fun text(s: String, sp: Float, color: Int) = TextView(context).apply {
        text = s
        textSize = sp
        setTextColor(color)
        gravity = Gravity.CENTER
        setPadding(0, (8 * resources.displayMetrics.density).toInt(), 0, 0)
    }

    private fun button(s: String, textColor: Int?, bg: Int, listener: ClickListener?) = Button(context).apply {
        text = s
        // A null text colour defaults to white, which contrasts with the coloured background.
        setTextColor(textColor ?: Color.WHITE)
        setBackgroundColor(bg)
        // Width 0 with weight 1 splits the row evenly between the buttons; the margins are raw
        // pixels, not dp.
        layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
            .apply { setMargins(8, 16, 8, 0) }
        // A listener receives the dialog and must dismiss it itself if the dialog should close.
        setOnClickListener { if (listener != null) listener.onClick(this@LottieAlertDialog) else dismiss() }
    }

    class Builder(private val context: Context?, internal val type: Int) {
        internal var title: String? = null
        internal var description: String? = null
        internal var positiveText: String? = null
        internal var negativeText: String? = null
        internal var positiveTextColor: Int? = null
        internal var negativeTextColor: Int? = null
        internal var positiveListener: ClickListener? = null
        internal var negativeListener: ClickListener? = null

        fun setTitle(title: String?) = apply { this.title = title }
        fun setDescription(description: String?) = apply { this.description = description }
        fun setPositiveText(text: String?) = apply { positiveText = text }
        fun setNegativeText(text: String?) = apply { negativeText = text }
        fun setPositiveTextColor(color: Int) = apply { positiveTextColor = color }
        fun setNegativeTextColor(color: Int) = apply { negativeTextColor = color }
        fun setPositiveListener(listener: ClickListener?) = apply { positiveListener = listener }
        fun setNegativeListener(listener: ClickListener?) = apply { negativeListener = listener }

        /**
         * The context must be non-null by now; !! throws a NullPointerException otherwise.
         */
        fun build(): LottieAlertDialog = LottieAlertDialog(context!!, this)
    }
}
