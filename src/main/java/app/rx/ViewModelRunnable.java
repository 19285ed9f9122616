/*
 * RxJava Action that clears the view model's loading state. It is suited to a finally or terminate
 * hook.
 */
package app.rx;

import com.rensabex.masterconnect.enduserapp.arch.BaseViewModel;

import io.reactivex.functions.Action;

public final class ViewModelRunnable implements Action {

  public final BaseViewModel viewModel;

  public ViewModelRunnable(BaseViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void run() {
    BaseViewModel viewModel = this.viewModel;
    // Runs however the stream ended, when used as that kind of hook, so loading is cleared after
    // both success and failure.
    viewModel.clearLoading();
  }

}
