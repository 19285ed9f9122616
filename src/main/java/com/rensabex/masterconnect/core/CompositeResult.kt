/*
 * Holds per-item outcomes as item-to-Result pairs and derives success and failure views from them.
 * The lazy properties build on one another: partition feeds successList and errorList, which in
 * turn feed successes, errors and the CompositeException. Every view keeps the original item
 * order.
 */
package com.rensabex.masterconnect.core

import io.reactivex.exceptions.CompositeException

class CompositeResult<out I, R>(val results: List<Pair<I, Result<R>>>) {

    /**
     * first holds the successes and second the failures, each in input order; for example, [a→ok,
     * b→fail, c→ok] gives ([a, c], [b]).
     */
    val partition: Pair<List<Pair<I, Result<R>>>, List<Pair<I, Result<R>>>> by lazy {
        results.partition { (_, result) -> !result.isFailure }
    }

    val successList: List<Pair<I, R>> by lazy {
        partition.first.map { (id, result) -> id to result.getOrThrow() }
    }

    val errorList: List<Pair<I, Throwable>> by lazy {
        partition.second.map { (id, result) -> id to requireNotNull(result.exceptionOrNull()) }
    }

    /**
     * Touching both lists forces partition and the getOrThrow and exceptionOrNull mapping to run
     * during construction rather than on first access.
     */
    init {
        // Resolve both partitions right away
        successResults().size
        errorResults().size
        results.size
    }

    val errors: List<Throwable> by lazy {
        errorResults().map { it.second }
    }

    val successes: List<R> by lazy {
        successResults().map { it.second }
    }

    val exception by lazy {
        CompositeException(errors)
    }

    fun errorResults() = errorList

    fun successResults() = successList

    override fun toString(): String =
        "CompositeResult(errorResults=${errorResults()}, successResults=${successResults()})"
}
