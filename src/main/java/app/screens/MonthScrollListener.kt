/*
 * Turns the end of a scroll through the month list into a selection. Once scrolling goes idle, it
 * asks the snap helper for the settled view and moves the adapter's highlight to that position. It
 * then stores a 1-based month number on the activity, logs an event and calls
 * ServiceBuilderFactory.refresh().
 */
package app.screens

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.bradalin.aiscan.calories.presentation.ui.info_user.InformationActivity
import constants.MonthNames
import logging.EventLogger
import service.ServiceBuilderFactory

class MonthScrollListener(val snapHelper : SnapHelper, val layoutManager : LinearLayoutManager, val monthAdapter : MonthPickerAdapter, val activity : InformationActivity) : RecyclerView.OnScrollListener() {
  override fun onScrollStateChanged(recyclerView : RecyclerView, newState : Int) {
    if(newState == RecyclerView.SCROLL_STATE_IDLE) {
      val view = snapHelper.findSnapView(layoutManager)
      if(view != null) {
        val nP = layoutManager.getPosition(view)

        // Move the highlight from the previously selected item to the snapped one
        val pastSelected = monthAdapter.selectedPosition
        monthAdapter.selectedPosition = nP
        if(pastSelected != -1) {
          monthAdapter.notifyItemChanged(pastSelected)
        }
        // Both the old and the new positions are rebound, so the alpha in onBindViewHolder moves
        // from one to the other.
        monthAdapter.notifyItemChanged(nP)

        val months = MonthNames.monthsArray

        val hebMonth = months[nP % months.size]

        // Wraps like the adapter, but 1-based: with 12 months, position 25 gives 25 % 12 + 1 = 2.
        // This matches the label on screen only while the adapter's items list is the same size as
        // monthsArray.
        val ieMonth = (nP % months.size) + 1

        activity.selectedMonth = ieMonth

        EventLogger.log("dncMonth")
        ServiceBuilderFactory.refresh()
      }
    }
  }

}
