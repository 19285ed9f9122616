package providers

/** Implemented by app.tracking.TrackerHolder; no member is called. */
interface TrackerSource
