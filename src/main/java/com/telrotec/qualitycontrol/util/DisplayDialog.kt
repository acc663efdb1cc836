/*
 * Shows and hides app-wide modal dialogs. Four of them are non-cancelable loading dialogs that
 * play an animated GIF through Glide, and two are cancelable dialogs that render an image path in
 * a zoomable WebView. Each dialog lives in its own field of this singleton object. Its show method
 * creates the Dialog on first use with the given context, reuses it while the field is set,
 * re-applies its layout and shows it only if it is not already visible. The matching dismiss
 * method closes it and clears the field, so the next show builds a new Dialog bound to the newer
 * context.
 */
package com.telrotec.qualitycontrol.util

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.webkit.WebView
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.telrotec.qualitycontrol.R

/**
 * As an object, its fields are shared by every caller for the life of the process, and a stored
 * Dialog holds the context that created it until its field is cleared.
 */
object DisplayDialog {

    /**
     * Null means the next showProgressDialog or displayprogress call creates a new Dialog.
     */
    private var mProgressDialog: Dialog? = null//for loading progress dialaog
    private var mProgressDialogImage: Dialog? = null//for loading progress dialaog
    private var mProgressDialogMilestone: Dialog? = null//for loading progress dialaog
    private var mProgressDialogResume: Dialog? = null//for loading progress dialaog
    /**
     * Besides dismissDialogZoomImage, the dismiss listener set at creation also clears this field.
     */
    private var mDialogZoomeImage: Dialog? = null
    private var mDialogZoomeImagep: Dialog? = null


    /*
        *
        * In this function we initialize progress dialog
        *
        * */
    fun showProgressDialog(mContext: Context?): Dialog {
        // With a null context nothing is built or shown. The final return then throws unless an
        // earlier call left the field set, in which case that old dialog is returned without being
        // shown again.
        if (mContext != null) {
            // The title feature is requested only at creation because requestWindowFeature must
            // come before content is set. Reusing the field keeps repeated calls from stacking
            // dialogs.
            if (mProgressDialog == null) {
                mProgressDialog = Dialog(mContext)
                mProgressDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            }
            if (mProgressDialog!!.window != null) {
                mProgressDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }

            // This runs on every call, even on reuse, so the layout is inflated again and the GIF
            // below is loaded into the new ImageView.
            mProgressDialog!!.setContentView(R.layout.progress_layout)
            mProgressDialog!!.setCancelable(false)
            mProgressDialog!!.setCanceledOnTouchOutside(false)


            // progress_layout must hold a view with id image that is an ImageView, or this cast
            // throws.
            val imageView = mProgressDialog!!.findViewById(R.id.image) as ImageView
            // asGif makes Glide decode the drawable as an animation, so it plays instead of
            // showing one frame.
            Glide.with(mContext)
                    .asGif()
                    .load(R.drawable.icgif)
                    .into(imageView)

            if (mProgressDialog != null && !mProgressDialog!!.isShowing) {
                mProgressDialog!!.show()
            }
        }

        // If a caller dismisses this returned dialog directly, the field stays set, and the next
        // show reuses and shows that same Dialog object.
        return mProgressDialog!!
    }


    /*
           *
           * In this function we initialize progress dialog
           *
           * */
    fun showProgressDialogImage(mContext: Context?): Dialog {
        // Same flow as showProgressDialog but with its own field, so this loader can be open and
        // dismissed independently of the general one.
        if (mContext != null) {
            if (mProgressDialogImage == null) {
                mProgressDialogImage = Dialog(mContext)
                mProgressDialogImage!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            }
            if (mProgressDialogImage!!.window != null) {
                mProgressDialogImage!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }

            mProgressDialogImage!!.setContentView(R.layout.progress_layout)
            mProgressDialogImage!!.setCancelable(false)
            mProgressDialogImage!!.setCanceledOnTouchOutside(false)

            val imageView = mProgressDialogImage!!.findViewById(R.id.image) as ImageView
            Glide.with(mContext)
                    .asGif()
                    .load(R.drawable.icgif)
                    .into(imageView)

            if (mProgressDialogImage != null && !mProgressDialogImage!!.isShowing) {
                mProgressDialogImage!!.show()
            }
        }

        return mProgressDialogImage!!
    }

    /*
           *
           * In this function we initialize progress dialog
           *
           * */
    fun showProgressDialogMilestone(mContext: Context?): Dialog {
        // Same flow again, on the milestone field, with its own show and dismiss pair.
        if (mContext != null) {
            if (mProgressDialogMilestone == null) {
                mProgressDialogMilestone = Dialog(mContext)
                mProgressDialogMilestone!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            }
            if (mProgressDialogMilestone!!.window != null) {
                mProgressDialogMilestone!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }

            mProgressDialogMilestone!!.setContentView(R.layout.progress_layout)
            mProgressDialogMilestone!!.setCancelable(false)
            mProgressDialogMilestone!!.setCanceledOnTouchOutside(false)

            val imageView = mProgressDialogMilestone!!.findViewById(R.id.image) as ImageView
            Glide.with(mContext)
                    .asGif()
                    .load(R.drawable.icgif)
                    .into(imageView)

            if (mProgressDialogMilestone != null && !mProgressDialogMilestone!!.isShowing) {
                mProgressDialogMilestone!!.show()
            }
        }

        return mProgressDialogMilestone!!
    }


    /*
       * this function used to show image in dialog
       *
       * @param : context of class
       * @param : image path which is shown inside dialog
       *
       * */
    fun showDialogZoomImage(mContext: Context?, path1: String?): Dialog {
        if (mContext != null) {
            if (mDialogZoomeImage == null) {
                mDialogZoomeImage = Dialog(mContext)
                mDialogZoomeImage!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
                // This is registered once, at creation, and runs after every close. After any
                // close the field is null, so the next call builds a new Dialog with the current
                // context.
                mDialogZoomeImage!!.setOnDismissListener { mDialogZoomeImage = null }
            }
            if (mDialogZoomeImage!!.window != null) {
                mDialogZoomeImage!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }

            mDialogZoomeImage!!.setContentView(R.layout.dialog_zoomimage)
            // Back or an outside touch closes this dialog without going through
            // dismissDialogZoomImage; its dismiss listener then clears the field, as that does.
            mDialogZoomeImage!!.setCancelable(true)
            mDialogZoomeImage!!.setCanceledOnTouchOutside(true)

            // Here the view with id image in dialog_zoomimage must be a WebView, unlike the
            // ImageView in progress_layout.
            val wv = mDialogZoomeImage!!.findViewById<View>(R.id.image) as WebView

            val html2 = "<html><head></head>" +
                    "<body>" +
                    " <img src=\"file://" + path1!! + "\">" +
                    " </body></html>"
            // Built-in zoom gives pinch zoom. Overview mode with a wide viewport starts the page
            // zoomed out, so a large image fits the dialog's width.
            wv.getSettings().setBuiltInZoomControls(true);
            wv.getSettings().setLoadWithOverviewMode(true);
            wv.getSettings().setUseWideViewPort(true);

            try {
                // Load errors are swallowed, so the dialog still opens even if the image fails to
                // render.
                wv.loadDataWithBaseURL("", html2, "text/html", "utf-8", "")
            } catch (ex: Exception) {
            }


            // Any exception from show is swallowed and the dialog is still returned, so callers
            // cannot assume it is visible.
            try {
                if (mDialogZoomeImage != null && !mDialogZoomeImage!!.isShowing) {
                    mDialogZoomeImage!!.show()
                }
            } catch (ex: Exception) {
            }

        }

        // As with the progress dialogs, this throws when mContext is null and no zoom dialog is
        // stored.
        return mDialogZoomeImage!!
    }


    /*
   * this function used to hide zoom image Dialog
   * */
    fun dismissDialogZoomImage() {
        // The field is cleared only if the dialog was still showing. A dialog closed by back or an
        // outside touch was already dropped by its dismiss listener.
        if (mDialogZoomeImage != null) {
            if (mDialogZoomeImage!!.isShowing) {
                mDialogZoomeImage!!.dismiss()
                mDialogZoomeImage = null
            }
        }

    }


    /*
       * this function used to show image in dialog
       *
       * @param : context of class
       * @param : image path which is shown inside dialog
       *
       * */
    fun showDialogZoomImagep(mContext: Context?, path1: String?): Dialog {
        if (mContext != null) {
            if (mDialogZoomeImagep == null) {
                mDialogZoomeImagep = Dialog(mContext)
                mDialogZoomeImagep!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
                mDialogZoomeImagep!!.setOnDismissListener { mDialogZoomeImagep = null }
            }
            if (mDialogZoomeImagep!!.window != null) {
                mDialogZoomeImagep!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }

            mDialogZoomeImagep!!.setContentView(R.layout.dialog_zoomimage)
            mDialogZoomeImagep!!.setCancelable(true)
            mDialogZoomeImagep!!.setCanceledOnTouchOutside(true)

            val wv = mDialogZoomeImagep!!.findViewById<View>(R.id.image) as WebView

            val html2 = "<html><head></head>" +
                    "<body>" +
                    " <img src=\"" + path1!! + "\">" +
                    " </body></html>"
            wv.getSettings().setBuiltInZoomControls(true);
            wv.getSettings().setLoadWithOverviewMode(true);
            wv.getSettings().setUseWideViewPort(true);

            try {
                wv.loadDataWithBaseURL("", html2, "text/html", "utf-8", "")
            } catch (ex: Exception) {
            }


            try {
                if (mDialogZoomeImagep != null && !mDialogZoomeImagep!!.isShowing) {
                    mDialogZoomeImagep!!.show()
                }
            } catch (ex: Exception) {
            }

        }

        return mDialogZoomeImagep!!
    }


    /*
   * this function used to hide zoom image Dialog
   * */
    fun dismissDialogZoomImagep() {
        // The field is cleared only while showing. A dialog the user already closed was already
        // dropped by its dismiss listener.
        if (mDialogZoomeImagep != null) {
            if (mDialogZoomeImagep!!.isShowing) {
                mDialogZoomeImagep!!.dismiss()
                mDialogZoomeImagep = null
            }
        }

    }

    /*
      * this function used to hide progress Dialog
      * */
    fun dismissProgressDialogImage() {
        // If the dialog is no longer showing, this does nothing and the field is kept, so the next
        // showProgressDialogImage reuses that Dialog.
        if (mProgressDialogImage != null) {
            if (mProgressDialogImage!!.isShowing) {
                mProgressDialogImage!!.dismiss()
                mProgressDialogImage = null
            }
        }

    }


    /**
     * hideprogress also routes here. This only clears the field while the dialog is showing,
     * because these loaders have no dismiss listener.
     */
    fun dismissProgressDialog() {
        if (mProgressDialog != null) {
            if (mProgressDialog!!.isShowing) {
                mProgressDialog!!.dismiss()
                mProgressDialog = null
            }
        }

    }


    /**
     * Pairs with showProgressDialogMilestone. A dialog that was already closed stays stored and is
     * reused on the next show.
     */
    fun dismissProgressDialogMilestone() {
        if (mProgressDialogMilestone != null) {
            if (mProgressDialogMilestone!!.isShowing) {
                mProgressDialogMilestone!!.dismiss()
                mProgressDialogMilestone = null
            }
        }

    }


    /*
         *
         * In this function we initialize progress dialog
         *
         * */
    fun showProgressDialogResume(mContext: Context?): Dialog {
        // Same flow as the other loaders, on the resume field. It returns the stored dialog, which
        // is non-null whenever mContext was non-null.
        if (mContext != null) {
            if (mProgressDialogResume == null) {
                mProgressDialogResume = Dialog(mContext)
                mProgressDialogResume!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            }
            if (mProgressDialogResume!!.window != null) {
                mProgressDialogResume!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }

            mProgressDialogResume!!.setContentView(R.layout.progress_layout)
            mProgressDialogResume!!.setCancelable(false)
            mProgressDialogResume!!.setCanceledOnTouchOutside(false)

            val imageView = mProgressDialogResume!!.findViewById(R.id.image) as ImageView
            Glide.with(mContext)
                    .asGif()
                    .load(R.drawable.icgif)
                    .into(imageView)

            if (mProgressDialogResume != null && !mProgressDialogResume!!.isShowing) {
                mProgressDialogResume!!.show()
            }
        }

        return mProgressDialogResume!!
    }


    /*
    * this function used to hide progress Dialog
    * */
    fun dismissProgressDialogResume() {
        // Pairs with showProgressDialogResume and clears the field only while the dialog is
        // showing.
        if (mProgressDialogResume != null) {
            if (mProgressDialogResume!!.isShowing) {
                mProgressDialogResume!!.dismiss()
                mProgressDialogResume = null
            }
        }

    }

    /** Names the NC screen uses for the general progress dialog above. */
    fun displayprogress(mContext: Context?): Dialog = showProgressDialog(mContext)

    /**
     * Acts on the same field as dismissProgressDialog, so a dialog opened with showProgressDialog
     * can be closed here and the other way round.
     */
    fun hideprogress() = dismissProgressDialog()
}
