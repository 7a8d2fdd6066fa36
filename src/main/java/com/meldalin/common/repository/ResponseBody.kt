package com.meldalin.common.repository

/**
 * An encrypted body as the server sends it: {"payload": "<cipher>"}.
 */
data class ResponseBody(val payload: String?)
