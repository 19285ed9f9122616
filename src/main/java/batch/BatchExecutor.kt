package batch

import app.network.auth.BatchApi

/** Runs batched device-value requests through api. */
class BatchExecutor(val api: BatchApi)
