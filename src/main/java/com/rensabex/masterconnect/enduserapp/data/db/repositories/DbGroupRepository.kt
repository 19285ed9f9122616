/*
 * Adapts group storage to the history repository by converting between Group and storage records
 * with AppGroupMapper. No method touches storage directly; each puts its storage call in a block
 * handed to BlockRunner, and that block becomes an Rx Completable or Single.
 */
package com.rensabex.masterconnect.enduserapp.data.db.repositories

import coroutines.BlockRunner
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.internal.operators.completable.CompletableCreate
import io.reactivex.internal.operators.single.SingleCreate
import app.group.mapping.AppGroupMapper
import model.Group
import model.GroupId
import data.repository.HistoryRepository
import app.group.dao.DeviceStorage

class DbGroupRepository(
    private val dao: DeviceStorage
) : HistoryRepository {
    override fun deleteByIds(list: List<GroupId>): Completable =
        CompletableCreate(BlockRunner {
            // Only the raw values of the ids reach storage.
            dao.removeByIds(list.map { it.value })
        })

    override fun update(g: Group): Completable =
        CompletableCreate(BlockRunner {
            dao.getIndex(AppGroupMapper.toGroupData(g))
        })

    /**
     * Shared by the Single-returning methods below, so each one only supplies its block.
     */
    fun <T> single(block: () -> T): Single<T> =
        SingleCreate(BlockRunner(block))

    override fun observeAll(): Single<List<Group>> =
        single { dao.getAll().map { AppGroupMapper.toAppGroup(it) } }

    override fun observeById(id: Long): Single<Group> =
        single { AppGroupMapper.toAppGroup(dao.getById(id)) }

    override fun insert(g: Group): Single<Long> =
        single { dao.insert(AppGroupMapper.toGroupData(g)) }
}
