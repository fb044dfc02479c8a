// A small stand-in for the maker's backend server (the one behind com.welsalia.common.net.MainApi and
// SimpleRequestApi) and for WeChat's OAuth endpoints (/sns/...), not the real servers. Users, tokens, SMS codes,
// WeChat codes and orders live in memory; goods, the update record and the ad options come from
// ahzy-server-data.json. Billing: every order stays unpaid.
package com.welsalia.server

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.welsalia.common.data.bean.AdOptionInfo
import com.welsalia.common.data.bean.AlipayOrderResp
import com.welsalia.common.data.bean.Feedback
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.LoginReq
import com.welsalia.common.data.bean.LoginResp
import com.welsalia.common.data.bean.PayOrderReq
import com.welsalia.common.data.bean.SendPhoneCodeReq
import com.welsalia.common.data.bean.SendPhoneCodeResp
import com.welsalia.common.data.bean.SignMap
import com.welsalia.common.data.bean.UpdateInfo
import com.welsalia.common.data.bean.User
import com.welsalia.common.data.bean.WePayOrderResp
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.security.MessageDigest
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.UUID
import javax.imageio.ImageIO

/**
 * Serves the app's backend calls and WeChat's OAuth calls over HTTP on the loopback address.
 * handle is synchronized, so requests touch the in-memory maps one at a time; it routes on "METHOD
 * path", turns a Fail into its status and any other exception into 400, and sends Moshi JSON
 * unless a route returns Raw bytes. A WeChat login first needs a code traded at
 * /sns/oauth2/access_token, and an SMS login needs a code from /api/auth/sms/valid/code. Each
 * login hands out a new bearer token for an account numbered 10000 plus the number of accounts
 * made before it, and orders need that token.
 */
class AhzyServer(dataJson: String = AhzyServer::class.java.getResource("/ahzy-server-data.json")!!.readText()) {

    /** The data file: goods by group id, the update record and its package, ad options, merchant ids. */
    class Data(
        val goodGroups: Map<String, List<GoodInfo>>,
        val update: UpdateInfo,
        val updatePackage: String,
        val adOptions: List<AdOptionRule>,
        val wechatPay: Map<String, String>,
        val alipay: Map<String, String>,
    )

    /** An ad option; with [channels] set, it is on only for those channels. */
    class AdOptionRule(val name: String, val status: Boolean, val extraValue: String? = null, val channels: List<String>? = null)

    private class Account(val packetId: Long, val key: String, var avatarUrl: String? = null, var nickName: String? = null)
    private class SmsCode(val phone: String, val code: String)
    private class Order(val id: String, val packetId: Long, val goodId: Long, val price: Double)
    private class WxToken(val openid: String, val unionid: String, val nickname: String)
    private class Fail(val status: Int, message: String) : Exception(message)
    private class Raw(val bytes: ByteArray, val type: String)
    private class Req(val ex: HttpExchange, val path: String, val query: Map<String, String>, val body: String)

    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    private val data = moshi.adapter(Data::class.java).fromJson(dataJson)!!
    private val random = SecureRandom()
    private val accounts = mutableMapOf<String, Account>()
    private val tokens = mutableMapOf<String, Account>()
    private val smsCodes = mutableMapOf<String, SmsCode>()
    private val orders = mutableMapOf<String, Order>()
    private val usedWxCodes = mutableSetOf<String>()
    private val wxTokens = mutableMapOf<String, WxToken>()
    private val feedbacks = mutableListOf<Pair<Long?, Feedback>>()
    private var server: HttpServer? = null

    /** Starts on [port] (0: a free one) of the loopback address; returns the bound port. */
    fun start(port: Int = 0): Int {
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        s.createContext("/") { handle(it) }
        s.start()
        server = s
        return s.address.port
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    /** The last SMS code made for [phone] (the real server texts it; this one only logs it). */
    @Synchronized
    fun lastSmsCode(phone: String): String? = smsCodes.values.lastOrNull { it.phone == phone }?.code

    /** The last feedback sent (the real server keeps them for the maker; this one only logs them). */
    @Synchronized
    fun lastFeedback(): Feedback? = feedbacks.lastOrNull()?.second

    @Synchronized
    private fun handle(ex: HttpExchange) {
        var status = 200
        val reply: Any? = try {
            val uri = ex.requestURI
            val req = Req(ex, uri.path, params(uri.rawQuery), ex.requestBody.readBytes().toString(Charsets.UTF_8))
            route(req, "${ex.requestMethod} ${uri.path}")
        } catch (e: Fail) {
            status = e.status
            mapOf("message" to e.message)
        } catch (e: Exception) {
            status = 400
            mapOf("message" to (e.message ?: e.toString()))
        }
        log("${ex.requestMethod} ${ex.requestURI} -> $status")
        val raw = reply as? Raw ?: Raw(moshi.adapter(Any::class.java).toJson(reply).toByteArray(), "application/json; charset=utf-8")
        ex.responseHeaders.add("Content-Type", raw.type)
        ex.sendResponseHeaders(status, raw.bytes.size.toLong())
        ex.responseBody.use { it.write(raw.bytes) }
    }

    private fun route(r: Req, call: String): Any? {
        val seg = r.path.trim('/').split('/')
        return when {
            call == "POST /api/auth/app/login" -> weChatLogin(parse(r, LoginReq::class.java))
            call == "POST /api/auth/sms/valid/code" -> sendSmsCode(parse(r, SendPhoneCodeReq::class.java))
            call == "POST /api/auth/sms/login" -> smsLogin(parse(r, LoginReq::class.java))
            call == "POST /api/auth/one_key/login" -> oneKeyLogin(r, parse(r, LoginReq::class.java))
            call == "DELETE /api/auth/app/logout" -> {
                account(r)
                tokens.remove(r.token())
                mapOf("success" to true)
            }
            call == "GET /api/auth/app/info" -> user(account(r))
            call.matches(Regex("GET /api/app/goods/group/[^/]+")) -> account(r).run { goods(seg[4]) }
            call.matches(Regex("GET /api/app/goods/group/[^/]+/not")) -> goods(seg[4])
            call == "POST /api/app/pay/transactions" -> weChatOrder(r)
            call == "POST /api/app/pay/alipay/transactions" -> alipayOrder(r)
            call.matches(Regex("GET /api/app/pay/transactions/prepay_id/[^/]+")) -> {
                if (r.query["type"].isNullOrBlank()) throw Fail(400, "type missing")
                val order = orders[seg[5]]?.takeIf { it.packetId == account(r).packetId } ?: throw Fail(404, "no such order")
                paid(order)
            }
            call == "GET /api/app/pay/alipay/transactions/query" -> {
                val order = orders[r.query["outTradeNo"]]?.takeIf { it.packetId.toString() == r.query["packetId"] }
                    ?: throw Fail(404, "no such order")
                paid(order)
            }
            call == "GET /api/app/ad_op/info" -> {
                required(r, "packetSha")
                val channel = required(r, "channel")
                AdOptionInfo(data.adOptions.map {
                    AdOptionInfo.AdOption(it.name, it.status && (it.channels == null || channel in it.channels), absolute(r, it.extraValue))
                })
            }
            call == "GET /api/app/ad_op/new_update" -> {
                required(r, "packetSha")
                required(r, "channel")
                data.update.copy(url = absolute(r, data.update.url))
            }
            call == "POST /api/app_opinion_feedback/app" -> {
                val feedback = parse(r, Feedback::class.java)
                if (feedback.content.isBlank()) throw Fail(400, "反馈内容不能为空")
                val packetId = r.token()?.let { tokens[it]?.packetId }
                feedbacks.add(packetId to feedback)
                log("feedback #${feedbacks.size} from user $packetId: ${feedback.content} (contact: ${feedback.contact})")
                mapOf("id" to feedbacks.size)
            }
            call == "GET /${data.update.url?.trim('/')}" -> Raw(data.updatePackage.toByteArray(), "application/vnd.android.package-archive")
            call == "GET /sns/oauth2/access_token" -> wxAccessToken(r)
            call == "GET /sns/userinfo" -> wxUserInfo(r)
            call.matches(Regex("GET /img/[\\w-]+\\.png")) -> png(seg[1])
            call.matches(Regex("GET /page/[\\w-]+")) -> Raw("<html><body><h1>${seg[1]}</h1></body></html>".toByteArray(), "text/html; charset=utf-8")
            // For SimpleHttpUtil: answers with what it was sent
            r.path == "/echo" -> mapOf(
                "method" to r.ex.requestMethod, "query" to r.query,
                "body" to if (r.body.startsWith("{")) moshi.adapter(Any::class.java).fromJson(r.body) else params(r.body),
            )
            else -> throw Fail(404, "no such endpoint: $call")
        }
    }

    // ---- users and logins

    private fun Req.token(): String? = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")

    private fun account(r: Req): Account = r.token()?.let { tokens[it] } ?: throw Fail(401, "token invalid")

    private fun user(a: Account) = User(packetId = a.packetId, avatarUrl = a.avatarUrl, mStatus = false)

    private fun login(key: String, update: (Account) -> Unit = {}): LoginResp {
        val account = accounts.getOrPut(key) { Account(10000L + accounts.size, key) }
        update(account)
        val token = "tk" + hex(16)
        tokens[token] = account
        log("login ${account.key} -> user ${account.packetId}")
        return LoginResp(user(account), token)
    }

    private fun weChatLogin(req: LoginReq): LoginResp {
        val wx = wxTokens[req.accessToken]
        if (req.loginType != "WECHAT" || wx == null || wx.openid != req.openId) throw Fail(401, "微信授权无效")
        return login("wx:${wx.openid}") {
            it.nickName = req.nickName?.ifBlank { null } ?: wx.nickname
            it.avatarUrl = req.avatar?.ifBlank { null } ?: it.avatarUrl
        }
    }

    private fun sendSmsCode(req: SendPhoneCodeReq): SendPhoneCodeResp {
        if (!req.phone.matches(Regex("1\\d{10}"))) throw Fail(400, "手机号格式不正确")
        val uuid = UUID.randomUUID().toString()
        val code = (100000 + random.nextInt(900000)).toString()
        smsCodes[uuid] = SmsCode(req.phone, code)
        log("SMS code for ${req.phone}: $code (uuid $uuid)")
        return SendPhoneCodeResp(uuid)
    }

    private fun smsLogin(req: LoginReq): LoginResp {
        val sms = smsCodes[req.codeId]
        if (sms == null || sms.phone != req.openId || sms.code != req.smsCode) throw Fail(400, "验证码错误")
        smsCodes.remove(req.codeId)
        return login("phone:${sms.phone}")
    }

    /** The real server asks the number-auth service for the phone number behind the token; here the token names the user. */
    private fun oneKeyLogin(r: Req, req: LoginReq): LoginResp {
        required(r, "umAppkey")
        required(r, "verifyId")
        val token = req.accessToken?.ifBlank { null } ?: throw Fail(400, "token missing")
        return login("onekey:$token")
    }

    // ---- goods and orders

    private fun goods(groupId: String) = data.goodGroups[groupId] ?: throw Fail(404, "no such goods group")

    private fun newOrder(r: Req, id: String): Pair<Order, GoodInfo> {
        val account = account(r)
        val req = parse(r, PayOrderReq::class.java)
        if (req.userId != account.packetId) throw Fail(403, "user mismatch")
        val good = data.goodGroups.values.flatten().firstOrNull { it.id == req.goodId } ?: throw Fail(404, "no such good")
        if (req.price != good.realPrice) throw Fail(400, "price mismatch")
        return Order(id, account.packetId, good.id, good.realPrice).also {
            orders[id] = it
            log("order $id: user ${it.packetId}, good ${it.goodId}, ${it.price}")
        } to good
    }

    private fun weChatOrder(r: Req): WePayOrderResp {
        val (order, _) = newOrder(r, "wx" + hex(14))
        val fields = sortedMapOf(
            "appid" to data.wechatPay.getValue("appid"), "partnerid" to data.wechatPay.getValue("partnerid"),
            "prepayid" to order.id, "noncestr" to hex(16), "timestamp" to (System.currentTimeMillis() / 1000).toString(),
            "package" to "Sign=WXPay",
        )
        // WeChat Pay's v2 scheme signs this same sorted string with MD5 or HMAC-SHA256 and gives
        // upper-case hex; here the sign is a plain lower-case SHA-256, so it only stands in for a
        // real one.
        val sign = sha256(fields.entries.joinToString("&") { "${it.key}=${it.value}" } + "&key=" + data.wechatPay.getValue("key"))
        return WePayOrderResp(SignMap(fields["appid"]!!, fields["partnerid"]!!, order.id, fields["noncestr"]!!,
            fields["timestamp"]!!, fields["package"]!!, sign))
    }

    private fun alipayOrder(r: Req): AlipayOrderResp {
        val tradeNo = SimpleDateFormat("yyyyMMddHHmmss").format(Date()) + (1000 + random.nextInt(9000))
        val (order, good) = newOrder(r, tradeNo)
        val biz = moshi.adapter(Any::class.java).toJson(linkedMapOf("out_trade_no" to tradeNo,
            "total_amount" to String.format(Locale.ROOT, "%.2f", order.price), "subject" to (good.name ?: "会员"), "product_code" to "QUICK_MSECURITY_PAY"))
        val fields = sortedMapOf("app_id" to data.alipay.getValue("appId"), "biz_content" to biz, "charset" to "utf-8",
            "method" to "alipay.trade.app.pay", "sign_type" to "RSA2", "version" to "1.0",
            "timestamp" to SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date()))
        val unsigned = fields.entries.joinToString("&") { "${it.key}=${enc(it.value)}" }
        // Alipay's RSA2 means an RSA signature over SHA-256 made with the merchant's private key;
        // this sign is only a hex SHA-256 of the string with the key appended, though sign_type
        // still says RSA2.
        return AlipayOrderResp(unsigned + "&sign=" + enc(sha256(unsigned + data.alipay.getValue("key"))))
    }

    /** Billing: no payment ever reaches this stand-in, so every order is unpaid. */
    private fun paid(order: Order): Boolean = false.also { log("order ${order.id} status: unpaid") }

    // ---- WeChat OAuth (codes come from the WeChat-app stand-in: wxcode-<account>-<random>, each usable once)

    private fun wxError(code: Int, msg: String) = mapOf("errcode" to code, "errmsg" to msg)

    private fun wxAccessToken(r: Req): Any {
        val appid = r.query["appid"]
        if (appid.isNullOrBlank()) return wxError(41002, "appid missing")
        // Only checks that a secret is present; WeChat also checks that it belongs to the appid.
        if (r.query["secret"].isNullOrBlank()) return wxError(41004, "appsecret missing")
        if (r.query["grant_type"] != "authorization_code") return wxError(40002, "invalid grant_type")
        val code = r.query["code"] ?: return wxError(41008, "missing code")
        val account = code.removePrefix("wxcode-").substringBeforeLast('-', "")
        if (!code.startsWith("wxcode-") || account.isEmpty() || code.substringAfterLast('-').isEmpty()) return wxError(40029, "invalid code")
        if (!usedWxCodes.add(code)) return wxError(40163, "code been used")
        val wx = WxToken("o" + idOf("$appid:$account"), "u" + idOf("union:$account"), account)
        val accessToken = hex(24)
        wxTokens[accessToken] = wx
        // Despite expires_in, tokens here never expire, unlike WeChat's, which lapse after that
        // many seconds.
        return mapOf("access_token" to accessToken, "expires_in" to 7200, "refresh_token" to hex(24),
            "openid" to wx.openid, "scope" to "snsapi_userinfo", "unionid" to wx.unionid)
    }

    private fun wxUserInfo(r: Req): Any {
        val wx = wxTokens[r.query["access_token"]] ?: return wxError(40001, "invalid credential, access_token is invalid or not latest")
        if (wx.openid != r.query["openid"]) return wxError(40003, "invalid openid")
        return mapOf("openid" to wx.openid, "nickname" to wx.nickname, "sex" to 0, "province" to "", "city" to "",
            "country" to "CN", "headimgurl" to absolute(r, "/img/wx-${wx.openid}.png"), "privilege" to listOf<String>(),
            "unionid" to wx.unionid)
    }

    // ---- helpers

    private fun <T> parse(r: Req, type: Class<T>): T = moshi.adapter(type).fromJson(r.body) ?: throw Fail(400, "body missing")

    private fun required(r: Req, name: String): String = r.query[name]?.ifBlank { null } ?: throw Fail(400, "$name missing")

    /** Paths of this server in the data file ("/..." or "download/...") become absolute URLs on the address the request came to. */
    private fun absolute(r: Req, value: String?): String? =
        if (value == null || value.contains("://")) value else "http://${r.ex.requestHeaders.getFirst("Host")}/${value.trimStart('/')}"

    private fun params(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
    }

    /** A small PNG of one colour taken from [name] (avatars, ad images). */
    private fun png(name: String): Raw {
        val image = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply { color = Color(name.hashCode() and 0xffffff); fillRect(0, 0, 64, 64); dispose() }
        return Raw(ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray(), "image/png")
    }

    private fun enc(s: String) = URLEncoder.encode(s, "UTF-8")
    private fun hex(bytes: Int) = ByteArray(bytes).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }
    private fun sha256(s: String) = MessageDigest.getInstance("SHA-256").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }
    private fun idOf(s: String) = Base64.getUrlEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-256").digest(s.toByteArray())).take(27)
    private fun log(msg: String) = println("[ahzy-server] $msg")

    companion object {
        /** Starts the stand-in (port from the first argument, default a free one) and prints its address. */
        @JvmStatic
        fun main(args: Array<String>) {
            val port = AhzyServer().start(args.firstOrNull()?.toInt() ?: 0)
            println("[ahzy-server] listening on http://localhost:$port/ (-Dahzy.api.base.url=http://localhost:$port/ -Dwechat.api.base.url=http://localhost:$port/)")
        }
    }
}
