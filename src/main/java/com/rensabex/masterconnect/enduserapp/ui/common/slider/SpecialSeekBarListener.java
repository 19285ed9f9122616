package com.rensabex.masterconnect.enduserapp.ui.common.slider;

import android.widget.SeekBar;

import androidx.camera.core.d_2;

import app.functions.a_2;
import app.functions.p_2;
import kotlin.Unit;

/**
 * Forwards SeekBar events to function fields. The SeekBar argument is never passed on, so one
 * instance cannot tell which bar fired.
 */
public class SpecialSeekBarListener implements SeekBar.OnSeekBarChangeListener {

  public final p_2<Integer, Boolean, Unit> onProgressChanged;
  public final a_2<Unit> onStartTrackingTouchListener;
  public final a_2<Unit> onStopTrackingTouchListener;


  /**
   * Only the SpecialSeekBarListener$1 to $3 singletons are installed, and no constructor accepts
   * other callbacks.
   */
  public SpecialSeekBarListener() {
    SpecialSeekBarListener$1 progressChanged = SpecialSeekBarListener$1.INSTANCE;
    SpecialSeekBarListener$2 startTrackingTouch = SpecialSeekBarListener$2.INSTANCE;
    SpecialSeekBarListener$3 stopTrackingTouch = SpecialSeekBarListener$3.INSTANCE;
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
  public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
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
    this.onStartTrackingTouchListener.b();
  }

  /**
   * Notification that the user has finished a touch gesture.
   *
   * @param seekBar The SeekBar in which the touch gesture began
   */
  @Override
  public final void onStopTrackingTouch(SeekBar seekBar) {
    this.onStopTrackingTouchListener.b();
  }
}
