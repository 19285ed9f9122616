package providers

/** Implemented by app.tracking.SecurityBinding; no member is called. */
interface SecurityProvider
