/*
 * Builds the QR scan screen. ScanBody applies the scan content colour and colour scheme, then
 * ScanPermissions shows either a fallback with request and settings buttons or the scan content.
 * That content emits ScanCameraView, a CameraX preview whose analyzer decodes frames on the main
 * thread until one parses as JSON into a QRConnectContentModel, followed by ScanForeground with
 * the back navigation and caption. The decoded model is held in composition state and handed to
 * onResult once through a LaunchedEffect, and openAppSettings opens this app's system page when
 * the in-app request cannot grant the permission.
 */
@file:JvmName("ScanPageKt")

package app.prompter.page

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.LinearLayout
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import com.google.accompanist.insets.LocalWindowInsets
import com.google.accompanist.insets.rememberInsetsPaddingValues
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import theme.BaseTheme
import com.prileza.prompter.wout.base.NormalNav
import com.prileza.prompter.wout.domain.model.QRConnectContentModel
import app.util.HttpResponses.gson
import qrcode.QRCodeDecoder
import theme.ScanColorScheme
import theme.ScanContentColor

/**
 * Every entry in this list must be granted before the camera content is composed.
 */
private val cameraPermissions =
    listOf(Manifest.permission.CAMERA)

/**
 * Shown while the camera permission is missing; it holds no permission state and only routes its
 * two buttons to the callbacks, one to request again and one to open the settings page.
 */
@Composable
fun PermissionNotGranted(
    onBack: () -> Unit,
    launchPermissionRequest: () -> Unit,
    goSetting: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background),
    ) {
        // The column fills the screen, so this spacer takes the status bar height and keeps the
        // navigation row below it.
        Spacer(modifier = Modifier.statusBarsPadding())
        NormalNav(onBack = onBack)
        // weight(1f) gives this column all the height left under the navigation row; the 32dp
        // bottom padding lifts its centred content 16dp above the true middle.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(bottom = 32.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            Text("👋 我们需要相机权限才能扫码~")
            Spacer(modifier = Modifier.height(24.dp))
            Button(onClick = { launchPermissionRequest() }) {
                Text("授予权限")
            }
            Spacer(modifier = Modifier.height(60.dp))
            Text(
                text = "如果无法授予权限，请通过下方按钮前往设置~",
                color = MaterialTheme.colorScheme.secondary,
            )
            Spacer(modifier = Modifier.height(18.dp))
            Text("👇")
            Spacer(modifier = Modifier.height(18.dp))
            Button(
                onClick = { goSetting() },
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.secondary),
            ) {
                Text("前往设置")
            }
        }
    }
}

/**
 * Foreground of the scan screen: a 10 percent tint of the secondary colour over the whole screen,
 * the navigation row, a flexible area for ScanAnimateView and a fixed 100dp caption band above the
 * bottom inset.
 */
@Composable
fun ScanForeground(
    onBack: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.secondary.copy(alpha = 0.1f)),
    ) {
        Spacer(modifier = Modifier.statusBarsPadding())
        NormalNav(onBack = onBack)
        // Takes all the height left between the navigation row and the caption band.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
        ) {
            ScanAnimateView()
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(100.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(text = "扫描二维码")
        }
        // Space for the navigation bar at the bottom
        Spacer(
            modifier = Modifier.composed {
                // composed is needed because LocalWindowInsets and rememberInsetsPaddingValues can
                // only be used during composition.
                padding(
                    rememberInsetsPaddingValues(
                        insets = LocalWindowInsets.current.navigationBars,
                        applyStart = true,
                        applyEnd = true,
                        applyBottom = true,
                    )
                )
            }
        )
    }
}

/**
 * Gates content behind the camera permission.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun ScanPermissions(
    onBack: () -> Unit,
    onPermissionChange: (Boolean) -> Unit,
    content: @Composable () -> Unit,
) {
    // allPermissionsGranted is observable state, so granting the permission recomposes this
    // function and swaps the fallback for the content.
    val permissionState = rememberMultiplePermissionsState(cameraPermissions)

    // Keyed on the grant flag, so the callback gets the initial state and every later change.
    LaunchedEffect(permissionState.allPermissionsGranted) {
        onPermissionChange(permissionState.allPermissionsGranted)
    }

    // The camera content is composed only once every permission in the list is granted.
    if (permissionState.allPermissionsGranted) {
        content()
    } else {
        // Read during composition because the goSetting lambda runs later in a click handler,
        // where composition locals cannot be read.
        val context = LocalContext.current
        PermissionNotGranted(
            onBack = onBack,
            launchPermissionRequest = { permissionState.launchMultiplePermissionRequest() },
            goSetting = { context.openAppSettings() },
        )
    }
}

/**
 * Opens this app's system details page, the remaining path when the permission dialog can no
 * longer be shown.
 */
fun Context.openAppSettings() {
    // Uri.fromParts builds a package URI from this app's packageName, so the details page opens on
    // this app.
    startActivity(
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)),
    )
}

@Composable
fun ScanAnimateView() {
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {

    }
}

/**
 * Entry point for the scan screen: onResult goes straight to ScanCameraView, and onBack serves
 * both the fallback and the foreground navigation row.
 */
@Composable
fun ScanBody(
    onResult: (QRConnectContentModel) -> Unit,
    onBack: () -> Unit,
) {
    // Text style and content color are both set, so text and icons in the scan screen use
    // ScanContentColor.
    CompositionLocalProvider(
        LocalTextStyle provides LocalTextStyle.current.copy(color = ScanContentColor),
        LocalContentColor provides ScanContentColor,
    ) {
        BaseTheme(ScanColorScheme) {
            ScanPermissions(
                onBack = onBack,
                onPermissionChange = {},
                content = {
                    ScanCameraView(onResult = onResult)
                    ScanForeground(onBack = onBack)
                },
            )
        }
    }
}

/**
 * Full-size CameraX preview plus an analyzer that turns the first decodable QR frame into a
 * QRConnectContentModel and reports it through onResult.
 */
@Composable
fun ScanCameraView(
    onResult: (QRConnectContentModel) -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // Used for the controller and for the main executor, so the analyzer runs on the main
        // thread, the same thread that reads the state it writes.
        val context = LocalContext.current
        // Binding to this owner lets CameraX start and stop the camera with its lifecycle.
        val lifecycleOwner = LocalLifecycleOwner.current
        // Remembered so the factory and onRelease use the same controller; a new one per
        // recomposition would leave the old one bound.
        val cameraController = remember { LifecycleCameraController(context) }
        // Stays null until a frame decodes into the model.
        var qrConnectContent by remember { mutableStateOf<QRConnectContentModel?>(null) }

        // Keyed on the decoded value, so onResult fires once when it first becomes non-null, not
        // on every recomposition.
        LaunchedEffect(qrConnectContent) {
            if (qrConnectContent != null) {
                onResult(qrConnectContent!!)
            }
        }

        // The factory runs once, creating the PreviewView, attaching the controller, installing
        // the analyzer and binding the camera; update is empty, so recomposition leaves the view
        // alone, and onRelease unbinds the camera when the view leaves composition.
        AndroidView(
            factory = { ctx ->
                val previewView = PreviewView(ctx)
                previewView.setBackgroundColor(Color.Black.toArgb())
                previewView.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT,
                )
                previewView.scaleType = PreviewView.ScaleType.FILL_START
                previewView.implementationMode = PreviewView.ImplementationMode.COMPATIBLE
                previewView.controller = cameraController
                cameraController.setImageAnalysisAnalyzer(ContextCompat.getMainExecutor(context)) { imageProxy ->
                    // Decode frames only until a QR code has been read
                    if (qrConnectContent == null) {
                        // Frames with no readable code or text that isn't the expected JSON throw
                        // here; the error is only logged and the next frame is tried.
                        try {
                            // Conversion and decoding run for every frame on the main thread until
                            // a result is stored.
                            val bitmap = imageProxy.toBitmap()
                            // The decoded text must be JSON matching QRConnectContentModel for
                            // fromJson to produce the model.
                            val text = QRCodeDecoder.decode(bitmap)
                            // Once this assignment is non-null, later frames skip decoding, so at
                            // most one result is produced while this view is composed.
                            qrConnectContent = gson.fromJson(text, QRConnectContentModel::class.java)
                        } catch (e: Exception) {
                            // Only printed; the frame is still closed below and analysis continues
                            // with later frames.
                            e.printStackTrace()
                        }
                    }
                    // Every frame must be closed, including ones that fail to decode or arrive
                    // after a result; otherwise CameraX stops delivering new frames to the
                    // analyzer.
                    imageProxy.close()
                }
                cameraController.bindToLifecycle(lifecycleOwner)
                previewView
            },
            modifier = Modifier.fillMaxSize(),
            update = {},
            onRelease = { cameraController.unbind() },
        )
    }
}
