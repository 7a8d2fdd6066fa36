// Stand-in for the app's backend (its server is not to be had): a small HTTP server on this
// machine that speaks the app's encrypted payload protocol and keeps its state in memory, seeded
// from stubs/server/seed.json. Issued OTPs are written to its log, as an SMS gateway would send them.
package com.meldalin.stubserver

import com.garsavex.service.VerificationService
import com.meldalin.stubgateway.PaymentGateway
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class StubServer(seedFile: File, port: Int) {

    /** A request as a handler sees it: the decrypted body and the signed-in rider, if any. */
    class Call(val body: JsonObject, val rider: JsonObject?)

    class Reply(val code: Int, val body: JsonElement)

    class Failure(val code: Int, message: String) : Exception(message)

    private val gson = Gson()
    private val seed = JsonParser.parseString(seedFile.readText()).asJsonObject
    private val aesKey = seed["aes_key"].asString
    private val random = SecureRandom()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    /** What the server printed: issued OTPs and every request it served. */
    val log = CopyOnWriteArrayList<String>()

    /** Each decrypted request body, by "METHOD path". */
    val received = CopyOnWriteArrayList<Pair<String, JsonObject>>()

    /** Whether device sessions are told that an update is required, and where to get it. */
    @Volatile var forceUpdate = seed["device_session"].asJsonObject["android_force_update"].asBoolean
    @Volatile var updateUrl: String? = seed["device_session"].asJsonObject["url"].asString

    /** Files put to the upload addresses this server hands out, by path. */
    val uploads = ConcurrentHashMap<String, ByteArray>()

    private val otps = ConcurrentHashMap<String, String>()
    private val riders = ConcurrentHashMap<String, JsonObject>()
    private val tokens = ConcurrentHashMap<String, String>()

    /** Each rider's wallet, cards, promos and transactions; payments awaiting the gateway. */
    private val accounts = ConcurrentHashMap<String, JsonObject>()
    private val payments = ConcurrentHashMap<String, JsonObject>()

    private val publicRoutes = mutableMapOf<String, (Call) -> Reply>()
    private val riderRoutes = mutableMapOf<String, (Call) -> Reply>()

    init {
        // A seeded rider signs in with the email or the phone number.
        for (rider in seed["riders"].asJsonArray.map { it.asJsonObject }) {
            rider.text("email")?.let { riders[it] = rider }
            rider.text("phone")?.let { riders["${rider.text("country_code")} $it"] = rider }
        }
        publicRoutes["POST user/lynx/device/session"] = { ok("Device session updated", deviceSession()) }
        publicRoutes["POST user/lynx/system/configuration"] = { ok("System configuration", seed["system_configuration"]) }
        publicRoutes["POST user/lynx/register/otp"] = { registerOtp(it.body) }
        publicRoutes["POST user/lynx/auth/otp"] = { login(it.body) }
        riderRoutes["POST user/lynx/wallet/get-key"] = { ok("Wallet key", seed["wallet_key"]) }
        riderRoutes["GET user/lynx/profile/get"] = { ok("Profile", riderDetails(it.rider!!)) }
        riderRoutes["PUT user/lynx/profile/update"] = { updateProfile(it.rider!!, it.body) }
        riderRoutes["POST user/lynx/profile/verify"] = { verify(it.rider!!, it.body) }
        riderRoutes["PATCH user/lynx/profile/deactivate"] = { deactivate(it.rider!!) }
        riderRoutes["POST user/lynx/s3/upload"] = {
            ok("Upload address", JsonObject().apply { addProperty("upload_url", uploadUrl(it.body.text("type"), it.body.text("filename"))) })
        }
        riderRoutes["POST user/lynx/verification"] = { verification(it.rider!!) }
        riderRoutes["POST user/lynx/wallet"] = { ok("Wallet", wallet(it.rider!!)) }
        riderRoutes["POST user/lynx/wallet/add/topup"] = { topUp(it.rider!!, it.body) }
        riderRoutes["POST user/lynx/wallet/add/deposit"] = {
            if (wallet(it.rider!!)["is_deposit_paid"].asInt == 1) throw Failure(422, "The deposit is already paid")
            ok("Confirm the payment", payment(it.rider, "deposit", wallet(it.rider)["deposit_amount"].asDouble, card(it.rider, it.body)))
        }
        riderRoutes["POST user/lynx/wallet/verify-payment"] = { verifyPayment(it.rider!!, it.body.text("payment_uuid")) }
        riderRoutes["POST user/lynx/cko/get-cards"] = { ok("Cards", account(it.rider!!)["cards"]) }
        riderRoutes["POST user/lynx/cko/card"] = { storeCard(it.rider!!, it.body) }
        riderRoutes["POST user/lynx/promo/get"] = { ok("Promos", promos(it.rider!!)) }
        riderRoutes["POST user/lynx/promo/get-offers"] = { ok("Offers", obj("offers" to seed["offers"])) }
        riderRoutes["POST user/lynx/promo/get-promo-by-code"] = { promoByCode(it.rider!!, it.body.text("promo_code").orEmpty()) }
        riderRoutes["POST user/lynx/promo/purchase"] = { purchasePromo(it.rider!!, it.body) }
        riderRoutes["POST user/lynx/generate-referral-code"] = { referralCode(it.rider!!) }
        riderRoutes["POST user/lynx/profile/transactions-list"] = { transactions(it.rider!!, it.body.text("page")?.toInt() ?: 1) }
        server.createContext("/") { exchange -> exchange.use { serve(it) } }
        // Stands in for the storage's presigned addresses: a plain PUT of the file, unencrypted.
        server.createContext("/$UPLOAD_PATH/") { exchange ->
            exchange.use {
                val path = it.requestURI.path
                received.add("${it.requestMethod} ${path.trim('/')}" to JsonObject())
                if (it.requestMethod == "PUT") uploads[path] = it.requestBody.readBytes()
                it.sendResponseHeaders(if (it.requestMethod == "PUT") 200 else 404, -1)
            }
        }
    }

    fun start() = apply { server.start() }

    /** Signs a rider in as a login by OTP would, for callers that start from a session. */
    fun tokenFor(riderKey: String): String =
        UUID.randomUUID().toString().also { tokens[it] = riderKey }

    private fun serve(exchange: HttpExchange) {
        val route = "${exchange.requestMethod} ${exchange.requestURI.path.trim('/')}"
        exchange.responseHeaders.add("Content-Type", "application/json")
        try {
            val reply = handle(exchange, route)
            respond(exchange, reply.code, JsonObject().apply { addProperty("payload", encrypt(gson.toJson(reply.body))) })
        } catch (error: Exception) {
            // A crash is answered as the server framework does, with the error in clear text.
            log.add("$route failed: $error")
            respond(exchange, 500, JsonObject().apply {
                add("headers", JsonObject())
                add("original", errorBody("Server error", 500))
            })
        }
    }

    private fun handle(exchange: HttpExchange, route: String): Reply = try {
        val body = decryptBody(exchange.requestBody.readBytes().toString(Charsets.UTF_8))
        exchange.requestURI.query?.split('&')?.forEach { body.addProperty(it.substringBefore('='), it.substringAfter('=')) }
        received.add(route to body)
        log.add("$route ${gson.toJson(body)}")
        val public = publicRoutes[route]
        if (public != null) {
            public(Call(body, null))
        } else {
            val handler = riderRoutes[route] ?: throw Failure(404, "No such endpoint: $route")
            val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
            val rider = token?.let { tokens[it] }?.let { riders[it] }
                ?: throw Failure(401, "Your session has expired, please log in again.")
            handler(Call(body, rider))
        }
    } catch (failure: Failure) {
        Reply(failure.code, errorBody(failure.message, failure.code))
    }

    private fun respond(exchange: HttpExchange, code: Int, body: JsonObject) {
        val bytes = gson.toJson(body).toByteArray(Charsets.UTF_8)
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun decryptBody(text: String): JsonObject {
        if (text.isBlank()) return JsonObject()
        val payload = JsonParser.parseString(text).asJsonObject["payload"]?.asString
            ?: throw Failure(400, "The request has no payload")
        return JsonParser.parseString(decrypt(payload)).asJsonObject
    }

    private fun ok(message: String, data: JsonElement?) = Reply(200, JsonObject().apply {
        addProperty("status", true)
        addProperty("message", message)
        add("data", data)
    })

    private fun errorBody(message: String?, code: Int) = JsonObject().apply {
        addProperty("status", false)
        addProperty("message", message)
        addProperty("code", code)
    }

    private fun deviceSession() = JsonObject().apply {
        addProperty("android_force_update", forceUpdate)
        addProperty("url", updateUrl)
    }

    /** The rider's key: the email, or the country code and phone number. */
    private fun key(body: JsonObject): String {
        val email = body.text("email")
        if (!email.isNullOrEmpty()) return email
        val phone = body.text("phone_number") ?: body.text("phone")
        val countryCode = body.text("phone_country_code") ?: body.text("country_code")
        if (phone.isNullOrEmpty() || countryCode.isNullOrEmpty()) throw Failure(422, "A phone number or an email is required")
        return "$countryCode $phone"
    }

    private fun JsonObject.text(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString

    private fun registerOtp(body: JsonObject): Reply {
        val riderKey = key(body)
        body.text("referral_code")?.let { code ->
            if (riders.values.none { it.text("referral_code") == code }) throw Failure(422, "The referral code $code is not valid")
        }
        val otp = (1000 + random.nextInt(9000)).toString()
        otps[riderKey] = otp
        log.add("OTP for $riderKey: $otp")
        println("[stub server] OTP for $riderKey: $otp")
        body.text("referral_code")?.let { log.add("referral code $it for $riderKey") }
        return ok("OTP sent", JsonObject().apply { addProperty("otp_interval_time", 30) })
    }

    private fun login(body: JsonObject): Reply {
        val riderKey = key(body)
        val otp = body.get("otp")?.takeUnless { it.isJsonNull }?.asString
        if (otp == null || otps[riderKey] != otp) throw Failure(400, "The OTP is not valid")
        otps.remove(riderKey)
        val rider = riders.getOrPut(riderKey) {
            JsonObject().apply {
                addProperty("uuid", UUID.randomUUID().toString())
                body.text("email")?.let { addProperty("email", it) }
                body.text("phone_number")?.let { addProperty("phone", it) }
                body.text("phone_country_code")?.let { addProperty("country_code", it) }
                // The OTP has just proved the email or phone it was sent to.
                addProperty(if (body.text("email").isNullOrEmpty()) "is_mobile_verified" else "is_email_verified", 1)
            }
        }
        return ok("Logged in", JsonObject().apply {
            addProperty("token", tokenFor(riderKey))
            add("rider_details", rider)
        })
    }

    private fun riderDetails(rider: JsonObject) = JsonObject().apply { add("rider_details", rider) }

    private fun uploadUrl(type: String?, filename: String?): String =
        "http://${server.address.hostString}:${server.address.port}/$UPLOAD_PATH/${type ?: "file"}/$filename"

    /** Applies the fields that came; a changed email or phone is no longer verified. */
    private fun updateProfile(rider: JsonObject, body: JsonObject): Reply {
        body.text("full_name")?.let { rider.addProperty("full_name", it) }
        body.text("email")?.takeIf { it.isNotEmpty() }?.let { email ->
            if (!email.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))) throw Failure(422, "The email is not valid")
            if (email != rider.text("email")) rider.addProperty("is_email_verified", 0)
            rider.addProperty("email", email)
            riders[email] = rider
        }
        body.text("phone_number")?.let { phone ->
            if (phone != rider.text("phone")) rider.addProperty("is_mobile_verified", 0)
            rider.addProperty("phone", phone)
            body.text("phone_country_code")?.let { rider.addProperty("country_code", it) }
            riders["${rider.text("country_code")} $phone"] = rider
        }
        when (val photo = body.text("rider_photo")) {
            null -> {}
            "" -> rider.remove("photo")
            else -> rider.addProperty("photo", uploadUrl("profile", photo))
        }
        for (flag in listOf("is_email_subscribed", "is_sms_subscribed")) {
            body.get(flag)?.takeUnless { it.isJsonNull }?.let { rider.add(flag, it) }
        }
        return ok("Profile updated", riderDetails(rider))
    }

    /** Sends a verification link to the email or a code to the phone, as a mail or SMS gateway. */
    private fun verify(rider: JsonObject, body: JsonObject): Reply {
        val sentTo = body.text("email") ?: body.text("phone_number")?.let { "${body.text("phone_country_code")} $it" }
            ?: throw Failure(422, "An email or a phone number is required")
        log.add("Verification for ${rider.text("uuid")} sent to $sentTo")
        return ok("Verification sent", JsonObject().apply { addProperty("sent_to", sentTo) })
    }

    /** The rider can no longer sign in, and the sessions they had end. */
    private fun deactivate(rider: JsonObject): Reply {
        riders.values.removeIf { it === rider }
        return ok("Account deleted", JsonObject())
    }

    /** Opens a session at the verification service with the rider's known data; its URL goes back. */
    private fun verification(rider: JsonObject): Reply {
        val settings = seed["verification"].asJsonObject.deepCopy()
        val person = JsonObject().apply {
            addProperty("dateOfBirth", rider.text("date_of_birth"))
            addProperty("fullName", rider.text("full_name"))
        }
        settings.add("mrz", JsonObject().apply { add("values", JsonObject().apply { add("person", person) }) })
        val url = VerificationService.createSession(gson.toJson(settings))
        return ok("Verification session", JsonObject().apply { addProperty("session_url", url) })
    }

    private fun obj(vararg values: Pair<String, Any?>): JsonObject = gson.toJsonTree(mapOf(*values)).asJsonObject

    private fun account(rider: JsonObject): JsonObject = accounts.getOrPut(rider.text("uuid")!!) {
        val seeded = seed["payments"].asJsonObject
        (seeded[rider.text("uuid")] ?: seeded["default"]).deepCopy().asJsonObject
            .apply { this["wallet"].asJsonObject.addProperty("uuid", "account-${rider.text("uuid")}") }
    }

    private fun wallet(rider: JsonObject) = account(rider)["wallet"].asJsonObject

    private fun promos() = seed["promos"].asJsonArray.map { it.asJsonObject }

    private fun promo(uuid: String?) = promos().find { it.text("uuid") == uuid }

    private fun owned(rider: JsonObject) = account(rider)["purchased_promos"].asJsonArray

    /** Promos with a code are found by it; the others are on offer. */
    private fun promos(rider: JsonObject) = obj(
        "purchased_promos" to owned(rider).map { promo(it.asString) },
        "available_promos" to promos().filter { !it.has("code") },
        "past_promos" to account(rider)["past_promos"].asJsonArray.map { promo(it.asString) },
        "referral_promo" to rider.text("referral_code")?.let { obj("referral" to obj("referral_code" to it)) }
    )

    /** A free promo is the rider's as soon as its code is given. */
    private fun promoByCode(rider: JsonObject, code: String): Reply {
        val promo = promos().find { it.text("code").equals(code, ignoreCase = true) } ?: throw Failure(404, "The code $code is not valid")
        val free = promo["price"].asDouble == 0.0
        if (free && promo.text("uuid") !in owned(rider).map { it.asString }) owned(rider).add(promo.text("uuid"))
        return ok(if (free) "${promo.text("name")} is now in your promos" else "Promo found", obj("promo" to promo))
    }

    /** The wallet pays at once; a card or bank waits for the rider to authenticate the payment. */
    private fun purchasePromo(rider: JsonObject, body: JsonObject): Reply {
        val promo = promo(body.text("promo_uuid")) ?: throw Failure(404, "No such promo")
        if (promo.text("uuid") in owned(rider).map { it.asString }) throw Failure(422, "You already have this promo")
        val price = promo["price"].asDouble
        val method = body.text("payment_method_uuid")
        if (method == null) {
            if (wallet(rider)["wallet_balance"].asDouble < price) throw Failure(402, "Your wallet balance is too low")
            return ok(book(rider, obj("kind" to "promo", "amount" to price, "promo_uuid" to promo.text("uuid"))), obj("promo" to promo))
        }
        val payment = payment(rider, "promo", price, method).apply { addProperty("promo_uuid", promo.text("uuid")) }
        val url = "http://${server.address.hostString}:${server.address.port}/3ds/${payment.text("payment_uuid")}"
        return ok("Authenticate the payment", obj("promo" to promo, "next_action" to
            obj("redirect_url" to url, "payment_uuid" to payment.text("payment_uuid"), "bank_name" to body.text("bank_name"))))
    }

    private fun payment(rider: JsonObject, kind: String, amount: Double, method: String?) =
        obj("payment_uuid" to UUID.randomUUID().toString(), "rider" to rider.text("uuid"), "kind" to kind, "amount" to amount, "method" to method)
            .also { payments[it.text("payment_uuid")!!] = it }

    /** The wallet's money comes from the rider's card: the one named, or else the first stored. */
    private fun card(rider: JsonObject, body: JsonObject) = body.text("payment_method_uuid")
        ?: account(rider)["cards"].asJsonArray.firstOrNull()?.asJsonObject?.text("id") ?: throw Failure(422, "Add a card first")

    private fun topUp(rider: JsonObject, body: JsonObject): Reply {
        val amount = body.text("amount")?.toDouble() ?: 0.0
        if (amount <= 0.0) throw Failure(422, "The amount must be above zero")
        return ok("Confirm the payment", payment(rider, "topup", amount, card(rider, body)))
    }

    private fun verifyPayment(rider: JsonObject, uuid: String?): Reply {
        val payment = payments[uuid]?.takeIf { it.text("rider") == rider.text("uuid") } ?: throw Failure(404, "No such payment")
        if (!PaymentGateway.isPaid(uuid)) throw Failure(402, "The payment was not completed")
        payments.remove(uuid)
        return ok(book(rider, payment), obj("wallet" to wallet(rider)))
    }

    private fun book(rider: JsonObject, payment: JsonObject): String {
        val wallet = wallet(rider)
        val amount = payment["amount"].asDouble
        val balance = wallet["wallet_balance"].asDouble
        val (title, message) = when (payment.text("kind")) {
            "topup" -> "Wallet top-up".also { wallet.addProperty("wallet_balance", balance + amount) } to "Your wallet was topped up"
            "deposit" -> "Deposit".also { wallet.addProperty("is_deposit_paid", 1) } to "Your deposit is paid"
            else -> {
                owned(rider).add(payment.text("promo_uuid"))
                if (payment.text("method") == null) wallet.addProperty("wallet_balance", balance - amount)
                "Promo: ${promo(payment.text("promo_uuid"))?.text("name")}" to "The promo is now yours"
            }
        }
        account(rider)["transactions"].asJsonArray.add(obj("title" to title, "amount" to if (title == "Wallet top-up") amount else -amount,
            "currency_code" to wallet.text("currency_code"), "created_at" to java.time.LocalDate.now().toString()))
        return message
    }

    private fun storeCard(rider: JsonObject, body: JsonObject): Reply {
        if (body.text("token")?.startsWith("tok_") != true) throw Failure(422, "The card could not be stored")
        val card = obj("id" to "card-${UUID.randomUUID()}", "last4" to body.text("last4"), "bin" to body.text("bin"))
        account(rider)["cards"].asJsonArray.add(card)
        return ok("Card saved", obj("card" to card))
    }

    /** One code a rider, made from the name when first asked for. */
    private fun referralCode(rider: JsonObject): Reply {
        val code = rider.text("referral_code") ?: (rider.text("full_name").orEmpty().filter { it.isLetter() }.take(4).uppercase() +
            (1000 + random.nextInt(9000))).also { rider.addProperty("referral_code", it) }
        return ok("Referral code", obj("referral_code" to code))
    }

    /** Newest first, five to a page. */
    private fun transactions(rider: JsonObject, page: Int): Reply {
        val all = account(rider)["transactions"].asJsonArray.reversed()
        return ok("Transactions", obj("transactions" to all.drop((page - 1) * 5).take(5), "last_page" to maxOf(1, (all.size + 4) / 5)))
    }

    private fun secretKey() = SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(aesKey.toByteArray(Charsets.UTF_8)), "AES")

    private fun encrypt(plain: String): String {
        val iv = ByteArray(16).also { random.nextBytes(it) }
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, secretKey(), IvParameterSpec(iv))
        return Base64.getEncoder().encodeToString(iv + cipher.doFinal(plain.toByteArray(Charsets.UTF_8)))
    }

    private fun decrypt(text: String): String {
        val bytes = Base64.getDecoder().decode(text)
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, secretKey(), IvParameterSpec(bytes, 0, 16))
        return String(cipher.doFinal(bytes, 16, bytes.size - 16), Charsets.UTF_8)
    }

    companion object {
        private const val UPLOAD_PATH = "s3.amazonaws.com/meldalin-uploads"

        /** Starts the stand-in alone: StubServer [port] [seed file]. */
        @JvmStatic
        fun main(args: Array<String>) {
            val port = args.getOrNull(0)?.toInt() ?: 8089
            val seed = File(args.getOrNull(1) ?: "stubs/server/seed.json")
            StubServer(seed, port).start()
            println("[stub server] listening on port $port")
        }
    }
}
