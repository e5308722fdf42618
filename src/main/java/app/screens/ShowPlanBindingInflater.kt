/*
 * Builds the show-plan screen's binding the same way as the information screen. It inflates the
 * layout without a parent and looks up each required view by id in ascending order. It throws a
 * NullPointerException naming the first id it does not find. Three ids are checked only for
 * presence; the other views, with the root cast to ConstraintLayout, go into
 * ActivityShowPlanBinding in constructor order.
 */
package app.screens

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.bradalin.aiscan.calories.R
import com.bradalin.aiscan.calories.databinding.ActivityShowPlanBinding
import com.bradalin.aiscan.calories.util.view_custom.CirclePercentProgress

class ShowPlanBindingInflater : Function1<LayoutInflater, ActivityShowPlanBinding> {

  override fun invoke(inflater: LayoutInflater): ActivityShowPlanBinding {
    // A null root with attachToRoot false leaves the tree without a parent and ignores the root
    // element's layout_ attributes during this inflation.
    val rootView = inflater.inflate(R.layout.activity_show_plan, null, false)
    // id must be set before each lookup, because the throw reads it to name the missing view.
    var id : Int
      id = 2131296384
      val viewbtnBack = rootView.findViewById<TextView>(id) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
      id = 2131296432
      val viewclMessageBundle = rootView.findViewById<ConstraintLayout>(id) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
      id = 2131296433
      val viewnsvContentBundle = rootView.findViewById<NestedScrollView>(id) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
      id = 2131296573
      val viewivCarbPicture = rootView.findViewById<ImageView>(id) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
      id = 2131296575
      val viewivEnergyPicture = rootView.findViewById<ImageView>(id) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
      id = 2131296586
      val viewivFat = rootView.findViewById<ImageView>(id) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
      id = 2131296589
      val viewivProtein = rootView.findViewById<ImageView>(id) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
      id = 2131296600
      val viewivShowPlanCongratulation = rootView.findViewById<ImageView>(id) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
      // The root cast sits between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here, after the earlier lookups have passed, and the later lookups
      // still search the uncast rootView.
      val rootView2 = rootView as ConstraintLayout
      id = 2131296803
      // Looked up as CirclePercentProgress, the custom view class imported from the app's util
      // package.
      val viewvLoadingBar = rootView.findViewById<CirclePercentProgress>(id) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
      // Views the binding does not keep must still be present in the layout
      id = 2131296941
      rootView.findViewById<ConstraintLayout>(id) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
      id = 2131296980
      rootView.findViewById<TextView>(id) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
      id = 2131297004
      // A kept lookup that sits between two presence-only checks. Its place in the constructor
      // call, not its place here, decides which binding field it fills.
      val viewtvTitle = rootView.findViewById<TextView>(id) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
      id = 2131297012
      rootView.findViewById<TextView>(id) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
      id = 2131297015
      val viewtvMainMessage = rootView.findViewById<TextView>(id) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
      // Arguments are positional. The five ImageViews share a type, and so do the three TextViews,
      // so swapping two of them would compile but bind the wrong view.
      return ActivityShowPlanBinding(rootView2,viewbtnBack ,viewclMessageBundle ,viewnsvContentBundle
        ,viewivCarbPicture ,viewivEnergyPicture ,viewivFat ,viewivProtein
        ,viewivShowPlanCongratulation ,viewvLoadingBar
        ,viewtvTitle ,viewtvMainMessage)
  }

  /**
   * One shared instance with no fields serves every inflation.
   */
  companion object {
    val inflater = ShowPlanBindingInflater()

  }
}
