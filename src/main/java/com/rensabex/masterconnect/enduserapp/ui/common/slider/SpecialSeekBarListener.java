package com.rensabex.masterconnect.enduserapp.ui.common.slider;

import android.widget.SeekBar;

import androidx.camera.core.d_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Forwards SeekBar events to function fields. The SeekBar argument is never passed on, so one
 * instance cannot tell which bar fired.
 */
public class SpecialSeekBarListener implements SeekBar.OnSeekBarChangeListener {

  public final Function2<Integer, Boolean, Unit> onProgressChanged;
  public final Function0<Unit> onStartTrackingTouchListener;
  public final Function0<Unit> onStopTrackingTouchListener;


  /**
   * Only do-nothing callbacks are installed, and no constructor accepts
   * other callbacks.
   */
  public SpecialSeekBarListener() {
    Function2<Integer, Boolean, Unit> progressChanged = (progress, fromUser) -> Unit.INSTANCE;
    Function0<Unit> startTrackingTouch = () -> Unit.INSTANCE;
    Function0<Unit> stopTrackingTouch = () -> Unit.INSTANCE;
    d_2.l(progressChanged, "onProgressChanged");
    d_2.l(startTrackingTouch, "onStartTrackingTouch");
    d_2.l(stopTrackingTouch, "onStopTrackingTouch");
    this.onProgressChanged = progressChanged;
    this.onStartTrackingTouchListener = startTrackingTouch;
    this.onStopTrackingTouchListener = stopTrackingTouch;
  }

  /**
   * Notification that the progress level has changed.
   *
   * @param seekBar  The SeekBar whose progress has changed
   * @param progress The current progress level.
   * @param fromUser True if the progress change was initiated by the user.
   */
  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    // Progress is boxed to Integer, and fromUser is passed through unchanged.
    this.onProgressChanged.invoke(progress, fromUser);
  }

  /**
   * Notification that the user has started a touch gesture.
   *
   * @param seekBar The SeekBar in which the touch gesture began
   */
  @Override
  public final void onStartTrackingTouch(SeekBar seekBar) {
    this.onStartTrackingTouchListener.invoke();
  }

  /**
   * Notification that the user has finished a touch gesture.
   *
   * @param seekBar The SeekBar in which the touch gesture began
   */
  @Override
  public final void onStopTrackingTouch(SeekBar seekBar) {
    this.onStopTrackingTouchListener.invoke();
  }
}
