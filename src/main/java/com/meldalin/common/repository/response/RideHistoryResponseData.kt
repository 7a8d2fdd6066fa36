package com.meldalin.common.repository.response

class RideHistoryResponseData
