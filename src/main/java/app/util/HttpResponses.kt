/*
 * Builds the JSON replies of the NanoHTTPD server and reads POST bodies. Every reply goes through
 * create, which serializes a NanoApiResult with Gson.
 */
package app.util

import app.http.HttpRequest
import app.http.HttpResponse
import app.http.HttpStatus
import com.google.gson.Gson
import com.prileza.prompter.wout.domain.http.model.response.NanoApiResult
import fi.iki.elonen.NanoHTTPD

/** Answers of the control server: a NanoApiResult as JSON. */
object HttpResponses {
    val gson = Gson()

    /**
     * Sends a fixed-length reply with a UTF-8 JSON content type, and the defaults give status OK
     * with an empty NanoApiResult.
     */
    fun create(
        status: HttpStatus = HttpStatus.OK,
        result: NanoApiResult<Any> = NanoApiResult(),
    ): HttpResponse =
        NanoHTTPD.newFixedLengthResponse(status, "application/json; charset=utf-8", gson.toJson(result))

    /** The raw body of a POST ("" when there is none). */
    fun readBody(request: HttpRequest): String {
        val files = HashMap<String, String>()
        // NanoHTTPD puts a non-form body under postData, so a form body gives an empty string
        // here.
        request.parseBody(files)
        return files["postData"] ?: ""
    }

    fun ok(): HttpResponse = create()

    fun message(status: HttpStatus, message: String): HttpResponse =
        create(status, NanoApiResult(code = status.requestStatus, message = message))

    fun error(e: Exception): HttpResponse =
        message(HttpStatus.INTERNAL_ERROR, e.message ?: e.toString())
}
