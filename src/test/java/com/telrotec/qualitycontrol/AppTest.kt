package com.telrotec.qualitycontrol

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.google.firebase.FirebaseApp
import com.lorravel.common.utils.SelectMediaDialogFragment
import com.telrotec.qualitycontrol.customdialog.LottieAlertDialog
import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.ui.home.HomeActivity
import com.telrotec.qualitycontrol.ui.home.qc.UploadImage
import com.telrotec.qualitycontrol.ui.login.LoginActivity
import com.telrotec.qualitycontrol.ui.setting.SettingActivity
import com.telrotec.qualitycontrol.ui.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubbackend.StubServer
import java.io.File
import java.nio.file.Paths
import java.time.Duration
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.json.JSONObject

/** Runs the app in Robolectric against the stand-in backend, started on a free port for each test. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.start(0, Paths.get("stubs/data.json"))
    }

    @After
    fun stopServer() {
        server.stop()
        FirebaseApp.clearInstancesForTest()
        // FileProvider keeps each authority's folders for the process; every test has its own.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /** Runs the main looper (and a little fake time) until the condition holds. */
    fun waitFor(what: String, timeoutMs: Long = 20000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            destroyFinished()
            if (condition()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    private val controllers = mutableListOf<ActivityController<*>>()

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).also { controllers += it }.setup().get()

    /** Destroys each activity that has finished, as Android does, so its observers stop. */
    private fun destroyFinished() = controllers.filter { it.get().isFinishing }.forEach { controllers -= it; it.pause().stop().destroy() }

    /** Waits until [from] starts an activity of [cls], then starts that activity. */
    fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        var started: Intent? = null
        waitFor("${cls.simpleName} to be started") {
            started = started ?: shadowOf(from).nextStartedActivity
            started != null
        }
        assertEquals(cls.name, started!!.component!!.className)
        return launch(cls, started)
    }

    fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()

    /** Waits for a shown app dialog whose texts contain [text] (another screen's dialog may have shown after it). */
    fun waitForDialog(text: String): LottieAlertDialog {
        fun shown() = ShadowDialog.getShownDialogs().filter { it.isShowing }
        fun find() = shown().filterIsInstance<LottieAlertDialog>().lastOrNull { d -> texts(d.window!!.decorView).any { it.contains(text) } }
        try {
            waitFor("a dialog saying '$text'") { find() != null }
        } catch (e: AssertionError) {
            throw AssertionError("${e.message}; dialogs showing: ${shown().map { texts(it.window!!.decorView) }}")
        }
        return find()!!
    }

    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Taps the OK button of an app dialog. */
    fun ok(dialog: Dialog) = views(dialog.window!!.decorView).first { it is Button && it.text == string(R.string.ok) }.performClick()

    /** The screen that Home's nav host shows. */
    fun HomeActivity.screen(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.container)!!.childFragmentManager.primaryNavigationFragment

    inline fun <reified T : Fragment> HomeActivity.waitScreen(): T {
        waitFor("${T::class.java.simpleName} to show") { screen() is T && screen()!!.view != null }
        return screen() as T
    }

    fun HomeActivity.drawer(item: Int) =
        onNavigationItemSelected(findViewById<NavigationView>(R.id.nav_view_home).menu.findItem(item))

    /** The dashboard card [title] with its count, read from the list as it shows. */
    fun HomeActivity.count(title: String): String? {
        val t = texts(findViewById<RecyclerView>(R.id.fragment_home_rvHome) ?: return null)
        return t.indexOf(title).takeIf { it >= 0 }?.let { t[it + 1] }
    }

    fun Fragment.v(id: Int): View = requireView().findViewById(id)

    fun Fragment.text(id: Int) = (v(id) as TextView).text.toString()

    /** Taps [frame] (again while no list shows: some pickers load first), waits for [item] in the dialog's list and taps it. */
    fun Fragment.pick(frame: Int, item: String) {
        lateinit var list: ListView
        fun index() = (0 until list.adapter.count).indexOfFirst { list.adapter.getItem(it).toString() == item }
        waitFor("'$item' in the picker of $frame") {
            val d: Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<ListView>(R.id.list) != null }
            if (d == null) v(frame).performClick()
            list = d?.findViewById(R.id.list) ?: return@waitFor false
            index() >= 0
        }
        list.performItemClick(list.adapter.getView(index(), null, list), index(), index().toLong())
    }

    /** Waits for spinner [id] to offer [text] and selects it. */
    fun Fragment.select(id: Int, text: String) {
        val s = v(id) as Spinner
        waitFor("'$text' in spinner $id") { s.adapter != null && (0 until s.adapter.count).any { s.adapter.getItem(it).toString() == text } }
        s.setSelection((0 until s.adapter.count).first { s.adapter.getItem(it).toString() == text })
        waitFor("spinner $id to take '$text'") { s.selectedItem.toString() == text }
    }

    /** A small picture on disk, as the gallery or camera would hand it to the app. */
    fun photo(): File = File.createTempFile("photo", ".png").also { f ->
        f.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Camera [icon] of [form] -> the media dialog's camera: the photo is written where the app asks, as a camera app does.
     * Waits for the form's [upload] of it to succeed and returns the object id the backend gave.
     */
    fun HomeActivity.takePhoto(form: Fragment, icon: Int, upload: () -> LiveData<Resource<UploadImage>>?): String {
        shadowOf(application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        form.v(icon).performClick()
        val tag = SelectMediaDialogFragment::class.java.simpleName
        waitFor("the media dialog") { supportFragmentManager.findFragmentByTag(tag)?.view != null }
        supportFragmentManager.findFragmentByTag(tag)!!.v(R.id.ivCamera).performClick()
        val camera = shadowOf(this).nextStartedActivityForResult.intent
        val out = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        photo().copyTo(File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), out.lastPathSegment!!), overwrite = true)
        shadowOf(this).receiveResult(camera, Activity.RESULT_OK, Intent())
        waitFor("the camera photo's upload") { upload()?.value?.data?.status == true }
        return upload()!!.value!!.data!!.outputList!!.objectId!!
    }

    fun string(id: Int): String = QualityControlApp.instance.getString(id)

    fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    fun Activity.click(id: Int) {
        findViewById<View>(id).performClick()
    }

    /** First start: the launcher opens the setup screen, where this machine's stand-in backend is saved. */
    fun setUpServer(): LoginActivity {
        val splash = launch(SplashActivity::class.java)
        val setting = next(splash, SettingActivity::class.java)
        setting.type(R.id.fragment_setup_etInfo, "Local")
        setting.type(R.id.fragment_setup_etServerUrl, "127.0.0.1:" + server.port())
        setting.findViewById<CompoundButton>(R.id.checkhttps).isChecked = false
        setting.click(R.id.fragment_setup_tvSaveSetup)
        return next(setting, LoginActivity::class.java)
    }

    fun login(login: LoginActivity, user: String = "jdoe", password: String = "Passw0rd!"): HomeActivity {
        login.type(R.id.fragment_login_etUsername, user)
        login.type(R.id.fragment_login_etPassword, password)
        login.click(R.id.fragment_login_tvLogin)
        return next(login, HomeActivity::class.java)
    }
}

/** Another client of the stand-in backend, for a test to set up what other users did. */
class Backend(private val port: Int, user: String, password: String) {
    private val token: String = JSONObject(call("POST", "/framework/token", null,
        "grant_type=password&username=$user&password=${URLEncoder.encode(password, "UTF-8")}")).getString("access_token")

    fun post(path: String, json: String): String = call("POST", path, token, json)

    fun put(path: String, json: String): String = call("PUT", path, token, json)

    fun get(path: String): String = call("GET", path, token, null)

    private fun call(method: String, path: String, token: String?, body: String?): String {
        val c = URL("http://127.0.0.1:$port$path").openConnection() as HttpURLConnection
        c.requestMethod = method
        if (token != null) c.setRequestProperty("Authorization", "bearer $token")
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", if (token == null) "application/x-www-form-urlencoded" else "application/json")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        val stream = if (c.responseCode < 400) c.inputStream else c.errorStream
        return stream.bufferedReader().use { it.readText() }.also { check(c.responseCode < 400) { "$path: $it" } }
    }
}
