/*
 * Aliases NanoHTTPD types under Http names and sends every request to one handler lambda, which
 * must accept a null session because serve's signature allows one.
 */
package app.http

import fi.iki.elonen.NanoHTTPD

typealias HttpMethod = NanoHTTPD.Method
typealias HttpRequest = NanoHTTPD.IHTTPSession
typealias HttpResponse = NanoHTTPD.Response
typealias HttpStatus = NanoHTTPD.Response.Status

/** A NanoHTTPD server on every interface at port that answers each request with handler. */
class HttpServer(
    port: Int,
    private val handler: (HttpRequest?) -> HttpResponse,
) : NanoHTTPD(port) {
    override fun serve(session: IHTTPSession?): Response = handler(session)
}
