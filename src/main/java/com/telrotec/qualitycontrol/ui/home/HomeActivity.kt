/*
 * Hosts the main drawer screen: on setup it reads the user's names from preferences into the
 * drawer header, attaches a NavHostFragment for home_nav and routes drawer picks to its
 * destinations. Hosted screens call setToolbar to set the title, choose which toolbar icons show
 * and lock or unlock the drawer. onBackPressed then reads the back icon's visibility and the
 * isHomeFragment flag to choose between popping the nav stack, closing the drawer, returning to
 * the home destination or finishing. A static weak handle to the last initialized instance lets
 * other code reach the activity.
 */
package com.telrotec.qualitycontrol.ui.home

import android.content.Intent
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment

import com.telrotec.qualitycontrol.QualityControlApp
import com.telrotec.qualitycontrol.R
import com.telrotec.qualitycontrol.ui.BaseActivity
import com.telrotec.qualitycontrol.util.Static
import com.google.android.material.navigation.NavigationView

import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import java.lang.ref.WeakReference
import javax.inject.Inject

import unnamed.Preference
import unnamed.get
import unnamed.set

class HomeActivity : BaseActivity(), NavigationView.OnNavigationItemSelectedListener, HasSupportFragmentInjector {
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    /**
     * Set in initializeComponents as first name, a space, then last name; reading it before that
     * throws.
     */
    lateinit var name: String
    /**
     * Stays "." when the preference key is missing, so a user with neither name stored gets the
     * name ". ".
     */
    private var firstName: String? = "."
    private var lastName: String? = "."
    /**
     * Defaults to "." like the names and is overwritten only when USER_NAME exists in preferences.
     */
    var userName: String = "."
    /**
     * Created once per activity and attached to R.id.container in initializeComponents; later
     * lookups of that container cast the found fragment to NavHostFragment.
     */
    private val host = NavHostFragment.create(R.navigation.home_nav)
    /**
     * True while dashboard is the current drawer pick; onBackPressed finishes the activity only
     * when it is true and otherwise returns to homeFragment.
     */
    private var isHomeFragment = true

    /**
     * Returns the injector Dagger set into dispatchingAndroidInjector, so fragments hosted here
     * can inject themselves.
     */
    override fun supportFragmentInjector(): AndroidInjector<Fragment> = dispatchingAndroidInjector

    override fun initializeComponents() {
        // Injection runs first so dispatchingAndroidInjector is set before the transaction at the
        // end of this method attaches any fragment.
        AndroidInjection.inject(this)
        findViewById<NavigationView>(R.id.nav_view_home).setNavigationItemSelectedListener(this)
        // Publishes this activity through the companion's weak handle; its getter throws before
        // this line runs or once the activity has been collected.
        instance = this
        // Each value is read only if its key exists, so the "." defaults survive a missing key.
        if (Preference.getInstance(QualityControlApp.instance).contains("firstName")) {
            firstName = get(Preference.getInstance(QualityControlApp.instance), "firstName", ".")
        }
        if (Preference.getInstance(QualityControlApp.instance).contains("lastName")) {
            lastName = get(Preference.getInstance(QualityControlApp.instance), "lastName", ".")
        }
        if (Preference.getInstance(QualityControlApp.instance).contains("USER_NAME")) {
            userName = get(Preference.getInstance(QualityControlApp.instance), "USER_NAME", ".")
        }
        // For example, firstName "Ana" and lastName "Lee" give "Ana Lee", which fills the header
        // name and, through Static.shortname, the initial view.
        name = firstName + " " + lastName
        set(Preference.getInstance(QualityControlApp.instance), "ENTERED_HOME_ACTIVITY", "1")
        // Index 0 is the drawer's first header, which holds tvInitial and txt_name.
        val headerView = findViewById<NavigationView>(R.id.nav_view_home).getHeaderView(0)
        (headerView.findViewById(R.id.tvInitial) as TextView).text = Static.shortname(name)
        (headerView.findViewById(R.id.txt_name) as TextView).text = name
        // Checks the dashboard item as the starting state, matching isHomeFragment = true.
        selectedPosition(0)
        // The activity is the click listener for all three icons; onClick dispatches by view id
        // after BaseActivity's handler runs.
        findViewById<ImageView>(R.id.toolbar_header_ivMenu).setOnClickListener(this)
        findViewById<ImageView>(R.id.toolbar_header_ivBack).setOnClickListener(this)
        findViewById<ImageView>(R.id.toolbar_header_ivHome).setOnClickListener(this)
        // Making host the primary navigation fragment gives its child back stack priority; commit
        // runs asynchronously, so container lookups elsewhere see host only after the transaction
        // executes.
        supportFragmentManager.beginTransaction().replace(R.id.container, host).setPrimaryNavigationFragment(host).commit()
    }


    override fun defineLayoutResource(): Int = R.layout.activity_home

    /**
     * Delegates Up to the NavController found in R.id.container and returns its result, which is
     * false when there is nothing to navigate up to.
     */
    override fun onSupportNavigateUp(): Boolean {
        val navController = Navigation.findNavController(this, R.id.container)
        return navController.navigateUp()
    }

    override fun onClick(v: View) {
        // BaseActivity's click handling runs first; ids other than the three toolbar icons are not
        // handled here.
        super.onClick(v)
        when (v.id) {
            R.id.toolbar_header_ivMenu -> findViewById<DrawerLayout>(R.id.drawer_layout_home).openDrawer(GravityCompat.START)
            R.id.toolbar_header_ivBack -> onBackPressed()
            // CLEAR_TOP finishes any activities above an existing HomeActivity in the task before
            // that instance gets the intent.
            R.id.toolbar_header_ivHome -> {
                val intent = Intent(applicationContext, HomeActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        }
    }

    /**
     * Unchecks every drawer item, then checks the one at mPosition; the callers use 0 to 8, so the
     * menu's item order must match those indices or getItem throws or the wrong entry is checked.
     */
    private fun selectedPosition(mPosition: Int) {
        for (i in 0 until findViewById<NavigationView>(R.id.nav_view_home).menu.size()) {
            findViewById<NavigationView>(R.id.nav_view_home).menu.getItem(i).isChecked = false
        }
        findViewById<NavigationView>(R.id.nav_view_home).menu.getItem(mPosition).isChecked = true
    }


    /**
     * Maps each drawer id to a menu position and a nav destination and clears isHomeFragment for
     * all but dashboard, then closes the drawer. It returns true for any id, so the tapped item is
     * shown as selected even when no branch matched.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // This is host once its transaction has run; each cast below throws ClassCastException if
        // the container holds any other fragment type.
        var currentFragment = supportFragmentManager.findFragmentById(R.id.container)
        when (item.itemId) {
            R.id.dashboard -> {
                selectedPosition(0)
                isHomeFragment = true
                (currentFragment as NavHostFragment).navController.navigate(R.id.homeFragment)
            }
            R.id.task_board -> {
                selectedPosition(1)
                isHomeFragment = false
                (currentFragment as NavHostFragment).navController.navigate(R.id.taskBoardFragment)
            }
            R.id.task_completation -> {
                selectedPosition(2)
                isHomeFragment = false
                (currentFragment as NavHostFragment).navController.navigate(R.id.taskCompletionFragment)
            }
            R.id.task_reallocation_board -> {
                selectedPosition(3)
                isHomeFragment = false
                (currentFragment as NavHostFragment).navController.navigate(R.id.taskReallocationDetailsFragment)
            }
            R.id.task_reallocation -> {
                selectedPosition(4)
                isHomeFragment = false
                (currentFragment as NavHostFragment).navController.navigate(R.id.taskReallocationFragment)
            }
            R.id.qc_menu -> {
                selectedPosition(5)
                isHomeFragment = false
                (currentFragment as NavHostFragment).navController.navigate(R.id.QCFragment)
            }
            R.id.nc_menu -> {
                selectedPosition(6)
                isHomeFragment = false
                (currentFragment as NavHostFragment).navController.navigate(R.id.NCFragment)
            }
            R.id.notification -> {
                selectedPosition(7)
                isHomeFragment = false
                (currentFragment as NavHostFragment).navController.navigate(R.id.notificationFragment)
            }
            R.id.setting -> {
                selectedPosition(8)
                isHomeFragment = false
                (currentFragment as NavHostFragment).navController.navigate(R.id.settingFragment)
            }
        }
        findViewById<DrawerLayout>(R.id.drawer_layout_home).closeDrawer(GravityCompat.START)
        return true
    }

    /**
     * Checks run in order: a visible back icon pops the nav stack, else an open drawer closes,
     * else the drawer is unlocked and the activity either finishes or returns home. For example,
     * on the task board with the back icon hidden and the drawer closed, isHomeFragment is false,
     * so selection resets to position 0 and the stack pops to homeFragment.
     */
    override fun onBackPressed() {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.container)
        // Uses the back icon's visibility, which setToolbar sets, to decide whether back pops the
        // nav stack.
        if (findViewById<ImageView>(R.id.toolbar_header_ivBack).visibility == View.VISIBLE) {
            (currentFragment as NavHostFragment).navController.popBackStack()
        } else if (findViewById<DrawerLayout>(R.id.drawer_layout_home).isDrawerOpen(GravityCompat.START)) {
            findViewById<DrawerLayout>(R.id.drawer_layout_home).closeDrawer(GravityCompat.START)
        } else {
            // Unlocks the drawer before leaving, since a hosted screen may have locked it through
            // setToolbar.
            drawerUnlock()
            if (isHomeFragment) {
                finish()
            } else {
                // Resets the flag and the selection, then pops to homeFragment; inclusive false
                // keeps homeFragment itself on the stack.
                isHomeFragment = true
                selectedPosition(0)
                (currentFragment as NavHostFragment).navController.popBackStack(R.id.homeFragment, false)
            }
        }
    }

    /**
     * LOCK_MODE_LOCKED_CLOSED closes the drawer and blocks swipe gestures, while the menu icon's
     * openDrawer call can still open it.
     */
    private fun drawerLock() {
        findViewById<DrawerLayout>(R.id.drawer_layout_home).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    private fun drawerUnlock() {
        findViewById<DrawerLayout>(R.id.drawer_layout_home).setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
    }

    /**
     * Hidden icons use INVISIBLE, so they keep their space in the toolbar. For example,
     * setToolbar(false, true, title, true, true) shows back and home, hides menu and locks the
     * drawer, which also makes onBackPressed pop the nav stack.
     */
    fun setToolbar(isMenu: Boolean, isBack: Boolean, title: String, isHome: Boolean, isLockDrawer: Boolean) {
        findViewById<TextView>(R.id.toolbar_header_tvTitle).text = title
        if (isMenu)
            findViewById<ImageView>(R.id.toolbar_header_ivMenu).visibility = View.VISIBLE
        else
            findViewById<ImageView>(R.id.toolbar_header_ivMenu).visibility = View.INVISIBLE

        if (isBack)
            findViewById<ImageView>(R.id.toolbar_header_ivBack).visibility = View.VISIBLE
        else
            findViewById<ImageView>(R.id.toolbar_header_ivBack).visibility = View.INVISIBLE

        if (isHome)
            findViewById<ImageView>(R.id.toolbar_header_ivHome).visibility = View.VISIBLE
        else
            findViewById<ImageView>(R.id.toolbar_header_ivHome).visibility = View.INVISIBLE

        if (isLockDrawer)
            drawerLock()
        else
            drawerUnlock()
    }

    companion object {
        /**
         * A weak reference keeps the static handle from holding a destroyed activity in memory; it
         * points at whichever instance ran initializeComponents last.
         */
        private var instanceHolder: WeakReference<HomeActivity>? = null

        /**
         * JvmName renames the Java getter to instanceRef, which leaves the name getInstance free
         * for the explicit function below; both throw UninitializedPropertyAccessException when no
         * live instance is held.
         */
        @get:JvmName("instanceRef")
        var instance: HomeActivity
            get() = instanceHolder?.get()
                ?: throw UninitializedPropertyAccessException("lateinit property instance has not been initialized")
            set(value) {
                instanceHolder = WeakReference(value)
            }

        /** The same handle for the callers that use the method form. */
        fun getInstance(): HomeActivity = instance
    }
}
