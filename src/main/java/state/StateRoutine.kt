package state

/** What the account service offers the security and tracker bindings; they call no member. */
interface StateRoutine
