/*
 * Fieldless result type for calls whose data carries nothing to read.
 */
package com.meldalin.common.repository.response

class CommonSuccessResponse
