/*
 * Empty body for getWalletKey; the call sends no fields.
 */
package com.meldalin.common.repository.request

class GetWalletKeyReqModel
