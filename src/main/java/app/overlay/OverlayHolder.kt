/*
 * Shows a floating prompter from a non-activity context as three separate WindowManager windows:
 * the main prompter, a minified draggable bubble and a side menu, each a ComposeView given its own
 * view-tree owners. showOverlay adds all three at once, and the bubble and menu start hidden.
 * Their callbacks communicate through three MutableStateFlows: rotation, whether the bubble
 * replaces the main view, and whether the side menu is open. Two collectors launched on the passed
 * scope turn those flags into visibility changes. closeOverlay removes every window and then
 * reports through onClose.
 */
package app.overlay

import android.content.Context
import android.view.View
import android.view.WindowManager
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import app.overlay.body.MainPrompterMinifyView
import app.overlay.body.MainPrompterOverlayView
import app.overlay.body.createOverlayParams
import app.overlay.body.createWrapContentParams
import app.overlay.body.mainPrompterMenuWrap
import app.overlay.body.overlayLayoutParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * Holds the windows of one overlay session: scope runs the visibility collectors and the bubble's
 * hide action, and onClose runs after the windows are removed.
 */
class OverlayHolder(
    private val context: Context,
    private val viewModel: OverlayViewModel,
    private val scope: CoroutineScope,
    private val onClose: () -> Unit
) {

    /**
     * Every addView, updateViewLayout and removeView call in this class goes through this manager.
     */
    private val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    /**
     * The three containers stay null until showOverlay runs and become null again in removeViews,
     * and isShowing checks only this first one.
     */
    private var mainViewContainer: ComposeView? = null
    private var fakeDraggableViewContainer: ComposeView? = null
    private var sideMenuViewContainer: ComposeView? = null

    /**
     * All three containers are removed and the fields cleared, so isShowing reports false
     * afterwards.
     */
    private fun removeViews() {
        // closeOverlay calls this only while isShowing is true, so the containers have been set by
        // showOverlay.
        windowManager.removeView(mainViewContainer)
        windowManager.removeView(fakeDraggableViewContainer)
        windowManager.removeView(sideMenuViewContainer)
        mainViewContainer = null
        fakeDraggableViewContainer = null
        sideMenuViewContainer = null
    }

    private fun closeOverlay() {
        // A second close, such as a repeated tap, finds the windows already gone.
        if (!isShowing()) return
        removeViews()
        // The callback runs after removal, so the owner sees isShowing return false.
        onClose.invoke()
    }

    /**
     * showOverlay sets mainViewContainer before adding it, so this returns true from then until
     * closeOverlay.
     */
    fun isShowing(): Boolean {
        return mainViewContainer != null
    }

    /**
     * @param composeViewContainer container to attach compose
     */
    private fun attachLifecycleForComposeOnService(composeViewContainer: ComposeView) {

        // Each container gets its own store and lifecycle host, because a ComposeView attached
        // outside an Activity has no view-tree lifecycle or saved-state owner, and Compose
        // requires them once the view is attached.
        val store = ViewModelStore()
        val lifecycleOwner: LifecycleHost = LifecycleHost()

        // The restore happens with no saved bundle, before the resume event moves the host
        // forward.
        lifecycleOwner.performRestore(null)
        lifecycleOwner.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)

        /** important!!! attach all of these */
        composeViewContainer.setViewTreeLifecycleOwner(lifecycleOwner)
        composeViewContainer.setViewTreeViewModelStoreOwner(object : ViewModelStoreOwner {
            override val viewModelStore: ViewModelStore
                get() = store
        })
        // This owner hands out the same lifecycle and registry as the host above, so the lifecycle
        // and saved-state owners stay consistent.
        composeViewContainer.setViewTreeSavedStateRegistryOwner(object : SavedStateRegistryOwner {
            override val lifecycle: Lifecycle
                get() = lifecycleOwner.lifecycle
            override val savedStateRegistry: SavedStateRegistry
                get() = lifecycleOwner.savedStateRegistry
        })
    }


    /**
     * Each call creates new flows, layout params and containers, and assigns them to the container
     * fields.
     */
    fun showOverlay() {
        // Rotation in degrees is shared by the main view and the side menu, so both follow one
        // value.
        val rotationState = MutableStateFlow(0f)
        // True while the bubble stands in for the main view.
        val showDraggableFlag = MutableStateFlow(false)
        // True while the side menu is open.
        val restoreMainOverlayFlag = MutableStateFlow(false)

        val layoutParams = createOverlayParams()

        // launch does not wait, so prepare runs while the windows are being added.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            viewModel.prepare()
        }

        mainViewContainer = ComposeView(context).also { view ->
            attachLifecycleForComposeOnService(view)
            view.setContent {
                val composeScope = rememberCoroutineScope()
                val rotation = rotationState.collectAsState()
                val onCloseAction = {
                    closeOverlay()
                }
                val updateVisibilityAction = {
                    composeScope.launch {
                        restoreMainOverlayFlag.emit(true)
                    }
                }
                // Values are wrapped into 0..270. With steps of 90, 270 + 90 = 360 becomes 0, 0 -
                // 90 = -90 becomes 270, and 90 + 90 = 180 is kept.
                val onRotateAction = { amount: Float ->
                    val newRotation = rotation.value + amount
                    val normalizedRotation = when {
                        newRotation < 0f -> 270f
                        newRotation > 270f -> 0f
                        else -> newRotation
                    }
                    composeScope.launch {
                        rotationState.emit(normalizedRotation)
                    }
                }
                val launchMinifyAction = {
                    composeScope.launch {
                        showDraggableFlag.emit(true)
                    }
                }
                // The main view reports an absolute position and size. These are written into the
                // same params that were used to add the window, then applied.
                val updatePositionSizeAction = { x: Int, y: Int, w: Int, h: Int ->
                    layoutParams.x = x
                    layoutParams.y = y
                    layoutParams.width = w
                    layoutParams.height = h
                    windowManager.updateViewLayout(mainViewContainer, layoutParams)
                }

                CompositionLocalProvider(LocalOverlayViewModel provides viewModel) {
                    MainPrompterOverlayView(
                        rotation = rotation.value,
                        onRotate = { onRotateAction(it) },
                        onPositionChanged = updatePositionSizeAction,
                        onMinify = { launchMinifyAction() },
                        onClose = onCloseAction,
                        onConfig = { updateVisibilityAction() }
                    )
                }
            }
        }
        // The main window is the only one that starts visible.
        windowManager.addView(mainViewContainer, layoutParams)

        val fakeLayoutParams = createWrapContentParams()
        // The bubble starts INVISIBLE. The collector below switches it to GONE as soon as the
        // false initial flag is collected.
        fakeDraggableViewContainer = ComposeView(context).also { view ->
            view.visibility = View.INVISIBLE
            attachLifecycleForComposeOnService(view)
            view.setContent {
                // This uses the holder's scope rather than a composition scope.
                val hideFakeDraggableAction = {
                    scope.launch {
                        showDraggableFlag.emit(false)
                    }
                }
                // The bubble reports drag deltas, so they are added to its position.
                val updatePositionAction = { dx: Float, dy: Float ->
                    fakeLayoutParams.x += dx.toInt()
                    fakeLayoutParams.y += dy.toInt()
                    windowManager.updateViewLayout(fakeDraggableViewContainer, fakeLayoutParams)
                }
                MainPrompterMinifyView(
                    onTap = { hideFakeDraggableAction() },
                    onPositionChanged = updatePositionAction
                )
            }
        }
        windowManager.addView(fakeDraggableViewContainer, fakeLayoutParams)

        val sideMenuParams = overlayLayoutParams()
        // The side menu also starts INVISIBLE, and the combined collector sets it to GONE until
        // the restore flag is true.
        sideMenuViewContainer = ComposeView(context).also { view ->
            view.visibility = View.INVISIBLE
            attachLifecycleForComposeOnService(view)
            view.setContent {
                val composeScope = rememberCoroutineScope()
                val rotation = rotationState.collectAsState()
                // Only the size changes here, so the menu keeps the position from
                // overlayLayoutParams.
                val updateSizeAction = { w: Int, h: Int ->
                    sideMenuParams.width = w
                    sideMenuParams.height = h
                    windowManager.updateViewLayout(sideMenuViewContainer, sideMenuParams)
                }
                // Closing the menu clears the flag that the main view's config action sets.
                val updateVisibilityAction = {
                    composeScope.launch {
                        restoreMainOverlayFlag.emit(false)
                    }
                }
                CompositionLocalProvider(LocalOverlayViewModel provides viewModel) {
                    mainPrompterMenuWrap(
                        rotation = rotation.value,
                        onSizeChanged = updateSizeAction,
                        onClose = { updateVisibilityAction() }
                    )
                }
            }
        }
        windowManager.addView(sideMenuViewContainer, sideMenuParams)

        // Both inputs are StateFlows with initial values, so combine emits immediately and then
        // again on every change. The menu is shown only while the restore flag is true.
        scope.launch {
            showDraggableFlag
                .combine(restoreMainOverlayFlag) { showDraggable, restoreFlag ->
                    showDraggable to restoreFlag
                }
                .collect { (showDraggable, restoreFlag) ->
                    sideMenuViewContainer?.visibility =
                        if (restoreFlag) View.VISIBLE else View.GONE
                    // If the menu is open and the user minifies, the pair becomes (true, true).
                    // The menu is made visible for that pass, then the flag is reset, which yields
                    // (true, false) and hides it.
                    if (showDraggable && restoreFlag) {
                        restoreMainOverlayFlag.emit(false)
                    }
                }
        }

        // The main view and the bubble are kept mutually exclusive: one is GONE whenever the other
        // is VISIBLE.
        scope.launch {
            showDraggableFlag.collect { showFakeDraggable ->
                mainViewContainer?.visibility = if (showFakeDraggable) View.GONE else View.VISIBLE
                fakeDraggableViewContainer?.visibility =
                    if (showFakeDraggable) View.VISIBLE else View.GONE
            }
        }

    }
}
