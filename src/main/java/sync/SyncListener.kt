package sync

/** Implemented by app.tracking.ChangeTrackerAdapter; no member is called. */
interface SyncListener
