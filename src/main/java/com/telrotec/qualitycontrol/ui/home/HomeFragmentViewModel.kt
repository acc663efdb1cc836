/*
 * Drives the home screen. It returns repository LiveData for the QC, task and overall counts, the
 * employee record and the department list, keeps the tile list that a HomeAdapter draws, and
 * publishes tile taps as the tapped position. init must run first, because it creates the lateinit
 * adapter that setHomeAdapter and getAdapter use. setHomeAdapter stores the list that the position
 * getters read, so those getters throw until it has been called. The two top-level binding
 * adapters pick a tint and an icon for tile positions 0 to 5.
 */
package com.telrotec.qualitycontrol.ui.home

import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telrotec.qualitycontrol.R
import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.ui.home.taskboard.GetAll
import com.telrotec.qualitycontrol.ui.home.taskboard.GetEmployeeByUserId
import com.telrotec.qualitycontrol.util.SingleLiveEvent
import java.util.ArrayList
import javax.inject.Inject

class HomeFragmentViewModel @Inject
constructor(private val mHomeFragmentRepository: HomeFragmentRepository) : ViewModel() {

    // Assigned only in init; any use before init throws UninitializedPropertyAccessException.
    private lateinit var homeListAdapter: HomeAdapter
    private var getEmployeeByUserIddata: LiveData<Resource<ArrayList<GetEmployeeByUserId>>>? =
        null
    private var getDepartmentdata: LiveData<Resource<ArrayList<GetAll>>>? =
        null
    // A new holder replaces this on every setHomeAdapter call, and it is null until the first
    // call, so the getters below fail on !! if called earlier.
    private var arrHomeModel: MutableLiveData<List<HomeModel>>? = null
    private var parentPosClick: SingleLiveEvent<Int> =   SingleLiveEvent<Int>()
    private var countLivaData: LiveData<Resource<HomeModelResponse>>? =
        null
    private var countTaskLivaData: LiveData<Resource<HomeModelResponse>>? =
        null
    private var allcount: LiveData<Resource<HomeModelResponse>>? =
        null

    // Read-only view of parentPosClick for the fragment to observe; onClickHomeCount is its only
    // writer here.
    val parentClick: SingleLiveEvent<Int>
        get() = parentPosClick

    // Each call asks the repository again and keeps the returned LiveData in countLivaData;
    // taskCount, allcount, getEmployeeByUserId and getDeapartment follow the same pattern with
    // their own fields.
    fun qcCount(): LiveData<Resource<HomeModelResponse>>
    {
        countLivaData = MutableLiveData<Resource<HomeModelResponse>>()
        countLivaData = mHomeFragmentRepository.qcCount()
        return countLivaData as LiveData<Resource<HomeModelResponse>>
    }

    fun taskCount(): LiveData<Resource<HomeModelResponse>>
    {
        countTaskLivaData = MutableLiveData<Resource<HomeModelResponse>>()
        countTaskLivaData = mHomeFragmentRepository.taskCount()
        return countTaskLivaData as LiveData<Resource<HomeModelResponse>>
    }

    fun allcount(): LiveData<Resource<HomeModelResponse>> {
        allcount = MutableLiveData<Resource<HomeModelResponse>>()
        allcount = mHomeFragmentRepository.allCount()
        return allcount as LiveData<Resource<HomeModelResponse>>
    }

    // Posts the tapped tile's index on parentClick; for example, tapping the third tile posts 2.
    fun onClickHomeCount(view: View, pos:Int) {
        parentPosClick.value = pos
    }

    // Calling this again swaps in a fresh adapter, so a view still holding the adapter it got
    // earlier from getAdapter stops seeing later setHomeAdapter updates.
    fun init() {
        homeListAdapter = HomeAdapter(R.layout.row_home, this)
    }

    fun setHomeAdapter(list: List<HomeModel>) {
        // The list is stored before notifyDataSetChanged, so the position getters already return
        // the new items when the adapter redraws.
        arrHomeModel = MutableLiveData()
        arrHomeModel!!.value = list
        homeListAdapter.setActiveUnitAdapterList(list)
        homeListAdapter.notifyDataSetChanged()
    }

    fun getAdapter(): HomeAdapter {
        return homeListAdapter
    }

    // String concatenation turns a null title into the text "null", and getMessage and getCount do
    // the same; position must lie within the stored list or the lookup throws
    // IndexOutOfBoundsException.
    fun getTitle(position: Int):String{
        return ""+arrHomeModel!!.value!![position].title
    }

    fun getMessage(position: Int):String{
        return ""+arrHomeModel!!.value!![position].description
    }
    fun getCount(position: Int):String{
        return ""+arrHomeModel!!.value!![position].count
    }

    // Unlike the text getters, this has no string fallback: an item whose textColor is null makes
    // the !! throw.
    fun setTextColor(position: Int): Int {
        return arrHomeModel!!.value!![position].textColor!!
    }

    fun getEmployeeByUserId():LiveData<Resource<ArrayList<GetEmployeeByUserId>>>{
        getEmployeeByUserIddata = MutableLiveData()
        getEmployeeByUserIddata = mHomeFragmentRepository.getEmployeeByUserId()
        return getEmployeeByUserIddata as LiveData<Resource<ArrayList<GetEmployeeByUserId>>>
    }

    fun getDeapartment():LiveData<Resource<ArrayList<GetAll>>>{
        getDepartmentdata = MutableLiveData()
        getDepartmentdata = mHomeFragmentRepository.getDeapartment()
        return getDepartmentdata as LiveData<Resource<ArrayList<GetAll>>>
    }
}

// Tints the tile background with a colour chosen by the tile position.
@BindingAdapter("load_back")
fun loadBack(view: LinearLayout, position: Int) {
    Log.e("ImageId", "" + position)
    // Each of positions 0 to 5 tints drawable_shadow with its own colour and sets it as the
    // background; any other position matches no branch and leaves the background untouched.
    when (position) {
        0 -> {
            // The drawable is wrapped so that DrawableCompat.setTint also works on older API
            // levels; the !! throws if the resource cannot be loaded.
            val drawable = DrawableCompat.wrap(AppCompatResources.getDrawable(view.context, R.drawable.drawable_shadow)!!)
            DrawableCompat.setTint(drawable, Color.parseColor("#EC3C1A"))
            view.setBackgroundDrawable(drawable)
        }
        1 -> {
            val drawable = DrawableCompat.wrap(AppCompatResources.getDrawable(view.context, R.drawable.drawable_shadow)!!)
            DrawableCompat.setTint(drawable, Color.parseColor("#CE0755"))
            view.setBackgroundDrawable(drawable)
        }
        2 -> {
            val drawable = DrawableCompat.wrap(AppCompatResources.getDrawable(view.context, R.drawable.drawable_shadow)!!)
            DrawableCompat.setTint(drawable, Color.parseColor("#579F2B"))
            view.setBackgroundDrawable(drawable)
        }
        3 -> {
            val drawable = DrawableCompat.wrap(AppCompatResources.getDrawable(view.context, R.drawable.drawable_shadow)!!)
            DrawableCompat.setTint(drawable, Color.parseColor("#2D7FC1"))
            view.setBackgroundDrawable(drawable)
        }
        4 -> {
            val drawable = DrawableCompat.wrap(AppCompatResources.getDrawable(view.context, R.drawable.drawable_shadow)!!)
            DrawableCompat.setTint(drawable, Color.parseColor("#DC0C0D"))
            view.setBackgroundDrawable(drawable)
        }
        5 -> {
            val drawable = DrawableCompat.wrap(AppCompatResources.getDrawable(view.context, R.drawable.drawable_shadow)!!)
            DrawableCompat.setTint(drawable, Color.parseColor("#B97A19"))
            view.setBackgroundDrawable(drawable)
        }
    }
}

// Sets the tile icon chosen by the tile position.
@BindingAdapter("load_img")
fun loadImg(img: ImageView, position: Int) {
    // Positions 3 and 5 share the same icon; a position outside 0 to 5 leaves the current
    // background image in place.
    when (position) {
        0 -> img.setBackgroundResource(R.drawable.ic_directory_submission_symbol)
        1 -> img.setBackgroundResource(R.drawable.ic_bell)
        2 -> img.setBackgroundResource(R.drawable.ic_retweet_)
        3 -> img.setBackgroundResource(R.drawable.ic_pending_qc_count)
        4 -> img.setBackgroundResource(R.drawable.ic_pending_nc_count)
        5 -> img.setBackgroundResource(R.drawable.ic_pending_qc_count)
    }
}
