/*
 * Forwards a submit to the view model as a single Accept event.
 */
package com.rensabex.masterconnect.enduserapp.ui.terms

internal class TermsOfUseSubmitAction(private val viewModel: TermsOfUseViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel
            .sendEvent(TermsEvent.Accept.INSTANCE)
    }
}
