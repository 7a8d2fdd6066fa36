package com.meldalin.common.repository.response

class JoinFleetData
