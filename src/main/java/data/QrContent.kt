package data

import app.util.HttpResponses
import com.prileza.prompter.wout.domain.model.QRConnectContentModel

/** The pairing QR code's text: {"requestUrl":"<url>"}, which the scan screen reads back. */
fun buildQrContent(url: String): String = HttpResponses.gson.toJson(QRConnectContentModel(url))
