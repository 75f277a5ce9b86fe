/*
 * Holds the url field returned after an upload.
 */
package com.obveno.oilbar.data.domain

data class UploadResponse(val url: String)
