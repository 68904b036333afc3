/*
 * Gives a window that has no Activity the LifecycleOwner and SavedStateRegistryOwner that a
 * ComposeView needs, backed by a LifecycleRegistry and a SavedStateRegistryController. The owner
 * calls performRestore while the lifecycle is still INITIALIZED, then drives it through
 * handleLifecycleEvent.
 */
package app.overlay

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner

/** Lifecycle and saved-state owner for a ComposeView that lives in a service's window. */
class LifecycleHost : LifecycleOwner, SavedStateRegistryOwner {
    private val registry = LifecycleRegistry(this)
    private val controller = SavedStateRegistryController.create(this)

    override val lifecycle: Lifecycle get() = registry
    override val savedStateRegistry: SavedStateRegistry get() = controller.savedStateRegistry

    fun performRestore(bundle: Bundle?) = controller.performRestore(bundle)
    fun handleLifecycleEvent(event: Lifecycle.Event) = registry.handleLifecycleEvent(event)
}
