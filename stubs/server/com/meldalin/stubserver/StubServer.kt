// Stand-in for the app's backend (its server is not to be had): a small HTTP server on this
// machine that speaks the app's encrypted payload protocol and keeps its state in memory, seeded
// from stubs/server/seed.json. Issued OTPs are written to its log, as an SMS gateway would send them.
package com.meldalin.stubserver

import com.garsavex.service.VerificationService
import com.meldalin.stubgateway.PaymentGateway
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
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
    class Call(val body: JsonObject, val rider: JsonObject?, val path: String = "")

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

    /** How long a route ("METHOD path") takes to answer, as over a slow network; the other routes answer meanwhile. */
    val delays = ConcurrentHashMap<String, Long>()

    /** Files put to the upload addresses this server hands out, by path. */
    val uploads = ConcurrentHashMap<String, ByteArray>()

    /** Each rider's (uuid) ride from its request on; a ride's "state" follows what was done with it. */
    private val rides = ConcurrentHashMap<String, JsonObject>()

    /** Which rider (uuid) holds each reserved vehicle (uuid). */
    private val reservations = ConcurrentHashMap<String, String>()

    private val otps = ConcurrentHashMap<String, String>()
    private val riders = ConcurrentHashMap<String, JsonObject>()
    private val tokens = ConcurrentHashMap<String, String>()
    private val fleets = seed["fleets"].asJsonArray.map { it.asJsonObject }
    private val fleetMembers = ConcurrentHashMap<String, MutableSet<String>>()

    /**
     * Each rider's finished rides, by rider uuid, as an ended ride leaves them: uuid, vehicle, started_at and
     * ended_at (ms), total_amount and the route ([latitude, longitude] points). History, routes and stats come from it.
     */
    private val finishedRides = ConcurrentHashMap<String, MutableList<JsonObject>>().apply {
        seed["ride_history"].asJsonObject.entrySet().forEach { (rider, rides) -> put(rider, CopyOnWriteArrayList(rides.asJsonArray.map { it.asJsonObject })) }
    }

    /** Each rider's wallet, cards, promos and transactions; payments awaiting the gateway. */
    private val accounts = ConcurrentHashMap<String, JsonObject>()
    private val payments = ConcurrentHashMap<String, JsonObject>()

    private val publicRoutes = mutableMapOf<String, (Call) -> Reply>()
    private val riderRoutes = mutableMapOf<String, (Call) -> Reply>()

    private val ticketTypes = seed["ticket_types"].asJsonArray.map { it.asJsonObject }
    private val tickets = CopyOnWriteArrayList(seed["tickets"].asJsonArray.map { it.asJsonObject })

    init {
        // A seeded rider signs in with the email or the phone number.
        for (rider in seed["riders"].asJsonArray.map { it.asJsonObject }) {
            rider.text("email")?.let { riders[it] = rider }
            rider.text("phone")?.let { riders["${rider.text("country_code")} $it"] = rider }
            // A ride already on the road, started the seeded minutes before the server.
            seed["live_rides"].asJsonObject[rider.text("uuid")]?.asJsonObject?.let { live ->
                rides[rider.text("uuid")!!] = newRide(rider, vehicle(live)).started(System.currentTimeMillis() - live["minutes_ridden"].asLong * 60_000)
            }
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
        publicRoutes["POST user/lynx/map/vehicles"] = { ok("Vehicles", JsonObject().apply { add("vehicles", near(vehicles(), it.body)) }) }
        publicRoutes["POST user/lynx/map/zones"] = { ok("Zones", JsonObject().apply { add("zones", seed["zones"]) }) }
        publicRoutes["POST user/lynx/map/geofences"] = { ok("Geofences", JsonObject().apply { add("geofences", seed["geofences"]) }) }
        publicRoutes["POST user/lynx/map/stations"] = { ok("Stations", JsonObject().apply { add("stations", near(seed["stations"].asJsonArray, it.body)) }) }
        publicRoutes["POST user/lynx/get-banners"] = { ok("Banners", JsonObject().apply { add("banners", seed["banners"]) }) }
        publicRoutes["POST user/lynx/map/get-vehicle"] = { vehicleDetails(vehicle(it.body)) }
        riderRoutes["POST ride/lynx/ride/reserve"] = { reserve(it.rider!!, vehicle(it.body)) }
        riderRoutes["POST ride/lynx/ride/cancel-reservation"] = { cancelReservation(it.rider!!, vehicle(it.body)) }
        riderRoutes["POST ride/lynx/ride/alarm"] = { alarm(it.rider!!, vehicle(it.body)) }
        riderRoutes["GET ride/lynx/ride/live"] = { ok("Live ride", JsonObject().apply { add("ride", liveRide(it.rider!!)) }) }
        riderRoutes["POST ride/lynx/ride/request"] = { requestRide(it.rider!!, vehicle(it.body)) }
        riderRoutes["POST ride/lynx/ride/validate-payment"] = { validateRidePayment(it.rider!!, it.body) }
        riderRoutes["POST ride/lynx/ride/start"] = { startRide(it.rider!!, it.body) }
        riderRoutes["POST ride/lynx/ride/pause"] = { pauseRide(it.rider!!, it.body, "paused") }
        riderRoutes["POST ride/lynx/ride/resume"] = { pauseRide(it.rider!!, it.body, "started") }
        riderRoutes["POST ride/lynx/ride/check-inside-parking"] = { ok("Parking", obj("is_inside_parking" to insideParking(it.body))) }
        riderRoutes["POST ride/lynx/ride/location-tracker"] = { trackLocation(it.rider!!, it.body) }
        riderRoutes["POST ride/lynx/misc/get-axa-keys"] = {
            runningRide(it.rider!!, it.body).addProperty("lock_closed", true)
            ok("Lock", obj("instructions" to "Push the ring lock down until it clicks, then tap I locked it."))
        }
        riderRoutes["POST ride/lynx/ride/get-lock-status"] = { ok("Lock", obj("is_locked" to (runningRide(it.rider!!, it.body)["lock_closed"]?.asBoolean == true))) }
        riderRoutes["POST ride/lynx/ride/get-helmet-status"] = { ok("Helmet", obj("is_locked" to (runningRide(it.rider!!, it.body)["helmet_open"] == null))) }
        riderRoutes["POST ride/lynx/ride/unlock-helmet"] = {
            runningRide(it.rider!!, it.body).addProperty("helmet_open", true)
            ok("Helmet box unlocked", obj("is_locked" to false))
        }
        riderRoutes["POST ride/lynx/ride/end"] = { endRide(it.rider!!, it.body) }
        riderRoutes["POST ride/lynx/ride/feedback"] = { rideFeedback(it.rider!!, it.body) }
        riderRoutes["GET user/lynx/support/ticket-types"] = { ok("Ticket types", JsonObject().apply { add("ticket_types", gson.toJsonTree(ticketTypes)) }) }
        riderRoutes["GET user/lynx/support/tickets"] = { ok("Tickets", JsonObject().apply { add("tickets", gson.toJsonTree(ticketsOf(it.rider!!))) }) }
        riderRoutes["GET user/lynx/support/ticket/{id}"] = { call ->
            val ticket = ticketsOf(call.rider!!).find { it.text("id") == call.path.substringAfterLast('/') } ?: throw Failure(404, "No such ticket")
            ok("Ticket", JsonObject().apply { add("ticket", ticket) })
        }
        riderRoutes["POST user/lynx/support/ticket/create"] = { createTicket(it.rider!!, it.body) }
        riderRoutes["GET ride/lynx/ride/history"] = { rideHistory(it.rider!!) }
        riderRoutes["POST ride/lynx/ride/ride-location"] = { rideLocation(it.rider!!, it.body) }
        riderRoutes["GET user/lynx/profile/stats"] = { summaryStats(it.rider!!) }
        riderRoutes["GET user/lynx/fleet/all"] = { ok("Fleets", fleetsOf(it.rider!!)) }
        riderRoutes["PUT user/lynx/fleet/join"] = { joinFleet(it.rider!!, it.body) }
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
        riderRoutes["POST ride/lynx/misc/rider-consent"] = { riderConsent(it.body) }
        riderRoutes["POST ride/lynx/misc/reaction-test"] = { reactionTest(it.body) }
        server.createContext("/") { exchange ->
            val delay = delays["${exchange.requestMethod} ${exchange.requestURI.path.trim('/')}"]
            if (delay == null) exchange.use { serve(it) } else Thread { Thread.sleep(delay); exchange.use { serve(it) } }.start()
        }
        // Stands in for the storage's presigned addresses: a plain PUT of the file, unencrypted.
        server.createContext("/$UPLOAD_PATH/") { exchange ->
            exchange.use {
                val path = it.requestURI.path
                received.add("${it.requestMethod} ${path.trim('/')}" to JsonObject())
                // Any PUT here is stored whatever its query string holds. No signature or expiry
                // is checked, unlike an S3 presigned URL, which refuses a request whose signature
                // does not match or has run out.
                if (it.requestMethod == "PUT") uploads[path] = it.requestBody.readBytes()
                it.sendResponseHeaders(if (it.requestMethod == "PUT") 200 else 404, -1)
            }
        }
        // The consent page that a ride's pre_ride_url opens: its text, and a button that submits it.
        server.createContext("/consent") { exchange ->
            exchange.use {
                val consent = consent(it.requestURI.query.substringAfter("consent_uuid=").substringBefore('&'))
                    ?: return@use it.sendResponseHeaders(404, -1)
                val page = ("<html><body><p>${consent.text("text")}</p><button onclick=\"window.dispatchEvent(" +
                    "new Event('consent_submitted'))\">${consent.text("display_text")}</button></body></html>").toByteArray()
                it.sendResponseHeaders(200, page.size.toLong())
                it.responseBody.write(page)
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
            val handler = riderRoutes[route] ?: riderRoutes[route.substringBeforeLast('/') + "/{id}"]
                ?: throw Failure(404, "No such endpoint: $route")
            val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
            val rider = token?.let { tokens[it] }?.let { riders[it] }
                ?: throw Failure(401, "Your session has expired, please log in again.")
            handler(Call(body, rider, route))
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
        address("$UPLOAD_PATH/${type ?: "file"}/$filename")

    private fun address(path: String) = "http://${server.address.hostString}:${server.address.port}/$path"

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

    /** The seeded vehicles, each with the reservation it has now. */
    private fun vehicles() = JsonArray().apply {
        for (vehicle in seed["vehicles"].asJsonArray.map { it.asJsonObject.deepCopy() }) {
            reservations[vehicle.text("uuid")]?.let { rider -> vehicle.add("reservations", JsonObject().apply { addProperty("rider_uuid", rider) }) }
            add(vehicle)
        }
    }

    /** The vehicle a request names by uuid or by the code on it. */
    private fun vehicle(body: JsonObject): JsonObject = vehicles().map { it.asJsonObject }.firstOrNull {
        it.text("uuid") == body.text("vehicle_uuid") || (body.text("qr_code") != null && it.text("qr_code") == body.text("qr_code"))
    } ?: throw Failure(404, "No such vehicle")

    /** What lies within 5 km of the request's position; everything when it gives none. */
    private fun near(items: JsonArray, body: JsonObject): JsonArray {
        val (latitude, longitude) = position(body) ?: return items
        return JsonArray().apply {
            items.map { it.asJsonObject }.filter { metres(latitude, longitude, it["latitude"].asDouble, it["longitude"].asDouble) <= 5_000 }.forEach(::add)
        }
    }

    /** The latitude and longitude that the request carries, when it carries both. */
    private fun position(body: JsonObject): Pair<Double, Double>? {
        val latitude = body.get("latitude")?.takeUnless { it.isJsonNull }?.asDouble ?: return null
        val longitude = body.get("longitude")?.takeUnless { it.isJsonNull }?.asDouble ?: return null
        return latitude to longitude
    }

    private fun metres(latitude: Double, longitude: Double, toLatitude: Double, toLongitude: Double): Double {
        val dLat = Math.toRadians(toLatitude - latitude)
        val dLng = Math.toRadians(toLongitude - longitude) * Math.cos(Math.toRadians(latitude))
        return 6_371_000 * Math.sqrt(dLat * dLat + dLng * dLng)
    }

    private fun vehicleDetails(vehicle: JsonObject) = ok("Vehicle", JsonObject().apply {
        add("vehicle", vehicle)
        val price = seed["prices"].asJsonObject[vehicle["vehicle_type"].asJsonObject.text("sub_type")].asJsonObject
        add("unlock_price", price["unlock"])
        add("minute_price", price["minute"])
    })

    private fun reserve(rider: JsonObject, vehicle: JsonObject): Reply {
        val uuid = vehicle.text("uuid")!!
        if (reservations.containsKey(uuid)) throw Failure(422, "This vehicle is already reserved")
        if (reservations.containsValue(rider.text("uuid"))) throw Failure(422, "You already have a reservation")
        reservations[uuid] = rider.text("uuid")!!
        return ok("Vehicle reserved", JsonObject().apply { add("vehicle", current(vehicle)) })
    }

    private fun cancelReservation(rider: JsonObject, vehicle: JsonObject): Reply {
        val uuid = vehicle.text("uuid")!!
        if (reservations[uuid] != rider.text("uuid")) throw Failure(422, "You have not reserved this vehicle")
        reservations.remove(uuid)
        return ok("Reservation cancelled", JsonObject().apply { add("vehicle", current(vehicle)) })
    }

    /** Rings the vehicle's bell, when it is online and no other rider holds it. */
    private fun alarm(rider: JsonObject, vehicle: JsonObject): Reply {
        val holder = reservations[vehicle.text("uuid")]
        if (holder != null && holder != rider.text("uuid")) throw Failure(422, "This vehicle is reserved by another rider")
        if (vehicle.get("is_online")?.asBoolean == false) throw Failure(422, "The vehicle is offline and cannot ring")
        log.add("Alarm rang on ${vehicle.text("name")}")
        return ok("The vehicle is ringing", JsonObject())
    }

    private fun liveRide(rider: JsonObject) = rides[rider.text("uuid")]?.takeIf { it.text("state") in listOf("started", "paused") }

    /** The rider's ride on the road that the request names. */
    private fun liveRide(rider: JsonObject, body: JsonObject) =
        liveRide(rider)?.takeIf { it.text("uuid") == body.text("ride_uuid") } ?: throw Failure(404, "No ride in progress")

    /** A ride offered on a free, online vehicle: its price plan, its configuration and the rider's promos. */
    private fun requestRide(rider: JsonObject, vehicle: JsonObject): Reply {
        val riderUuid = rider.text("uuid")!!
        if (liveRide(rider) != null) throw Failure(422, "You already have a ride in progress")
        reservations[vehicle.text("uuid")]?.let { if (it != riderUuid) throw Failure(422, "This vehicle is reserved by another rider") }
        if (vehicle.get("is_online")?.asBoolean == false) throw Failure(422, "The vehicle is offline")
        val ride = newRide(rider, vehicle)
        rides[riderUuid] = ride
        return ok("Ride requested", JsonObject().apply { add("ride", ride) })
    }

    private fun newRide(rider: JsonObject, vehicle: JsonObject) = JsonObject().apply {
        addProperty("uuid", UUID.randomUUID().toString())
        addProperty("token", UUID.randomUUID().toString())
        addProperty("state", "requested")
        add("vehicle", vehicle.deepCopy().apply { addProperty("battery_with_percentage", "${get("battery").asInt}%") })
        // A vehicle with a plan of its own rides on it; the others on their type's.
        val plans = seed["billing_plans"].asJsonObject
        add("billing_plan", plans[vehicle.text("uuid")] ?: plans[vehicle["vehicle_type"].asJsonObject.text("sub_type")])
        add("configurations", seed["ride_configurations"].asJsonObject.deepCopy().apply { add("pre_ride_safety", preRideSafety()) })
        add("purchased_promos", JsonArray().apply {
            owned(rider).forEach { uuid -> promo(uuid.asString)?.deepCopy()?.apply { addProperty("is_used", 0); addProperty("ride_promo_uuid", uuid.asString) }?.let(::add) }
        })
    }

    private fun rides(rider: JsonObject) = finishedRides[rider.text("uuid")].orEmpty()

    /** Kilometres along the ride's route. */
    private fun distance(ride: JsonObject) = ride["route"].asJsonArray.map { it.asJsonArray }
        .zipWithNext { a, b -> metres(a[0].asDouble, a[1].asDouble, b[0].asDouble, b[1].asDouble) }.sum() / 1000

    /** The rider's rides, the latest first. */
    private fun rideHistory(rider: JsonObject) = ok("Ride history", JsonObject().apply {
        add("rides", JsonArray().apply {
            rides(rider).sortedByDescending { it["started_at"].asLong }.forEach { ride ->
                add(JsonObject().apply {
                    addProperty("uuid", ride.text("uuid"))
                    addProperty("vehicle_name", ride["vehicle"].asJsonObject.text("name"))
                    add("started_at", ride["started_at"])
                    addProperty("duration", (ride["ended_at"].asLong - ride["started_at"].asLong) / 60_000)
                    addProperty("distance", distance(ride))
                    add("total_amount", ride["total_amount"])
                })
            }
        })
    })

    private fun rideLocation(rider: JsonObject, body: JsonObject): Reply {
        val ride = rides(rider).firstOrNull { it.text("uuid") == body.text("ride_uuid") } ?: throw Failure(404, "No such ride")
        return ok("Ride location", JsonArray().apply {
            ride["route"].asJsonArray.map { it.asJsonArray }.forEach { point ->
                add(JsonObject().apply { add("latitude", point[0]); add("longitude", point[1]) })
            }
        })
    }

    /** Rides, kilometres, and the trees that would take up the CO2 a car would have given off over them in a year. */
    private fun summaryStats(rider: JsonObject): Reply {
        val km = rides(rider).sumOf(::distance)
        return ok("Stats", JsonObject().apply {
            addProperty("total_rides", rides(rider).size)
            addProperty("total_distance", km)
            addProperty("saved_trees", km * CAR_CO2_KG_PER_KM / TREE_CO2_KG_PER_YEAR)
        })
    }

    /** The rider's ride that the request names; a missing or other ride is refused. */
    private fun runningRide(rider: JsonObject, body: JsonObject): JsonObject =
        rides[rider.text("uuid")]?.takeIf { it.text("uuid") == body.text("ride_uuid") }
            ?: throw Failure(404, "No such ride")

    /**
     * The wallet pays when it holds the plan's minimum; a card (one of the rider's), bank or Google Pay needs the rider to
     * authenticate first. The promo named goes with the ride.
     */
    private fun validateRidePayment(rider: JsonObject, body: JsonObject): Reply {
        val ride = runningRide(rider, body)
        if (ride.text("token") != body.text("ride_token")) throw Failure(422, "The ride request has expired")
        body.text("rider_promo_uuid")?.let { ride.addProperty("rider_promo_uuid", it) }
        val minimum = ride["billing_plan"].asJsonObject["min_wallet_amount_required"].asDouble
        val method = body["payment"]?.asJsonObject
        if (method?.text("method") == "wallet") {
            if (wallet(rider)["wallet_balance"].asDouble < minimum) throw Failure(402, "Your wallet balance is too low for this ride")
            ride.addProperty("state", "validated")
            return ok("Payment accepted", obj("ride" to obj()))
        }
        val card = method?.text("payment_method_uuid")
        val payment = payment(rider, "ride", minimum, if (method?.text("method") == "card") ownCard(rider, card) else card)
        ride.addProperty("payment_uuid", payment.text("payment_uuid"))
        return ok("Authenticate the payment", obj("ride" to obj("next_action" to nextAction(payment))))
    }

    /** A validated ride, or one whose payment the gateway took, starts; the vehicle is no longer reserved, its promo used. */
    private fun startRide(rider: JsonObject, body: JsonObject): Reply {
        val ride = runningRide(rider, body)
        if (ride.text("state") != "validated" && !PaymentGateway.isPaid(ride.text("payment_uuid"))) throw Failure(402, "The ride's payment was not completed")
        ride.started(System.currentTimeMillis())
        reservations.remove(ride["vehicle"].asJsonObject.text("uuid"))
        ride.text("rider_promo_uuid")?.let { if (owned(rider).remove(JsonPrimitive(it))) account(rider)["past_promos"].asJsonArray.add(it) }
        return ok("Ride started", obj("ride" to ride))
    }

    /** The ride on the road from the given time, with no route yet. */
    private fun JsonObject.started(at: Long) = apply {
        addProperty("state", "started")
        addProperty("started_at", at)
        addProperty("distance", 0.0)
        add("route", JsonArray())
    }

    private fun pauseRide(rider: JsonObject, body: JsonObject, state: String): Reply {
        val ride = liveRide(rider, body)
        ride.addProperty("state", state)
        if (state == "paused") ride.addProperty("paused_at", System.currentTimeMillis()) else ride.remove("paused_at")
        return ok(if (state == "paused") "Ride paused" else "Ride resumed", obj("ride" to ride))
    }

    private fun trackLocation(rider: JsonObject, body: JsonObject): Reply {
        val ride = liveRide(rider) ?: throw Failure(404, "No ride in progress")
        ride["route"].asJsonArray.add(JsonArray().apply { add(body["latitude"]); add(body["longitude"]) })
        ride.addProperty("distance", distance(ride))
        return ok("Location saved", obj())
    }

    /** Whether the position lies in a parking geofence. */
    private fun insideParking(body: JsonObject): Boolean {
        val (latitude, longitude) = position(body) ?: return false
        return seed["geofences"].asJsonArray.map { it.asJsonObject }.filter { it.text("type") == "parking" }.any { area ->
            val points = area["points"].asJsonArray.map { it.asJsonArray }
            latitude in points.minOf { it[0].asDouble }..points.maxOf { it[0].asDouble } &&
                longitude in points.minOf { it[1].asDouble }..points.maxOf { it[1].asDouble }
        }
    }

    /** Ends the ride where parking allows it, bills its minutes to the wallet and adds it to the history. */
    private fun endRide(rider: JsonObject, body: JsonObject): Reply {
        val ride = liveRide(rider, body)
        if (ride["configurations"].asJsonObject["is_parking_required"]?.asInt == 1 && !insideParking(body)) {
            throw Failure(422, "Park in a parking area to end the ride")
        }
        val now = System.currentTimeMillis()
        val minutes = maxOf(1, ((now - ride["started_at"].asLong) / 60_000).toInt())
        val plan = ride["billing_plan"].asJsonObject["active_ride_calc_data"].asJsonObject
        val amount = plan["initial_time_fee"].asDouble + (minutes - 1) * plan["next_time_fee"].asDouble
        val wallet = wallet(rider)
        wallet.addProperty("wallet_balance", wallet["wallet_balance"].asDouble - amount)
        val total = "€%.2f".format(java.util.Locale.US, amount)
        addTransaction(rider, "Ride on ${ride["vehicle"].asJsonObject.text("name")}", -amount)
        ride.addProperty("state", "ended")
        finishedRides.getOrPut(rider.text("uuid")!!) { CopyOnWriteArrayList() }.add(obj("uuid" to ride.text("uuid"),
            "vehicle" to ride["vehicle"], "started_at" to ride["started_at"].asLong, "ended_at" to now, "total_amount" to total,
            "route" to ride["route"], "parking_photo" to body.text("parking_photo")?.let { uploadUrl("parking", it) }))
        return ok("Ride ended", obj("total_amount" to total))
    }

    private fun rideFeedback(rider: JsonObject, body: JsonObject): Reply {
        val ride = finishedRides[rider.text("uuid")]?.lastOrNull { it.text("uuid") == body.text("ride_uuid") } ?: throw Failure(404, "No such ride")
        ride.add("rating", body["rating"])
        return ok("Thank you for your feedback", obj())
    }

    /** The vehicle as it is now, with its reservation. */
    private fun current(vehicle: JsonObject) = vehicle(JsonObject().apply { addProperty("vehicle_uuid", vehicle.text("uuid")) })

    /** The rider's tickets, the newest first. */
    private fun ticketsOf(rider: JsonObject) = tickets.filter { it.text("rider") == rider.text("uuid") }.reversed()

    /** A new open ticket of one of the types offered; a photo is one this server handed an upload address for. */
    private fun createTicket(rider: JsonObject, body: JsonObject): Reply {
        val type = ticketTypes.find { it.text("id") == body.text("ticket_type") } ?: throw Failure(422, "Choose what the problem is")
        val description = body.text("description")?.trim()
        if (description.isNullOrEmpty()) throw Failure(422, "Describe the problem")
        val ticket = JsonObject().apply {
            addProperty("id", "T-${1000 + tickets.size + 1}")
            addProperty("rider", rider.text("uuid"))
            addProperty("ticket_type", type.text("name"))
            addProperty("description", description)
            body.text("vehicle_id")?.let { addProperty("vehicle_id", it) }
            body.text("attachments")?.let { addProperty("attachments", uploadUrl("ticket", it)) }
            addProperty("updated_at", System.currentTimeMillis())
        }
        tickets.add(ticket)
        return ok("Your ticket has been sent, we will reply soon", JsonObject())
    }
    /** The rider's fleets, without their codes. */
    private fun fleetsOf(rider: JsonObject) = JsonObject().apply {
        val joined = fleetMembers[rider.text("uuid")].orEmpty()
        add("fleets", JsonArray().apply { fleets.filter { it.text("uuid") in joined }.forEach { add(withoutCode(it)) } })
    }

    /** A fleet's code makes the rider a member. */
    private fun joinFleet(rider: JsonObject, body: JsonObject): Reply {
        val code = body.text("code")?.trim()
        val fleet = fleets.firstOrNull { it.text("code").equals(code, ignoreCase = true) }
            ?: throw Failure(422, "The fleet code $code is not valid")
        fleetMembers.getOrPut(rider.text("uuid")!!) { ConcurrentHashMap.newKeySet() }.add(fleet.text("uuid")!!)
        return ok("Joined the fleet", withoutCode(fleet))
    }

    private fun withoutCode(fleet: JsonObject) = fleet.deepCopy().apply { remove("code") }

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
        val payment = payment(rider, "promo", price, ownCard(rider, method)).apply { addProperty("promo_uuid", promo.text("uuid")) }
        return ok("Authenticate the payment", obj("promo" to promo, "next_action" to nextAction(payment, body.text("bank_name"))))
    }

    /** Where the rider authenticates the payment at the gateway, and the payment to verify after. */
    private fun nextAction(payment: JsonObject, bankName: String? = null) =
        obj("redirect_url" to address("3ds/${payment.text("payment_uuid")}"), "payment_uuid" to payment.text("payment_uuid"), "bank_name" to bankName)

    private fun payment(rider: JsonObject, kind: String, amount: Double, method: String?) =
        obj("payment_uuid" to UUID.randomUUID().toString(), "rider" to rider.text("uuid"), "kind" to kind, "amount" to amount, "method" to method)
            .also { payments[it.text("payment_uuid")!!] = it }

    /** The wallet's money comes from the rider's card: the one named, or else the first stored. */
    private fun card(rider: JsonObject, body: JsonObject) = body.text("payment_method_uuid")?.let { ownCard(rider, it) }
        ?: account(rider)["cards"].asJsonArray.firstOrNull()?.asJsonObject?.text("id") ?: throw Failure(422, "Add a card first")

    /** A card payment names one of the rider's stored cards; a bank or Google Pay is authenticated at the gateway's checkout. */
    private fun ownCard(rider: JsonObject, uuid: String?) =
        uuid?.takeIf { id -> id in CHECKOUT_METHODS || account(rider)["cards"].asJsonArray.any { it.asJsonObject.text("id") == id } } ?: throw Failure(422, "Choose one of your cards to pay")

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
        addTransaction(rider, title, if (title == "Wallet top-up") amount else -amount)
        return message
    }

    private fun addTransaction(rider: JsonObject, title: String, amount: Double) = account(rider)["transactions"].asJsonArray.add(obj("title" to title,
        "amount" to amount, "currency_code" to wallet(rider).text("currency_code"), "created_at" to java.time.LocalDate.now().toString()))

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

    private fun consent(uuid: String?) = seed["consents"].asJsonArray.map { it.asJsonObject }.firstOrNull { it.text("uuid") == uuid }

    /** A ride's pre-ride safety configuration: the page of the first seeded consent, and its title. */
    private fun preRideSafety(): JsonObject {
        val consent = seed["consents"].asJsonArray[0].asJsonObject
        return JsonObject().apply {
            addProperty("pre_ride_url", address("consent?consent_type=${consent.text("type")}&consent_uuid=${consent.text("uuid")}"))
            add("display_text", consent["display_text"])
        }
    }

    private fun riderConsent(body: JsonObject): Reply {
        val consent = consent(body.text("consent_uuid"))
        if (consent == null || consent.text("type") != body.text("consent_type")) throw Failure(422, "This consent is not known")
        return ok("Consent recorded", JsonObject())
    }

    /** Scores a reaction test: passed with enough right answers, given fast enough on average. */
    private fun reactionTest(body: JsonObject): Reply {
        val rules = seed["reaction_test"].asJsonObject
        val total = body["total_questions"]?.asInt ?: 0
        if (total <= 0) throw Failure(422, "The test has no answers")
        val percentage = (body["correct_answers"]?.asInt ?: 0) * 100 / total
        return ok("Reaction test scored", JsonObject().apply {
            addProperty("percentage", percentage)
            addProperty("is_passed", percentage >= rules["pass_percentage"].asInt &&
                (body["reaction_time"]?.asLong ?: 0) <= rules["max_reaction_time"].asLong)
        })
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
        /**
         * Uploads go to this server under a path shaped like an S3 bucket address. Nothing is sent
         * to S3 itself.
         */
        private const val UPLOAD_PATH = "s3.amazonaws.com/meldalin-uploads"
        private const val CAR_CO2_KG_PER_KM = 0.12
        private const val TREE_CO2_KG_PER_YEAR = 21.0
        /** The methods that the app names itself rather than by a stored card. */
        private val CHECKOUT_METHODS = setOf("iDeal Payment", "Bancontact", "Google Pay")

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
