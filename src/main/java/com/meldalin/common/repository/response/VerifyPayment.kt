package com.meldalin.common.repository.response

class VerifyPayment
