/*
 * Adds two adapters on top of the injected Moshi and uses the result for both calls: createProject
 * POSTs to nodes, and getNode GETs nodes/<id>.
 */
package com.rensabex.masterconnect.network.services.implementations

import com.rensabex.masterconnect.network.models.NodeCreationResponse
import com.rensabex.masterconnect.network.models.NodeResponse
import com.rensabex.masterconnect.network.models.ProjectJson
import com.rensabex.masterconnect.network.parsers.OnlineBackupLayoutSerializer
import com.rensabex.masterconnect.network.parsers.RawStringSerializer
import com.squareup.moshi.Moshi
import okhttp3.HttpUrl
import okhttp3.OkHttpClient

/**
 * Keeps project backups as nodes of the online backup: a project is stored as a new node, and a
 * node is read back with its metadata and children. Layouts travel as their layout paths and
 * metadata as embedded JSON.
 */
class OkHttpOnlineBackupService(
    baseUrl: HttpUrl,
    client: OkHttpClient,
    moshi: Moshi
) : OkHttpBaseService(baseUrl, client) {

    /**
     * newBuilder leaves the injected Moshi unchanged; the added adapters take precedence over
     * built-in ones for the types they handle, and this property shadows the constructor parameter
     * in the methods below.
     */
    private val moshi = moshi.newBuilder()
        .add(RawStringSerializer())
        .add(OnlineBackupLayoutSerializer())
        .build()

    fun createProject(project: ProjectJson): NodeCreationResponse =
        send("POST", url("nodes"), project, moshi.adapter(ProjectJson::class.java), moshi.adapter(NodeCreationResponse::class.java))

    fun getNode(id: String): NodeResponse =
        get(url("nodes", id), moshi.adapter(NodeResponse::class.java))
}
