package com.meldalin.common.repository.request

/** An empty body, for the calls that need nothing beyond the rider's session. */
class CommonRequest
