/*
 * End-to-end scan tests under Robolectric with ScanServer listening on port 8787. Robolectric only
 * records the activities a screen starts. The top-level helpers take the next recorded intent,
 * build that activity from it, and hand results back by hand. addScannedMeal chains the main
 * screen, add-meal, scan, result and edit screens. It then checks the database and the day view.
 * The tests cover camera capture, gallery images told apart by colour, and the failure and
 * permission-denial paths.
 */
package com.bradalin.aiscan.calories.presentation.ui.scan

import android.Manifest.permission.CAMERA
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.database.LocalDatabase
import app.ui.dialog.PermissionDialog
import com.bradalin.aiscan.calories.Application
import com.bradalin.aiscan.calories.R
import com.bradalin.aiscan.calories.presentation.ui.daily.AddMealActivity
import com.bradalin.aiscan.calories.presentation.ui.main.MainActivity
import di.component.SingletonComponentImpl
import java.awt.image.BufferedImage
import java.io.File
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import scanserver.ScanServer

/**
 * The Robolectric application, shared by every helper below.
 */
val app get() = RuntimeEnvironment.getApplication()
/**
 * Runs main-looper tasks due within the next second of the paused clock.
 */
fun idle() = ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
fun waitFor(done: () -> Boolean) {
    // Polls up to 200 times with a looper idle and a 25 ms sleep, so work on other threads, such
    // as the upload, can finish; throws if done never holds.
    repeat(200) { if (done()) return; idle(); Thread.sleep(25) }
    throw AssertionError("timed out")
}
/**
 * Asserts that the next recorded start targets cls, builds that activity from the same intent so
 * its extras arrive, then idles.
 */
fun <T : Activity> open(from: Activity, cls: Class<T>): T {
    val intent = shadowOf(from).nextStartedActivity
    assertEquals(cls.name, intent.component!!.className)
    return Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
}
/** Hands the result of the finished [from] back to [to], which started it for a result. */
fun back(from: Activity, to: Activity) {
    // A result only exists once the screen has finished.
    assertTrue(from.isFinishing)
    // Robolectric matches from.intent against to's recorded start-for-result to recover the
    // request code.
    shadowOf(to).receiveResult(from.intent, shadowOf(from).resultCode, shadowOf(from).resultIntent)
    idle()
}
/**
 * Lets call sites name only the view type.
 */
fun <T : View> Activity.v(id: Int) = findViewById<T>(id)
fun Activity.text(id: Int) = v<TextView>(id).text.toString()
/**
 * Writes a 32×32 PNG whose pixels 8..23 on both axes form a 16×16 square of color on a 0xF0F0F0
 * background; the file name carries the colour, so each colour gets its own file.
 */
fun image(color: Int): Uri = File(app.cacheDir, "meal$color.png").also { f ->
    val img = BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB)
    for (x in 0..31) for (y in 0..31) img.setRGB(x, y, if (x in 8..23 && y in 8..23) color else 0xF0F0F0)
    ImageIO.write(img, "png", f)
}.let(Uri::fromFile)
/** Answers the screen's camera permission request as the system would. */
fun answer(scan: Activity, grant: Int) {
    // The permission request is sent as an activity start with this action; recorded starts before
    // it are dropped.
    val ask = generateSequence { shadowOf(scan).nextStartedActivity }.first { it.action == "android.content.pm.action.REQUEST_PERMISSIONS" }
    val extra = "android.content.pm.extra.REQUEST_PERMISSIONS_"
    // -1 is RESULT_OK; grant is 0 for granted and -1 for denied, as in PackageManager.
    shadowOf(scan).receiveResult(ask, -1, Intent().putExtra(extra + "NAMES", arrayOf(CAMERA)).putExtra(extra + "RESULTS", intArrayOf(grant)))
    idle()
}
/**
 * Taps the gallery entry, asserts a GET_CONTENT start, and returns uri as if the user chose that
 * file.
 */
fun pick(scan: ScanFoodActivity, uri: Uri) {
    scan.v<View>(R.id.tvGallery).performClick()
    val get = shadowOf(scan).nextStartedActivity
    assertEquals(Intent.ACTION_GET_CONTENT, get.action)
    shadowOf(scan).receiveResult(get, Activity.RESULT_OK, Intent().setData(uri))
}

/**
 * From the day view on another day of this week: a meal of type 2 scanned by [scan], its calories edited
 * to 321 and confirmed; asserts it is stored for that day and shown by the day view. Returns the scan screen's row.
 */
fun addScannedMeal(n: Int, scan: (ScanFoodActivity) -> Unit): String {
    app.getSharedPreferences("MY_PRE", 0).edit().putString("pref_info_user_obj", "{}")
        .putString("pref_last_weight_log_date", LocalDate.now().toString()).putFloat("pref_calo_target", 2000f).apply()
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
    // The week runs from the Sunday on or before today.
    val sunday = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY))
    // Offsets of this week except today's; for example, if today is Tuesday (offset 2), the
    // candidates are 0,1,3,4,5,6 and n = 1 selects 1, Monday.
    val offset = (0..6).filter { sunday.plusDays(it.toLong()) != LocalDate.now() }[n]
    val day = sunday.plusDays(offset.toLong())
    (main.v<View>(R.id.tvSunday).parent as ViewGroup).getChildAt(offset).performClick()
    // The third meal slot is the type-2 slot whose grams text is checked at the end.
    main.v<View>(R.id.imageMealThird).performClick()
    val add = open(main, AddMealActivity::class.java)
    add.v<View>(R.id.btnScan).performClick()
    val screen = open(add, ScanFoodActivity::class.java)
    scan(screen)
    // The scan result arrives from another thread; peek leaves the start recorded so open can take
    // it.
    waitFor { shadowOf(screen).peekNextStartedActivity()?.component?.className == ScanResultActivity::class.java.name }
    val result = open(screen, ScanResultActivity::class.java)
    // A lambda, so each call reads the current first row after the list is rebuilt.
    val row = { result.v<LinearLayout>(R.id.layoutMeals).getChildAt(0) as TextView }
    val scanned = row().text.toString()
    row().performClick()
    val edit = open(result, EditResultActivity::class.java)
    edit.v<EditText>(R.id.edtCalories).setText("321")
    edit.v<View>(R.id.btnSave).performClick()
    back(edit, result)
    // The edited row keeps its first line, the name, and its second line now starts with 321 kcal.
    assertTrue(row().text.startsWith(scanned.lines()[0] + "\n321 kcal"))
    result.v<View>(R.id.btnConfirm).performClick()
    // Results travel back in the reverse order of the starts: result to scan, then scan to
    // add-meal.
    back(result, screen)
    back(screen, add)
    waitFor { add.isFinishing }
    // The database instance the app itself uses, taken from its generated singleton component.
    val db = ((app as Application).generatedComponent() as SingletonComponentImpl).provider3.get() as LocalDatabase
    // Exactly one meal is stored for the chosen day, and its total is 321.
    assertEquals(321.0, runBlocking { db.mealDao.loadDateRangeRecords(day, day) }.single().totalCalories, 0.0)
    // Takes the grams from the row text; for example, "Soup\n0 kcal · 300 g" gives "300".
    val grams = Regex("· (\\d+) g").find(scanned)!!.groupValues[1]
    // The day view's type-2 grams text must start with those grams followed by a slash.
    waitFor { main.text(R.id.mealType2GramsText).startsWith("$grams/") }
    return scanned
}

@RunWith(RobolectricTestRunner::class)
class ScanFoodActivityTest {
    /**
     * Each test gets its own server on port 8787, stopped afterwards.
     */
    @Before fun up() = ScanServer.start(8787)
    @After fun down() = ScanServer.stop()

    @Test
    fun cameraScanAfterThePermissionIsSavedForTheDay() {
        addScannedMeal(0) { scan ->
            shadowOf(app).grantPermissions(CAMERA)
            // 0 answers the request as granted.
            answer(scan, 0)
            scan.v<View>(R.id.btnCapture).performClick()
            // Runs one queued main-thread task only, so the analyzing state is caught before the
            // scan completes.
            shadowOf(Looper.getMainLooper()).runOneTask()
            assertEquals(View.VISIBLE, scan.v<View>(R.id.progressBar).visibility)
            assertEquals(app.getString(R.string.scan_analyzing), scan.text(R.id.tvStatus))
        }
    }

    @Test
    fun galleryImagesAreScannedByTheirContent() {
        // A green and a red square must yield different meals; n = 1 puts the second meal on
        // another day.
        val salad = addScannedMeal(0) { pick(it, image(0x4CAF50)) }
        assertTrue(salad, salad.startsWith("Green salad\n"))
        assertTrue(addScannedMeal(1) { pick(it, image(0xC0392B)) }.startsWith("Grilled meat\n"))
    }

    @Test
    fun emptyUploadShowsTheFailureAndDeniedCameraAsksAgainOrSendsToSettings() {
        // Built directly, with no caller to receive a result.
        val scan = Robolectric.buildActivity(ScanFoodActivity::class.java).setup().get()
        // A zero-byte file must surface as an upload failure.
        pick(scan, Uri.fromFile(File(app.cacheDir, "empty").apply { writeBytes(ByteArray(0)) }))
        waitFor { scan.text(R.id.tvStatus) == "The upload holds no image" }
        assertEquals(View.GONE, scan.v<View>(R.id.progressBar).visibility)

        // A denial with no rationale shows an AlertDialog; its positive button (-1 is
        // BUTTON_POSITIVE) opens the app settings page.
        answer(scan, -1)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(-1).performClick()
        idle()
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(scan).nextStartedActivity.action)
        // With a rationale allowed, a denial shows PermissionDialog instead; its positive button
        // asks again, which the next answer covers.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(CAMERA, true)
        scan.v<View>(R.id.tvCamera).performClick()
        answer(scan, -1)
        ShadowDialog.getLatestDialog().apply { assertTrue(this is PermissionDialog) }.findViewById<View>(R.id.btnDialogPositive).performClick()
        answer(scan, -1)
        scan.v<View>(R.id.ivClose).performClick()
        assertTrue(scan.isFinishing)
    }
}
