/*
 * Loads license texts and publishes them as state. Groups are fetched on the io scheduler and
 * turned into license lists by LicenseMergeTask. The lists are flattened and reduced to one
 * license per id on the computation scheduler. They are then spread over parallel rails, where
 * formattedLicense normalises each text. The rails are joined and collected into one list, which
 * becomes the licenses value of a new LicenseState.
 */
package com.rensabex.masterconnect.enduserapp.ui.about.licenses

import androidx.camera.core.d_2
import calls.RxCalls
import com.rensabex.masterconnect.enduserapp.arch.BaseViewModel
import com.rensabex.masterconnect.enduserapp.ext.scheduleSingle
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.functions.Function
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.flowable.FlowableOnBackpressureBuffer
import io.reactivex.internal.operators.flowable.FlowableOnBackpressureDrop
import io.reactivex.internal.operators.flowable.FlowableOnBackpressureError
import io.reactivex.internal.operators.flowable.FlowableOnBackpressureLatest
import io.reactivex.internal.operators.flowable.FlowableFromObservable
import io.reactivex.internal.operators.flowable.FlowableToListSingle
import io.reactivex.internal.operators.observable.ObservableDistinct
import io.reactivex.internal.operators.parallel.ParallelMap
import io.reactivex.internal.operators.parallel.ParallelFromPublisher
import io.reactivex.internal.operators.parallel.ParallelJoin
import io.reactivex.internal.operators.single.SingleFlatMap
import io.reactivex.internal.operators.single.SingleFlatMapIterableObservable
import io.reactivex.internal.operators.single.SingleFromCallable
import java.util.Objects
import app.license.License
import app.factory.SchedulerProvider
import group2.GroupSource
import com.rensabex.masterconnect.enduserapp.ui.LicenseEvent
import app.ui.LicenseMergeTask
import app.ui.LicenseSource
import com.rensabex.masterconnect.enduserapp.ui.LicenseState

class LicenseViewModel(
    val masterConnect: GroupSource,
    val schedulers: SchedulerProvider,
    val licenseLoader: LicenseSource
) : BaseViewModel<LicenseState, LicenseEvent>() {

    override fun onLoad() {
        val groups = RxCalls.asSingle(masterConnect.getGroups()).subscribeOn(schedulers.ioScheduler())
        val licenseLists = SingleFlatMap(groups, Function { list: List<*> ->
            SingleFromCallable(LicenseMergeTask(this, list))
        })
        // Flattens each license list into single License items, so duplicates across lists can be
        // filtered below.
        val licenses = SingleFlatMapIterableObservable(licenseLists, Function { list: List<License> -> list })
        // Supplies a fresh HashSet of seen ids for each subscription; ObservableDistinct keeps the
        // first license with a given id, so ids a, b, a yield a, b.
        val collectionSupplier = Functions.createHashSet<String>()
        Objects.requireNonNull(collectionSupplier, "collectionSupplier is null")
        // Keeps one license per id
        val distinctLicenses = ObservableDistinct(
            licenses,
            Function { license: License -> license.id },
            collectionSupplier
        ).subscribeOn(schedulers.computationScheduler())
        val strategy = BackpressureStrategy.DROP
        var flowable: Flowable<License> = FlowableFromObservable(distinctLicenses)
        when (strategy) {
            // With DROP, licenses that arrive while the parallel stage has no outstanding request
            // are discarded, not buffered.
            BackpressureStrategy.DROP -> flowable = FlowableOnBackpressureDrop(flowable)
            BackpressureStrategy.LATEST -> flowable = FlowableOnBackpressureLatest(flowable)
            BackpressureStrategy.MISSING -> Unit
            BackpressureStrategy.ERROR -> flowable = FlowableOnBackpressureError(flowable)
            else -> {
                val capacity = Flowable.bufferSize()
                d_2.B(capacity, "capacity")
                flowable = FlowableOnBackpressureBuffer(flowable, capacity, true, false, Functions.EMPTY_ACTION)
            }
        }
        // One rail per processor: on an eight-core device the licenses are spread over eight
        // rails, each prefetching Flowable.bufferSize() items, 128 by default.
        val parallelism = Runtime.getRuntime().availableProcessors()
        val prefetch = Flowable.bufferSize()
        d_2.B(parallelism, "parallelism")
        d_2.B(prefetch, "prefetch")
        val parallelLicenses = ParallelFromPublisher(flowable, parallelism, prefetch)
        val formatted = ParallelMap(parallelLicenses, Function { license: License -> formattedLicense(license) })
        d_2.B(prefetch, "prefetch")
        // Merges the rails into one stream in the order they emit, so it need not match the input
        // order; false means an error is not delayed until every rail finishes.
        val joined = ParallelJoin(formatted, prefetch, false)
        FlowableToListSingle<License, MutableList<License>>(joined)
            .subscribeOn(schedulers.scheduler())
            .scheduleSingle(schedulers)
            .subscribeSingle { licenses: List<License> ->
                val current = getState() ?: LicenseState()
                // Builds a new state around the current licenses holder and sets the collected
                // list on it.
                val newState = LicenseState(current.licenses)
                newState.licenses.setValue(licenses)
                setState(newState)
            }
    }

    /**
     * Trims each line of the content and rejoins the lines with the platform separator, keeping id
     * and name; "  MIT \r\n  text" becomes "MIT", separator, "text", and blank lines stay empty.
     */
    private fun formattedLicense(license: License): License {
        val content = license.content
            .lineSequence()
            .map { line -> line.trim() }
            .joinToString(System.lineSeparator())
        return License(license.id, license.name, content)
    }
}
