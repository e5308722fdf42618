package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.bradalin.aiscan.calories.R
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import scanserver.ScanServer

/**
 * The start: launches the launcher activity of the manifest under Robolectric with the scan server
 * stand-in running, follows the app from screen to screen as a new user would, and for each screen
 * prints the texts it shows and writes a picture to target/screens/ (the window is 1080×1920 px, the size
 * each screen is drawn at). Run: see README.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class StartApp {
    private val shots = File("target/screens").apply { mkdirs() }
    private var count = 0

    @Test
    fun run() {
        ScanServer.start(8787)
        try {
            val app = RuntimeEnvironment.getApplication()
            var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
            var screens = 0
            while (intent != null && screens++ < 10) {
                val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
                idle(1)
                // The database loads on background threads: give them a moment before showing.
                Thread.sleep(500)
                idle(1)
                show(activity)
                act(activity)
                intent = shadowOf(activity).nextStartedActivity
            }
        } finally {
            ScanServer.stop()
        }
    }

    private fun idle(seconds: Long) = ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS)

    private fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        idle(1)
    }

    /** What a new user taps on each screen before the next one opens. */
    private fun act(activity: Activity) {
        when (activity.javaClass.simpleName) {
            "SplashActivity" -> idle(8)
            "LanguageActivity" -> {
                val list = activity.findViewById<RecyclerView>(R.id.recyclerLang)
                list.measure(0, 0); list.layout(0, 0, 1080, 1920)
                list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
                idle(1)
                click(activity, R.id.nextButton)
            }
            "IntroActivity" -> repeat(4) { page ->
                if (page > 0) show(activity)
                click(activity, R.id.layoutAction)
            }
            "InformationActivity" -> {
                activity.findViewById<EditText>(R.id.edtName).setText("Alex")
                repeat(7) { step ->
                    if (step == 1) click(activity, R.id.llGenderFemale)
                    if (step == 6) { click(activity, R.id.ivPlanLose); click(activity, R.id.ivDaysMid) }
                    show(activity)
                    click(activity, R.id.btnContinue)
                }
            }
            "ShowPlanActivity" -> { idle(5); show(activity); click(activity, R.id.btnBack) }
            "MainActivity" -> {
                // The day view asks for today's weight; saving it gives Progress a weight to chart.
                ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnDialogPositive)?.performClick()
                idle(1)
                showEnd(activity)
                for (tab in listOf(R.id.tabStats, R.id.tabSettings)) {
                    click(activity, tab)
                    show(activity)
                    showEnd(activity)
                }
            }
        }
    }

    /** Scrolls the tab's content to its end and, if it moved, shows the screen again as "-end". */
    private fun showEnd(activity: Activity) {
        fun find(v: View): ViewGroup? = if (v is ScrollView || v is NestedScrollView) v as ViewGroup
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val scroller = find(activity.findViewById(R.id.fragmentContainer)) ?: return
        scroller.scrollTo(0, scroller.getChildAt(0).height)
        if (scroller.scrollY > 0) show(activity, "-end")
    }

    /** Prints the screen's visible texts and writes its picture. */
    private fun show(activity: Activity, suffix: String = "") {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val texts = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) texts += v.text.toString().replace('\n', ' ')
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        val name = "%02d-%s%s".format(if (suffix.isEmpty()) ++count else count, activity.javaClass.simpleName, suffix)
        println("== $name: " + texts.joinToString(" | "))
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(shots, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
