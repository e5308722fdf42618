/*
 * Builds the information screen's view binding. It inflates the layout and looks up each required
 * child by resource id. If an id is not found, it throws a NullPointerException that names the
 * first missing id. Each lookup first sets the shared id variable and then searches the inflated
 * tree, so the error message names the lookup that failed. Kept views go in a fixed order into the
 * ActivityInformationBinding constructor; the others are looked up only to prove they exist. The
 * companion object holds one instance, which callers use as a function from LayoutInflater to
 * binding.
 */
package app.screens

import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.bradalin.aiscan.calories.R
import com.bradalin.aiscan.calories.databinding.ActivityInformationBinding
import com.shawnlin.numberpicker.NumberPicker

/**
 * Implements Function1, so the inflater can be passed wherever a (LayoutInflater) ->
 * ActivityInformationBinding function is expected and can be called with plain call syntax.
 */
class InformationBindingInflater : Function1<LayoutInflater, ActivityInformationBinding> {

  /**
   * Runs the lookups in ascending id order and stops at the first failure, so a layout missing
   * several ids reports only the earliest one in this sequence. On success it returns a new
   * binding on each call, and the inflated tree has no parent yet.
   */
  override fun invoke(inflater: LayoutInflater): ActivityInformationBinding {
    // Holds the id of the lookup in progress. The throw expressions read it instead of repeating
    // the literal, so each assignment must stay directly before its own lookup or the message will
    // name the wrong view.
    var id : Int
    // With a null root, the root element's layout_ attributes are not turned into LayoutParams
    // during this inflation. Because attachToRoot is false, the returned view is not added to any
    // parent.
    val rootView = inflater.inflate(R.layout.activity_information, null, false)
      id = 2131296379
      // findViewById searches the root and its descendants and returns null when no view has the
      // id. The elvis operator turns that null into the exception, and getResourceName puts the
      // package:type/entry name into the message.
      val viewbtnBack = rootView.findViewById<TextView>(id) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
      id = 2131296485
      val viewedtFirstAge = rootView.findViewById<EditText>(id) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
      id = 2131296567
      val viewivBenefitBG = rootView.findViewById<ImageView>(id) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
      id = 2131296572
      // Asks for ShapeableImageView rather than plain ImageView, so the binding receives the
      // Material subclass for this one image.
      val viewivBirthday = rootView.findViewById<ShapeableImageView>(id) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
      id = 2131296573
      val viewivBirthdayCornerMovement1 = rootView.findViewById<ImageView>(id) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
      id = 2131296577
      val viewivBirthdayCornerMovement2 = rootView.findViewById<ImageView>(id) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
      id = 2131296588
      val viewivCirclePersonInfo = rootView.findViewById<ImageView>(id) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
      id = 2131296590
      val viewivFemale = rootView.findViewById<ImageView>(id) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
      id = 2131296591
      val viewivFemaleCornerMovement1 = rootView.findViewById<ImageView>(id) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
      id = 2131296592
      val viewivFemaleCornerMovement2 = rootView.findViewById<ImageView>(id) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
      id = 2131296594
      val viewivFemaleCornerMovement3 = rootView.findViewById<ImageView>(id) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
      id = 2131296595
      val viewivFemaleCornerMovement4 = rootView.findViewById<ImageView>(id) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
      id = 2131296596
      val viewivHeight = rootView.findViewById<ImageView>(id) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
      id = 2131296597
      val viewivHeightCornerMovement1 = rootView.findViewById<ImageView>(id) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
      id = 2131296608
      val viewllBirthdayBundle = rootView.findViewById<ConstraintLayout>(id) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
      id = 2131296609
      val viewllGenderSlideBundle = rootView.findViewById<ConstraintLayout>(id) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
      id = 2131296610
      val viewllGenderSlideItemFemale = rootView.findViewById<ConstraintLayout>(id) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
      id = 2131296611
      val viewllGenderSlideItemMale = rootView.findViewById<ConstraintLayout>(id) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
      id = 2131296612
      val viewllHeightBundle = rootView.findViewById<ConstraintLayout>(id) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
      id = 2131296613
      val viewllHeightSlideBundle = rootView.findViewById<ConstraintLayout>(id) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
      id = 2131296614
      val viewllMethodCalc = rootView.findViewById<ConstraintLayout>(id) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
      // Views the binding does not keep must still be present in the layout
      id = 2131296625
      rootView.findViewById<LinearLayout>(id) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
      id = 2131296631
      rootView.findViewById<LinearLayout>(id) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
      id = 2131296639
      rootView.findViewById<LinearLayout>(id) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
      id = 2131296642
      rootView.findViewById<LinearLayout>(id) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
      id = 2131296644
      rootView.findViewById<LinearLayout>(id) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
      id = 2131296649
      rootView.findViewById<LinearLayout>(id) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
      id = 2131296651
      rootView.findViewById<LinearLayout>(id) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
      id = 2131296653
      rootView.findViewById<LinearLayout>(id) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
      id = 2131296655
      rootView.findViewById<LinearLayout>(id) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
      // This is the last check in the LinearLayout group. It runs before the root cast below, so a
      // missing LinearLayout is reported before any ClassCastException from that cast.
      id = 2131296665
      rootView.findViewById<LinearLayout>(id) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
      // Casts the inflated root for the binding's root field, so a layout whose root element is
      // not a ConstraintLayout throws ClassCastException here. The lookups below still search the
      // uncast rootView, which is the same object.
      val rootView2 = rootView as ConstraintLayout
      id = 2131296756
      // The five pickers use the NumberPicker class imported from the com.shawnlin library, not
      // android.widget.NumberPicker.
      val viewnsWeightPicker = rootView.findViewById<NumberPicker>(id) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
      id = 2131296757
      val viewnsYearPicker = rootView.findViewById<NumberPicker>(id) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
      id = 2131296758
      val viewnsDayPicker = rootView.findViewById<NumberPicker>(id) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
      id = 2131296759
      val viewnsHeightPicker = rootView.findViewById<NumberPicker>(id) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
      id = 2131296760
      val viewnsMonthPicker = rootView.findViewById<NumberPicker>(id) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
      id = 2131296799
      val viewpbBenefitLoading = rootView.findViewById<ProgressBar>(id) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
      id = 2131296820
      // This method sets no adapter or layout manager on the RecyclerView; it only finds it.
      val viewrvBenefitPagerPicker = rootView.findViewById<RecyclerView>(id) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
      id = 2131296941
      // More presence-only checks follow. They are mixed in with the kept lookups because
      // everything runs in id order rather than in groups.
      rootView.findViewById<ConstraintLayout>(id) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
      id = 2131296971
      rootView.findViewById<TextView>(id) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
      id = 2131296973
      val viewtvBenefitTitle = rootView.findViewById<TextView>(id) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
      id = 2131296975
      val viewtvBirthdaySelectTitle = rootView.findViewById<TextView>(id) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
      id = 2131296984
      // tvCalorie, tvCarb and tvProtein are kept as TextViews. This method puts no text in them,
      // so they show whatever the layout declares until other code sets it.
      val viewtvCalorie = rootView.findViewById<TextView>(id) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
      id = 2131296990
      rootView.findViewById<TextView>(id) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
      id = 2131296991
      rootView.findViewById<TextView>(id) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
      id = 2131296994
      val viewtvCarb = rootView.findViewById<TextView>(id) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
      id = 2131297001
      val viewtvProtein = rootView.findViewById<TextView>(id) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
      id = 2131297014
      val viewtvToBirthday = rootView.findViewById<TextView>(id) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
      id = 2131297046
      // These eight checks accept any View class. They only require that the ids exist somewhere
      // in the tree, whatever widget has them.
      rootView.findViewById<View>(id) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
      id = 2131297047
      rootView.findViewById<View>(id) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
      id = 2131297048
      rootView.findViewById<View>(id) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
      id = 2131297051
      rootView.findViewById<View>(id) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
      id = 2131297052
      rootView.findViewById<View>(id) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
      id = 2131297053
      rootView.findViewById<View>(id) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
      id = 2131297054
      rootView.findViewById<View>(id) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
      id = 2131297055
      rootView.findViewById<View>(id) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
      // Arguments are positional, and neighbours often share a type, such as the long run of
      // ImageViews. Reordering them would still compile but would bind the wrong views, so the
      // order must follow ActivityInformationBinding's constructor, starting with the cast root.
      return ActivityInformationBinding(rootView2,viewbtnBack ,viewedtFirstAge ,viewivBenefitBG
        ,viewivBirthday ,viewivBirthdayCornerMovement1 ,viewivBirthdayCornerMovement2 ,viewivCirclePersonInfo
        ,viewivFemale ,viewivFemaleCornerMovement1 ,viewivFemaleCornerMovement2 ,viewivFemaleCornerMovement3
        ,viewivFemaleCornerMovement4 ,viewivHeight ,viewivHeightCornerMovement1
        ,viewllBirthdayBundle ,viewllGenderSlideBundle ,viewllGenderSlideItemFemale ,viewllGenderSlideItemMale
        ,viewllHeightBundle ,viewllHeightSlideBundle ,viewllMethodCalc
        ,viewnsWeightPicker ,viewnsYearPicker ,viewnsDayPicker ,viewnsHeightPicker ,viewnsMonthPicker
        ,viewpbBenefitLoading ,viewrvBenefitPagerPicker ,viewtvBenefitTitle
        ,viewtvBirthdaySelectTitle ,viewtvCalorie ,viewtvCarb
        ,viewtvProtein ,viewtvToBirthday)
  }

  /**
   * Holds one shared instance. The class has no fields, so the same object can serve every
   * inflation.
   */
  companion object {
    val inflater = InformationBindingInflater()

  }
}
