/*
 * Shows a home dashboard of six count cards in a two-column grid, and opens the matching task
 * screen through the navigation graph when a card is selected. initializeComponent builds the
 * cards with count "0", submits them through the view model and subscribes to allcount(), whose
 * results go to handleHomeTaskResponse. Pull-to-refresh and the retry dialogs subscribe again to
 * qcCount() or allcount(). Their results go to handleHomeResponse or handleHomeTaskResponse. Both
 * handlers write the six counts into arrHomeList by fixed index and resubmit it, so the card order
 * built in setData must match the field order they read. A shimmer placeholder stands in for the
 * grid while a request is pending, and separate handlers save the employee id and the department
 * id and name in Preference.
 */
package com.telrotec.qualitycontrol.ui.home

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.telrotec.qualitycontrol.QualityControlApp
import com.telrotec.qualitycontrol.R
import com.telrotec.qualitycontrol.customdialog.ClickListener
import com.telrotec.qualitycontrol.customdialog.DialogTypes
import com.telrotec.qualitycontrol.customdialog.LottieAlertDialog
import com.telrotec.qualitycontrol.databinding.FragmentHomeBinding
import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.network.Status
import com.telrotec.qualitycontrol.ui.BaseFragment
import com.telrotec.qualitycontrol.ui.home.taskboard.GetAll
import com.telrotec.qualitycontrol.ui.home.taskboard.GetEmployeeByUserId
import com.telrotec.qualitycontrol.util.DisplayDialog
import com.telrotec.qualitycontrol.util.Utils
import dagger.android.support.AndroidSupportInjection
import org.json.JSONException
import org.json.JSONObject
import unnamed.Preference
import unnamed.set
import javax.inject.Inject

/**
 * Registers itself as the swipe-refresh listener in initializeComponent, so onRefresh below runs
 * on each pull gesture.
 */
class HomeFragment : BaseFragment(), LifecycleOwner, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Created in onCreateView; its viewModel variable is bound later in initializeComponent, once
     * the view model exists.
     */
    private lateinit var mFragmentHomeBinding: FragmentHomeBinding
    /**
     * Filled by AndroidSupportInjection.inject in initializeComponent, which runs before the view
     * model lookup; reading it any earlier throws because the lateinit property is not yet
     * initialized.
     */
    @Inject
    lateinit var mHomeFragmentFactory: HomeFragmentFactory
    private lateinit var mHomeFragmentViewModel: HomeFragmentViewModel
    /**
     * Assigned in onCreateView and again in initializeComponent; every navigation branch looks up
     * its NavController from this view.
     */
    private lateinit var mView: View
    /**
     * Holds the most recently built error dialog; each listener class dismisses whatever this
     * points to when its button is pressed, so building a new dialog replaces the reference to any
     * older one.
     */
    lateinit var alertDialog: LottieAlertDialog
    private lateinit var homeListAdapter: HomeAdapter
    /**
     * Holds exactly six cards once setData has run; the response handlers and clearData address
     * indices 0 to 5 directly, so fewer entries would throw IndexOutOfBoundsException.
     */
    private val arrHomeList = ArrayList<HomeModel>()
    /**
     * Set only by onRefresh and cleared only by enableRefreshing, so the swipe spinner is stopped
     * only for results that follow a pull gesture.
     */
    private var isPullToRefreshed = false

    override fun defineLayoutResource(): Int {
        return R.layout.fragment_home
    }

    /**
     * Returns the binding root as the fragment's view; attachToRoot is false because the fragment
     * manager attaches the view itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mFragmentHomeBinding = DataBindingUtil.inflate(
            inflater,
            defineLayoutResource(), container, false
        )
        // Lets layout expressions that read LiveData from the bound view model refresh along with
        // this fragment's lifecycle.
        mFragmentHomeBinding.lifecycleOwner = this
        mView = mFragmentHomeBinding.root
        return mFragmentHomeBinding.root
    }

    /**
     * Every requireView() call below throws unless the fragment's view already exists, so this
     * must run after onCreateView has returned.
     */
    override fun initializeComponent(view: View) {
        mView = view
        // Injection has to come before the factory is used on the next line, otherwise
        // mHomeFragmentFactory is still uninitialized.
        AndroidSupportInjection.inject(this)
        mHomeFragmentViewModel = ViewModelProviders.of(this, mHomeFragmentFactory).get(
            HomeFragmentViewModel::class.java
        )

        HomeActivity.getInstance().setToolbar(
            true, false, getString(R.string.homeFragmentTitle), false, false
        )
        mFragmentHomeBinding.viewModel = mHomeFragmentViewModel
        // Branches follow the card order built in setData: 0 Pending Task, 1 Overdue (alert
        // screen), 2 Completed (updated screen), 3 Pending QC, 4 Pending NC, and anything else
        // Approved QC.
        mHomeFragmentViewModel.parentClick.observe(this, Observer<Int> { verify ->
            when (verify) {
                0 -> {
                    val directions = HomeFragmentDirections.actionHomeFragmentToPendingTaskFragment()
                    Navigation.findNavController(mView).navigate(directions)
                }

                1 -> {
                    val directions = HomeFragmentDirections.actionHomeFragmentToAlertTaskFragment()
                    Navigation.findNavController(mView).navigate(directions)
                }

                2 -> {
                    val directions =
                        HomeFragmentDirections.actionHomeFragmentToUpdatedTaskFragment()
                    Navigation.findNavController(mView).navigate(directions)
                }

                3 -> {
                    val directions = HomeFragmentDirections.actionHomeFragmentToPendingQCFragment()
                    Navigation.findNavController(mView).navigate(directions)
                }

                4 -> {
                    val directions = HomeFragmentDirections.actionHomeFragmentToPendingNCFragment()
                    Navigation.findNavController(mView).navigate(directions)
                }

                else -> {
                    // Any value outside 0 to 4, including 5 for the sixth card, lands on the
                    // approved QC screen.
                    val directions = HomeFragmentDirections.actionHomeFragmentToApprovedQcFragment()
                    Navigation.findNavController(mView).navigate(directions)
                }

            }
        })

        // Order matters: initializeRecycleView empties arrHomeList before setData fills it, so
        // swapping these calls would leave the grid without cards and break every indexed write.
        initializeRecycleView()
        setData()
        // First submission shows all six cards with count "0" until a response arrives.
        mHomeFragmentViewModel.setHomeAdapter(arrHomeList)

        // Each emission briefly hides the grid behind the task-manager shimmer when online;
        // offline, the grid stays as it is and the handler decides what to show.
        mHomeFragmentViewModel.allcount().observe(this, Observer { verify ->
            if (isDeviceOnline()) {
                requireView().findViewById<ShimmerFrameLayout>(R.id.fragment_home_shimmerLayoutTaskManager).startShimmerAnimation()
                requireView().findViewById<ShimmerFrameLayout>(R.id.fragment_home_shimmerLayoutTaskManager).visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.fragment_home_rvHome).visibility =
                    View.GONE
            }
            handleHomeTaskResponse(verify)
        })

        //Swipe Refresh Layout

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).setColorSchemeColors(
            ContextCompat.getColor(requireActivity(), android.R.color.holo_green_dark),
            ContextCompat.getColor(requireActivity(), android.R.color.holo_orange_dark),
            ContextCompat.getColor(requireActivity(), android.R.color.holo_blue_dark),
            ContextCompat.getColor(requireActivity(), android.R.color.holo_red_dark)
        )
        // Pull gestures from here on trigger onRefresh.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).setOnRefreshListener(this)

    }

    /**
     * Sets up the grid's layout manager, spacing and entry animation, then resets the card list
     * and the view model.
     */
    private fun initializeRecycleView() {
        // Two columns, so the six cards sit in three rows.
        requireView().findViewById<RecyclerView>(R.id.fragment_home_rvHome).layoutManager = GridLayoutManager(QualityControlApp.getInstance(), 2)
        // The anonymous decoration overrides nothing, so it adds no offsets and draws nothing.
        requireView().findViewById<RecyclerView>(R.id.fragment_home_rvHome).addItemDecoration(object : RecyclerView.ItemDecoration() {})

        // The controller animates each item as the grid lays out its children.
        val controller = AnimationUtils.loadLayoutAnimation(requireContext(), R.anim.layout_animation_down_to_up)
        requireView().findViewById<RecyclerView>(R.id.fragment_home_rvHome).layoutAnimation = controller

        // Clearing here keeps repeated calls from stacking a second set of six cards onto the
        // list.
        arrHomeList.clear()
        mHomeFragmentViewModel.init()
    }

    /**
     * Appends the six cards in the order the handlers index them; each starts with count "0" and
     * white text over a rounded background.
     */
    private fun setData() {
        arrHomeList.add(
            HomeModel(
                "Pending Task", "Task Count Based On all new Task is Created", "0",
                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_directory_submission_symbol),
                ContextCompat.getDrawable(requireActivity(), R.drawable.drawble_corner_rect_ash),
                ContextCompat.getColor(requireActivity(), R.color.colorWhite)
            )
        )

        arrHomeList.add(
            HomeModel(
                "Overdue Task", "Overdue Count Based On all on going Task", "0",
                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_bell),
                ContextCompat.getDrawable(requireActivity(), R.drawable.drawble_corner_rect_green),
                ContextCompat.getColor(requireActivity(), R.color.colorWhite)
            )
        )

        arrHomeList.add(
            HomeModel(
                "Completed Task", "Task Count Based On all Completed Task", "0",
                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_retweet_),
                ContextCompat.getDrawable(requireActivity(), R.drawable.drawble_corner_rect_green),
                ContextCompat.getColor(requireActivity(), R.color.colorWhite)
            )
        )

        arrHomeList.add(
            HomeModel(
            "Pending QC", "Pending Quality Control Count Based On all Task", "0",
                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_pending_qc_count),
                ContextCompat.getDrawable(requireActivity(), R.drawable.drawble_corner_rect_green),
                ContextCompat.getColor(requireActivity(), R.color.colorWhite)
            )
        )

        arrHomeList.add(
            HomeModel(
                "Pending NC", "Pending Non Conformity Count Bases On all QC Task", "0",
                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_pending_qc_count),
                ContextCompat.getDrawable(requireActivity(), R.drawable.drawble_corner_rect_green),
                ContextCompat.getColor(requireActivity(), R.color.colorWhite)
            )
        )

        arrHomeList.add(
            HomeModel(
                "Approved QC", "Approved Quality Control Count Based On all Task", "0",
                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_pending_nc_count),
                ContextCompat.getDrawable(requireActivity(), R.drawable.drawble_corner_rect_ash),
                ContextCompat.getColor(requireActivity(), R.color.colorWhite)
            )
        )
    }

    /**
     * Handles emissions from qcCount(), which the refresh gesture and the HomeResponse listeners
     * observe. It uses the fragment_home_shimmerLayout view, not the task manager shimmer. On
     * success it copies the six counts into the cards and resubmits the list.
     */
    private fun handleHomeResponse(resource: Resource<HomeModelResponse>?) {
        // A null resource is ignored, leaving views and counts untouched.
        if (resource != null) {
            when (resource.status) {
                // LOADING only logs, so the shimmer and any refresh spinner stay as they were.
                Status.LOADING -> {
                    Log.e("handleLoginResponse", "LOADING")
                    Log.e("handleLoginResponse", "" + resource.data)

                }
                Status.SUCCESS -> {
                    if (resource.data != null) {
                        // Dismisses the shared progress dialog and stops the swipe spinner, which
                        // happens only if a pull gesture started this request.
                        DisplayDialog.dismissProgressDialog()
                        enableRefreshing()
                        //Hide shimmer and show Rv
                        requireView().findViewById<ShimmerFrameLayout>(R.id.fragment_home_shimmerLayout).stopShimmerAnimation()
                        requireView().findViewById<ShimmerFrameLayout>(R.id.fragment_home_shimmerLayout).visibility =
                            View.GONE
                        requireView().findViewById<RecyclerView>(R.id.fragment_home_rvHome).visibility =
                            View.VISIBLE
                        // Inner payload may be null; in that case the cards keep their previous
                        // counts but the list is still resubmitted.
                        val counts = resource.data!!.data
                        if (counts != null) {
                            // For example, a pendingTaskCount of 7 makes the first card read "7".
                            arrHomeList[0].count = counts.pendingTaskCount.toString()
                            arrHomeList[1].count = counts.alertTaskCount.toString()
                            arrHomeList[2].count = counts.updatedTaskCount.toString()
                            arrHomeList[3].count = counts.qcCount.toString()
                            arrHomeList[4].count = counts.ncCount.toString()
                            arrHomeList[5].count = counts.approvedQCCount.toString()
                        }
                        mHomeFragmentViewModel.setHomeAdapter(arrHomeList)

                    } else {
                        // An empty success still restores the grid so the shimmer does not stay on
                        // screen.
                        DisplayDialog.dismissProgressDialog()
                        enableRefreshing()
                        requireView().findViewById<ShimmerFrameLayout>(R.id.fragment_home_shimmerLayout).stopShimmerAnimation()
                        requireView().findViewById<ShimmerFrameLayout>(R.id.fragment_home_shimmerLayout).visibility =
                            View.GONE
                        requireView().findViewById<RecyclerView>(R.id.fragment_home_rvHome).visibility =
                            View.VISIBLE

                    }
                }
                Status.ERROR -> {
                    Log.e("handleLoginResponse", "ERROR")
                    if (resource.message != null) {
                        Log.e("handleLoginResponse", "" + resource.message)
                    }
                    Log.e("handleLoginResponse", "" + resource.status)
                    Log.e("handleLoginResponse", "" + resource.data)

                    // A message with no data is treated as a JSON error body.
                    if (resource.message != null && resource.data == null) {
                        try {
                            // For a message {"error":"X","error_description":"Y"} the dialog text
                            // becomes "XY", since the two values are joined with no separator.
                            val objError = JSONObject(resource.message)
                            alertDialog = LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
                                .setDescription(objError.getString("error") + objError.getString("error_description"))
                                .setPositiveText(getString(R.string.ok))
                                .setPositiveListener(HomeResponseClickListener())
                                .build()
                            alertDialog.setCancelable(false)
                            alertDialog.show()
                            DisplayDialog.dismissProgressDialog()
                            enableRefreshing()
                            //Hide shimmer and show Rv
                            requireView().findViewById<ShimmerFrameLayout>(R.id.fragment_home_shimmerLayout).stopShimmerAnimation()
                            requireView().findViewById<ShimmerFrameLayout>(R.id.fragment_home_shimmerLayout).visibility =
                                View.GONE
                            requireView().findViewById<RecyclerView>(R.id.fragment_home_rvHome).visibility =
                                View.VISIBLE
                        } catch (e: JSONException) {
                            // Reached when the message is not JSON or lacks either key, because
                            // getString throws on a missing key; no dialog is shown and only the
                            // views are restored.
                            e.printStackTrace()
                            DisplayDialog.dismissProgressDialog()
                            enableRefreshing()
                            //Hide shimmer and show Rv
                            requireView().findViewById<ShimmerFrameLayout>(R.id.fragment_home_shimmerLayout).stopShimmerAnimation()
                            requireView().findViewById<ShimmerFrameLayout>(R.id.fragment_home_shimmerLayout).visibility =
                                View.GONE
                            requireView().findViewById<RecyclerView>(R.id.fragment_home_rvHome).visibility =
                                View.VISIBLE
                        }
                    } else {
                        // Reached when there is no message or there is data; a dialog appears only
                        // when the device is offline and data is null, and in that case the
                        // shimmer and grid are left unchanged here.
                        if (!Utils.isNetworkAvailable(requireActivity()) && resource.data == null) {
                            alertDialog = LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
                                .setDescription(getString(R.string.nointernetdetails))
                                .setPositiveText(getString(R.string.ok))
                                .setPositiveListener(HomeResponseNoInternetListener())
                                .build()
                            alertDialog.setCancelable(false)
                            alertDialog.show()
                        }

                    }

                }
            }

        }
    }

    /**
     * Counterpart of handleHomeResponse for allcount() results; it drives the task-manager shimmer
     * instead and, on ERROR, always ends by hiding that shimmer and showing the grid.
     */
    private fun handleHomeTaskResponse(resource: Resource<HomeModelResponse>?) {
        if (resource != null) {
            when (resource.status) {
                Status.LOADING -> {
                    Log.e("handleLoginResponse", "LOADING")
                    Log.e("handleLoginResponse", "" + resource.data)

                }
                Status.SUCCESS -> {
                    if (resource.data != null) {
                        DisplayDialog.dismissProgressDialog()
                        enableRefreshing()
                        //Hide shimmer and show Rv
                        requireView().findViewById<ShimmerFrameLayout>(R.id.fragment_home_shimmerLayoutTaskManager).stopShimmerAnimation()
                        requireView().findViewById<ShimmerFrameLayout>(R.id.fragment_home_shimmerLayoutTaskManager).visibility =
                            View.GONE
                        requireView().findViewById<RecyclerView>(R.id.fragment_home_rvHome).visibility = View.VISIBLE


                        // Each count is read through !!, so a success whose inner data is null
                        // throws NullPointerException here rather than keeping the previous
                        // counts.
                        arrHomeList[0].count = resource.data!!.data!!.pendingTaskCount.toString()
                        arrHomeList[1].count = resource.data!!.data!!.alertTaskCount.toString()
                        arrHomeList[2].count = resource.data!!.data!!.updatedTaskCount.toString()
                        arrHomeList[3].count = resource.data!!.data!!.qcCount.toString()
                        arrHomeList[4].count = resource.data!!.data!!.ncCount.toString()
                        arrHomeList[5].count = resource.data!!.data!!.approvedQCCount.toString()

                        mHomeFragmentViewModel.setHomeAdapter(arrHomeList)

                    } else {
                        DisplayDialog.dismissProgressDialog()
                        enableRefreshing()
                        requireView().findViewById<ShimmerFrameLayout>(R.id.fragment_home_shimmerLayoutTaskManager).stopShimmerAnimation()
                        requireView().findViewById<ShimmerFrameLayout>(R.id.fragment_home_shimmerLayoutTaskManager).visibility =
                            View.GONE
                        requireView().findViewById<RecyclerView>(R.id.fragment_home_rvHome).visibility =
                            View.VISIBLE

                    }

                }
                Status.ERROR -> {
                    Log.e("handleLoginResponse", "ERROR")
                    if (resource.message != null) {
                        Log.e("handleLoginResponse", "" + resource.message)
                    }
                    Log.e("handleLoginResponse", "" + resource.status)
                    Log.e("handleLoginResponse", "" + resource.data)

                    // Same JSON error handling as in handleHomeResponse, but the OK button retries
                    // allcount() through HomeTaskResponseClickListener.
                    if (resource.message != null && resource.data == null) {
                        try {
                            val objError = JSONObject(resource.message)
                            alertDialog = LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
                                .setDescription(objError.getString("error") + objError.getString("error_description"))
                                .setPositiveText(getString(R.string.ok))
                                .setPositiveListener(HomeTaskResponseClickListener())
                                .build()
                            alertDialog.setCancelable(false)
                            alertDialog.show()
                            DisplayDialog.dismissProgressDialog()
                            enableRefreshing()
                            //Hide shimmer and show Rv
                            requireView().findViewById<ShimmerFrameLayout>(R.id.fragment_home_shimmerLayoutTaskManager).stopShimmerAnimation()
                            requireView().findViewById<ShimmerFrameLayout>(R.id.fragment_home_shimmerLayoutTaskManager).visibility =
                                View.GONE
                            requireView().findViewById<RecyclerView>(R.id.fragment_home_rvHome).visibility =
                                View.VISIBLE
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            DisplayDialog.dismissProgressDialog()
                            enableRefreshing()
                            //Hide shimmer and show Rv
                            requireView().findViewById<ShimmerFrameLayout>(R.id.fragment_home_shimmerLayoutTaskManager).stopShimmerAnimation()
                            requireView().findViewById<ShimmerFrameLayout>(R.id.fragment_home_shimmerLayoutTaskManager).visibility =
                                View.GONE
                            requireView().findViewById<RecyclerView>(R.id.fragment_home_rvHome).visibility =
                                View.VISIBLE
                        }
                    } else {
                        // Offline with no data shows the no-internet dialog, whose button retries
                        // allcount().
                        if (!Utils.isNetworkAvailable(requireActivity()) && resource.data == null) {
                            alertDialog = LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
                                .setDescription(getString(R.string.nointernetdetails))
                                .setPositiveText(getString(R.string.ok))
                                .setPositiveListener(HomeTaskResponseNoInternetListener())
                                .build()
                            alertDialog.setCancelable(false)
                            alertDialog.show()
                        }

                    }
                    //Hide shimmer and show Rv
                    requireView().findViewById<ShimmerFrameLayout>(R.id.fragment_home_shimmerLayoutTaskManager).stopShimmerAnimation()
                    requireView().findViewById<ShimmerFrameLayout>(R.id.fragment_home_shimmerLayoutTaskManager).visibility =View.GONE
                    requireView().findViewById<RecyclerView>(R.id.fragment_home_rvHome).visibility =View.VISIBLE


                }
            }

        }
    }

    //Simple Listener for LottieDialog
    internal inner class HomeResponseClickListener : ClickListener {
        /**
         * Zeroes the cards, subscribes again to qcCount() and dismisses the dialog; each emission
         * hides the grid and shows the plain shimmer when online before handling the result.
         */
        override fun onClick(dialog: LottieAlertDialog) {
            clearData()
            mHomeFragmentViewModel.qcCount().observe(this@HomeFragment, Observer { verify ->
                requireView().findViewById<RecyclerView>(R.id.fragment_home_rvHome).visibility = View.GONE
                // While offline, the grid stays hidden until a branch of handleHomeResponse makes
                // it visible again.
                if (isDeviceOnline()) {
                    requireView().findViewById<ShimmerFrameLayout>(R.id.fragment_home_shimmerLayout).startShimmerAnimation()
                    requireView().findViewById<ShimmerFrameLayout>(R.id.fragment_home_shimmerLayout).visibility = View.VISIBLE
                }
                handleHomeResponse(verify)
            })
            alertDialog.dismiss()

        }
    }

    internal inner class HomeResponseNoInternetListener : ClickListener {
        /**
         * Same retry as HomeResponseClickListener, used when the failure was a lack of connection.
         */
        override fun onClick(dialog: LottieAlertDialog) {
            clearData()
            mHomeFragmentViewModel.qcCount().observe(this@HomeFragment, Observer { verify ->
                requireView().findViewById<RecyclerView>(R.id.fragment_home_rvHome).visibility = View.GONE
                if (isDeviceOnline()) {
                    requireView().findViewById<ShimmerFrameLayout>(R.id.fragment_home_shimmerLayout).startShimmerAnimation()
                    requireView().findViewById<ShimmerFrameLayout>(R.id.fragment_home_shimmerLayout).visibility = View.VISIBLE
                }
                handleHomeResponse(verify)
            })
            alertDialog.dismiss()
        }
    }

    internal inner class HomeTaskResponseClickListener : ClickListener {
        /**
         * Retries through allcount() and the task-manager shimmer, passing each emission to
         * handleHomeTaskResponse.
         */
        override fun onClick(dialog: LottieAlertDialog) {
            clearData()
            mHomeFragmentViewModel.allcount().observe(this@HomeFragment, Observer { verify ->
                requireView().findViewById<RecyclerView>(R.id.fragment_home_rvHome).visibility = View.GONE
                if (isDeviceOnline()) {
                    requireView().findViewById<ShimmerFrameLayout>(R.id.fragment_home_shimmerLayoutTaskManager).startShimmerAnimation()
                    requireView().findViewById<ShimmerFrameLayout>(R.id.fragment_home_shimmerLayoutTaskManager).visibility = View.VISIBLE
                }
                handleHomeTaskResponse(verify)

            })
            alertDialog.dismiss()

        }
    }

    internal inner class HomeTaskResponseNoInternetListener : ClickListener {
        /**
         * Same retry as HomeTaskResponseClickListener, used when the failure was a lack of
         * connection.
         */
        override fun onClick(dialog: LottieAlertDialog) {
            clearData()
            mHomeFragmentViewModel.allcount().observe(this@HomeFragment, Observer { verify ->
                requireView().findViewById<RecyclerView>(R.id.fragment_home_rvHome).visibility = View.GONE
                if (isDeviceOnline()) {
                    requireView().findViewById<ShimmerFrameLayout>(R.id.fragment_home_shimmerLayoutTaskManager).startShimmerAnimation()
                    requireView().findViewById<ShimmerFrameLayout>(R.id.fragment_home_shimmerLayoutTaskManager).visibility = View.VISIBLE
                }
                handleHomeTaskResponse(verify)

            })
            alertDialog.dismiss()
        }
    }

    /**
     * Resets every card to "0" and resubmits the list, so counts from an earlier response are not
     * shown while a retry is pending.
     */
    private fun clearData() {
        arrHomeList[0].count = "0"
        arrHomeList[1].count = "0"
        arrHomeList[2].count = "0"
        arrHomeList[3].count = "0"
        arrHomeList[4].count = "0"
        arrHomeList[5].count = "0"
        mHomeFragmentViewModel.setHomeAdapter(arrHomeList)
    }

    /**
     * Only a refresh begun by a pull gesture is stopped here; results from other requests leave
     * the spinner alone.
     */
    private fun enableRefreshing() {
        if (isPullToRefreshed) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing = false
            isPullToRefreshed = false
        }
    }

    /**
     * Marks the refresh as user-initiated so the handlers can stop the spinner, then subscribes to
     * qcCount().
     */
    override fun onRefresh() {
        isPullToRefreshed = true
        mHomeFragmentViewModel.qcCount().observe(this@HomeFragment, Observer { verify ->
            if (isDeviceOnline()) {
                // Online results go straight to handleHomeResponse with the grid visible and no
                // shimmer.
                requireView().findViewById<RecyclerView>(R.id.fragment_home_rvHome).visibility =
                    View.VISIBLE
                handleHomeResponse(verify)
            } else {
                // Offline emissions only stop the spinner and leave the cards unchanged.
                enableRefreshing()
            }
        })

    }

    /**
     * Saves the first returned employee's id and then requests the department, chaining into
     * handleDepartment.
     */
    private fun handleGetEmployeeById(resource: Resource<ArrayList<GetEmployeeByUserId>>?) {
        if (resource != null) {
            when (resource.status) {
                Status.LOADING -> {
                    Log.e("handleBuisnessUnitResponse", "LOADING")
                    Log.e("handleBuisnessUnitResponse", "" + resource.data)
                }
                Status.SUCCESS -> {
                    // An empty list or null data stores nothing and makes no department request.
                    if (resource.data != null && resource.data!!.size>0) {
                        // Any exception is absorbed; a null id makes id!! throw, so neither the
                        // preference nor the department request happens.
                        try {
                            val id = resource.data!![0].id
                            // Saved under the key "emp-id", read as given.
                            Preference.getInstance(QualityControlApp.getInstance()).set("emp-id",id!!)

                            Log.e("handleGetEmployeeById---ID", "" + id)

                            // Observes with viewLifecycleOwner, so the subscription ends when the
                            // fragment's view is destroyed.
                            mHomeFragmentViewModel.getDeapartment().observe(
                                viewLifecycleOwner,
                                Observer { verify ->
                                    handleDepartment(verify)

                                })
                        }catch (e:Exception){

                        }
                    }
                }
                Status.ERROR -> {}
            }

        }
    }

    /**
     * Saves the first entry's department id and description in Preference.
     */
    private fun handleDepartment(resource: Resource<ArrayList<GetAll>>?) {
        if (resource != null) {
            when (resource.status) {
                Status.LOADING -> {
                    Log.e("handleBuisnessUnitResponse", "LOADING")
                    Log.e("handleBuisnessUnitResponse", "" + resource.data)
                }
                Status.SUCCESS -> {
                    if (resource.data != null && resource.data!!.size>0) {
                        try {
                            // A null department makes department!! throw; the catch absorbs it and
                            // nothing is stored.
                            val departmentName = resource.data!![0].department!!.description
                            val departmentId = resource.data!![0].department!!.id

                            if (departmentId != null) {
                                Preference.getInstance(QualityControlApp.getInstance()).set("departrment_ID",departmentId)
                            }

                            // This write is guarded by the id check, not the name, so a non-null
                            // id with a null description throws at departmentName!! after the id
                            // has already been saved.
                            if (departmentId != null) {
                                Preference.getInstance(QualityControlApp.getInstance()).set("departrment",departmentName!!)
                            }

                            if (departmentName != null) {
                                Log.e("department", "" + departmentName)
                            }
                        }catch (e:Exception){

                        }
                    }
                }
                // Errors are ignored, leaving any previously stored department values in place.
                Status.ERROR -> {}
            }
        }
    }
}
