/*
 * Empty body for getCKOCards; the call sends no fields.
 */
package com.meldalin.common.repository.request

class GetCKOCards
