package app.meals

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import app.data.dao.WeightDao
import app.ui.base.BaseBindingFragment
import di.component.FragmentComponentImpl

/**
 * Base of DailyFragment (its Hilt base): injects its weight DAO, and once the view exists loads
 * the user, the calorie target, the click listeners and the collection of the day's state.
 */
abstract class BaseFragment<B : ViewBinding> : BaseBindingFragment<B>(DailyBindingInflater::invoke) {
    /** The context while attached, else null. */
    val hostContext: Context? get() = context

    override fun inject(component: FragmentComponentImpl) {
        (this as DailyFragment).weightDao = component.singletonImpl.provider5.get() as WeightDao
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadUserInfo()
        loadCalorieTarget()
        setClickListeners()
        collectWeightState()
    }

    abstract fun loadUserInfo()

    abstract fun loadCalorieTarget()

    abstract fun setClickListeners()

    abstract fun collectWeightState()
}
