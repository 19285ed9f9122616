/*
 * Account service: a StateRoutine built around the DelegatingComponents passed to its constructor.
 */
package accounts

import app.core.sync.DelegatingComponents
import state.StateRoutine

class AccountService(val components: DelegatingComponents) : StateRoutine
