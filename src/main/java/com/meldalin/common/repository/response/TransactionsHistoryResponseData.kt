/*
 * A Moshi model of one page of transactions, plus the number of the last page, which tells callers
 * when there are no more pages.
 */
package com.meldalin.common.repository.response

import com.squareup.moshi.Json

data class TransactionsHistoryResponseData(
    @Json(name = "transactions") val transactions: List<TransactionItem>? = null,
    @Json(name = "last_page") val lastPage: Int? = null
)

/**
 * createdAt stays the raw string from the reply; it is not parsed into a date here.
 */
data class TransactionItem(
    @Json(name = "title") val title: String? = null,
    @Json(name = "amount") val amount: Double? = null,
    @Json(name = "currency_code") val currencyCode: String? = null,
    @Json(name = "created_at") val createdAt: String? = null
)
