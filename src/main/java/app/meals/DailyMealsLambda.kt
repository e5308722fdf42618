/*
 * A three-argument suspend lambda that takes a collector, a value and a continuation, with
 * $classId choosing which job it does. invoke makes a fresh instance, stores the arguments in p0
 * and p1, and starts invokeSuspend, where label records the resume point. Modes 0 and 1 read p1 as
 * a date number and build a query flow on meals_table from the view model's database. They differ
 * only in the MealsQuery code (0 or 2) and in the MealsCollector flag (1 or 0). Mode 2 runs the
 * o_2 transform on p1 and passes its result to the collector's emit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.meals

import collector.MealsCollector
import com.bradalin.aiscan.calories.presentation.ui.daily.DailyViewModel
import dao.MealsQuery
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import o4.h
import o4.o_2

/**
 * Modes 0 and 1 collect the meals of the received day into the collector,
 * mode 2 emits the value produced by the wrapped transform.
 */
class DailyMealsLambda private constructor(
    @JvmField val `$classId`: Int,
    @JvmField val `$this$receiver`: Any,
    completion: Continuation<Any?>?
) : SuspendLambda(3, completion), Function3<h, Any?, Continuation<Any?>, Any?> {
    /**
     * Resume point: 0 before the first run, 1 after the first suspension, and 2 (mode 2 only)
     * after emit; any other value throws.
     */
    @JvmField var label = 0
    /**
     * The collector argument, kept in a field because locals do not survive a suspension.
     */
    @JvmField var p0: h? = null
    @JvmField var p1: Any? = null

    /**
     * Used for modes 0 and 1, with the view model as receiver.
     */
    constructor(param: Continuation<Any?>?, viewModel: DailyViewModel, classId: Int) : this(
        classId,
        viewModel,
        param
    )

    /**
     * Fixes the mode at 2, with the transform as receiver.
     */
    constructor(param: o_2, completion: Continuation<Any?>?) : this(
        2,
        param,
        completion
    )

    /**
     * A new instance for each call gives every invocation its own label, p0 and p1. The receiver
     * is cast by mode, so a mismatched receiver throws ClassCastException.
     */
    override fun invoke(value: h, t: Any?, param: Continuation<Any?>): Any? {
        return when (this.`$classId`) {
            0 -> {
                val switchLambda = DailyMealsLambda(param, this.`$this$receiver` as DailyViewModel, 0)
                switchLambda.p0 = value
                switchLambda.p1 = t
                switchLambda.invokeSuspend(Result.success(Unit))
            }
            1 -> {
                val switchLambda = DailyMealsLambda(param, this.`$this$receiver` as DailyViewModel, 1)
                switchLambda.p0 = value
                switchLambda.p1 = t
                switchLambda.invokeSuspend(Result.success(Unit))
            }
            else -> {
                val switchLambda = DailyMealsLambda(this.`$this$receiver` as o_2, param)
                switchLambda.p0 = value
                switchLambda.p1 = t
                switchLambda.invokeSuspend(Result.success(Unit))
            }
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (this.`$classId`) {
            0 -> {
                when (this.label) {
                    0 -> {
                        result.getOrThrow()
                        val collector = this.p0
                        // p1 must be a Number; a null or any other type throws here.
                        val date: Long = (this.p1 as Number).toLong()
                        val query = util.AppHelpers.queryFlow(
                            (this.`$this$receiver` as DailyViewModel).repository.mealDao.database,
                            arrayOf("meals_table"),
                            MealsQuery(0, date)
                        )
                        // Set before collect so that a later resume goes to branch 1, which only
                        // rethrows a failure.
                        this.label = 1
                        // When collect suspends, this object is its continuation and is resumed
                        // here once collection ends.
                        if (query.collect(MealsCollector(collector, 1), this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            1 -> {
                when (this.label) {
                    0 -> {
                        result.getOrThrow()
                        val collector = this.p0
                        val date2: Long = (this.p1 as Number).toLong()
                        val query2 = util.AppHelpers.queryFlow(
                            (this.`$this$receiver` as DailyViewModel).repository.mealDao.database,
                            arrayOf("meals_table"),
                            MealsQuery(2, date2)
                        )
                        this.label = 1
                        if (query2.collect(MealsCollector(collector, 0), this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            else -> {
                val collector: h?
                val emitted: Any?
                when (this.label) {
                    0 -> {
                        result.getOrThrow()
                        collector = this.p0
                        val transform = this.`$this$receiver` as o_2
                        // Saved again before the transform may suspend; branch 1 reads the
                        // collector back from p0.
                        this.p0 = collector
                        this.label = 1
                        emitted = transform.invoke(this.p1, this)
                        if (emitted === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        collector = this.p0
                        emitted = result.getOrThrow()
                    }
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Cleared before emit, with label 2 so that a resume after emit just returns Unit.
                this.p0 = null
                this.label = 2
                // p0 must be set by invoke; a null collector throws here.
                if (collector!!.emit(emitted, this) === suspended) {
                    return suspended
                }
                return Unit
            }
        }
    }
}
