/*
 * Type with no properties that stands for a JSON object whose contents are not kept.
 */
package com.rensabex.masterconnect.network.models;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class EmptyJsonObject {
}
