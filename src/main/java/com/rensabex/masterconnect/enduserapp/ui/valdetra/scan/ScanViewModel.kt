/*
 * Turns scanned QR codes into a saved group and tells the scan screen where to go next. onLoad
 * checks the camera permission, emits Done or Retry, and builds two pipelines. Codes from
 * codeRecognizer are decoded, matched against the stored groups by panId and userPrivateKey, then
 * inserted or updated, ending in a LightFound or LightLost event. Decode errors push retrySignal,
 * which marks the code invalid and marks it valid again two seconds later.
 */
package com.rensabex.masterconnect.enduserapp.ui.valdetra.scan

import app.permission.PermissionChecker
import app.scan.ScanListenerRegistry
import app.factory.SchedulerProvider
import com.rensabex.masterconnect.enduserapp.arch.BaseViewModel
import data.repository.HistoryRepository
import com.rensabex.masterconnect.enduserapp.ext.observeCodes
import com.rensabex.masterconnect.enduserapp.ext.scheduleObservable
import model.Group
import app.valdetra.QrDecoder
import com.rensabex.masterconnect.enduserapp.ui.valdetra.ScanState
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.util.Arrays
import java.util.concurrent.TimeUnit

class ScanViewModel(
  private val codeRecognizer: ScanListenerRegistry,
  private val groupRepository: HistoryRepository,
  private val schedulers: SchedulerProvider,
  private val permissionChecker: PermissionChecker,
  private val qrCodeParser: QrDecoder
) : BaseViewModel<ScanState, ScanEvent>() {

  /**
   * Links the decode error path to the invalid-code hint. As a PublishSubject, it delivers only
   * signals sent after the subscription below exists.
   */
  private val retrySignal = PublishSubject.create<Unit>()
  private val disposables3 = CompositeDisposable()

  override fun onLoad() {
    val cameraPermission = permissionChecker.hasCameraPermission()
    events.value =
      if (cameraPermission) ScanEvent.Done.INSTANCE else ScanEvent.Retry.INSTANCE

    setState(
      currentOrDefaultState().copy(
        cameraPermissionGranted = cameraPermission
      )
    )

    // flag the scanned QR code as incompatible and clear the flag again after 2 seconds
    disposables3.clear()
    // Example: an unreadable code at t=0 sets qrCodeValid to false at once. The delay holds the
    // signal on the computation scheduler, and at t=2s the subscriber sets it back to true on
    // schedulers.scheduler().
    observe(retrySignal
      .scheduleObservable(schedulers)
      .doOnNext {
        setState(
          currentOrDefaultState().copy(
            qrCodeValid = false
          )
        )
      }
      .delay(
        2L,
        TimeUnit.SECONDS,
        schedulers.computationScheduler()
      )
      .observeOn(schedulers.scheduler())) {
        setState(
          currentOrDefaultState().copy(
            qrCodeValid = true
          )
        )
      }


    // After each decode error, retry resubscribes to observeCodes, so one bad code does not end
    // scanning. The error reaches only doOnError.
    observe(codeRecognizer
      .observeCodes()
      .map { qrCode -> qrCodeParser.decode(qrCode) }
      .doOnError {
        retrySignal.onNext(Unit)
      }
      .retry()
      .flatMap { qrCode ->
        timber.log.Timber.d(
          "userCertificate: %s\n" +
            "siteCertificate: %s\npanId: %s\nflags: %s",
          qrCode.userCertificate,
          qrCode.siteCertificate,
          qrCode.panId,
          qrCode.flags
        )
        // The stored groups are paired with the decoded code so that the next step can search
        // them.
        groupRepository
          .observeAll()
          .map { Pair(qrCode, it) }
          .toObservable()
      }
      .flatMap { (qrCode, groups) ->
        val existingGroup = groups.firstOrNull {
          // Arrays.equals compares contents. == would compare array references and never match a
          // freshly decoded code.
          Arrays.equals(it.qrData.panId, qrCode.panId)
            && Arrays.equals(it.qrData.userPrivateKey, qrCode.userPrivateKey)
        }
        // The Boolean in the pair is true only when a matching group already exists.
        return@flatMap (if (existingGroup == null) {
          // A new group is saved with id 0; the pair carries false and the id returned by
          // insert.
          groupRepository.insert(
            Group(0, null, qrCode, null, null, null)
          )
            .map { false to it }
        } else {
          groupRepository.update(
              Group.`copy$default`(existingGroup, null, qrCode, null, null, null, 0b111011))
            .toSingle { true to existingGroup.groupId }
        }).toObservable()

      }
      .scheduleObservable(schedulers), disposables3) { (isExistingGroup, groupId) ->
          disposables3.clear()
          // Clearing disposables3 just before this stops the scan pipeline after the first saved
          // code, so later codes go unhandled until onLoad builds it again. An existing group
          // leads to LightLost, a new one to LightFound.
          events.value =
            if (isExistingGroup) {
              ScanEvent.LightLost(
                groupId
              )
            } else {
              ScanEvent.LightFound(
                groupId
              )
            }

          setState(currentOrDefaultState().copy(
            qrCodeValid = true
          ))
        }
  }

  companion object {
    /**
     * A null state falls back to a default ScanState, so copy always has a base.
     */
    private fun ScanViewModel.currentOrDefaultState() = getState() ?: ScanState()
  }
}
